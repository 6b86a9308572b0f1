package com.mf.mpos.lefu;

/**
 * Receives the cardholder data of the PBOC (EMV) flow.
 */
public interface PbocCallback {
    void onSuccess(EmvResult result);
}
