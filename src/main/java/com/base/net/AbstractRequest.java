/*
 * Base class for HTTP requests that hands work to AsyncExecutor and reports back on the main
 * thread. post or get passes the url and parameters to runRequest, which calls NetworkUtils and
 * gives the response text to onError(String, int); that calls the subclass's send, which must fill
 * result, and then posts listener.onSuccess with it. Any exception, from the network or from send,
 * ends in listener.onError on the main thread.
 */
package com.base.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.base.model.Base;
import com.base.util.AsyncExecutor;

public abstract class AbstractRequest implements ErrorCallback {

	public static  final  String POST_METHOD = "POST";
	public static  final  String GET_METHOD = "GET";
	private static AsyncExecutor executor;
	private ResultListener listener;
	/**
	 * Set by the subclass inside send; notifySuccess hands this reference to the listener.
	 */
	protected Base result;
	/**
	 * Bound to the main looper, so listener callbacks run on the UI thread whichever thread
	 * finishes the request.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	// Parses the raw response and stores it in result
	public abstract void send(String url, int requestId) throws Exception;

	public AbstractRequest(ResultListener listener) {
		this.listener = listener;
	}

	protected void post(final String url, final UrlParameters parameters, final int requestId) {
		runRequest(url, parameters, POST_METHOD, requestId);
	}

	protected void get(final String url, final UrlParameters parameters, final int requestId) {
		runRequest(url, parameters, GET_METHOD, requestId);
	}

	@Override
	public void onError(final String content, final int requestId) {
		try {
			send(content, requestId);
			notifySuccess(result, requestId);
		} catch (final Exception e) {
			e.printStackTrace();
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onError(e, requestId);
				}
			});
		}

	}

	private void notifySuccess(final Base result, final int requestId) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(result, requestId);
			}
		});
	}

	@Override
	public void onError(final Exception e, final int requestId) {
		e.printStackTrace();
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onError(e, requestId);
			}
		});
	}

	private void runRequest(final String url, final UrlParameters parameters,final  String method,final int requestId) {
		executor = AsyncExecutor.getInstance();
		executor.execute(new Runnable() {

			@Override
			public void run() {
				try {
					StringBuffer stringBuffer = new StringBuffer();
					// Builds key/value text only for the log line below; it does not change the
					// request.
					for (int i = 0; i < parameters.getKeys().size(); i++) {
						stringBuffer.append(parameters.getKey(i)+"\n");
						stringBuffer.append(parameters.getValueByKey(parameters.getKey(i))+"\n");
					}
					String response;
					if (method.equals(GET_METHOD))
					response  = NetworkUtils.get(url, parameters);
					else
						response  = NetworkUtils.post(url, parameters);
					// Passes the response text on to send for parsing; that call catches its own
					// exceptions, so the log line after it still runs.
					onError(response, requestId);
					Log.e("resp", "请求接口：" + url+parameters.getUrl() + "请求参数:" + stringBuffer.toString() +"\n返回参数："+response);
				} catch (Exception e) {
					onError(e, requestId);
				}
			}
		});

	}
}
