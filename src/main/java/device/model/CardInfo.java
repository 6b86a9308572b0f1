/*
 * Mutable record for the result of finding and reading a card, filled through setters and handed
 * to the CardListener, CardDataListener and PbocListener callbacks. Every String field starts null
 * except randomData, which starts empty. Nothing here validates values or ties fields together, so
 * a result typed as magnetic can still carry icData.
 */
package device.model;

/**
 * 寻卡结果
 */
public class CardInfo {
    /**
     * setCardType accepts any int, and a fresh CardInfo reports 0, which equals CARD_TYPE_IC,
     * until a setter runs.
     */
    public static final int CARD_TYPE_UNKNOWN = -2;
    public static final int CARD_TYPE_NONE = -1;
    public static final int CARD_TYPE_IC = 0;
    public static final int CARD_TYPE_MAGNETIC = 1;
    private int cardType;
    private String cardNo;
    private String track1;
    private String track2;
    private String track3;
    private String pass;
    private String icData;
    private String cardSerial;
    private String cardValid;
    private String randomData = "";
    /**
     * Kept apart from randomData; each has its own getter and setter, and setting one leaves the
     * other unchanged.
     */
    private String random;

    public String getRandom() {
        return random;
    }

    public String getRandomData() {
        return randomData;
    }

    public String getCardValid() {
        return cardValid;
    }

    public int getCardType() {
        return this.cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }

    public String getTrack3() {
        return track3;
    }

    public String getPass() {
        return pass;
    }

    public String getIcData() {
        return icData;
    }

    public String getCardSerial() {
        return cardSerial;
    }

    @Override
    public String toString() {
        // The label random= shows randomData, not the random field, which is absent from this
        // output; a new instance prints random='' rather than null.
        return "CardInfo{" +
                "cardType=" + cardType +
                ", cardNo='" + cardNo + '\'' +
                ", track1='" + track1 + '\'' +
                ", track2='" + track2 + '\'' +
                ", track3='" + track3 + '\'' +
                ", pass='" + pass + '\'' +
                ", icData='" + icData + '\'' +
                ", cardSerial='" + cardSerial + '\'' +
                ", cardValid='" + cardValid + '\'' +
                ", random='" + randomData + '\'' +
                '}';
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setRandomData(String randomData) {
        this.randomData = randomData;
    }

    public void setCardValid(String cardValid) {
        this.cardValid = cardValid;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public void setTrack3(String track3) {
        this.track3 = track3;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setIcData(String icData) {
        this.icData = icData;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
