/*
 * Shows a web page for WeChat certification and lets the user save a snapshot of part of the
 * screen to the gallery. initViews starts a MerchantApi query, and the reply comes back through
 * onSuccess; for request 100231 with code "0", onSuccess passes the returned text to loadWebPage
 * as the URL to open in binding.webVote. Every page start shows loadingDialog and every page
 * finish calls onLoadStep, so the loading mask covers each navigation inside the view. The save
 * button renders pathRelative, hands the bitmap to UriUtils.savePicture, then inserts it into
 * MediaStore and reports the outcome with showTip. saveBitmap and captureView are standalone
 * helpers: one writes a JPEG into DCIM and registers it, the other draws any view into a new
 * bitmap.
 */
package com.iflytek.pay.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseClass.BaseActivity;
import com.base.model.Base;
import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.api.MerchantApi;
import com.iflytek.pay.merchant.databinding.ActivityOurWxBinding;
import com.iflytek.pay.merchant.utils.ToastUtil;
import com.iflytek.pay.merchant.utils.UriUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class OurWXActivity extends BaseActivity<ActivityOurWxBinding> {
    private LinearLayout backLayout;
    private TextView titleView;
    private TextView saveButton;
    private TextView helpButton;
    private ImageView qrImageView;

    private ToastUtil toastUtil;

    //加载网页
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage(String webUrl) {
        // setMixedContentMode only exists from API 21, so older devices skip it; compatibility
        // mode lets an https page load some http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webVote.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Passing true also deletes the disk cache, so the cache mode set below starts from an
        // empty cache on each call.
        binding.webVote.clearCache(true);
        binding.webVote.getSettings().setSupportZoom(true);
        binding.webVote.getSettings().setUseWideViewPort(true);
        binding.webVote.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webVote.getSettings().setLoadWithOverviewMode(true);
        binding.webVote.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webVote.getSettings().setDisplayZoomControls(false);
        binding.webVote.getSettings().setJavaScriptEnabled(true);
        // File access stays off here and for file URLs in the two settings below, so pages cannot
        // read local files through the view.
        binding.webVote.getSettings().setAllowFileAccess(false);
        binding.webVote.getSettings().setBuiltInZoomControls(true);
        binding.webVote.setWebChromeClient(new WebChromeClient());
        binding.webVote.getSettings().setDomStorageEnabled(true);
        binding.webVote.getSettings().setDatabaseEnabled(true);
        binding.webVote.getSettings().setUseWideViewPort(true);
        binding.webVote.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webVote.getSettings().setBlockNetworkImage(false);
        binding.webVote.getSettings().setGeolocationEnabled(true);  //定位
        binding.webVote.getSettings().supportMultipleWindows();     //多窗口
        binding.webVote.getSettings().setNeedInitialFocus(true);    //当webview调用requestFocus时为webview设置节点
        binding.webVote.getSettings().setLoadsImagesAutomatically(true);    //支持自动加载图片
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and fetches from the
        // network only when nothing is cached.
        binding.webVote.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);   //设定缓存模式
        binding.webVote.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);   //提高渲染的优先级
        binding.webVote.getSettings().setAppCacheEnabled(true);     //开启 Application Caches 功能
        binding.webVote.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webVote.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webVote.canGoBack();        //是否可以后退
        // These callbacks pair the dialog: onPageStarted shows it and onPageFinished calls
        // onLoadStep, the same base-class step onSuccess uses to close the mask.
        binding.webVote.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onLoadStep();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps link clicks and redirects
                // inside the WebView instead of handing them to an external app.
                view.loadUrl(url);
                return true;
            }
        });
        binding.webVote.loadUrl(webUrl);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        setStatusBarStyle(true);
        // The request is sent before the views are looked up; its result arrives later in
        // onSuccess, which needs the binding but not these fields.
        new MerchantApi(this, Base.getClassType()).queryWxApplyUrl();
        backLayout = (LinearLayout) findViewById(R.id.btn_left);
        titleView = (TextView) findViewById(R.id.title_name);
        helpButton = (TextView) findViewById(R.id.tv_activity_help);
        saveButton = (TextView) findViewById(R.id.tv_activity_sava);
        qrImageView = (ImageView) findViewById(R.id.tv_activity_our_wx);

        backLayout.setOnClickListener(view -> finish());
        toastUtil = new ToastUtil(this);

        titleView.setText("微信认证");
        saveButton.setOnClickListener(v -> {

            // Enabling and then building the drawing cache makes getDrawingCache return a bitmap
            // of pathRelative as it is currently drawn.
            binding.pathRelative.setDrawingCacheEnabled(true);
            binding.pathRelative.buildDrawingCache();
            Bitmap bitmap = binding.pathRelative.getDrawingCache();


            UriUtils.savePicture(bitmap);

            Bitmap bitmap1 = Bitmap.createBitmap(bitmap);

            // insertImage returns null when MediaStore cannot store the image; the title and
            // description are both empty strings.
            if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap1, "", "") == null) {
                showTip("图片保存失败");
                return;
            }

            //最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));

            showTip("图片保存成功");
        });
        helpButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, OurWXHelpActivity.class);
            startActivity(intent);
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

    @Override
    public void onSuccess(Base params, int requestId) {
        // onLoadStep runs before the switch, so the mask closes for every reply, including ids
        // this screen ignores.
        super.onSuccess(params, requestId);
//        关闭遮罩层和刷新上拉下拉控件
        onLoadStep();
        switch (requestId) {
            case 100231:
                // Code "0" means the query worked, and getDatas() holds the page address; any
                // other code shows the server's message and loads nothing.
                if (params.getCode().equals("0")) {
                    loadWebPage(params.getDatas());
                } else {
                    showTip(params.getMsg());
                }
                break;
        }
    }




    //
    // 保存图片到相册
    //
    public void saveBitmap(Bitmap bitmap) {
        // sdCardExist:判断有无SDCard
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

        // With external storage not mounted the method returns silently and writes nothing.
        if (!sdCardExist) {
            return;
        }

        File storageRoot = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        storageRoot = storageRoot.getAbsoluteFile();

        // mkdir creates only the last folder, so this relies on the parent of DCIM already
        // existing.
        if (!storageRoot.exists()) {
            storageRoot.mkdir();
        }

        // The file name is the current time in milliseconds, for example 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(storageRoot, fileName);
        // try-with-resources closes the stream on every path; quality 100 is JPEG's highest
        // setting.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            // This overload copies the file at the path into MediaStore under fileName as its
            // title; if the file is missing, the exception is only printed.
            MediaStore.Images.Media.insertImage(getApplication()
                    .getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A scan broadcast with the file's Uri asks the media scanner to index that one file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }


    /**
     * 对传入的view进行截图
     */
    public static Bitmap captureView(View view) {
        // For an ImageView holding a BitmapDrawable, the drawable's own bitmap is returned as it
        // is, so padding and scaling in the view are not reflected.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        // Clearing focus first keeps focus highlighting out of the rendered image.
        view.clearFocus();
        // The bitmap matches the view's current size; a view that has not been laid out has width
        // 0, and createBitmap throws IllegalArgumentException for a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaching the bitmap from the canvas leaves the drawn bitmap as the only result the
            // caller holds.
            canvas.setBitmap(null);
        }
        return bitmap;
    }

}
