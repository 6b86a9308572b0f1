package com.base;

import android.app.Application;

/**
 * Base application of the com.base layer: the server address, the files root and the login token,
 * all static so that requests and screens read them without a context.
 */
public class BPApplication extends Application {

    /** Set after login; sent with every request (form field and header "token"). */
    public static String token;
    /** The merchant server, from the resource string base_url. */
    public static String baseUrl;
    private static BPApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        baseUrl = getString(R.string.base_url);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getServerUrl() {
        return baseUrl;
    }

    public static String getRootDir() {
        return instance.getExternalFilesDir(null).getPath();
    }
}
