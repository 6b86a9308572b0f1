package com.mf.mpos.lefu;

/**
 * Cards to wait for.
 */
public enum WaitCardType {
    MAGNETIC_IC_CARD, MAGNETIC_CARD, IC_CARD
}
