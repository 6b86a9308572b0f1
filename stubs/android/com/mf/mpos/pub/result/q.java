// Stand-in for the card-reader SDK's result of reading the transaction number.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class q {
    public CommEnum.COMMRET a;
    public boolean b;
    public String c;
}
