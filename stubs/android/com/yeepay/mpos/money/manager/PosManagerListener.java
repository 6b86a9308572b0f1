// Stand-in for the payment SDK's listener of a reader manager's events.
package com.yeepay.mpos.money.manager;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.Map;

public interface PosManagerListener {
    void onDeviceListRefresh(List<BluetoothDevice> devices);

    void onDeviceConnected();

    void onDeviceConnectedFailed();

    void onDeviceDisconnected();

    void onReturnCardInfo(Map<String, String> cardInfo);

    void onDetectedCard(int cardType);

    void onReturnDeviceInfo(Map<String, String> deviceInfo);

    void onWaitingForCardSwipe();

    void onTimeout();

    void onError(int code);

    void onNeedInsertICCard();

    void onEncryptPin(String pinBlock);

    void onPinMac(String mac, String random);

    void onPressCancelKey();

    void onEncryptionData(String terminalType, String sn, String random, String encrypted, String appVersion);

    void onBatteryElectricity(String level);

    void onDevQrcode(boolean shown);

    void onBackMposHome(boolean ok);

    void onPBOCSecondResult(String data);

    void onUpdateMasterKey(boolean ok);

    void onUpdateWorkingKey(boolean ok);
}
