// Stand-in for the card-reader SDK's result of a text read from the reader (serial number or clock yyyyMMddHHmmss).
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class p {
    public CommEnum.COMMRET a;
    public String b;
}
