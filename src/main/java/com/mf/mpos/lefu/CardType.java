package com.mf.mpos.lefu;

/**
 * How a card came.
 */
public enum CardType {
    IC_CARD, RF_CARD, MAGNETIC_CARD
}
