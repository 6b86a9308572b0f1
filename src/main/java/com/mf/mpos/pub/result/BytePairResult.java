/*
 * Result holder carrying a data byte array and a separate signature byte array.
 */
package com.mf.mpos.pub.result;

public class BytePairResult extends CommResult {
    public byte[] data;
    public byte[] signature;
}
