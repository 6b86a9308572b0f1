package com.mf.mpos.lefu;

/**
 * Outcome of adding an AID.
 */
public interface IcAidCallback extends ErrorCallback {
    void onSuccess();
}
