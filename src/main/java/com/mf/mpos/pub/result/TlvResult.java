/*
 * Splits a response body into tag-to-value entries and offers typed readers over them. parseTlv
 * fills tlvMap, and each getter then looks up one tag and returns raw bytes, text, hex or a
 * big-endian integer. An absent tag gives null, or 0 for integers. The ByTag variants take
 * ReadCardResult.Tag values.
 */
package com.mf.mpos.pub.result;

import android.util.Log;

import com.mf.mpos.util.ByteUtil;
import com.morefun.comm.TlvReader;

import java.util.HashMap;

public class TlvResult extends CommResult {

    /**
     * A repeated tag keeps its last value. The map is never cleared, so parsing twice merges both
     * bodies.
     */
    HashMap<Byte, byte[]> tlvMap = new HashMap<>();

    /**
     * Each entry is one tag byte, a two-byte big-endian length and that many value bytes; e.g. 01
     * 00 02 AB CD yields tag 1 mapped to AB CD. Parsing stops at a truncated length or value,
     * keeping the entries read so far.
     */
    public void parseTlv(TlvReader tlvReader) {
        byte[] bytes = tlvReader.getData();
        int offset = 0;
        while (offset < bytes.length) {
            byte tag = bytes[offset++];
            if (bytes.length - offset < 2) {
                break;
            }
            int len = bytesToInt(bytes, offset, 2);
            offset += 2;
            Log.d("CommTLVResult", "loadFromRecv len:" + len);
            if (len > bytes.length - offset) {
                break;
            }
            byte[] buffer = new byte[len];
            System.arraycopy(bytes, offset, buffer, 0, len);
            offset += len;
            tlvMap.put(tag, buffer);
        }
    }

    public byte[] getBytes(byte tag) {
        if (tlvMap.containsKey(tag)) {
            return tlvMap.get(tag);
        } else {
            return null;
        }
    }

    public int getInt(byte tag) {
        return bytesToInt(getBytes(tag));
    }

    /**
     * Decodes the bytes with the platform default charset.
     */
    public String getText(byte tag) {
        return getBytes(tag) != null ? new String(getBytes(tag)) : null;
    }

    public String getHex(byte tag) {
        byte[] b = getBytes(tag);
        return b != null ? ByteUtil.toHexString(b, b.length * 2, 0) : null;
    }

    public String getTextByTag(ReadCardResult.Tag tag) {
        return getText(tag.toByte());
    }

    public int getIntByTag(ReadCardResult.Tag tag) {
        return getInt(tag.toByte());
    }

    public boolean isFlag(byte tag) {
        return getInt(tag) == 1;
    }

    public boolean isFlagByTag(ReadCardResult.Tag tag) {
        return isFlag(tag.toByte());
    }

    public String getHexByTag(ReadCardResult.Tag tag) {
        return getHex(tag.toByte());
    }

    static int bytesToInt(byte[] bytes) {
        return null != bytes ? bytesToInt(bytes, 0, bytes.length) : 0;
    }

    /**
     * Reads big-endian, e.g. {0x01, 0x2C} gives 1*256 + 44 = 300. Beyond four bytes the high bytes
     * shift out, since int arithmetic wraps.
     */
    static int bytesToInt(byte[] bytes, int offset, int len) {
        int ret = 0;
        if (bytes != null) {
            for (int i = 0; i < len; ++i) {
                ret = ret * 256 + (bytes[offset + i] & 255);
            }
        }
        return ret;
    }
}
