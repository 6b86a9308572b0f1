/*
 * Replaces the process-wide uncaught exception handler so that a crash is logged, written to a
 * report file and announced by a toast before the process is killed. getInstance builds the single
 * handler with a log directory, then init must run to store the Context and install it; that
 * Context is read later when package details are collected. On a crash, uncaughtException calls
 * handleException, which fills infos with version and Build fields, saves the report through
 * saveCrashInfoToFile and starts a toast thread; the process then sleeps one second and ends.
 */
package com.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 *
 */
@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";

	//系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;

	//程序的Context对象
	private Context context;

	//用来存储设备信息和异常信息
	private Map<String, String> infos = new HashMap<String, String>();

	//用于格式化日期,作为日志文件名的一部分
	private DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

	//日志存储路径
	private String logDir;

	private static CrashHandler instance;

	/**
	 * @param logPath 日志存储路径
	 */
	private CrashHandler(String logPath) {
		this.logDir = logPath;
	}

	/**
	 * 初始化
	 *
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
		// The previous handler is kept before this one replaces it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (ex == null) return;
		//不为空
		if (!handleException(ex) && defaultHandler != null) {
			//如果自定义的没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The one-second pause gives the toast thread time to appear before the process is
				// killed.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e(TAG, e.toString());
			}

			//退出程序
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	/**
	 * 单例模式
	 *
	 * @return CrashHandler实例
	 */
	public static CrashHandler getInstance(String logPath) {
		// Only the first call's logPath is used; later calls return the existing handler
		// unchanged.
		if (instance == null) {
			instance = new CrashHandler(logPath);
		}
		return instance;
	}

	/**
	 * 保存错误信息到文件中
	 *
	 * @param ex
	 * @return 返回文件名称
	 */
	private String saveCrashInfoToFile(Throwable ex) {
		StringBuffer sb = new StringBuffer();

		sb.append("---------------------sta--------------------------\n");

		for (Map.Entry<String, String> entry : infos.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// Each cause in the chain is printed after the full trace, following getCause until it
		// returns null.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		sb.append("--------------------end---------------------------");
		Log.e(TAG, sb.toString());
		try {
			String time = dateFormat.format(new Date());
			// Names follow Log_yyyyMMdd_HHmmss.log, so two crashes in the same second share one
			// file name.
			String fileName = "Log_" + time + ".log";
			// The file is written only when external storage is mounted, yet the name is returned
			// either way; null comes back only if an exception occurs while writing.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(logDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(logDir + File.separator + fileName);
				try {
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
			}
			return fileName;
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing file...", e);
		}
		return null;
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) return false;
		//收集设备参数信息
		collectDeviceInfo(context);

		//保存日志文件
		String file = saveCrashInfoToFile(ex);
		if (!TextUtils.isEmpty(file)) {
			String logFile = "\n错误信息保存于" + logDir;
		}

		//使用Toast来显示异常信息
		new Thread() {
			@Override
			public void run() {
				//Toast 显示需要出现在一个线程的消息队列中
				Looper.prepare();
				Toast toast = Toast.makeText(context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				// loop does not return, so this thread runs until the process is killed.
				Looper.loop();
			}
		}.start();
		return true;
	}

	public void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the text "null".
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				infos.put("versionName", versionName);
				infos.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "CrashHandleran.NameNotFoundException---> error occured when collect package info", e);
		}
		// Every declared field of Build is read with get(null), which works for static fields; a
		// field whose read or toString throws, such as one holding null, is logged and skipped.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				infos.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
				Log.e(TAG, "CrashHandler.NameNotFoundException---> an error occured when collect crash info", e);
			}
		}
	}
}
