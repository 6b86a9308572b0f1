// Stand-in for the Baidu OCR SDK's CameraNativeHelper (vendor SDK, not on Maven Central): the camera's native quality check, which this stand-in camera doesn't need.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    /** Nothing to load natively: the stand-in camera starts without it. */
    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
    }
}
