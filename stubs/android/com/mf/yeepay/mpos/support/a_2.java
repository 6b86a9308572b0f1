// Stand-in for the card-reader support SDK's card-reader interface.
package com.mf.yeepay.mpos.support;

public interface a_2 {
    /** Reads a card for this amount; the callback hears how it went. */
    void a(long amount, int timeoutMs, c callback);

    /** The host's answer (response code and three EMV values) given to the card. */
    void a(String retCode, byte[] first, byte[] second, byte[] third);

    void b(String transType);

    void a(String extraData);

    void cancel();
}
