// Stand-in for the card-reader SDK's result of a main key load: success flag and check value.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class d0 {
    public CommEnum.COMMRET a;
    public boolean b;
    public byte[] c;
}
