package com.mf.mpos.lefu;

/**
 * A card-read PIN request: the card number prompted.
 */
public class CardReadRequest {
    public String prompt;
}
