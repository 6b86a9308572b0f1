/*
 * Result holder for a card's number, expiry date, holder name and cardholder authentication enum,
 * each kept in a private field behind a getter and setter. The setters store values as given
 * without checks, so every getter returns null for any field its producer never set.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class CardHolderResult extends CommResult {
    /**
     * Null until setAuthentication runs, because no default enum value is assigned here, unlike
     * the emvResult field in EmvResult.
     */
    private CommEnum.EnumCardHolderAuthentication authentication;
    private String cardNumber;
    private String expiryDate;
    private String holderName;

    public CommEnum.EnumCardHolderAuthentication getAuthentication() {
        return this.authentication;
    }

    public String getHolderName() {
        return this.holderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setAuthentication(CommEnum.EnumCardHolderAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
