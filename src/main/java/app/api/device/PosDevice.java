/*
 * Defines the operations on a card reader: connect, disconnect, information, battery, clock, work
 * key, reset, card read, PIN entry and several start operations. Each of these returns nothing and
 * answers through the callback passed in. getState is the only member that returns its answer
 * directly. Most callbacks split outcomes into onSuccess and onError, but the disconnect and reset
 * callbacks have only onSuccess.
 */
package app.api.device;

import app.api.callback.BatteryCallback;
import app.api.callback.CardOperationCallback;
import app.api.callback.ConnectCallback;
import app.api.callback.DeviceInfoCallback;
import app.api.callback.DisconnectCallback;
import app.api.callback.InputPinCallback;
import app.api.callback.KeyOperationCallback;
import app.api.callback.PinOperationCallback;
import app.api.callback.PrintCallback;
import app.api.callback.PrintResultCallback;
import app.api.callback.ReadCardCallback;
import app.api.callback.ResetCallback;
import app.api.callback.TimeCallback;
import app.api.callback.UpdateCallback;
import app.api.callback.WorkKeyCallback;

/**
 * A card reader; each call answers through its callback.
 */
public interface PosDevice {
    /** 0 connected, 1 not connected. */
    int getState();

    void connect(String name, ConnectCallback callback);

    void disconnect(DisconnectCallback callback);

    void getDeviceInfo(DeviceInfoCallback callback);

    void getBattery(BatteryCallback callback);

    void getTime(TimeCallback callback);

    /**
     * The key string is handed on as given, and the outcome comes back only through
     * WorkKeyCallback's onSuccess or onError.
     */
    void setWorkKey(int mkIndex, int type, String key, WorkKeyCallback callback);

    void reset(ResetCallback callback);

    /** cardType: bits 1 swipe, 2 insert, 4 tap; type 1 sale, 2 balance. */
    void readCard(int cryptoIndex, byte encryptMode, int cardType, int type, int amount, int timeout, ReadCardCallback callback);

    /**
     * CardOperationCallback and the callbacks of the five methods below it declare no members, so
     * none of these six calls can report a result or error to its caller.
     */
    void startCardOperation(int cryptoIndex, int functionSign, int timeout, String param, CardOperationCallback callback);

    void startPinOperation(int cryptoIndex, int mode, int step, String amount, PinOperationCallback callback);

    void startKeyOperation(int cryptoIndex, int mode, String param, KeyOperationCallback callback);

    void startUpdate(UpdateCallback callback);

    void startPrint(String[] commands, PrintCallback callback);

    void startPrintResult(String[] printText, PrintResultCallback callback);

    /**
     * The PIN block arrives through InputPinCallback.onSuccess, and a failure arrives through
     * onError with a code and a message.
     */
    void inputPin(int cryptoIndex, int keyMode, int timeout, int pinAlgorithm, int pinLen, String icData, InputPinCallback callback);
}
