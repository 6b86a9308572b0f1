/*
 * Result holder for EMV processing output: card number, card serial, expiry date, cardholder
 * authentication, a process-result enum and two raw code bytes, all reached through getters and
 * setters. The strings and the authentication enum start null and both code bytes start at zero
 * until set.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class EmvResult extends CommResult {
    private CommEnum.EnumCardHolderAuthentication authentication;
    private String cardNumber;
    private String cardSerial;
    private String expiryDate;
    /**
     * Starts at UNKNOW rather than null, so getEmvResult returns a usable enum even when
     * setEmvResult is never called.
     */
    private CommEnum.EnumEmvProcessResult emvResult = CommEnum.EnumEmvProcessResult.UNKNOW;
    /**
     * The result and status bytes are stored exactly as given, and nothing in this class maps them
     * onto the emvResult enum.
     */
    private byte resultCode;
    private byte statusCode;

    public byte getStatusCode() {
        return this.statusCode;
    }

    public void setResultCode(byte resultCode) {
        this.resultCode = resultCode;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getCardSerial() {
        return this.cardSerial;
    }

    public CommEnum.EnumEmvProcessResult getEmvResult() {
        return this.emvResult;
    }

    public byte getResultCode() {
        return this.resultCode;
    }

    public void setStatusCode(byte statusCode) {
        this.statusCode = statusCode;
    }

    public CommEnum.EnumCardHolderAuthentication getAuthentication() {
        return this.authentication;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public void setAuthentication(CommEnum.EnumCardHolderAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setEmvResult(CommEnum.EnumEmvProcessResult emvResult) {
        this.emvResult = emvResult;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
