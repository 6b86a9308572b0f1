// Stand-in for the card-reader SDK's TLV item: one tag with its length and value.
package com.mf.mpos.pub;

import java.util.Arrays;

public class TlvItem {
    public byte[] tag;
    public int length;
    public byte[] value;

    public boolean isTag(byte[] t) {
        return Arrays.equals(tag, t);
    }

    public boolean matchesTag(byte[] t) {
        return isTag(t);
    }
}
