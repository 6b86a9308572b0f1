/*
 * Logs every HTTP exchange that passes through this OkHttp interceptor under tag "dt": request
 * URL, connection and headers before sending, then response URL, a copy of up to 1 MiB of the
 * body, elapsed time and headers, returning the response unchanged.
 */
package com.iflytek.pay.merchant.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        Request request = chain.request();

        long t1 = System.nanoTime();//请求发起的时间
        Log.i("dt", String.format("发送请求 %s on %s%n%s",
                request.url(), chain.connection(), request.headers(), request.body()));

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();//收到响应的时间

        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，
        //所以这里用peekBody读取一份副本
        ResponseBody responseBody = response.peekBody(1024 * 1024);

        // Elapsed time is nanoseconds divided by 1e6, e.g. t2 - t1 = 12,500,000 prints as 12.5ms.
        Log.i("dt", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s",
                response.request().url(),
                responseBody.string(),
                (t2 - t1) / 1e6d,
                response.headers()));

        return response;
    }
}
