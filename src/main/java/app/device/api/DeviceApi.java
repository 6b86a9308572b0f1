/*
 * Defines a listener-driven driver for a card reader, where init takes an Android Context and
 * returns a DeviceApi so that calls can chain from it. A search hands each found PosDevice to
 * DeviceSearchListener, and openDevice then takes that device. Later calls read the clock and
 * device information, load keys, read a card, take a PIN, store transaction numbers and compute a
 * MAC, each answering through its own listener. Apart from init, only isConnected and
 * getSdkVersion return a value directly.
 */
package app.device.api;

import android.content.Context;

import app.device.callback.AidClearListener;
import app.device.callback.AidLoadListener;
import app.device.callback.BatteryListener;
import app.device.callback.CalcMacListener;
import app.device.callback.CancelListener;
import app.device.callback.CapkClearListener;
import app.device.callback.CapkLoadListener;
import app.device.callback.DateTimeListener;
import app.device.callback.DeviceInfoListener;
import app.device.callback.DeviceReleaseListener;
import app.device.callback.DeviceResetListener;
import app.device.callback.DeviceSearchListener;
import app.device.callback.DeviceShutdownListener;
import app.device.callback.DisplayTextListener;
import app.device.callback.LoadMainKeyListener;
import app.device.callback.LoadWorkKeyListener;
import app.device.callback.OpenDeviceListener;
import app.device.callback.PinInputListener;
import app.device.callback.ReadCardListener;
import app.device.callback.SaveTransInfoListener;
import app.device.callback.TradeCancelListener;
import app.device.model.PinInputParam;
import app.device.model.PosDevice;
import app.device.model.ReadCardParam;
import app.device.model.TransInfo;
import app.device.model.WorkKey;

/**
 * A Bluetooth card reader driven through listeners: search, open, keys, card, PIN, MAC.
 */
public interface DeviceApi {
    DeviceApi init(Context context);

    String getSdkVersion();

    void setLogEnabled(com.morefun.e.e behavior);

    /** Searches for readers; the timeout is in milliseconds. */
    void startSearch(DeviceSearchListener callback, long timeout);

    void stopSearch();

    void openDevice(PosDevice device, OpenDeviceListener callback);

    void closeDevice();

    boolean isConnected();

    void getDateTime(DateTimeListener callback);

    void readDeviceInfo(DeviceInfoListener callback);

    /**
     * onEvent is overloaded: this form takes text with a DisplayTextListener, the next a
     * BatteryListener, and neither listener declares any members.
     */
    void onEvent(String text, DisplayTextListener callback);

    void onEvent(BatteryListener callback);

    /**
     * resetInstance has eight overloads told apart only by their listener type. The two that take
     * a String differ only by AidLoadListener versus CapkLoadListener, so passing a null listener
     * there is ambiguous and will not compile without a cast.
     */
    void resetInstance(DeviceResetListener callback);

    void resetInstance(DeviceReleaseListener callback);

    void resetInstance(DeviceShutdownListener callback);

    void resetInstance(String aid, AidLoadListener callback);

    void resetInstance(String capk, CapkLoadListener callback);

    void resetInstance(AidClearListener callback);

    void resetInstance(CapkClearListener callback);

    void resetInstance(TradeCancelListener callback);

    /** Loads the main key: 40 hex digits, the key (32) encrypted under the transport key and its check value (8). */
    void loadMainKey(String mainKey, LoadMainKeyListener callback);

    void loadWorkKey(WorkKey workKey, LoadWorkKeyListener callback);

    void readCard(ReadCardParam param, ReadCardListener callback);

    void cancelAndCheckReady(CancelListener callback);

    void inputPin(PinInputParam param, PinInputListener callback);

    void saveTransInfo(TransInfo param, SaveTransInfoListener callback);

    void calcMac(String data, CalcMacListener callback);
}
