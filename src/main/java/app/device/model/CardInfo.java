/*
 * Holds the card number, expiry date, service code, track 2 and card sequence number of a read,
 * nested inside CardData. Each field has a plain getter and setter with no checks, and unset
 * fields read null. Nothing links these values to the same-named fields of CardData.
 */
package app.device.model;

/**
 * Card details from a card read.
 */
public class CardInfo {
    private String cardNo;
    private String expiryDate;
    private String serviceCode;
    private String track2;
    private String cardSequenceNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getTrack2() {
        return track2;
    }

    public void setTrack2(String track2) {
        this.track2 = track2;
    }

    public String getCardSequenceNo() {
        return cardSequenceNo;
    }

    public void setCardSequenceNo(String cardSequenceNo) {
        this.cardSequenceNo = cardSequenceNo;
    }
}
