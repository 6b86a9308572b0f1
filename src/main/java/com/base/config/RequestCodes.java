/*
 * Request codes in pairs that share an offset from 1001 to 1004 on two bases; for example,
 * codeLow1 is 10000 + 1001 = 11001 and codeHigh1 is 21001.
 */
package com.base.config;

public class RequestCodes {


	protected static final int baseLow = 10000;
	protected static final int baseHigh = 20000;

	public static final int codeLow1 = baseLow + 1001;
	public static final int codeHigh1 = baseHigh + 1001;

	public static final int codeLow2 = baseLow + 1002;
	public static final int codeHigh2 = baseHigh + 1002;

	public static final int codeLow3 = baseLow + 1003;
	public static final int codeHigh3 = baseHigh + 1003;

	public static final int codeLow4 = baseLow + 1004;
	public static final int codeHigh4 = baseHigh + 1004;
}
