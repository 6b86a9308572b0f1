/*
 * Collects the settings for one card transaction and serialises them into a device request.
 * Callers fill fields through setters, and packTo writes them to a PacketWriter in a fixed order,
 * deriving some values on the way. The display name falls back to a locale-dependent label, and
 * the amount sent is the override when one is set. The PIN result replaces the transaction type
 * byte when known, and the tag list falls back to a default built per transaction type. Optional
 * text fields go last as a TLV block built by buildTlv; waitTime and startTime are only stored for
 * callers.
 */
package com.mf.mpos.pub.param;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.PosController;
import com.mf.mpos.pub.TransTypeUtil;
import com.mf.mpos.util.ByteUtil;
import com.mf.mpos.util.TlvUtil;
import com.morefun.comm.PacketWriter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 交易参数
 */
public class TransParam {
    private StatusCallback callback;
    private CommEnum.TRANSTYPE txType = CommEnum.TRANSTYPE.FUNC_BALANCE; //交易类型
    private String displayName = null; //交易显示名称
    private CommEnum.EMVEXECTYPE emvMode = CommEnum.EMVEXECTYPE.FULL; //EMV执行类型
    private CommEnum.ECASHPERMIT ecashPermit = CommEnum.ECASHPERMIT.FORBIT; //是否允许脱机
    private long amount = 0;  //传交易金额
    /**
     * -1 is the sentinel for no override, and getEffectiveAmount then falls back to amount, so -1
     * itself cannot serve as an override.
     */
    private long amountOverride = -1; //重新修改后交易金额
    private long cashback = 0;  //返现金额
    private byte timeout = 60;    //读卡超时参数
    boolean signed = true;  //是否需要签名
    private byte cardSlot = 7;      //读卡位置
    private byte keyIndex = 1;      //PIN密钥索引
    private boolean printReceipt = true;   //是否需要打印单据
    private String remark = "";    //备注
    private byte expiryMonth = 12;    //卡片过期日
    private byte expiryYear = 60;
    private byte fallbackType = 0;
    private String pinData = ""; //交易成功后的输入PIN
    private int waitTime = 60; //超时时间
    private long startTime = 0; //读卡开始时间
    /**
     * -1 means no PIN result yet; while it stays -1, packTo sends the transaction type byte in
     * that slot instead.
     */
    private byte pinResult = -1; //判断PIN是否已经输入
    private byte cardMode = 0; //用卡模式
    /**
     * null means use the default list PosController builds for txType, as getTagList shows.
     */
    private List<byte[]> tagList = null;
    private String terminalId;
    private String merchantId;
    private String batchNo;
    private String refNo;
    private String authCode;
    private String cardSeq;
    private String orderNo;
    private String amountText;
    private String extraData;

    /**
     * An explicit displayName always wins. Otherwise, when PosController.locale's text contains
     * the zh_CN locale string, four types get Chinese labels; in any other locale only sale and
     * balance get English labels. Every other case falls through to the enum constant's name, e.g.
     * FUNC_VOID_SALE under an English locale yields "FUNC_VOID_SALE".
     */
    public String getDisplayName() {
        if (displayName == null) {
            if (PosController.locale.toString().contains(Locale.CHINA.toString())) {
                switch (txType) {
                    case FUNC_SALE:
                        return "消费";
                    case FUNC_BALANCE:
                        return "余额查询";
                    case FUNC_VOID_SALE:
                        return "消费撤销";
                    case FUNC_REFUND:
                        return "退货";
                }
            } else {
                switch (txType) {
                    case FUNC_SALE:
                        return "Sale";
                    case FUNC_BALANCE:
                        return "Balance";
                }
            }
            return txType.name();
        } else {
            return displayName;
        }

    }

    public CommEnum.TRANSTYPE getTxType() {
        return txType;
    }

    public boolean isPrintReceipt() {
        return printReceipt;
    }

    public boolean isSigned() {
        return signed;
    }

    public byte getKeyIndex() {
        return keyIndex;
    }

    public void setWaitTime(int timeout) {
        this.waitTime = timeout;
    }

    public int getWaitTime() {
        return this.waitTime;
    }

