/*
 * Implements CardApi by turning each call into a RequestBuilder tagged with its own function code,
 * sending it through sendRequest and copying selected reply tags into the result map. Arguments go
 * in as tags 1 and up, as raw string bytes, through putHexString, or as 4-byte little-endian ints.
 * Reply tags are copied with storeHex under fixed keys. Every request waits 10000 ms except
 * getDeviceInfo, which waits 15000 ms. One shared instance is kept in the static field.
 */
package app.ktc.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class CardApiImpl implements CardApi {
	private static final String TAG = "CardApi";
	public static CardApi instance;
	Context context;

	public CardApiImpl(Context applicationContext) {
		context = applicationContext;
	}

	/**
	 * Creates the shared instance lazily from the first caller's application context; later calls
	 * ignore their argument and return that same object.
	 */
	public static CardApi getInstance(Context context) {
		if (instance == null)
			instance = new CardApiImpl(context.getApplicationContext());
		return instance;
	}

	@Override
	public Map<String, Object> deriveIpek(String ucpSrcKi, String ucpSrcKsn, String ucpSrcIpekLen) {
		// Function code 2. The key material and KSN go in as tags 1 and 2, the KSN byte count as
		// tag 3 and the length argument as tag 4.
		RequestBuilder request = new RequestBuilder(2);
		request.putHexString(1, ucpSrcKi);
		request.putHexString(2, ucpSrcKsn);
		// The byte count is half the character count, two characters per byte, so a 20-character
		// KSN gives 10.
		request.putInt(3, ucpSrcKsn.length() / 2);
		request.putHexString(4, ucpSrcIpekLen);

		ApiResponse response = sendRequest(request);
		// Reply tags 1 to 4 become four respData entries under these keys; nothing is stored when
		// the reply carried no data.
		response.storeHex(1, "ucpDestHash");
		response.storeHex(2, "ucpDestKsn");
		response.storeHex(3, "ucpDestIpekLen");
		response.storeHex(4, "ucpDestIpekData");
		return response.getResults();
	}

	@Override
	public Map<String, Object> loadKey(String ucpSrcKey) {
		RequestBuilder request = new RequestBuilder(5);
		// The key is sent as the string's own bytes from getBytes, not through putHexString.
		request.putString(1, ucpSrcKey);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> loadRandom(String ucpSrcRandom) {
		RequestBuilder request = new RequestBuilder(7);
		request.putHexString(1, ucpSrcRandom);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> resetDevice(final String rst) {
		RequestBuilder request = new RequestBuilder(0);
		request.putHexString(1, rst);
		ApiResponse response = sendRequest(request);
		// Adds reply tag 0, read as a little-endian int, to respData under "return", but only when
		// that tag holds at least four bytes.
		response.storeReturnCode();
		return response.getResults();
	}

	@Override
	public Map<String, Object> getKeyCheck(String ucpSrcKey) {
		RequestBuilder request = new RequestBuilder(9);
		request.putHexString(1, ucpSrcKey);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> getNextNumber() {
		// A request with no arguments carries only the tag 0 function code.
		RequestBuilder requestBuilder = new RequestBuilder(6);
		return sendRequest(requestBuilder).getResults();
	}

	@Override
	public Map<String, Object> getCardInfo(String cardInfoCode, String nReserve) {
		RequestBuilder request = new RequestBuilder(4);
		request.putString(1, cardInfoCode);
		request.putString(2, nReserve);
		ApiResponse response = sendRequest(request);
		response.storeHex(1, "ucpDestCardInfo");
		return response.getResults();
	}

	@Override
	public Map<String, Object> encryptData(String nClearDataAddr) {
		RequestBuilder request = new RequestBuilder(13);
		request.putHexString(1, nClearDataAddr);
		// The length field again counts bytes as half the string length, so 32 characters give 16.
		request.putInt(2, nClearDataAddr.length() / 2);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> getFk(int nKeyIndex) {
		RequestBuilder request = new RequestBuilder(14);
		// The index is sent as a 4-byte little-endian int, so index 3 becomes 03 00 00 00.
		request.putInt(1, nKeyIndex);
		ApiResponse response = sendRequest(request);
		response.storeHex(1, "ucpDestFk");
		return response.getResults();
	}

	@Override
	public Map<String, Object> verifyMac(String ucpSrcMacValue) {
		RequestBuilder request = new RequestBuilder(11);
		request.putHexString(1, ucpSrcMacValue);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> setParameter(String strIcCardTermData) {
		RequestBuilder request = new RequestBuilder(15);
		request.putHexString(1, strIcCardTermData);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> getAhsData() {
		RequestBuilder request = new RequestBuilder(8);
		ApiResponse response = sendRequest(request);
		response.storeHex(1, "ucpDestAhsData");
		return response.getResults();
	}

	@Override
	public Map<String, Object> encryptPin(String ucpSrcPin, String ucpSrcCardNum) {
		RequestBuilder request = new RequestBuilder(20);
		request.putString(1, ucpSrcPin);
		request.putString(2, ucpSrcCardNum);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> computeSha256(String ucpSrcData) {
		RequestBuilder request = new RequestBuilder(17);
		request.putHexString(1, ucpSrcData);
		// The byte count goes under tag 3 and no tag 2 is sent; reply tag 1 is stored as sha256.
		request.putInt(3, ucpSrcData.length() / 2);
		ApiResponse response = sendRequest(request);
		response.storeHex(1, "sha256");
		return response.getResults();
	}

	@Override
	public Map<String, Object> getKek() {
		RequestBuilder requestBuilder = new RequestBuilder(16);
		ApiResponse response = sendRequest(requestBuilder);
		response.storeHex(1, "ucpDestKek");
		return response.getResults();
	}

	@Override
	public Map<String, Object> writeData(String ucpSrcData) {
		RequestBuilder request = new RequestBuilder(19);
		request.putString(1, ucpSrcData);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> verifyPin(String nPinType, String nPinAlgorithm) {
		RequestBuilder request = new RequestBuilder(3);
		request.putHexString(1, nPinType);
		request.putHexString(2, nPinAlgorithm);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> getVersion() {
		RequestBuilder requestBuilder = new RequestBuilder(10);
		return sendRequest(requestBuilder).getResults();
	}

	@Override
	public Map<String, Object> getKeyPair() {
		RequestBuilder requestBuilder = new RequestBuilder(12);
		ApiResponse response = sendRequest(requestBuilder);
		response.storeHex(1, "ucpDestPk");
		response.storeHex(2, "ucpDestPv");
		return response.getResults();
	}

	@Override
	public Map<String, Object> getDeviceInfo() {
		RequestBuilder requestBuilder = new RequestBuilder(18);
		// This is the only request given a 15000 ms wait instead of the default 10000 ms.
		return sendRequest(requestBuilder, 15000).getResults();
	}

	@Override
	public Map<String, Object> getRandomKey(String ucpSrcRandom, String len) {
		RequestBuilder request = new RequestBuilder(21);
		request.putString(1, ucpSrcRandom);
		request.putString(2, len);
		ApiResponse response = sendRequest(request);
		response.storeHex(1, "RandomKey");
		return response.getResults();
	}

	@Override
	public Map<String, Object> sendData(String ucpSrcData, String ucpSrcTimeout) {
		RequestBuilder request = new RequestBuilder(1);
		// The data and timeout strings are concatenated into a single tag 1 value, so "AB01" and
		// "0A" become "AB010A".
		request.putHexString(1, ucpSrcData + ucpSrcTimeout);
		return sendRequest(request).getResults();
	}

	@Override
	public Map<String, Object> setDeviceData(String strScriptData, String removeAid) {
		RequestBuilder request = new RequestBuilder(22);
		// Both arguments go as raw string bytes under tags 1 and 2.
		request.putString(1, strScriptData);
		request.putString(2, removeAid);
		return sendRequest(request).getResults();
	}

	/**
	 * see {@link #sendRequest(RequestBuilder, int)}
	 */
	public ApiResponse sendRequest(RequestBuilder request) {
		// The default wait of 10000 ms is used by every method except getDeviceInfo.
		return sendRequest(request, 10000);
	}

	/**
	 * packages data, sends the request to the device and wraps the reply.
	 */
	public ApiResponse sendRequest(RequestBuilder request, int timeoutMs) {
		// Logs the calling method's name taken from the stack. Through the one-argument overload
		// this is sendRequest; from getDeviceInfo it is getDeviceInfo.
		Log.d(TAG, new Exception().getStackTrace()[1].getMethodName());
		Map<String, Object> tmpResults = new HashMap<String, Object>();
		com.morefun.j.e connectPacket = new com.morefun.j.e(36880);
		// Only the first getLength() bytes of the 4096-byte buffer are passed to the packet.
		connectPacket.b(request.getBuffer(), request.getLength());
		com.morefun.j.d response = com.morefun.j.b.a(connectPacket, timeoutMs);
		// ApiResponse sets respCode to 000000 when the reply status is NOERROR, and otherwise to
		// 999999 with the status name as respDesc.
		return new ApiResponse(response);
	}

}
