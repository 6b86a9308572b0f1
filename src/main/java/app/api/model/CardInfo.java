/*
 * Plain holder for the card read that ReadCardCallback.onSuccess delivers. Each private field has
 * a getter and a setter that store and return the value as is, with no checks.
 */
package app.api.model;

/**
 * A card read: card type (0 magnetic, 1 IC, 2 contactless), PAN, tracks, EMV data, expiry and PAN sequence number.
 */
public class CardInfo {
    /**
     * Starts at 0, so an object whose type was never set reads as a magnetic read.
     */
    private int cardType;
    /**
     * The string fields start null and stay null unless their setters are called.
     */
    private String pan;
    private String track2;
    private String track3;
    private String icData;
    private String expiryDate;
    private String panSeqNo;

    public int getCardType() {
        return cardType;
    }

    /**
     * Stores any int unchecked, so values outside 0 to 2 are kept as given.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getTrack3() {
        return track3;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public String getIcData() {
        return icData;
    }

    public void setIcData(String icData) {
        this.icData = icData;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPanSeqNo() {
        return panSeqNo;
    }

    public void setPanSeqNo(String panSeqNo) {
        this.panSeqNo = panSeqNo;
    }
}
