/*
 * Groups Android runtime permissions into arrays and checks or requests a whole group at once.
 * Below API 23 both methods treat every permission as granted, because runtime permissions start
 * there, so requestPermissions does nothing and hasPermissions returns true.
 */
package com.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Each array groups related manifest permissions so that one call checks or requests them
     * together.
     */
    public static String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] CALENDAR_PERMISSIONS = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    public static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static String[] CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS};
    public static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static String[] PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    public static String[] SENSOR_PERMISSIONS = {Manifest.permission.BODY_SENSORS};
    public static String[] SMS_PERMISSIONS = {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS};

    /**
     * request permissions
     *
     * @param activity
     * @param permissions
     * @param request_code
     */
    public static void requestPermissions(Activity activity, String[] permissions, int request_code) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // If any one permission is missing, the whole array is requested once, including the ones
        // already granted, and the loop stops; the result arrives in the activity's
        // onRequestPermissionsResult with request_code. An empty or fully granted array requests
        // nothing.
        for (String str : permissions) {
            int permission = ContextCompat.checkSelfPermission(activity, str);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, request_code);
                break;
            }
        }
    }

    /**
     * has permissions
     *
     * @param activity
     * @param permissions
     * @return false need request
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first missing permission; an empty array yields true.
        for (String str : permissions) {
            int permission = ContextCompat.checkSelfPermission(activity, str);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
