// Stand-in for the card-reader SDK's EMV tag ids (obfuscated names).
package com.mf.mpos.pub;

public class d {
    public static final byte[] a = {(byte) 0x9F, (byte) 0x11};
    public static final byte[] B = {(byte) 0x9F, (byte) 0x26};
    public static final byte[] D = {(byte) 0x5F, (byte) 0x2A};
    public static final byte[] F0 = {(byte) 0x9F, (byte) 0x09};
    public static final byte[] H0 = {(byte) 0x9F, (byte) 0x10};
    public static final byte[] J0 = {(byte) 0x82};
    public static final byte[] L0 = {(byte) 0x9F, (byte) 0x41};
    public static final byte[] M0 = {(byte) 0x9F, (byte) 0x33};
    public static final byte[] P0 = {(byte) 0x9A};
    public static final byte[] P1 = {(byte) 0x9F, (byte) 0x35};
    public static final byte[] R0 = {(byte) 0x9F, (byte) 0x34};
    public static final byte[] V = {(byte) 0x95};
    public static final byte[] X0 = {(byte) 0x9F, (byte) 0x63};
    public static final byte[] Y0 = {(byte) 0x9C};
    public static final byte[] Z0 = {(byte) 0x9F, (byte) 0x03};
    public static final byte[] d1 = {(byte) 0x9F, (byte) 0x1A};
    public static final byte[] e1 = {(byte) 0x5F, (byte) 0x24};
    public static final byte[] f = {(byte) 0x5F, (byte) 0x20};
    public static final byte[] g1 = {(byte) 0x9F, (byte) 0x37};
    public static final byte[] h = {(byte) 0x4F};
    public static final byte[] i = {(byte) 0x9F, (byte) 0x02};
    public static final byte[] i1 = {(byte) 0x9B};
    public static final byte[] j = {(byte) 0x84};
    public static final byte[] k = {(byte) 0x50};
    public static final byte[] k2 = {(byte) 0xDF, (byte) 0x31};
    public static final byte[] l = {(byte) 0x5A};
    public static final byte[] m = {(byte) 0x9F, (byte) 0x36};
    public static final byte[] m1 = {(byte) 0x9F, (byte) 0x1E};
    public static final byte[] n1 = {(byte) 0x9F, (byte) 0x13};
    public static final byte[] o1 = {(byte) 0x8A};
    public static final byte[] p1 = {(byte) 0x9F, (byte) 0x27};
    public static final byte[] q1 = {(byte) 0x5F, (byte) 0x34};
    public static final byte[] r = {(byte) 0x9F, (byte) 0x12};
    public static final byte[] t0 = {(byte) 0x57};
    public static final byte[] t1 = {(byte) 0x72};
    public static final byte[] u1 = {(byte) 0x91};
    public static final byte[] v1 = {(byte) 0x71};
}
