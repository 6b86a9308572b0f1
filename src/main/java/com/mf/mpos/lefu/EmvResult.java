/*
 * Carries the cardholder name and the first and third track text out of the PBOC (EMV) flow. Each
 * getter returns whatever its setter last stored, and null before any set.
 */
package com.mf.mpos.lefu;

/**
 * Cardholder data of the PBOC (EMV) flow.
 */
public class EmvResult {
    private String cardholderName;
    private String track1;
    private String track3;

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getTrack1() {
        return track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }
}
