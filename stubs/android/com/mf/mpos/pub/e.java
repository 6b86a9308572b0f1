// Stand-in for the card-reader SDK's TLV item under its obfuscated name (the same item as TlvItem).
package com.mf.mpos.pub;

import com.mf.mpos.util.ByteUtil;

public class e extends TlvItem {
    /** The value. */
    public byte[] c;

    public boolean a(byte[] t) {
        return isTag(t);
    }

    /** The value in hex. */
    public String a() {
        return ByteUtil.bytesToHex(c);
    }

    /** The value in hex, without its 'F' padding when asked. */
    public String a(boolean trimPadding) {
        return trimPadding ? b() : a();
    }

    /** The value in hex, without 'F' padding. */
    public String b() {
        return a().replaceAll("F+$", "");
    }
}
