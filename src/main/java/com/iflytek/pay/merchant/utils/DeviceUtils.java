package com.iflytek.pay.merchant.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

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

    /** A UUID as 32 hex digits, made from the Android id: fixed for this app on this device (the reader's wake-up beacon carries it). */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString().replace("-", "");
    }
}
