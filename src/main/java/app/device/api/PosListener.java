/*
 * Declares the callbacks that carry the results of reader operations. They cover discovery of a
 * BluetoothDevice, connect and disconnect, information and battery, keys, file upload and its
 * progress, transaction data, the card read, keypad entry, chip write-back, cancel, MAC and QR
 * code, with onError for failures. An implementer must supply every one, because none has a
 * default body.
 */
package app.device.api;

import android.bluetooth.BluetoothDevice;

import app.device.model.CardData;
import app.device.model.DeviceInfo;

/**
 * Results of the PosManager calls, one callback per operation.
 */
public interface PosListener {
    void onDeviceFound(BluetoothDevice device);

    void onConnected();

    void onDisconnected();

    void onError(int code, String message);

    void onDeviceInfo(DeviceInfo info);

    void onBatteryStatus(boolean ok);

    void onReset(String cardNumber);

    void onIcPublicKeyAdded();

    void onIcAidAdded();

    void onMasterKeyUpdated();

    void onWorkingKeyUpdated();

    void onPublicKeyExchanged(String encryptedKey);

    void onFileUploaded();

    void onUploadProgress(float progress);

    void onTransactionNumber(String number);

    void onTransactionDataSaved();

    void onCardRead(CardData card);

    void onPinOrAmountEntered(String value);

    void onIcCardWrittenBack(boolean success);

    void onCancelled();

    void onMacComputed(String mac);

    void onQrCodeGenerated();
}
