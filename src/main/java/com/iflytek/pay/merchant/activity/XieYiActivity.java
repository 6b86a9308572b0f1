/*
 * Shows a web page in a WebView under a title bar. The page and the title come from the launching
 * Intent's "webUrl" and "title" extras, and the back button closes the screen.
 */
package com.iflytek.pay.merchant.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iflytek.pay.merchant.R;

public class XieYiActivity extends Activity {

    private LinearLayout backButton;
    private WebView webView;
    private TextView titleText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        backButton = findViewById(R.id.btn_left);
        titleText = findViewById(R.id.title_name);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers must supply both extras; getStringExtra returns null for a missing one.
        String title = getIntent().getStringExtra("title");
        String webUrl = getIntent().getStringExtra("webUrl");
        titleText.setText(title);
        webView = findViewById(R.id.wv_webview);//找到当前界面的webview
        webView.loadUrl(webUrl);//设置需要用webview显示的网页
        // Loading the link in the view and returning true keeps every followed link inside this
        // WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
