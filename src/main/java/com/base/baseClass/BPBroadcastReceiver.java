/*
 * Handles local broadcasts aimed at the app, acting only when the intent action equals the package
 * name, which is the action BaseActivity registers it under. It then reads the integer extra
 * brType: typeToast shows a toast and typeFinish finishes the activity given to the constructor.
 * Any other value, including -1 for a missing extra, is ignored.
 */
package com.base.baseClass;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class BPBroadcastReceiver extends BroadcastReceiver {

    public static class BroadcastType {
        public static final int typeToast = 99;
        public static final int typeFinish = 102;
        public static final int typeReserved = 101;
    }

    private boolean isRegistered;
    private Activity activity;

    /** The activity that a typeFinish broadcast closes (LocalBroadcastManager hands onReceive the application). */
    public BPBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction(); // 拿到intent的action
        String packageName = context.getPackageName(); // 拿到此包名
        // 用做检测的包名跟实际接受到广播的包名进行比较
        if (packageName.equals(action)) { // action 与包名一致时才处理
            int type = intent.getIntExtra("brType", -1);
            switch (type) {
                case BroadcastType.typeToast:
                    Toast.makeText(context, "收到了广播", Toast.LENGTH_SHORT).show();

                    break;
                case BroadcastType.typeFinish:
                   activity.finish();
                    break;


            }

        }
    }

}
