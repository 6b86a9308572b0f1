/*
 * Result holder carrying two independent text values.
 */
package com.mf.mpos.pub.result;

public class StringPairResult extends CommResult {
    public String firstText;
    public String secondText;
}
