/*
 * Typed value read from a TlvReader, where the type byte decides whether readFrom fills the
 * byte-array data or the int value and toString renders that same field. Types 3 and 7 are
 * byte-array values, while types 1, 2, 4 to 6 and 8 to 12 are integers. setType must therefore run
 * before readFrom, since a zero or unknown type reads nothing.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.util.ByteUtil;
import com.morefun.io.TlvReader;

public class TaggedValue extends CommResult {
    private byte type;
    private byte[] data;
    private int numberValue;

    public void setNumberValue(int value) {
        this.numberValue = value;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getNumberValue() {
        return this.numberValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        switch (this.type) {
            case (byte) 3:
            case (byte) 7:
                sb.append(ByteUtil.bytesToString(this.data));
                break;
            case (byte) 1:
            case (byte) 2:
            case (byte) 4:
            case (byte) 5:
            case (byte) 6:
            case (byte) 8:
            case (byte) 9:
            case (byte) 10:
            case (byte) 11:
            case (byte) 12:
                sb.append(Integer.toString(this.numberValue));
                break;
            default:
                break;
        }
        return sb.toString();
    }

    public byte getType() {
        return this.type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Calls the reader only for a known type, reading one byte-array or one int; for any other
     * type, including the default zero, the reader is not touched and both value fields keep their
     * old contents.
     */
    public void readFrom(TlvReader reader) {
        switch (this.type) {
            case (byte) 3:
            case (byte) 7:
                this.data = reader.readBytes();
                break;
            case (byte) 1:
            case (byte) 2:
            case (byte) 4:
            case (byte) 5:
            case (byte) 6:
            case (byte) 8:
            case (byte) 9:
            case (byte) 10:
            case (byte) 11:
            case (byte) 12:
                this.numberValue = reader.readInt();
                break;
            default:
                break;
        }
    }
}
