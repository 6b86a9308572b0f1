// Stand-in for the card-reader SDK's result of reading EMV data: the TLV data.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class s {
    public CommEnum.COMMRET a;
    public byte[] b;
}
