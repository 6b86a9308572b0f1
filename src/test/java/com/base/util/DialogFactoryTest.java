package com.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.base.BPApplication;
import com.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class DialogFactoryTest {
    private final StringBuilder calls = new StringBuilder();
    private final DialogListener listener = new DialogListener() {
        @Override
        public void onCancel(View v) {
            calls.append("cancel;");
        }

        @Override
        public void onConfirm(View v, String text) {
            calls.append("confirm:").append(text).append(';');
        }
    };

    @Test
    public void buttonsReachTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog twoButtons = DialogFactory.createTwoButtonDialog(activity, listener);
        twoButtons.show();
        twoButtons.findViewById(R.id.dialog_two_btn_left).performClick();
        twoButtons.findViewById(R.id.dialog_two_btn_right).performClick();
        Dialog input = DialogFactory.createInputDialog(activity, listener);
        input.show();
        ((EditText) input.findViewById(R.id.dialog_two_et_content)).setText("  8848 ");
        input.findViewById(R.id.dialog_two_btn_right).performClick();
        assertEquals("cancel;confirm:;confirm:8848;", calls.toString());
    }
}
