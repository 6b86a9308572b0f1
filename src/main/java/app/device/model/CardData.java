/*
 * Holds the outcome of a card read as ReadCardListener.onSuccess and PosListener.onCardRead
 * receive it. Each field is a plain value with a getter and a setter. Nothing keeps the fields
 * consistent with each other, and cardType can be set either from an int or from the ordinal() of
 * the value passed.
 */
package app.device.model;

/**
 * Result of a card read: card type (0 magnetic, 1 IC, 2 contactless), card details, tracks, PIN block and EMV data.
 */
public class CardData {
    /**
     * Starts at 0, so an object whose type was never set reads as magnetic.
     */
    private int cardType;
    /**
     * The nested CardInfo and TrackData repeat the card number, expiry, track2 and track3 that the
     * fields below also hold. The setters never sync these copies, so a reader of one copy may
     * miss values that were set only in the other.
     */
    private CardInfo cardInfo;
    private TrackData trackData;
    private String pan;
    private String ksn;
    private String track2;
    private String track3;
    private String expiryDate;
    private String pinBlock;
    private String panSequenceNumber;
    private String icData;
    private String tusn;
    private String snData;
    private String random;
    private String version;

    /**
     * Stores type.ordinal() as the card type, so the stored int follows the 0 magnetic, 1 IC, 2
     * contactless scheme only as far as those ordinals do. A null type throws NullPointerException
     * before anything is stored.
     */
    public void setCardType(com.morefun.e.b type) {
        this.cardType = type.ordinal();
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public TrackData getTrackData() {
        return trackData;
    }

    public void setTrackData(TrackData trackData) {
        this.trackData = trackData;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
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

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPinBlock() {
        return pinBlock;
    }

    public void setPinBlock(String pinBlock) {
        this.pinBlock = pinBlock;
    }

    public String getPanSequenceNumber() {
        return panSequenceNumber;
    }

    public void setPanSequenceNumber(String panSequenceNumber) {
        this.panSequenceNumber = panSequenceNumber;
    }

    public String getIcData() {
        return icData;
    }

    public void setIcData(String icData) {
        this.icData = icData;
    }

    public String getTusn() {
        return tusn;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    public String getSnData() {
        return snData;
    }

    public void setSnData(String snData) {
        this.snData = snData;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
