/*
 * Reports whether at least one second has passed since the previous call; every call, allowed or
 * not, resets the single timestamp shared by all callers.
 */
package com.iflytek.pay.merchant.utils;

public class ClickThrottle {
    private static final int MIN_INTERVAL = 1000; // 最小点击间隔（毫秒）
    private static long lastClickTime;

    public static boolean isIntervalElapsed() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        boolean isElapsed = elapsedTime >= MIN_INTERVAL;
        lastClickTime = currentTime;
        return isElapsed;
    }
}
