package com.mf.mpos.lefu;

/**
 * A PBOC (EMV) request: amounts in cents, transaction type (0 or 0x40 sale, 0x30 balance, 0x20 void) and forced online.
 */
public class PbocRequest {
    public String amount;
    public String otherAmount;
    public int transType;
    public boolean forceOnline;
}
