// Stand-in for the card-reader SDK's result of the online response given to the card.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class l {
    public CommEnum.COMMRET a;
    public CommEnum.EMVDEALONLINERSP b;
}
