package com.base.view;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * A popup of choices: the listener hears which one was picked and, when the popup closes, its text.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface PopupSelectionListener {
        void onItemSelected(int index);

        void onDismissed(String value);
    }

    protected Activity activity;
    protected PopupSelectionListener listener;
    protected String selectedValue;

    public CommonPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) listener.onDismissed(selectedValue);
            }
        });
    }

    public void setListener(PopupSelectionListener listener) {
        this.listener = listener;
    }

    /** Closes the popup; it can be shown again. */
    public void dismissAndRelease() {
        if (isShowing()) dismiss();
    }
}
