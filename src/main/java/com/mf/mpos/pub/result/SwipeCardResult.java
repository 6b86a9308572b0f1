/*
 * Result holder for a card read: the mapped card type, the raw code byte and two data arrays, plus
 * a static mapper from code byte to card-type enum.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class SwipeCardResult extends CommResult {
    public CommEnum.SWIPECARDTYPE cardType;
    public byte[] firstData;
    public byte rawCode;
    public byte[] secondData;

    /**
     * Maps codes 0 to 6, 10 and 12 onto SWIPECARDTYPE constants; any other byte, such as 7 or 11,
     * yields null, so callers must handle a null card type.
     */
    public static CommEnum.SWIPECARDTYPE parseCardType(byte b) {
        switch (b) {
            case (byte) 0:
                return CommEnum.SWIPECARDTYPE.USERCACEL;
            case (byte) 1:
                return CommEnum.SWIPECARDTYPE.MAGCARD;
            case (byte) 2:
                return CommEnum.SWIPECARDTYPE.ICCARD;
            case (byte) 3:
                return CommEnum.SWIPECARDTYPE.RFID;
            case (byte) 4:
                return CommEnum.SWIPECARDTYPE.FORCEIC;
            case (byte) 5:
                return CommEnum.SWIPECARDTYPE.TIMEOVER;
            case (byte) 6:
                return CommEnum.SWIPECARDTYPE.CHECKERR;
            case (byte) 10:
                return CommEnum.SWIPECARDTYPE.LRC_ERR;
            case (byte) 12:
                return CommEnum.SWIPECARDTYPE.PARITY_ERR;
            default:
                return null;
        }
    }
}
