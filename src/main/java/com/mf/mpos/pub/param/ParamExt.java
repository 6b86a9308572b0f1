/*
 * Holds extra transaction options, mostly single bytes plus three byte arrays, with no logic of
 * its own. Each setter stores its argument as given and each getter returns it. Arrays are kept by
 * reference, so later changes the caller makes to a passed array show up here. Fields start at
 * fixed defaults, so an instance that never sees a setter still carries those values.
 */
package com.mf.mpos.pub.param;

public class ParamExt {
    private byte[] tagA = null;

    private byte[] tagB = null;

    private byte pinTimeout = 30;
    private byte[] tagC = null;

    /**
     * txStatus and cvm default to the ASCII character '0' (byte value 48). priority, mode, card
     * type, subtype, level and option default to numeric zero.
     */
    private byte txStatus = '0';

    public void setCvm(byte cvm) {
        this.cvm = cvm;
    }

    public byte getCvm() {
        return cvm;
    }

    private byte cvm = '0';

    /**
     * The array is stored without copying, as with setTagA and setTagB.
     */
    public void setTagC(byte[] tagC) {
        this.tagC = tagC;
    }

    public void setTxStatus(byte txStatus) {
        this.txStatus = txStatus;
    }

    public byte getTxStatus() {
        return txStatus;
    }

    public byte[] getTagB() {
        return tagB;
    }

    public byte getSubType() {
        return subType;
    }

    public byte getCardType() {
        return cardType;
    }

    public void setPinTimeout(byte timeout) {
        this.pinTimeout = timeout;
    }

    public byte getOption() {
        return option;
    }

    public byte getLevel() {
        return level;
    }

    public byte getPinTimeout() {
        return pinTimeout;
    }

    public byte[] getTagA() {
        return tagA;
    }

    public void setTagB(byte[] tagB) {
        this.tagB = tagB;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public byte getPriority() {
        return priority;
    }

    public void setSubType(byte subType) {
        this.subType = subType;
    }

    public void setCardType(byte cardType) {
        this.cardType = cardType;
    }

    public void setOption(byte isForce) {
        this.option = isForce;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public byte[] getTagC() {
        return tagC;
    }

    public void setTagA(byte[] tagA) {
        this.tagA = tagA;
    }

    private byte priority = 0;

    /**
     * 加载模式
     */
    private byte mode = 0;

    public void setMode(byte mode) {
        this.mode = mode;
    }

    private byte cardType = 0;

    private byte subType = 0;

    private byte level = 0X00;

    private byte option = 0X00;

    public byte getMode() {
        return this.mode;
    }
}
