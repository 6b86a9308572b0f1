/*
 * Shows a web page or an HTML string passed in the "url" extra, under the title from the "title"
 * extra. It sets the WebView options and installs a chrome client that asks the user before
 * granting geolocation to a page. The active WebViewClient hands non-http(s) links to the system.
 * It loads http(s) links in place, each with a Referer header set to the URL loaded before it.
 */
package com.iflytek.pay.merchant.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.baseClass.BaseActivity;
import com.iflytek.pay.merchant.databinding.ActivityWebBinding;

import java.util.HashMap;
import java.util.Map;

public class MyWebActivity extends BaseActivity<ActivityWebBinding> {
    private String url,title;
    SslErrorHandler sslHandler;
    /**
     * Holds the Referer for the next link the user follows in the page. It starts with a fixed
     * value and becomes each newly loaded URL.
     */
    private String refererUrl = "https://msdev.czb365.com/pay";
    @Override
    protected void initViews() {
        // The "url" extra must be present, because the load at the end calls startsWith on it.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        binding.llRoot.setOnClickListener(v -> finishWithAnimation());
        binding.titleName.setText(title);


        // setMixedContentMode exists from API 21, so older devices keep their default behaviour.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            binding.webVote.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webVote.clearCache(true);
        binding.webVote.getSettings().setSupportZoom(true);  //支持缩放
        binding.webVote.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        binding.webVote.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webVote.getSettings().setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        binding.webVote.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        binding.webVote.getSettings().setDisplayZoomControls(false);  //隐藏原生的缩放控件
        binding.webVote.getSettings().setJavaScriptEnabled(true);   //启用支持javascript
        binding.webVote.getSettings().setAllowFileAccess(true);   //允许访问文件
        binding.webVote.getSettings().setBuiltInZoomControls(true);         //设置支持缩放

        binding.webVote.setWebChromeClient(new WebChromeClient());

        binding.webVote.getSettings().setDomStorageEnabled(true); //启用 DOM storage
        binding.webVote.getSettings().setDatabaseEnabled(true); //启用数据库存储
        binding.webVote.getSettings().setPluginState(WebSettings.PluginState.ON); //启用浏览器插件
        binding.webVote.getSettings().setBlockNetworkImage(false); //不禁止加载网络图片
        //启用定位
        binding.webVote.getSettings().setGeolocationEnabled(true);
        //处理网页的定位权限请求
        binding.webVote.setWebChromeClient(new GeolocationChromeClient());
        binding.webVote.getSettings().supportMultipleWindows();   // 多窗口
        binding.webVote.getSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        binding.webVote.getSettings().setLoadsImagesAutomatically(true); //设置web支持自动加载图片
        binding.webVote.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓存模式
        binding.webVote.getSettings().setRenderPriority( WebSettings.RenderPriority.HIGH); //设置网页渲染的优先级
        binding.webVote.getSettings().setAppCacheEnabled(true); //启用 H5 应用缓存
        // Pages loaded from file URLs cannot reach other file or cross-origin content, although
        // general file access stays on.
        binding.webVote.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webVote.getSettings().setAllowFileAccessFromFileURLs(false);

        //获取数据库路径
        String cacheDirPath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        binding.webVote.getSettings().setGeolocationDatabasePath(cacheDirPath);
        // 判断当前的 WebView 是否可以由后退返回上一页面
        binding.webVote.canGoBack();


        WebViewClient client = new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                sslHandler.proceed();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在已打开的WebView中加载
                binding.webVote.loadUrl(url);
                return true; //表示不用系统浏览器打开
            }
        };
        binding.webVote.setWebViewClient(client);

        binding.webVote.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers2 = request.getRequestHeaders();
                for (Map.Entry<String, String> entry : headers2.entrySet()) {
                    Log.e("测试header",entry.getKey()+"  "+entry.getValue());
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //非 http(s) 的链接交给系统处理
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e){
                    return false;
                }

                //处理普通的连接，带上上一页面作为 Referer
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Referer", refererUrl);
                view.loadUrl(url, headers);
                refererUrl = url;
                return true;
            }
        });

        // Only http(s) strings load as URLs, with the fixed Referer. Anything else is rendered as
        // HTML content with no base URL.
        if(url.startsWith("http://")||url.startsWith("https://")){
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Referer", "https://msdev.czb365.com/pay");
            binding.webVote.loadUrl(url,headers);
        }else{
            binding.webVote.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }

    }

    /**
     * Each permission request shows a dialog that cannot be cancelled. "允许" grants and "拒绝"
     * denies, and because the third argument is false, the choice is not remembered for later
     * requests.
     */
    private class GeolocationChromeClient extends WebChromeClient {
        /**
         * 询问用户是否授予网页定位权限
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(MyWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
