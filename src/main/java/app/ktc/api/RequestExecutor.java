/*
 * Performs the same send-and-wrap steps as CardApiImpl.sendRequest as a static call with a
 * caller-chosen timeout, logging the caller's method name under tag Function.
 */
package app.ktc.api;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RequestExecutor {
	private static final String TAG = "Function";

	public static ApiResponse execute(RequestBuilder request, int timeoutMs) {
		Log.d(TAG, new Exception().getStackTrace()[1].getMethodName());
		Map<String, Object> tmpResults = new HashMap<String, Object>();
		com.morefun.j.e connectPacket = new com.morefun.j.e(36880);
		connectPacket.b(request.getBuffer(), request.getLength());
		com.morefun.j.d response = com.morefun.j.b.a(connectPacket, timeoutMs);
		return new ApiResponse(response);
	}
}
