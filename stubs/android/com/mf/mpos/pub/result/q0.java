// Stand-in for the card-reader SDK's result of the reader's information: name, key status, battery level 0..5, model, data version, serial number.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class q0 {
    public CommEnum.COMMRET a;
    public String b;
    public CommEnum.POSSTATUS c;
    public byte d;
    public String e;
    public String f;
    public String g;
}
