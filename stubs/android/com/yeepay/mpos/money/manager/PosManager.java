// Stand-in for the payment SDK's reader-manager interface that a host app's driver implements.
package com.yeepay.mpos.money.manager;

public interface PosManager {
    void queryBattery();

    void queryDeviceInfo();

    void queryEncryptionData();

    boolean isDeviceConnected();

    void stopDeviceScan();

    void backToHome();

    void disconnectBluetooth();

    void setListener(PosManagerListener listener);

    void startDeviceScan(String[] devices, long scanTimeout);

    void connectToDevice(String address, long timeout);

    void startCardSwipe(int type, String amount, int timeout, String remark);

    void cancelCardSwipe();

    void updateMainKey(int keyType, String data);

    void updateWorkingKey(String macKey, String desKey, String pinKey);

    void getPinBlock(int inputFlag, int timeout);

    void calcMac(String data);

    void showQrCode(String data, int line);
}
