/*
 * Asks the user to upgrade, downloads the new APK and hands it to the system installer.
 * showUpdateDialog shows a prompt that cannot be dismissed. Confirming calls downloadUpdate, which
 * shows a horizontal progress dialog and runs downloadFile on a worker thread. downloadFile
 * streams the URL into external storage and updates that dialog, then installApk opens the file
 * with ACTION_VIEW. Cancelling, a null or empty URL, or any failure in download or install ends
 * the process. The static helpers read the installed version name and compare it with a server
 * version.
 */
package com.iflytek.pay.merchant.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.iflytek.pay.merchant.HKApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater {
    Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * Goes through the application context from HKApplication, so it needs no AppUpdater instance;
     * it returns "" when the package lookup throws NameNotFoundException.
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            versionName = HKApplication.getAppContext().getApplicationContext().getPackageManager()
                    .getPackageInfo(HKApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Whether the server's version is newer than this app's. Parts are compared one by one as
     * numbers, and a missing part counts as 0, e.g. a server "1.3.0" is newer than an app "1.2".
     * Every part must be all digits, or parseInt throws.
     */
    public static boolean isNewerThanApp(String versionNo) {
        String[] serverParts = versionNo.split("\\.");
        String[] appParts = getVersionName().split("\\.");
        int cmp = 0;
        // The loop stops at the first part that differs, e.g. server "1.10" against app "1.9":
        // part 0 gives 1 vs 1, part 1 gives 10 vs 9, so cmp becomes 1 and the result is true.
        for (int i = 0; cmp == 0 && i < Math.max(serverParts.length, appParts.length); i++) {
            int serverPart = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
            int appPart = i < appParts.length ? Integer.parseInt(appParts[i]) : 0;
            cmp = Integer.compare(serverPart, appPart);
        }
        return cmp > 0;
    }

    /**
     * Reads versionCode through the instance context and falls back to 1 when the lookup throws.
     */
    public int getVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public void downloadUpdate(final String url) {
        // The dialog is created and shown here, on the caller's thread, which must therefore be a
        // UI (Looper) thread; only the download runs on the worker thread below.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        dialog.setMessage("正在下载更新");
        dialog.show();

        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadFile(url, dialog);
                    // Waits one second on the worker thread after the last byte is written, before
                    // the installer is launched.
                    sleep(1000L);
                    installApk(file);
                    dialog.dismiss();// 结束掉进度条对话框
                } catch (Exception e) {
                    // Any exception from the download, the pause or the install terminates the
                    // whole process.
                    System.exit(0);
                    e.printStackTrace();
                    Log.d("updater", "" + e);
                }
            }
        }.start();
    }

    public void showUpdateDialog(final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置对话框的标题
        builder.setTitle("版本升级")
                .setCancelable(false)
                .setMessage("发现新版本！请及时更新")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // With nothing to download, confirming behaves like cancelling and
                                // exits.
                                if (null == url || url.equals("")) {
                                    System.exit(0);
                                } else {
                                    // 下载并安装新版本
                                    downloadUpdate(url);
                                }

                            }

                        });
        // The builder sets the dialog not cancelable, so the user must press one of the two
        // buttons.
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);

                    }
                });
        builder.create().show();
    }

    /**
     * 安装 apk
     *
     * @param file apk文件
     */
    public void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果 SDK 版本>=24，即：Build.VERSION.SDK_INT >= 24
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context,
                    "com.iflytek.pay.merchant.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // setFlags replaces all flags, so the two branches differ: the read grant on API 24
            // and later, a new task only below it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static File downloadFile(String url, ProgressDialog dialog) throws Exception {
        // When external storage is not mounted, null is returned and no connection is opened.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //创建URL
            URL url2 = new URL(url);
            //打开链接
            HttpURLConnection conne = (HttpURLConnection) url2.openConnection();
            //设置超时时间
            conne.setConnectTimeout(5 * 1000);
            // The maximum comes from the Content-Length header, which HttpURLConnection reports as
            // -1 when the server sends none.
            dialog.setMax(conne.getContentLength());//设置进度条对话框最大的加载量
            dialog.setCancelable(false);//当返回键被点击后，让对话框不消失
            //创建输入流
            InputStream is = conne.getInputStream();
            //根据当前时间给下载的文件起个名字
            long time = System.currentTimeMillis();
            //创建一个文件对象用于存储下载的数据后保存为指定文件
            File file = new File(Environment.getExternalStorageDirectory(), time + "updata.apk");
            //创建输出流
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];

            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                //将读到的字节写入文件
                fos.write(buffer, 0, len);
                // A running byte count matched to the dialog maximum, e.g. after three full reads
                // of the 1024-byte buffer it is 3072.
                total += len;
                //设置进度条对话框的进度
                dialog.setProgress(total);

            }
            //关闭流
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }
}
