/*
 * Result holder exposing one public byte code on top of the inherited CommResult state.
 */
package com.mf.mpos.pub.result;

public class ByteCodeResult extends CommResult {
    public byte code;
}
