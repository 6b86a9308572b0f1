/*
 * Result holder bundling raw card data, its length, key serial, cardholder name and three track
 * strings.
 */
package com.mf.mpos.pub.result;

public class CardDataResult extends CommResult {
    public byte[] cardData;
    public String cardholderName;
    public byte[] keySerial;
    public int length;
    public String track1;
    public String track2;
    public String track3;
}
