package com.base.net;

import com.base.BPApplication;

public class NetConfig {
    /** Relative image paths (banners) are served by the merchant server. */
    public static String imageBaseUrl = BPApplication.getBaseUrl();
}
