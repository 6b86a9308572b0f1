/*
 * Decodes a card-read response into public fields. parseResponse records the communication code.
 * For response codes 0x8009 and 0x8019 only, it splits the TLV body through TlvResult and reads
 * each Tag as an int, text, hex string or flag. Two fix-ups follow: for card type 3 on two
 * manufacturer ids, the value of tag 95 inside the IC data is rewritten, and plain tracks are cut
 * to their stated lengths. The other methods present the parsed values as card-type labels, a
 * swapped type code, trimmed tracks and KSN, and a multi-line summary.
 */
package com.mf.mpos.pub.result;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.EmvConstants;
import com.mf.mpos.pub.PosController;
import com.mf.mpos.pub.TlvItem;
import com.mf.mpos.util.ByteUtil;
import com.morefun.comm.TlvReader;

import java.util.Locale;

/**
 * 读卡结果
 */
public class ReadCardResult extends TlvResult {
    private final static String TAG = "ReadCardResult";

    public int cardType;
    public String pan;
    public String expData;
    public String serviceCode;
    public int track2Len;
    public int track3Len;
    public String track2;
    public String track3;
    public String randomData;
    public String randomDataHex;
    public int plainTextLen;
    public String icData;
    public String panSn;
    public boolean fallback;
    public int pinLen;
    public String pinBlock;
    public String ksn;
    public String mac;
    public String macRandom;
    public boolean trackIsPlain;
    public String cardName;
    public int fallbackError;
    public String encPan;
    public String pinKsn;
    public String icKsn;
    public String magKsn;
    public String macKsn;
    public String encryptPan;
    public String signData;
    public String scanCode;
    public int emvResult;
    public String traceNo;
    public String amount;
    public String transType;

    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * Picks Chinese labels when PosController.locale's text contains the zh_CN locale string, and
     * English otherwise. Codes 0 to 6 have labels; any other code, e.g. 8, is shown as a formatted
     * number such as "Card Type:8".
     */
    public String describeCardType() {
        if (PosController.locale.toString().contains(Locale.CHINA.toString())) {

            switch (cardType) {
                case 0:
                    return "取消";
                case 1:
                    return "刷卡";
                case 2:
                    return "插卡";
                case 3:
                    return "挥卡";
                case 4:
                    return "强制IC卡";
                case 5:
                    return "超时";
                case 6:
                    return "读卡错误";
                default:
                    break;
            }
            return String.format("用卡类型:%d", cardType);
        } else {
            switch (cardType) {
                case 0:
                    return "Canceled";
                case 1:
                    return "Swipe card";
                case 2:
                    return "Insert card";
                case 3:
                    return "Swing card";
                case 4:
                    return "Force IC";
                case 5:
                    return "Timeout";
                case 6:
                    return "Error";
                default:
                    break;
            }
            return String.format("Card Type:%d", cardType);
        }
    }

    /**
     * Swaps codes 6 and 8 and passes every other code through, e.g. 6 gives 8, 8 gives 6 and 2
     * stays 2.
     */
    public int getAdjustedCardType() {

        return this.cardType == 6 ? 8 : (this.cardType == 8 ? 6 : this.cardType);
    }

    public int getFallbackError() {
        return fallbackError;
    }

    /**
     * Returns the last 16 characters of a longer KSN, so a 20-character KSN drops its first 4. A
     * KSN of 16 characters or fewer, or a null one, gives an empty string.
     */
    public String getKsnTail() {
        if (ksn != null) {
            return ksn.length() > 16 ? ksn.substring(ksn.length() - 16) : "";
        } else {
            return "";
        }
    }

    /**
     * Cuts track2 to track2Len characters when longer, whether or not trackIsPlain is set; null
     * stays null. getTrack3Trimmed does the same for track 3.
     */
    public String getTrack2Trimmed() {
        return track2 != null && track2.length() > track2Len ? track2.substring(0, track2Len) : track2;
    }

    public String getTrack3Trimmed() {
        return track3 != null && track3.length() > track3Len ? track3.substring(0, track3Len) : track3;
    }

