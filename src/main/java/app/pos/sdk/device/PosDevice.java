/*
 * Connects to the device over Bluetooth as a singleton CommandController, reporting connection
 * changes through the DeviceCallback given at first creation.
 */
package app.pos.sdk.device;

import android.content.Context;

import app.ktc.device.CommandController;
import app.ktc.device.DeviceCallback;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.h;

public class PosDevice extends CommandController {
	static PosDevice instance;

	public PosDevice(Context context, final DeviceCallback callback) {
		super(context, callback);
		a_2.a(context, CommEnum.CONNECTMODE.BLUETOOTH, 25);
		// Registers a listener whose b method calls callback.onDisconnected and whose a method
		// does nothing.
		a_2.g = new a_2.e() {

			@Override
			public void b(String s) {
				callback.onDisconnected();
			}

			@Override
			public void a(String device) {

			}
		};
	}

	public static PosDevice getInstance(Context context, final DeviceCallback callback) {
		if (instance == null)
			instance = new PosDevice(context, callback);
		return instance;
	}

	public void getKsn() {
		a_2.s();
	}

	/**
	 * When errorInfo.b is true, saves ksnInfo and deviceInfo, calls onConnected and returns 0;
	 * otherwise calls onDisconnected and returns 1.
	 */
	public int connect(String device) {
		h errorInfo = a_2.i(device);
		if (errorInfo.b) {
			ksnInfo = a_2.d();
			deviceInfo = a_2.n();
			callback.onConnected();
		} else
			callback.onDisconnected();
		return errorInfo.b ? 0 : 1;
	}
}
