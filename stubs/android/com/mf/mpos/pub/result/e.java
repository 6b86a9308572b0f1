// Stand-in for the card-reader SDK's plain result of a command (key list, clock, display, upload).
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class e {
    public CommEnum.COMMRET a;

    public boolean b() {
        return a == CommEnum.COMMRET.NOERROR;
    }
}