    /**
     * Builds a labelled, newline-separated summary of the main fields, and null fields print as
     * "null". It calls a method on commRet, so commRet must be set first.
     */
    public static String describe(ReadCardResult cardResult) {
        String s = "";
        s += "Communication results:" + cardResult.commRet.toDisplayName() + "\n";
        s += "Card type:" + cardResult.cardType + "\n";
        s += "Explanation by card type:" + cardResult.describeCardType() + "\n";
        s += "Whether FallBack:" + (cardResult.fallback ? "Yes" : "No") + "\n";
        s += "Main account:" + cardResult.pan + "\n";
        s += "Card validity:" + cardResult.expData + "\n";
        s += "Service code:" + cardResult.serviceCode + "\n";
        s += "Track 2 length:" + cardResult.track2Len + "\n";
        s += "Track 2 message:" + cardResult.track2 + "\n";
        s += "Track 3 length:" + cardResult.track3Len + "\n";
        s += "Track 3 message:" + cardResult.track3 + "\n";
        s += "Random data:" + cardResult.randomData + "\n";
        s += "Card serial No.:" + cardResult.panSn + "\n";
        s += "IC card data:" + cardResult.icData + "\n";
        s += "PIN length:" + cardResult.pinLen + "\n";
        s += "PIN Ciphertext:" + cardResult.pinBlock + "\n";
        return s;
    }

    @Override
    public String toString() {
        return describe(this);
    }

    /**
     * Tag numbers of the response body. The constructor narrows each to byte, so Max (0xFF) is
     * stored as -1.
     */
    public enum Tag {
        cardType(0X01),
        pan(0X02),
        expData(0X03),
        serviceCode(0X04),
        track2Len(0X05),
        track3Len(0X06),
        track2(0X07),
        track3(0X08),
        randomdata(0X09),
        plaintlen(0X0A),
        icData(0X0B),
        fallback(0X0C),
        pinLen(0X0D),
        pinblock(0X0E),
        pansn(0X0F),
        ksn(0X10),
        mac(0X11),
        macrandom(0X12),
        encPAN(0X13),
        trackisplain(0X14),
        cardname(0x15),
        fallback_error(0X16),
        pin_ksn(0X17),
        ic_ksn(0X18),
        mag_ksn(0X19),
        mac_ksn(0X1A),
        encryptPan(0X1B),
        signData(0X1C),
        scanCode(0X1D),
        traceNo(0X1E),
        amount(0X1F),
        transType(0X20),
        emvResult(0X21),

        Max(0xFF),
        ;

        Tag(int tag) {
            this.tag = (byte) tag;
        }

        byte tag;

        public byte toByte() {
            return tag;
        }
    }

