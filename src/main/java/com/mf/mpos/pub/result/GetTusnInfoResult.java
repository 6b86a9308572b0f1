/*
 * Reads three text values, tags 1 to 3, from a TLV response into tusn, random and snData.
 */
package com.mf.mpos.pub.result;

import com.morefun.comm.TlvReader;

public class GetTusnInfoResult extends TlvResult {

    public String tusn;
    public String random;
    public String snData;

    public enum Tag {
        tusn(1),
        random(2),
        sndata(3),
        Max(0xFF),
        ;

        Tag(int tag) {
            this.tag = (byte) tag;
        }

        byte tag;

        byte toByte() {
            return tag;
        }
    }

    /**
     * Any of the three tags missing from the response leaves its field null.
     */
    public void parseResponse(TlvReader reader) {
        this.commRet = reader.getCommRet();
        parseTlv(reader);

        tusn = getText(Tag.tusn.toByte());
        random = getText(Tag.random.toByte());
        snData = getText(Tag.sndata.toByte());
    }

}
