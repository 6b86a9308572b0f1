// Stand-in for the card-reader SDK's result of reading the card's details: serial, PAN, track 2, expiry, random.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class t {
    public CommEnum.COMMRET a;
    public byte[] b;
    public byte[] c;
    public byte[] d;
    public byte[] e;
    public byte[] f;
}
