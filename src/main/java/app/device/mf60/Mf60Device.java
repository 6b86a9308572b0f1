/*
 * Implements SdkApi for the MF60 reader as a lazily created singleton. Most methods hand their
 * arguments and a ResultCallback to a ReflectiveTaskRunner built around an Mf60Bridge. Each
 * callback casts the result to the return type of the same-named Mf60Bridge method and turns it
 * into a success call or onFailure with a code and message. Connecting over Bluetooth, plugin
 * setup, closing, disconnecting, logging and status-listener setup call a_2 directly instead. The
 * name and MAC from the last successful connect feed getDeviceInfo, and statusListener forwards
 * plug-out events to the ScanListener given to setStatusListener.
 */
package app.device.mf60;

import android.content.Context;
import android.util.Log;

import app.mpos.bluetooth.ReflectiveTaskRunner;
import app.mpos.bluetooth.ResultCallback;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.h;
import com.mf.mpos.pub.result.q0;
import device.model.CardDataListener;
import device.model.CardInfo;
import device.model.CardListener;
import device.model.CardParam;
import device.model.CommandData;
import device.model.ConnectListener;
import device.model.DeviceListener;
import device.model.FetchDevInfo;
import device.model.FetchDevInfoListener;
import device.model.InputPinBean;
import device.model.KeyListener;
import device.model.NotifyPBOCData;
import device.model.PbocDataListener;
import device.model.PbocListener;
import device.model.PinListener;
import device.model.ScanListener;
import device.model.SdkApi;
import device.model.StopListener;
import device.model.SwipeListener;
import device.model.TimeData;
import device.model.UpdateListener;
import device.model.WorkingKeyInfo;

public class Mf60Device implements SdkApi {
    /**
     * One runner instance serves every task-based method, and it is given both the bridge and the
     * context.
     */
    private final ReflectiveTaskRunner device;
    private static final String TAG = "MF60DeviceImpl";
    private static Mf60Device instance;
    /**
     * Both fields stay empty strings until a connect succeeds, and getDeviceInfo reports whatever
     * they hold.
     */
    private String deviceName = "";
    private String macAddress = "";
    private Context context;

    private CardParam cardParam = null;
    private Mf60Device(Context context) {
        this.context = context;
        this.device = new ReflectiveTaskRunner(new Mf60Bridge(this.context), this.context);
    }

    /**
     * The first caller's context is kept. Later calls return the same instance and ignore their
     * argument.
     */
    public static Mf60Device getInstance(Context context) {
        if (instance == null) {
            instance = new Mf60Device(context);
        }
        return instance;
    }

    @Override
    public void connectBluetooth(Context context) {
        // Uses the context stored at construction rather than the parameter, and passes BLUETOOTH
        // and 28 unchanged.
        a_2.a(
                this.context,
                CommEnum.CONNECTMODE.BLUETOOTH,
                28);
    }

