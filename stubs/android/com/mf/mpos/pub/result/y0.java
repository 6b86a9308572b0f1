// Stand-in for the card-reader SDK's result of starting the EMV flow.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class y0 {
    public CommEnum.COMMRET a;
    public CommEnum.STARTEMVRESULT b;
}
