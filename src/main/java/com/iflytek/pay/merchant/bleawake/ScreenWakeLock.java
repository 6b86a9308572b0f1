/*
 * Wakes the screen briefly through one PowerManager wake lock, created in the constructor with the
 * screen-dim and acquire-causes-wakeup flags; wakeUpScreen acquires it with a 1000 ms timeout and
 * releases it at once, and isScreenOn reports whether the device is interactive.
 */
package com.iflytek.pay.merchant.bleawake;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

public class ScreenWakeLock {
    Context context;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public ScreenWakeLock(Context context) {
        super();
        this.context = context;
        powerManager = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "WakeAndLock");
    }

    public boolean isScreenOn() {
        return powerManager.isInteractive();
    }

    public void logScreenOff() {
        Log.i("cxq", "screenOff");
    }

    public void wakeUpScreen() {

        wakeLock.acquire(1000);
        wakeLock.release();
        Log.i("cxq", "screenOn");
    }

}
