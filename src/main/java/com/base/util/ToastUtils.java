/*
 * Shows a toast of the given text or string resource for the given duration, such as
 * Toast.LENGTH_SHORT.
 */
package com.base.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
