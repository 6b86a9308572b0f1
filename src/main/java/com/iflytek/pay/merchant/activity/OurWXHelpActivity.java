/*
 * Help screen that shows the bundled PDF "wx_help.pdf" in a PDFView, with a back button that
 * finishes the activity. initViews binds the title bar and the PDF view, then loads the asset
 * starting at default page 1 with vertical swiping. The activity registers itself as the
 * page-change, load-complete and draw listener for each load, so both loader methods need pdfView
 * to be assigned before they run.
 */
package com.iflytek.pay.merchant.activity;

import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.databinding.ActivityOurWxHelpBinding;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

/**
 * 微信认证说明页面
 */
public class OurWXHelpActivity extends BaseActivity<ActivityOurWxHelpBinding> implements OnPageChangeListener,
        OnLoadCompleteListener, OnDrawListener {
    private PDFView pdfView;
    private LinearLayout backLayout;
    private TextView titleView;

    /**
     * Takes a File, where loadPdf takes a file name. The chained settings differ only in the first
     * int and the swipeVertical(...) flag.
     */
    private void loadPdfFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(6)
                .onPageChange((OnPageChangeListener) this)
                .onLoad((OnLoadCompleteListener) this)
                .onDraw((OnDrawListener) this)
                .showMinimap(false)
                .swipeVertical(false)
                .enableSwipe(true)
                .load();
    }

    private void loadPdf(String fileName) {
        // fromAsset reads the named file from the APK's assets folder, not from storage.
        pdfView.fromAsset(fileName)
                .defaultPage(1)
                .onPageChange((OnPageChangeListener) this)
                .onLoad((OnLoadCompleteListener) this)
                .onDraw((OnDrawListener) this)
                .showMinimap(false)
                .swipeVertical(true)
                .enableSwipe(true)
                .load();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setStatusBarStyle(true);
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        titleView.setText("使用说明");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // pdfView must be assigned here before loadPdf, because the loader chain starts from this
        // field.
        pdfView = (PDFView) findViewById(R.id.pdfView);

        // The name must match a file under assets exactly, including the extension.
        loadPdf("wx_help.pdf");

    }

    /**
     * These three overrides satisfy the three listeners, which this activity passes to the PDF view while
     * loading. Their bodies are empty, so those callbacks change nothing.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float draworiginalpagewidth, float draworiginalpageheight, int i) {
    }

    @Override
    public void loadComplete(int page) {
    }

    @Override
    public void onPageChanged(int oripage, int curpage) {
    }
}