    /**
     * Only stored and returned; parseResponse does not set it.
     */
    private long timeMillis;

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * True only when the communication code is NOERROR and the card type is 1, 2 or 3 ("Swipe
     * card", "Insert card", "Swing card"). A timeout (5), a read error (6) or any failed
     * communication gives false.
     */
    public boolean isCardRead() {
        return this.commRet != CommEnum.COMMRET.NOERROR || this.cardType != 1 && this.cardType != 2 && this.cardType != 3 ? false : true;
    }


    public void parseResponse(TlvReader reader) {
        this.commRet = reader.getCommRet();
        // Other response codes leave every card field at its default (0, null or false), and only
        // commRet is set.
        if (reader.getCode() == 0x8009 || reader.getCode() == 0x8019) {

            parseTlv(reader);
            cardType = getIntByTag(Tag.cardType);
            pan = getTextByTag(Tag.pan);
            expData = getTextByTag(Tag.expData);
            serviceCode = getTextByTag(Tag.serviceCode);
            track2Len = getIntByTag(Tag.track2Len);
            track3Len = getIntByTag(Tag.track3Len);
            // Track data is kept as hex text, so track2Len and track3Len are compared against hex
            // characters further below.
            track2 = getHexByTag(Tag.track2);
            track3 = getHexByTag(Tag.track3);
            randomData = getTextByTag(Tag.randomdata);
            // The same random-data bytes are kept both as text and as hex.
            randomDataHex = getHexByTag(Tag.randomdata);
            plainTextLen = getIntByTag(Tag.plaintlen);
            icData = getHexByTag(Tag.icData);

            if (cardType == 3) {
                // 挥卡时替换IC数据中95标签的值
                if (PosController.manufacturerId == 12 || PosController.manufacturerId == 23) {
                    byte[] dataarr = getBytes(Tag.icData.toByte());
                    int rdata_len = dataarr.length;
                    int offset = 0;

                    // Each step parses a tag, then a length, each advancing offset, and skips the
                    // value unless the tag is 95. A negative result from either parse ends the
                    // walk.
                    while (rdata_len > 0) {
                        TlvItem stuTlvData = new TlvItem();
                        int loffset = ByteUtil.parseTag(stuTlvData, dataarr, offset);
                        if (loffset < 0) {
                            break;
                        }

                        offset += loffset;
                        loffset = ByteUtil.parseLength(stuTlvData, dataarr, offset);
                        if (loffset < 0) {
                            break;
                        }

                        offset += loffset;
                        if (!stuTlvData.isTag(EmvConstants.TAG_95)) {
                            offset += stuTlvData.length;
                        } else {
                            // Stops unless the declared length fits in the bytes after offset,
                            // which keeps the write below inside dataarr.
                            if (stuTlvData.length < 0 || stuTlvData.length > dataarr.length - offset) {
                                break;
                            }
                            byte[] pansn = new byte[stuTlvData.length];
                            // loadValue returning 0 aborts the rewrite, and icData keeps the value
                            // parsed above.
                            int iRet = ByteUtil.loadValue(stuTlvData.value, pansn, stuTlvData.length);
                            if (iRet == 0) {
                                break;
                            }

                            // Overwrites the tag 95 value in place. icData is then rebuilt from
                            // the whole array as hex, two characters per byte, and the walk ends
                            // after the first tag 95.
                            ByteUtil.writeBytes(dataarr, offset, pansn, 0, stuTlvData.length);
                            Log.v(TAG, "change 95:");
                            Log.v(TAG, icData);
                            icData = ByteUtil.toHexString(dataarr, dataarr.length * 2, 0);
                            Log.v(TAG, icData);

                            break;
                        }
                    }
                }

            }

            panSn = getHexByTag(Tag.pansn);
            // fallback and trackIsPlain are true only when their value decodes to exactly 1; a
            // missing tag reads as 0 and so gives false.
            fallback = isFlagByTag(Tag.fallback);
            pinLen = getIntByTag(Tag.pinLen);
            pinBlock = getHexByTag(Tag.pinblock);
            ksn = getTextByTag(Tag.ksn);
            mac = getTextByTag(Tag.mac);
            macRandom = getTextByTag(Tag.macrandom);
            trackIsPlain = isFlagByTag(Tag.trackisplain);
            cardName = getTextByTag(Tag.cardname);
            encPan = getHexByTag(Tag.encPAN);
            fallbackError = getIntByTag(Tag.fallback_error);
            icKsn = getHexByTag(ReadCardResult.Tag.ic_ksn);
            pinKsn = getHexByTag(Tag.pin_ksn);
            macKsn = getHexByTag(ReadCardResult.Tag.mac_ksn);
            magKsn = getHexByTag(ReadCardResult.Tag.mag_ksn);
            encryptPan = getHexByTag(Tag.encryptPan);
            signData = getHexByTag(Tag.signData);
            scanCode = getHexByTag(Tag.scanCode);
            traceNo = getHexByTag(Tag.traceNo);
            amount = getHexByTag(Tag.amount);
            transType = getHexByTag(Tag.transType);
            emvResult = getIntByTag(Tag.emvResult);

            // Only plain tracks are cut to their stated length. Example: track2Len 37 with 19
            // bytes of data gives 38 hex characters, cut to 37.
            if (trackIsPlain && track2 != null && track2.length() > track2Len) {
                this.track2 = this.track2.substring(0, track2Len);
            }

            if (trackIsPlain && track3 != null && track3.length() > track3Len) {
                this.track3 = this.track3.substring(0, track3Len);
            }
        }
    }
}
