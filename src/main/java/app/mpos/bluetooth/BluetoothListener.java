/*
 * Declares the events of a Bluetooth reader session: discovery, connect or failed connect, the
 * device id, stage changes, a card read as a PAN and a record, swipe cancel and errors.
 */
package app.mpos.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Events of BluetoothPos, delivered on the main thread.
 */
public interface BluetoothListener {
    void onDeviceFound(BluetoothDevice device);

    void onConnected();

    void onConnectFailed();

    void onDeviceIdResult(String deviceId);

    void onStageChanged(int stage);

    void onCardRead(String pan, String record);

    void onSwipeCancelled();

    void onError(int code, String message);
}
