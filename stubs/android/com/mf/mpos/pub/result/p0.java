// Stand-in for the card-reader SDK's result of a magnetic track read: PAN, track 2 and track 3.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class p0 {
    public CommEnum.COMMRET a;
    public String d;
    public String i;
    public String j;
}
