/*
 * Android service that downloads an APK from a URL in its start intent, shows progress in an
 * ongoing notification and then opens the system package installer. onStartCommand reads the app
 * name and URL, prepares the target file through UpdateFileUtils and, when sdCardReady is set,
 * posts the notification and starts a background thread. That thread streams the file to disk,
 * updating the notification as it goes, then sends a message to the handler, which starts the
 * installer on success or makes the notification dismissible on failure. The service stops itself
 * in both cases.
 */
package com.iflytek.pay.merchant.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.iflytek.pay.merchant.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载apk文件，并弹出通知
 */

public class UpdateService extends Service {
    private String appName ;
    private static String downloadUrl;

    /** 声明一个设置通知的Intent */
    private Intent installIntent;
    /** 通知的PendingIntent */
    private PendingIntent pendingIntent;
    // 定义下载任务结束后发送的消息
    private static final int MSG_INSTALL = 1;
    private static final int MSG_DOWNLOAD_FAILED = 0;
    private static final int TIMEOUT_MS = 10000;

    /** 通知的view必须是RemoteViews主要是：使用remoteView.setXXX更新Progress */
    private RemoteViews remoteViews;
    /** 定义Notification属性 */
    private NotificationManager notificationManager;
    private Notification notification;
    public static final String INSTALL_APK = "Install_Apk";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts the service without redelivering one;
        // with no URL to fetch, that start is simply stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        appName=intent.getStringExtra("Key_App_Name");
        downloadUrl=intent.getStringExtra("Key_Down_Url");
        // UpdateFileUtils.apkFile is the download target that the thread and the install branch of
        // the handler read later.
        UpdateFileUtils.prepareApkFile(appName);
        // 判断SD卡是否插入
        if (UpdateFileUtils.sdCardReady) {
            // Must run before startDownload, because the thread writes progress into the
            // remoteViews, notification and notificationManager set up here.
            showDownloadNotification();
            startDownload();
        } else {
            Toast.makeText(this, R.string.insert_card, Toast.LENGTH_SHORT).show();
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }
    /** 创建通知到通知栏 */
    public void showDownloadNotification() {
        int icon = R.drawable.ic_launcher;
        CharSequence tickerText = appName+getString(R.string.is_downing);
        long when = System.currentTimeMillis();
        notification = new Notification(icon, tickerText, when);
        /** 放置在"正在运行"栏目中 */
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
        remoteViews.setTextViewText(R.id.notificationTitle, appName+getString(R.string.is_downing));
        remoteViews.setTextViewText(R.id.notificationPercent, "0%");
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = remoteViews;

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        /** 用notificationManager的notify方法通知用户生成标题栏消息通知 */
        notificationManager.notify(R.layout.notification_item, notification);
    }

    public void startDownload() {
        new DownloadThread().start();
    }
    /** 开始下载文件的线程 */
    private class DownloadThread extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            try {
                long downloadSize = downloadFile(downloadUrl, UpdateFileUtils.apkFile.toString());
                // A download of zero bytes counts as a failure, like any exception, including the
                // 404 case; results go to the handler as messages rather than acting from this
                // thread.
                if (downloadSize > 0) {
                    message.what = MSG_INSTALL;
                    handler.sendMessage(message);
                } else {
                    message.what = MSG_DOWNLOAD_FAILED;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = MSG_DOWNLOAD_FAILED;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 下载APK文件并记录下载的尺寸
     * @param urlstr     APK下载地址
     * @param path       下载到本地的保存路径
     */
    public long downloadFile(String urlstr, String path) throws Exception {
        int percent = 0;
        int bytesSum = 0;
        int length;
        HttpURLConnection httpConn;
        InputStream inputstream;
        URL url = new URL(urlstr);
        httpConn = (HttpURLConnection) url.openConnection();
        httpConn.setConnectTimeout(TIMEOUT_MS);
        httpConn.setReadTimeout(TIMEOUT_MS);
        // getContentLength returns -1 when the server sends no length; progress then shows only
        // its first step.
        int contentLength = httpConn.getContentLength();
        int statusCode = httpConn.getResponseCode();
        // Only 404 is rejected here; for other error codes getInputStream throws, and the
        // exception reaches the thread's catch.
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            throw new Exception("fail!");
        }
        inputstream = null;
        OutputStream outputStream = null;
        try {
            inputstream = httpConn.getInputStream();
            // Opening with append false truncates any file already at path.
            outputStream = new FileOutputStream(path, false);
            byte buffer[] = new byte[1024];

            while ((length = inputstream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                bytesSum += length;
                // The first chunk always moves the bar to 3%; after that it moves one 3% step
                // whenever the downloaded share minus 3 reaches the current value, e.g. at 6% of
                // bytes it goes from 3 to 6. The 100L keeps bytesSum*100 from overflowing int.
                if (percent == 0 || (contentLength > 0 && (bytesSum * 100L / contentLength - PROGRESS_STEP) >= percent)) {
                    percent += PROGRESS_STEP;
                    remoteViews.setTextViewText(R.id.notificationPercent, percent + "%");
                    remoteViews.setProgressBar(R.id.notificationProgress, 100, percent, false);
                    notification.contentView = remoteViews;
                    notificationManager.notify(R.layout.notification_item, notification);
                }
            }
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
            if (inputstream != null) {
                inputstream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
        // The byte count written, which the thread compares with zero to decide success.
        return bytesSum;
    }
    private static final int PROGRESS_STEP = 3; // 每增加3%更新一次进度

    /** 下载结束后安装apk，失败时让通知可被清除 */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INSTALL:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri contentUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        // 从 API 24 开始，需要使用 FileProvider
                        contentUri = FileProvider.getUriForFile(UpdateService.this,
                            "com.iflytek.pay.merchant.provider",
                            UpdateFileUtils.apkFile);
                        // Without this grant the installer cannot read the content URI; the
                        // authority string above must match a FileProvider registered for this
                        // package.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        // API 24 之前使用 file:// URI
                        contentUri = Uri.fromFile(UpdateFileUtils.apkFile);
                        intent.setAction(Intent.ACTION_VIEW);
                    }
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    startActivity(intent);
                    // Once the installer activity is started, the progress notification is removed
                    // and the service stops.
                    notificationManager.cancel(R.layout.notification_item);
                    UpdateService.this.stopSelf();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    // 下载失败，通知可被清除
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);
                    UpdateService.this.stopSelf();
                    break;
            }
        };
    };

    private void installApk() {
        Uri uri = Uri.fromFile(UpdateFileUtils.apkFile);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(installIntent);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service works only through start commands and offers no binding
        // interface.
        return null;
    }



}
