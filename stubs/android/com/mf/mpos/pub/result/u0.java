// Stand-in for the card-reader SDK's result of saving data on the reader: success flag.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class u0 {
    public CommEnum.COMMRET a;
    public boolean b;
}
