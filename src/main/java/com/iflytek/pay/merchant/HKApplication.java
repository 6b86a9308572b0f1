package com.iflytek.pay.merchant;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.BPApplication;
import com.base.config.AppConfig;
import com.base.util.CrashHandler;
import com.iflytek.pay.merchant.models.UserInfo;
import com.iflytek.pay.merchant.utils.SharedPreferencesUtil;

/**
 * The app's Application: the logged-in merchant, the application context, the location that
 * HomeActivity's map callback fills, and the POS serial/batch counters.
 */
public class HKApplication extends BPApplication {
    private static Context appContext;
    private static UserInfo currentUser;

    /** City of the last location fix. */
    public static String city = "";
    /** Province of the last location fix. */
    public static String province = "";
    /** Longitude of the last fix, four decimals. */
    public static String longitude = "";
    /** Latitude of the last fix, four decimals. */
    public static String latitude = "";

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance(AppConfig.logDir).init(this);
        appContext = getApplicationContext();
        SharedPreferencesUtil.init(appContext, "user");
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    /** The merchant record: the logged-in user, into which the merchant-info reply is copied. */
    public static UserInfo getMerchantInfo() {
        return currentUser;
    }

    /** POS trace number, 000001..999999, kept across starts. */
    public static String nextSerialNo() {
        return nextNumber("serialNo");
    }

    /** POS batch number, 000001..999999, kept across starts. */
    public static String nextBatchNo() {
        return nextNumber("batchNo");
    }

    private static synchronized String nextNumber(String key) {
        SharedPreferences prefs = appContext.getSharedPreferences("pos", Context.MODE_PRIVATE);
        int next = prefs.getInt(key, 0) % 999999 + 1;
        prefs.edit().putInt(key, next).apply();
        return String.format("%06d", next);
    }
}
