/*
 * Result holder pairing a name string with a description string.
 */
package com.mf.mpos.pub.result;

public class TextPairResult extends CommResult {
    public String description;
    public String name;
}
