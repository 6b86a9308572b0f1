package com.base.net;

/**
 * Synchronous request for callers that are already off the main thread.
 */
public final class HttpUtil {

    public static String request(String url, UrlParameters parameters) throws Exception {
        return NetworkUtils.post(url, parameters);
    }
}
