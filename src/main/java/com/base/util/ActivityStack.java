/*
 * Keeps open activities in one static stack so they can be finished singly, by exact class, from
 * the top or all at once. getInstance hands out one shared object, but the stack itself is static.
 * The stack is created on the first push, and every other method reads it directly, so a push must
 * come first.
 */
package com.base.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    private static Stack<Activity> activities;
    private static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    private void initStack() {
        if (null == activities) {
            activities = new Stack<>();
        }
    }

    /**
     * Appends at the top; pushing the same activity twice tracks it twice.
     */
    public void push(Activity task) {
        initStack();
        activities.add(task);
    }

    /**
     * finishActivity.
     *
     * @param task activity
     */

    public void finishActivity(Activity task) {
        if (task != null) {
            // remove drops only the first matching entry, so an activity pushed twice stays
            // tracked once.
            activities.remove(task);
            task.finish();
        }
    }

    /**
     * finishAllActivities.
     */

    public void finishAllActivities() {
        // Entries that are null or already finishing are skipped; the stack is cleared after the
        // loop, so indexes never shift during it.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        activities.clear();
    }

    public void finishAllExceptRoot() {
        // Starting at index 1 leaves the root activity running. The entries above the root are
        // then removed, so the root stays tracked.
        for (int i = 1, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        // For example, four entries shrink to the root at index 0, and an empty stack stays empty.
        activities.setSize(Math.min(1, activities.size()));
    }

    /**
     * get top activity.
     *@return
     */

    public Activity getTopActivity() {
        // The most recently pushed entry; lastElement throws NoSuchElementException on an empty
        // stack.
        return activities.lastElement();
    }

    /**
     * finish current activity.
     */

    public void finishTopActivity() {
        Activity activity = activities.lastElement();
        finishActivity(activity);
    }


    /**
     * finishActivity.
     *
     * @param cls 指定的activity一class
     */

    public void finishActivitiesByClass(Class<?> cls) {
        // The match is on the exact class, so subclasses are kept. Matches are gathered first
        // because removing inside the for-each loop would throw ConcurrentModificationException.
        List<Activity> task_list = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                task_list.add(activity);
            }
        }
        activities.removeAll(task_list);

        for (Activity activity : task_list) {
            finishActivity(activity);
        }
    }

    /**
     * exit Application.
     *
     * @param context context
     */

    public void exitApp(Context context) {
        try {
            finishAllActivities();
        } catch (Exception ignored) {
        }
    }
}
