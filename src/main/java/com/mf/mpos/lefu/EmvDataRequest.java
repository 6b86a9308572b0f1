package com.mf.mpos.lefu;

/**
 * The host's answer for the card: ARPC data in hex and the response code (mode "00" approves).
 */
public class EmvDataRequest {
    public String data;
    public String mode;
}
