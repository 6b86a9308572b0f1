/*
 * Process-wide settings in static fields. BaseActivity writes screen size and density on each
 * onCreate, and reads statusBarColor, headerBgColor and useDarkTheme when content is set. The
 * storage paths are fixed at class load from BPApplication.getRootDir().
 */
package com.base.config;

import android.graphics.Color;
import android.os.Environment;

import com.base.BPApplication;

public class AppConfig {

	/**
	 * 状态栏颜色
	 */
	public static String statusBarColor = "#ffffffff";

	public static int headerBgColor = Color.WHITE;

	public static int screenWidth;
	public static int screenHeight;
	public static float screenDensity;

	public static long cacheTimestamp = -1;

	public static boolean useDarkTheme = false;

	public static String cameraDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";

	public final static String rootDir = BPApplication.getRootDir();
	public final static String imageDir = rootDir + "/img";
	public final static String fileDir = rootDir + "/file";
	public final static String apkDir = rootDir + "/apk";
	public final static String logDir = rootDir + "/log";

}
