/*
 * Plain public fields holding the reader's details as read back; nothing here fills or checks
 * them.
 */
package com.mf.mpos.lefu;

/**
 * The reader's information.
 */
public class DeviceInfoData {
    public String pan;
    public String firmwareVersion;
    public String deviceName;
    public String terminalId;
    public byte[] firmwareBytes;
    public byte[] serialBytes;
}
