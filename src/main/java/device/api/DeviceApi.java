/*
 * Declares the client operations for a card-reader device: set-up and connection, card waiting,
 * swiping and reading, battery, lock and time control, key and PIN loading, PBOC transactions,
 * firmware updates and raw data exchange. Most methods return void and take a callback argument
 * through which their outcome comes back. Only init, isConnected and getVersion hand back a value
 * directly. disconnect and reset take no callback at all.
 */
package device.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.morefun.listener.DeviceEventListener;

import device.callback.BatteryCallback;
import device.callback.CommandCallback;
import device.callback.ConnectCallback;
import device.callback.ExecuteCallback;
import device.callback.FetchInfoCallback;
import device.callback.FirmwareCallback;
import device.callback.KeyCallback;
import device.callback.LockCallback;
import device.callback.OpenCallback;
import device.callback.PbocCallback;
import device.callback.PinCallback;
import device.callback.QueryCallback;
import device.callback.ReadCardCallback;
import device.callback.ScanCallback;
import device.callback.SendCallback;
import device.callback.StopCallback;
import device.callback.SwipeCallback;
import device.callback.TimeCallback;
import device.callback.TransmitCallback;
import device.callback.UnlockCallback;
import device.callback.WaitCardCallback;
import device.data.CommandRequest;
import device.data.FirmwareRequest;
import device.data.KeyRequest;
import device.data.PbocRequest;
import device.data.PinRequest;

public interface DeviceApi {

    /**
     * Returning the interface lets the set-up instance be kept from the same call, e.g. DeviceApi
     * api = impl.init(context).
     */
    DeviceApi init(@NonNull Context context);

    void disconnect();

    void open(@NonNull OpenCallback callback);

    void scan(@NonNull ScanCallback callback);

    void fetchDevInfo(@NonNull FetchInfoCallback callback);

    /**
     * setTime is the one method that puts its callback before its data argument, so argument order
     * differs from every other method here.
     */
    void setTime(@NonNull TimeCallback callback, @NonNull long time);

    void waitCard(@NonNull WaitCardCallback callback);

    void swipeCard(@NonNull SwipeCallback callback);

    void readCard(@NonNull ReadCardCallback callback);

    void stop(@NonNull StopCallback callback);

    void getBattery(@NonNull BatteryCallback callback);

    void lock(@NonNull LockCallback callback);

    void unlock(@NonNull UnlockCallback callback);

    /**
     * From here to updateFirmware each operation takes a request object from device.data first and
     * its callback second.
     */
    void sendCommand(@NonNull CommandRequest request, @NonNull CommandCallback callback);

    void loadKey(@NonNull KeyRequest request, @NonNull KeyCallback callback);

    void inputPin(@NonNull PinRequest request, @NonNull PinCallback callback);

    void startPboc(@NonNull PbocRequest request, @NonNull PbocCallback callback);

    void updateFirmware(@NonNull FirmwareRequest request, @NonNull FirmwareCallback callback);

    void setEventListener(@NonNull DeviceEventListener listener);

    /**
     * transmit, sendData, execute and query all take their payload as a String rather than bytes.
     */
    void transmit(@NonNull String data, @NonNull TransmitCallback callback);

    void sendData(@NonNull String data, @NonNull SendCallback callback);

    void connect(@NonNull String address, @NonNull ConnectCallback callback);

    void execute(@NonNull String data, @NonNull ExecuteCallback callback);

    void query(@NonNull String data, @NonNull QueryCallback callback);

    /**
     * Answers directly, unlike connect, whose outcome only arrives through ConnectCallback.
     */
    boolean isConnected();

    void reset();

    String getVersion();
}