    public void setPinResult(byte pinResult) {
        this.pinResult = pinResult;
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public byte getCardSlot(){
        return cardSlot;
    }

    public CommEnum.ECASHPERMIT getEcashPermit() {
        return ecashPermit;
    }

    public byte getPinResult() {
        return pinResult;
    }

    public void setFallbackFlag(byte flag) {
        this.fallbackType = flag;
    }

    public void setCardMode(byte mode) {
        this.cardMode = mode;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRemark() {
        return remark;
    }

    public StatusCallback getCallback() {
        return callback;
    }

    public String getPinData() {
        return pinData;
    }

    public long getCashback() {
        return cashback;
    }

    public byte getExpiryMonth() {
        return expiryMonth;
    }

    public long getStartTime() {
        return startTime;
    }

    public byte getExpiryYear() {
        return expiryYear;
    }

    public String getRefNo() {
        return refNo;
    }

    public byte getFallbackType() {
        return fallbackType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmountText() {
        return amountText;
    }

    /**
     * Builds a fresh default list on every call while tagList is null; a list passed to setTagList
     * is returned as is.
     */
    public List<byte[]> getTagList() {
        if (this.tagList == null) {
            return PosController.buildTlvList(this.txType);
        } else {
            return this.tagList;
        }
    }

    public String getExtraData() {
        return extraData;
    }

    public CommEnum.EMVEXECTYPE getEmvMode() {
        return emvMode;
    }

    public void setPinDataText(String pinData) {
        this.pinData = pinData;
    }

    public void setPinData(String pinData) {
        this.pinData = pinData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardSeq(String cardSeq) {
        this.cardSeq = cardSeq;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * 原始交易金额。
     *
     * @return 原始交易金额
     */
    public long getAmount() {
        return amount;
    }

    public void setAmountOverride(long amount) {
        this.amountOverride = amount;
    }

    /**
     * 修改后的交易金额。
     *
     * @return 修改后的交易金额。若已修改过金额，则优先取此金额。
     */
    public long getEffectiveAmount() {
        // Example: amount 500 with an override of 450 gives 450; with no override (still -1) it
        // gives 500.
        return amountOverride != -1 ? amountOverride : amount;
    }

    public void setAmount(long longAmount) {
        this.amount = longAmount;
    }

    public void setCashback(long longCash) {
        this.cashback = longCash;
    }

    public byte getTimeout() {
        return timeout;
    }

    public void setTimeout(byte timeout) {
        this.timeout = timeout;
    }

    public void setCardSlot(byte cardSlot) {
        this.cardSlot = cardSlot;
    }

    public void setKeyIndex(byte index) {
        this.keyIndex = index;
    }

    public void setExpiryMonth(byte month) {
        this.expiryMonth = month;
    }

    public void setExpiryYear(byte year) {
        this.expiryYear = year;
    }

    public void setFallbackType(byte fallbackType) {
        this.fallbackType = fallbackType;
    }

    public String getTerminalId() {
        return this.terminalId;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public String getCardSeq() {
        return this.cardSeq;
    }

    public void setSigned(boolean isSigned) {
        this.signed = isSigned;
    }

    public void setPrintReceipt(boolean isPrint) {
        this.printReceipt = isPrint;
    }

    public void setTxType(CommEnum.TRANSTYPE transType) {
        this.txType = transType;
    }

    public void setEmvMode(CommEnum.EMVEXECTYPE emvMode) {
        this.emvMode = emvMode;
    }

    public void setEcashPermit(CommEnum.ECASHPERMIT ecashPermit) {
        this.ecashPermit = ecashPermit;
    }

    public void setTagList(List<byte[]> tagList) {
        this.tagList = tagList;
    }

    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }

    public byte getCardMode() {
        return this.cardMode;
    }

    /**
     * Output is positional with no field names, so reordering or resizing any write changes the
     * layout of every field after it.
     */
    public void packTo(PacketWriter out) {
        out.putByte(cardSlot);
        out.putByte(timeout);
        out.putByte((byte) 1);
        out.putVarString(getDisplayName());

        // A zero amount is sent as an empty string rather than "0". This is the original amount,
        // while the BCD field below uses the effective amount.
        out.putVarString(amount == 0 ? "" : String.valueOf(amount));
        out.putByte(PosController.manufacturerId);
        // Both amounts are padded with '0' to 12 digits, and 12 digits at two per BCD byte fill
        // exactly 6 bytes.
        out.putBcd(ByteUtil.toBcd(ByteUtil.padString(String.valueOf(getEffectiveAmount()), "0", 12, 0), 0, 12, 0), 6);
        out.putBcd(ByteUtil.toBcd(ByteUtil.padString(String.valueOf(cashback), "0", 12, 0), 0, 12, 0), 6);
        // Sends the PIN result once one is set, and otherwise the byte TransTypeUtil maps txType
        // to.
        out.putByte(getPinResult() != -1 ? getPinResult() : TransTypeUtil.toByte(txType));

        // Two passes: the first sizes the buffer, the second copies each tag in list order.
        // getTagList is called once per pass, so when no list is set the default is built twice,
        // and both builds must give the same total length since the buffer is sized from the
        // first.
        int tagSize = 0;
        for (byte[] bytes : getTagList()) {
            tagSize += bytes.length;
        }
        byte[] tags = new byte[tagSize];
        int tmpIndex = 0;
        for (byte[] bytes : getTagList()) {
            System.arraycopy(bytes, 0, tags, tmpIndex, bytes.length);
            tmpIndex += bytes.length;
        }
        out.putBytes(tags);
        out.putByte(emvMode.toByte());
        out.putByte(ecashPermit.toByte());
        // signed is sent as ASCII '1' or '0', while printReceipt below is sent as binary 1 or 0.
        out.putByte(signed ? (byte) '1' : '0');
        out.putByte(keyIndex);
        out.putByte(expiryMonth);
        out.putByte(expiryYear);
        out.putByte(printReceipt ? (byte) 1 : 0);
        // %-6s left-justifies and pads with spaces to at least six characters, e.g. "ab" becomes
        // "ab    "; a longer remark is written at its full length.
        String cutstring = String.format("%-6s", remark);
        out.putString(cutstring);
        out.putVarString(pinData);
        out.putByte(fallbackType);
        out.putByte(getCardMode());

        // The optional text TLV block is the final part of the packet.
        out.putBytes(buildTlv());

    }

    /**
     * Collects the optional text fields under one-byte hex keys and lets TlvUtil.pack turn the map
     * into a hex string, which is then converted to bytes. Keys are two lowercase hex digits, so
     * tags 10 to 13 become "0a" to "0d".
     */
    private byte[] buildTlv() {
        HashMap<String, String> value = new HashMap<>();

        putTlv(value, String.format("%02x", 1), getAmountText());//金额字符串
        putTlv(value, String.format("%02x", 2), getOrderNo());//订单号
        putTlv(value, String.format("%02x", 3), getCardSeq());//流水号
        putTlv(value, String.format("%02x", 4), getAuthCode());//授权码
        putTlv(value, String.format("%02x", 5), getRefNo());//参考号
        putTlv(value, String.format("%02x", 10), getExtraData());
        putTlv(value, String.format("%02x", 11), getMerchantId());
        putTlv(value, String.format("%02x", 12), getTerminalId());
        putTlv(value, String.format("%02x", 13), getBatchNo());
        String jsonstring = TlvUtil.pack(value);
        Log.d("ReadCardParam", "tlv:" + jsonstring);
        return ByteUtil.hexToBytes(jsonstring);
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }


    /**
     * Stores the value as the hex of its default-charset bytes, e.g. "AB" becomes "4142". Null or
     * empty values, and a null map or key, add no entry, so absent fields leave no trace in the
     * block.
     */
    private void putTlv(Map<String, String> map, String key, String value) {
        if ((map != null) && (value != null) && !value.isEmpty() && (key != null)) {
            map.put(key, ByteUtil.bytesToHex(value.getBytes()));
        }
    }

    /**
     * Receives single-byte status updates; this class only stores the callback and hands it out
     * through getCallback.
     */
    public interface StatusCallback {
        void onStatus(byte state);
    }

}
