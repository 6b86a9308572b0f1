package com.mf.mpos.lefu;

/**
 * Outcome of giving the host's answer to the card: the EMV tags read after it.
 */
public interface EmvDataCallback extends ErrorCallback {
    void onSuccess(EmvTagData data);
}
