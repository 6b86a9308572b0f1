package com.mf.mpos.lefu;

/**
 * Outcome of the PBOC (EMV) flow: the card's EMV data.
 */
public interface PbocResultCallback extends ErrorCallback {
    void onSuccess(IcCardData data);
}
