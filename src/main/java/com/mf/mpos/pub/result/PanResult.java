/*
 * Result holder for PAN data: cardholder, tracks, key data, masked PAN, mask setting, start and
 * end indexes and a success flag.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class PanResult extends CommResult {
    public String cardholder;
    public int endIndex;
    public CommEnum.PANMASK panMask;
    public int startIndex;
    public boolean success;

    public String track1;
    public String track2;

    public byte[] keyData;
    public String maskedPan;
    /**
     * Starts as a fresh zero-filled 16-byte array for each instance.
     */
    public byte[] panBuffer = new byte[16];
}
