package com.iflytek.pay.merchant.bleawake;

import android.annotation.TargetApi;
import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static registry of activities keyed by class. There is one entry per class, so registering a
 * second instance of the same class replaces the first. LinkedHashMap keeps registration order for
 * finishAll.
 */
public class ActivityStack {
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

    /**
     * 方法名 register
     * 说明  Activity注册
     * 参数 [activity, clazz]
     * 返回值 void
     */
    public static void register(Activity activity, Class<?> clazz) {
        activities.put(clazz, activity);
    }

    /**
     * 方法名 unregister
     * 说明 移除一个activity
     * 参数 [activity]
     * 返回值 void
     */
    public static void unregister(Activity activity) {
        // Removal keys on activity.getClass(), so it only drops an entry registered under the
        // activity's own class.
        if (activities.containsValue(activity))
            activities.remove(activity.getClass());
    }

    /**
     * 方法名 getActivity
     * 说明 按类取出已注册的activity
     * 参数 [activityClass]
     * 返回值 T
     */
    public static <T extends Activity> T getActivity(Class<T> activityClass) {
        return (T) activities.get(activityClass);
    }

    /**
     * 方法名 isAlive
     * 说明 判断一个activity是否活着
     * 参数 [activityClass]
     * 返回值 boolean
     */
    @TargetApi(17)
    public static <T extends Activity> boolean isAlive(Class<T> activityClass) {
        Activity activity = getActivity(activityClass);
        // isDestroyed() needs API 17, which is why this method carries @TargetApi(17).
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * 方法名 finishAll
     * 说明 结束所有已注册的activity并清空
     * 参数 []
     * 返回值 void
     */
    public static void finishAll() {
        if (null != activities && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
                if (!entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
        }
        // The map is cleared whether or not any finish() ran. An empty map is simply cleared
        // again.
        activities.clear();
    }
}
