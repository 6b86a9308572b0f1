package com.iflytek.pay.merchant.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this phone that the server is told: model, brand, Android version and the device id.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The Android id: 16 hex digits, fixed for this app on this device. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
