// Stand-in for the card-reader SDK's result of opening the card reader: how the card came.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class j0 {
    public CommEnum.COMMRET a;
    public CommEnum.SWIPECARDTYPE b;
}
