/*
 * Provides three static helpers, a connectivity check, a phone-number check and an MD5 hash; an
 * instance only holds the activity and loading dialog passed to its constructor.
 */
package com.iflytek.pay.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the older screens: connectivity check, phone-number check, MD5 of a password.
 */
public class AppUtils {
    private final Activity activity;
    private final LoadingDialog loadingDialog;

    public AppUtils(Activity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches tests the whole string, e.g. "13800000000" passes while "+8613800000000" and a
        // 10-digit number fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Lower-case hex MD5 of the UTF-8 text, 32 characters. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 reads the digest as a positive number, and %032x pads it with leading
            // zeros, e.g. a digest whose first byte is 0x0f still starts with "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java platforms must provide MD5 and UTF-8, so this only turns checked exceptions
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
