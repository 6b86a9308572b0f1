/*
 * Builds app dialogs from fixed layouts and styles: loading and progress indicators, a two-button
 * confirm dialog, an input dialog and a one-button notice. The confirm, input and notice builders
 * read their texts, content gravity and cancelable flag from a DialogListener; a null title or
 * content hides that view, while a null button label falls back to a default. These three also
 * stretch the window to AppConfig.screenWidth. No click handler here dismisses the dialog, so
 * closing it after a click is left to the listener.
 */
package com.base.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.base.R;
import com.base.config.AppConfig;

public class DialogFactory {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_common_loading_indicator);
        // Touching outside does not close it, but the back key still cancels it because cancelable
        // keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 加载进度条dialog
     * @param context
     * @param title 标题文本
     * @return
     */
    public static Dialog createProgressDialog(final Context context, String title) {
        // Progress and button dialogs use the dialog03 style, while loading dialogs use dialog.
        Dialog dialog = new Dialog(context, R.style.dialog03);
        dialog.setContentView(R.layout.dialog_progressbar);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_title_dialog_pergressbar);
        textView.setText(title);
        return dialog;
    }

    /**
     * 取消，确定对话框
     * @param context
     * @param listener listener.onCancel(view);
     *                 listener.onConfirm(view, "");
     * @return
     */
    public static Dialog createTwoButtonDialog(final Context context, final DialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog03);
        dialog.setContentView(R.layout.dialog_common_two_btn_1);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_two_btn_title);
        TextView content = (TextView) dialog.findViewById(R.id.dialog_two_tv_content);
        // A null value hides the view rather than showing empty text; content gravity is applied
        // even when content is hidden.
        if (listener.getTitle() == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(listener.getTitle());
        }
        if (listener.getContent() == null) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(listener.getContent());
        }
        content.setGravity(listener.getGravity());

        Button textLeft = (Button) dialog.findViewById(R.id.dialog_two_btn_left);
        if (listener.getLeftText() == null) {
            textLeft.setText("取消");
        } else {
            textLeft.setText(listener.getLeftText());
        }
        textLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        });
        Button textRight = (Button) dialog.findViewById(R.id.dialog_two_btn_right);
        // Only the right button is tinted with AppConfig.headerBgColor.
        textRight.setTextColor(AppConfig.headerBgColor);
        if (listener.getRightText() == null) {
            textRight.setText("确认");
        } else {
            textRight.setText(listener.getRightText());
        }
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback gets an empty string here, since this dialog has no input
                // field.
                listener.onConfirm(v, "");
            }
        });
        // cancelable is read as a field, not a getter, and decides whether the back key closes the
        // dialog.
        dialog.setCancelable(listener.cancelable);
        // The window attributes are read, changed and written back, because changing the params
        // object alone does not resize the window.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppConfig.screenWidth;
        dialog.getWindow().setAttributes(params);

        return dialog;
    }

    public static Dialog createLoadingDialogWithMessage(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_common_loading_indicator);

        // Same layout as createLoadingDialog, with the message placed in its loading_info text
        // view.
        TextView textView = (TextView) dialog.findViewById(R.id.loading_info);
        textView.setText(msg);

        // Only cancelability is set; outside-touch behavior is left to the style.
        dialog.setCancelable(true);

        return dialog;
    }

    /**
     * 取消，确定对话框(输入框)
     * @param context
     * @param listener
     * @return
     */
    public static Dialog createInputDialog(final Context context, final DialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog03);
        // Uses the editable layout variant, whose content view is an EditText.
        dialog.setContentView(R.layout.dialog_common_two_btn);
        if (listener.getTitle() == null) {
            TextView title = (TextView) dialog.findViewById(R.id.dialog_two_btn_title);
            title.setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.dialog_two_btn_title)).setText(listener.getTitle());
        }
        final EditText content = (EditText) dialog.findViewById(R.id.dialog_two_et_content);
        if (listener.getContent() == null) {
            content.setVisibility(View.GONE);
        } else {
            // Here content is shown as a hint, not as text, so the field starts empty.
            content.setHint(listener.getContent());
        }

        Button textLeft = (Button) dialog.findViewById(R.id.dialog_two_btn_left);
        if (listener.getLeftText() == null) {
            textLeft.setText("取消");
        } else {
            textLeft.setText(listener.getLeftText());
        }
        textLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        });
        Button textRight = (Button) dialog.findViewById(R.id.dialog_two_btn_right);
        textRight.setTextColor(AppConfig.headerBgColor);
        if (listener.getRightText() == null) {
            textRight.setText("确认");
        } else {
            textRight.setText(listener.getRightText());
        }
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text is trimmed; blank input shows a toast and leaves the dialog
                // open, and only non-blank text reaches onConfirm.
                String trim = content.getText().toString().trim();
                if (trim == null || trim.equals("")) {
                    Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onConfirm(v, trim);
                }
            }
        });
        dialog.setCancelable(listener.cancelable);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppConfig.screenWidth;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 单个按钮点击
     * @param context
     * @param listener
     * @return
     */
    public static Dialog createSingleButtonDialog(final Context context, final DialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog03);
        dialog.setContentView(R.layout.dialog_common_two_btn_1);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_two_btn_title);
        TextView content = (TextView) dialog.findViewById(R.id.dialog_two_tv_content);
        if (listener.getTitle() == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(listener.getTitle());
        }
        if (listener.getContent() == null) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(listener.getContent());
        }
        content.setGravity(listener.getGravity());

        Button textLeft = (Button) dialog.findViewById(R.id.dialog_two_btn_left);
        // The left button and the divider between the buttons are hidden so the right button
        // stands alone.
        textLeft.setVisibility(View.GONE);
        View view_middle = dialog.findViewById(R.id.dialog_two_view_middle);
        view_middle.setVisibility(View.GONE);

        Button textRight = (Button) dialog.findViewById(R.id.dialog_two_btn_right);
        // This dialog takes its label from getSingleButtonText rather than getRightText, and its
        // button keeps the layout's color.
        if (listener.getSingleButtonText() == null) {
            textRight.setText("确认");
        } else {
            textRight.setText(listener.getSingleButtonText());
        }
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v, "");
            }
        });
        dialog.setCancelable(listener.cancelable);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppConfig.screenWidth;
        dialog.getWindow().setAttributes(params);

        return dialog;
    }
}
