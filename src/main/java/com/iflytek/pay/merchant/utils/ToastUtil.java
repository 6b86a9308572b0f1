/*
 * Shows a long, centred toast whose view is inflated from a custom layout with the given text in
 * its text view. The constructor stores the activity, which each call uses to inflate the layout.
 */
package com.iflytek.pay.merchant.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.pay.merchant.R;

/**
 * Toast工具类
 */
public class ToastUtil {
    private Activity activity;
    public  ToastUtil(Activity activity){
        this.activity=activity;
    }
    public  void showToast(String toastContent){
        Toast toast=new Toast(activity.getApplicationContext());
        View view=LayoutInflater.from(activity).inflate(R.layout.activity_taost,null);
        TextView textView=view.findViewById(R.id.taost_text);
        textView.setText(toastContent);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
