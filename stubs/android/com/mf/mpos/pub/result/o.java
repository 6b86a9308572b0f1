// Stand-in for the card-reader SDK's result of the reader's key serial number: KSN and its counter.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class o {
    public CommEnum.COMMRET a;
    public String b;
    public String c;
}
