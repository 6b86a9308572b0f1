/*
 * Defines commands to a POS reader that cover scanning, connecting, key and AID updates, public
 * key loading, card reads with ReadCardOptions, keypad entry with InputRequest and chip write-back
 * with IcWriteBackData. It also covers cancel, MAC, QR code and message display. Every member
 * except isConnected is void, so none of them hands a result back to its caller directly.
 */
package app.device.api;

import app.device.model.IcWriteBackData;
import app.device.model.InputRequest;
import app.device.model.ReadCardOptions;

/**
 * A POS reader driven from the app; each call reports back through a PosListener.
 */
public interface PosManager {
    void getDeviceInfo();

    void addIcPublicKey(String key);

    void checkBattery();

    void connectDevice(String address);

    boolean isConnected();

    void disconnect();

    void reset(int reason);

    void updateMasterKey(String expMasterkey);

    void uploadFile(String filename);

    void getTransactionNumber();

    void saveTransactionData(String options);

    void addIcAid(String icAids);

    void exchangePublicKey(String key);

    void updateWorkingKey(String key);

    void readCard(ReadCardOptions options);

    void readPinOrAmount(InputRequest request);

    void writeBackIcCard(IcWriteBackData options);

    void cancel();

    void computeMac(String macData);

    void generateQrCode(int mode, String qrcodeData);

    void showMessage(int mode, String message);

    void scan(int timeout);

    void stopScan();
}
