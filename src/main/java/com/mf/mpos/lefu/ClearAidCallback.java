package com.mf.mpos.lefu;

/**
 * Outcome of clearing the AIDs.
 */
public interface ClearAidCallback extends ErrorCallback {
    void onSuccess();
}