    @Override
    public void connect(String name, String macAddress, ConnectListener listener) {
        device.submitTask(name, macAddress, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                h errorInfo = (h) result;

                // The name and MAC are stored only when the result's b field is true. A failure is
                // always reported with code 0.
                if (errorInfo.b) {
                    deviceName = name;
                    Mf60Device.this.macAddress = macAddress;
                    listener.onSuccess();
                } else {
                    listener.onFailure(0,"connect error");
                }
            }

        });

    }

    @Override
    public void getDeviceInfo(FetchDevInfoListener listener) {
        device.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                q0 res = (q0) result;
                CommEnum.COMMRET commRet = res.a;
                if (commRet == CommEnum.COMMRET.NOERROR) {
                    FetchDevInfo devInfo = new FetchDevInfo();
                    // ksn comes from field b and hardwareVer from field e, while type and model
                    // are fixed to "MF60". A failure reports the COMMRET ordinal.
                    devInfo.ksn = res.b;
                    devInfo.hardwareVer =res.e;
                    devInfo.mac =  macAddress;
                    devInfo.name = deviceName;
                    devInfo.deviceType = "MF60";
                    devInfo.deviceModel = "MF60";
                    listener.onSuccess(devInfo);
                } else {
                    listener.onFailure(commRet.ordinal(),"getDeviceInfo error");
                }

            }

        });
    }
    @Override
    public void runWithPlugin(DeviceListener listener) {
        // a_2.g points at pluginListener during a_2.s() and the synchronous onReady call.
        // statusListener is put back afterwards, so later plug-out events reach statusCallback
        // again.
        a_2.g = pluginListener;
        a_2.s();
        listener.onReady();
        a_2.g = statusListener;
    }

    @Override
    public void updateWorkingKey(WorkingKeyInfo info, UpdateListener listener) {
        device.submitTask(info, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                f0 res = (f0) result;

                // The bridge returns null for parts 1 and 2 and for unknown parts, so these report
                // success without any device write. A three-part update therefore calls onSuccess
                // three times, and only the third call follows the device write.
                if (res == null) {
                    listener.onSuccess();
                } else {
                    res.a.toDisplayName();
                    if (res.a.equals(CommEnum.COMMRET.NOERROR)) {
                        if (res.b) {
                            listener.onSuccess();
                        } else {

                            // Both failure branches use res.a's ordinal, so a NOERROR result whose
                            // b is false reports NOERROR's ordinal.
                            listener.onFailure(res.a.ordinal(),"updateWorkingKey error");

                        }

                    } else {
                        listener.onFailure(res.a.ordinal(),"updateWorkingKey error");
                    }

                }

            }

        });

    }

    @Override
    public void updateAids(String[] aids, StopListener listener) {
        device.submitTask(aids, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The boolean from the bridge's clear-then-add run decides the outcome, and a
                // failure carries code -1 with message "updateAid".
                if ((boolean) result) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(-1,"updateAid");
                }
            }
        });

    }

    @Override
    public void updateRids(String[] rids, StopListener listener) {
        device.submitTask(rids, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Same as updateAids, but a failure carries the message "updateRid".
                if ((boolean) result) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(-1,"updateRid");
                }

            }

        });
    }

    @Override
    public void close() {
        // a_2.a() is called before the runner is cancelled.
        a_2.a();
        device.cancel();
    }

    @Override
    public void setStatusListener(ScanListener callback) {
        // The callback is stored before statusListener is installed, so the first plug-out event
        // can already find it.
        statusCallback = callback;
        a_2.g = statusListener;
    }

    @Override
    public void disconnect() {
        a_2.b();
    }
    @Override
    public void setLogEnabled(boolean enabled) {
        a_2.a(enabled);
    }

    @Override
    public void startWaitingCard(CardParam cardRequest, KeyListener listener) {
        // This object keeps its own copy of the request, while the bridge stores the same request
        // for the later PBOC read.
        cardParam = cardRequest;
        device.submitTask(cardRequest, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Values come from Mf60Bridge.startWaitingCard: 1 magnetic, 0 IC, -2 contactless, -998
                // unsupported card, -999 open error. Only the last two become failures. A
                // contactless read still reaches onCardEvent as -2, which is the same number that
                // the unsupported-card failure reports.
                int statId = (int) result;
                // Only the -999 and -998 results become failures, reported as -1 and -2. Every
                // other value, including -2 for contactless, is passed to onCardEvent.
                if (statId == -999) {
                    listener.onFailure(-1,"startWaitingCard error");
                } else if (statId == -998) {
                    listener.onFailure(-2,"cardType error");
                } else {
                    listener.onCardEvent(statId);
                }

            }

        });
    }

    @Override
    public void readPbocIcData(CardDataListener listener) {
        // Must follow startWaitingCard, because the bridge reads the amount from the request saved
        // there. A null CardInfo becomes code -1.
        device.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                CardInfo info = (CardInfo) result;

                if (info != null) {
                    listener.onCardData(info);
                } else {
                    listener.onFailure(-1,"startPBOCReadICData error");
                }

            }

        });
    }

    @Override
    public void readIcData(CardListener listener) {
        // A null result, from any error status in the track read, becomes code -1.
        device.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                CardInfo info = (CardInfo) result;

                if (info != null) {
                    listener.onCard(info);
                } else {
                    listener.onFailure(-1,"startPBOCReadICData error");
                }

            }

        });
    }

    @Override
    public void inputPin(InputPinBean request, PbocListener callback) {
        device.submitTask(request, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Device errors and non-OK key results both arrive as null, so both report -1.
                CardInfo info = (CardInfo) result;

                if (info != null) {
                    callback.onCardInfo(info);
                } else {
                    callback.onFailure(-1,"inputPin error");
                }
            }
        });

    }

    @Override
    public void calculateMac(String data, device.model.ResultCallback callback) {
        device.submitTask(data, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // This local data hides the method's data parameter inside the callback.
                byte[] data = (byte[]) result;

                if (data != null) {
                    callback.onData(data);
                } else {
                    callback.onFailure(-1,"calculateMac error");
                }
            }
        });
    }

    @Override
    public void onlineProcess(CommandData commandData, PbocDataListener listener) {
        device.submitTask(commandData, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // A non-null result here carries no fields, so the listener gets an empty
                // NotifyPBOCData.
                NotifyPBOCData data = (NotifyPBOCData) result;
                if (data != null) {
                    listener.onPbocData(data);
                } else {
                    listener.onFailure(-1,"onLineICProcess error");
                }
            }
        });

    }

    @Override
    public void cancelOperation(TimeData timeData, PinListener listener) {
        // Never reaches the runner or the device and only calls onCancel.
        listener.onCancel();
    }

    @Override
    public void resetDevice(SwipeListener swipeListener) {
        device.submitTask(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // onComplete is called whatever the task returns.
                swipeListener.onComplete();

            }

        });
    }


    /**
     * Field initializers run before the constructor body, so both handlers exist before any method
     * can install them. In both handlers, a logs plug-in and b logs plug-out.
     */
    a_2.e pluginListener = new a_2.e() {
        @Override
        public void a(String deviceName) {
            Log.i("MF60DeviceImpl", "listener device_Plugin " + deviceName);
        }

        @Override
        public void b(String deviceName) {
            Log.i("MF60DeviceImpl", "listener device_Plugout " + deviceName);
        }
    };
    /**
     * Stays null until setStatusListener runs, so plug-out events before that are only logged.
     */
    ScanListener statusCallback = null;
    a_2.e statusListener = new a_2.e() {
        @Override
        public void a(String deviceName) {
            Log.i("MF60DeviceImpl", "deviceStatusObserverlistener device_Plugin " + deviceName);
        }

        @Override
        public void b(String deviceName) {
            Log.i("MF60DeviceImpl", "deviceStatusObserverlistener device_Plugout " + deviceName);
            // The null check lets plug-out events arrive before any status callback has been
            // registered.
            if (statusCallback != null) {
                statusCallback.onDeviceLost();
            }

        }
    };

}
