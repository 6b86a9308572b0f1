/*
 * Builds and runs blocking OkHttp calls against url + parameters.getUrl(). post chooses a
 * multipart form when the parameters ask for it or carry file or text parts, and a plain
 * URL-encoded form otherwise; get puts the pairs in the query string. Both end in execute, which
 * adds the token header when one is set and returns the reply body as text.
 */
package com.base.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.base.BPApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP to url + parameters.getUrl(): a form post, multipart when files or text parts are attached.
 * The login token goes along as the form field and header "token".
 */
public final class NetworkUtils {
    /**
     * One client is shared by every call, so its connection pool is reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static String post(String url, UrlParameters parameters) throws Exception {
        String token = BPApplication.token;
        RequestBody body;
        // The form is multipart when flagged, or when any file or text part is present, since a
        // URL-encoded form cannot carry those parts.
        if (parameters.isMultipart() || !parameters.getMultiKeys().isEmpty() || !parameters.getTextKeys().isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i < parameters.size(); i++) {
                builder.addFormDataPart(parameters.getKey(i), parameters.getValue(i));
            }
            for (String key : parameters.getTextKeys()) {
                builder.addFormDataPart(key, parameters.getTextValue(key));
            }
            for (String key : parameters.getMultiKeys()) {
                UrlParameters.FileType type = parameters.getFileType(key);
                List<Object> inputs = parameters.getMultiValues(key);
                for (int i = 0; i < inputs.size(); i++) {
                    Object input = inputs.get(i);
                    // A String input is sent as an application/json part with no file name.
                    if (input instanceof String) {
                        builder.addFormDataPart(key, null, RequestBody.create(MediaType.parse("application/json"), (String) input));
                    } else {
                        // Any other input is read as an InputStream. Unless the key's type is
                        // FILE, it is sent as JPEG named key + index + ".jpg", so the second
                        // stream under "pic" becomes "pic1.jpg"; a FILE part is sent as
                        // octet-stream named "pic1".
                        String image = type == UrlParameters.FileType.FILE ? "" : ".jpg";
                        MediaType mediaType = MediaType.parse(image.isEmpty() ? "application/octet-stream" : "image/jpeg");
                        builder.addFormDataPart(key, key + i + image, RequestBody.create(mediaType, readAll((InputStream) input)));
                    }
                }
            }
            // The token field comes after every other part, and only once a login has set it.
            if (token != null) builder.addFormDataPart("token", token);
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < parameters.size(); i++) {
                builder.add(parameters.getKey(i), parameters.getValue(i));
            }
            if (token != null) builder.add("token", token);
            body = builder.build();
        }
        // The path is appended to url exactly as given; no slash is inserted between them.
        return execute(new Request.Builder().url(url + parameters.getUrl()).post(body));
    }

    public static String get(String url, UrlParameters parameters) throws Exception {
        HttpUrl.Builder httpUrl = HttpUrl.get(url + parameters.getUrl()).newBuilder();
        for (int i = 0; i < parameters.size(); i++) {
            httpUrl.addQueryParameter(parameters.getKey(i), parameters.getValue(i));
        }
        if (BPApplication.token != null) httpUrl.addQueryParameter("token", BPApplication.token);
        return execute(new Request.Builder().url(httpUrl.build()).get());
    }

    private static String execute(Request.Builder request) throws Exception {
        // The header is set for post and get alike, on top of the form field or query parameter.
        if (BPApplication.token != null) request.header("token", BPApplication.token);
        try (Response response = client.newCall(request.build()).execute()) {
            // The body is read into a string before try-with-resources closes the response.
            return response.body().string();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8 KB chunks until read returns no more bytes; the try block
            // closes the caller's stream.
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
