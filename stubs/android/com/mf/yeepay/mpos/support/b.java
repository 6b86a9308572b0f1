// Stand-in for the card-reader support SDK's card bean: what a card read gave (account, tracks, EMV data).
package com.mf.yeepay.mpos.support;

import com.mf.mpos.pub.TlvItem;
import com.mf.mpos.util.ByteUtil;

import java.nio.charset.Charset;
import java.util.Vector;

public class b {
    private boolean ic;
    private String account;
    private byte[] aid, appLabel, appName, atc, expiry, icData, track2, track3;

    public void a(boolean isIc) { ic = isIc; }
    public void a(String account) { this.account = account; }
    public void b(String aidHex) { aid = ByteUtil.hexToBytes(aidHex); }
    public void b(byte[] aid) { this.aid = aid; }
    public void c(String labelHex) { appLabel = ByteUtil.hexToBytes(labelHex); }
    public void c(byte[] label) { appLabel = label; }
    public void d(String nameHex) { appName = ByteUtil.hexToBytes(nameHex); }
    public void d(byte[] name) { appName = name; }
    public void e(String atcHex) { atc = ByteUtil.hexToBytes(atcHex); }
    public void e(byte[] atc) { this.atc = atc; }
    public void f(byte[] expiry) { this.expiry = expiry; }
    /** The card's EMV data (TLV), as it goes in field 55. */
    public void g(byte[] icData) { this.icData = icData; }
    public void i(byte[] track2) { this.track2 = track2; }
    public void j(byte[] track3) { this.track3 = track3; }

    public boolean p() { return ic; }
    public String a() { return account; }
    public byte[] c() { return aid; }
    public String d() { return appLabel == null ? null : new String(appLabel, Charset.forName("GBK")); }
    public String e() { return appName == null ? null : new String(appName, Charset.forName("GBK")); }
    public byte[] f() { return atc; }
    public String g() { return expiry == null ? null : ByteUtil.bytesToHex(expiry); }
    /** The PAN sequence number (tag 5F34). */
    public String h() { byte[] v = tag("5F34"); return v == null ? null : ByteUtil.bytesToHex(v); }
    /** The application cryptogram (tag 9F26). */
    public byte[] i() { return tag("9F26"); }
    /** The TSI (tag 9B). */
    public byte[] j() { return tag("9B"); }
    /** The TVR (tag 95). */
    public byte[] k() { return tag("95"); }
    public byte[] l() { return icData; }
    public byte[] m() { return null; }
    public byte[] n() { return track2; }
    public byte[] o() { return track3; }

    private byte[] tag(String hex) {
        if (icData == null) {
            return null;
        }
        Vector<TlvItem> items = new Vector<>();
        ByteUtil.parseTlvList(items, icData, icData.length);
        for (TlvItem t : items) {
            if (t.isTag(ByteUtil.hexToBytes(hex))) {
                return t.value;
            }
        }
        return null;
    }
}
