package com.base.pickphoto.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CameraPathHelper {

    /** A new file name for a photo in AppConfig.cameraDir, e.g. IMG_20240101_120000.jpg. */
    public static String newCameraPath() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
    }
}
