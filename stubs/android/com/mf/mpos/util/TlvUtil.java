// Stand-in for the card-reader SDK's TLV packer.
package com.mf.mpos.util;

import java.util.Map;
import java.util.TreeMap;

public class TlvUtil {
    /** Packs hex tag to hex value entries as tag, one length byte, value (in tag order), all in hex. */
    public static String pack(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> en : new TreeMap<>(map).entrySet()) {
            sb.append(en.getKey()).append(String.format("%02X", en.getValue().length() / 2)).append(en.getValue());
        }
        return sb.toString().toUpperCase();
    }
}
