/*
 * Result holder pairing a byte code with a string value via getters and setters. The code defaults
 * to zero and the value to null until set.
 */
package com.mf.mpos.pub.result;

public class KeyCodeResult extends CommResult {
    private byte code;
    private String value;

    public String getValue() {
        return this.value;
    }

    public byte getCode() {
        return this.code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCode(byte code) {
        this.code = code;
    }
}
