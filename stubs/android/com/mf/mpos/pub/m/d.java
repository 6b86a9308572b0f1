// Stand-in for the card-reader SDK's transaction parameters under their obfuscated name (the same parameters as TransParam).
package com.mf.mpos.pub.m;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.param.TransParam;

import java.util.List;

public class d extends TransParam {

    /** Reader status during a card read: 1 waiting for the card, 2 card detected. */
    public interface b {
        void a(byte status);
    }

    /** Longest PIN the person types during the card read; 0: no PIN entry in the read. */
    public byte pinLength;

    public void a(long amount) {
        setAmount(amount);
    }

    public void a(byte timeoutSec) {
        setTimeout(timeoutSec);
    }

    public void a(CommEnum.TRANSTYPE type) {
        setTxType(type);
    }

    public void a(boolean printReceipt) {
        setPrintReceipt(printReceipt);
    }

    public void a(List<byte[]> tags) {
        setTagList(tags);
    }

    public void a(final b callback) {
        setCallback(new StatusCallback() {
            @Override
            public void onStatus(byte state) {
                callback.a(state);
            }
        });
    }

    /** Card kinds accepted: 0x04 swipe, 0x02 insert, 0x01 tap. */
    public void b(byte cardSlot) {
        setCardSlot(cardSlot);
    }

    public void d(byte cardMode) {
        setCardMode(cardMode);
    }

    public void e(byte maxPinLength) {
        pinLength = maxPinLength;
    }

    public void g(String extraData) {
        setExtraData(extraData);
    }

    public void i(String refNo) {
        setRefNo(refNo);
    }

    public void m(String displayName) {
        setDisplayName(displayName);
    }

    public String o() {
        return getExtraData();
    }
}
