package com.mf.mpos.lefu;

/**
 * A callback told of failures: a COMMRET ordinal (or 99) and its text.
 */
public interface ErrorCallback {
    void onError(int code, String message);
}
