// Stand-in for the card-reader SDK's result of a PIN entry: key pressed, PIN length, PIN block.
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class a0 {
    public CommEnum.COMMRET a;
    public CommEnum.POSKEYTYPE b;
    public int c;
    public byte[] d;
}
