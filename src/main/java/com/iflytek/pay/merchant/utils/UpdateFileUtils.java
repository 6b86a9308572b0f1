package com.iflytek.pay.merchant.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Files the app writes: the pictures the camera takes for recognition, and the downloaded APK.
 */
public final class UpdateFileUtils {
    /** Where the APK download goes; set by prepareApkFile. */
    public static File apkFile;
    /** Whether external storage is mounted for the download; set by prepareApkFile. */
    public static boolean sdCardReady;

    private UpdateFileUtils() {
    }

    /** The picture file of a single-picture capture (a bank card). */
    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /** The picture file of one side of a two-picture capture, e.g. "one" and "two". */
    public static File getPicFileWithPrefix(Context context, String prefix) {
        return new File(context.getFilesDir(), prefix + "pic.jpg");
    }

    public static void prepareApkFile(String appName) {
        sdCardReady = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        apkFile = new File(dir, appName + ".apk");
    }
}
