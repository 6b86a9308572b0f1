package app.ktc.device;

/**
 * What CommandController read from a card; fields a path does not fill stay at their defaults.
 */
public class CardInfo {
    public int cardType;
    public byte[] cardNo;
    public byte[] expiryDate;
    public byte[] cardSerial;
    public byte[] track2;
    public byte[] track3;
    public byte[] emvData;
    public byte[] random;
    public byte[] mac;
    public byte[] psamNo;
    public byte[] pinBlock;
    public String ksn;
    public byte plainTextLen;
}
