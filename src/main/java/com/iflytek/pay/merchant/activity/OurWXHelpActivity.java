package com.iflytek.pay.merchant.activity;

import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.ActivityOurWxHelpBinding;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.i.a_2;
import com.joanzapata.pdfview.i.b;
import com.joanzapata.pdfview.i.c;

import java.io.File;

/**
 * 微信认证说明页面
 */
public class OurWXHelpActivity extends BaseActivity<ActivityOurWxHelpBinding> implements c,
        b, a_2 {
    private PDFView pdfView;
    private LinearLayout backButton11;
    private TextView titleView;

    /**
     * Takes a File, where loadPdf takes a file name. The chained settings differ only in the first
     * int and the c(...) flag.
     */
    private void loadPdfFile(File file) {
        pdfView.a(file)
                .a(6)
                .a((c) this)
                .a((b) this)
                .a((a_2) this)
                .b(false)
                .c(false)
                .a(true)
                .a();
    }

    private void loadPdf(String fileName) {
        pdfView.a(fileName)
                .a(1)
                .a((c) this)
                .a((b) this)
                .a((a_2) this)
                .b(false)
                .c(true)
                .a(true)
                .a();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setStatusBarStyle(true);
        backButton11 = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText("使用说明");
        backButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pdfView = (PDFView) findViewById(R.id.pdfView);

        // The help document is chosen by name alone, and the same file opens on every visit.
        loadPdf("wx_help.pdf");

    }

    /**
     * These three overrides satisfy c, b and a_2, which this activity passes to the PDF view while
     * loading. Their bodies are empty, so those callbacks change nothing.
     */
    @Override
    public void a(Canvas canvas, float draworiginalpagewidth, float draworiginalpageheight, int i) {
    }

    @Override
    public void a(int page) {
    }

    @Override
    public void a(int oripage, int curpage) {
    }
}
