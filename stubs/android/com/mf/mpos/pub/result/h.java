// Stand-in for the card-reader SDK's result of a connect: connected flag.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class h {
    public CommEnum.COMMRET a;
    public boolean b;
}
