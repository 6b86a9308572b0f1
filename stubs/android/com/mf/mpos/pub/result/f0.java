// Stand-in for the card-reader SDK's result of a work key load: success flag.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class f0 {
    public CommEnum.COMMRET a;
    public boolean b;
}
