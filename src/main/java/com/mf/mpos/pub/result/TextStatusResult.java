/*
 * Result holder pairing a one-byte code with a text string.
 */
package com.mf.mpos.pub.result;

public class TextStatusResult extends CommResult {
    public byte code;
    public String text;
}
