// Stand-in for the card-reader SDK's result of a MAC calculation: MAC and random.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class c {
    public CommEnum.COMMRET a;
    public byte[] b;
    public byte[] c;
}
