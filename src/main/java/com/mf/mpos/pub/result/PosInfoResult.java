/*
 * Result holder for device details and status. The connected flag starts false and the model field
 * starts at a fixed default string.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.pub.CommEnum;

public class PosInfoResult extends CommResult {
    public boolean connected = false;
    public String deviceName;
    public String firmwareVersion;
    public byte lastError;
    public String model = "MP60";
    public String serialNumber;
    public CommEnum.POSSTATUS status;
    public String terminalId;
}
