package com.mf.mpos.lefu;

/**
 * Outcome of waiting for a card: how it came.
 */
public interface CardWaitCallback extends ErrorCallback {
    void onSuccess(CardType type);
}
