package app.ktc.api;

import com.mf.mpos.pub.CommEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * holds the response received from device
 */
public class ApiResponse {
	public static final String KEY_RESP_CODE = "respCode";
	public static final String KEY_RESP_DESC = "respDesc";
	public static final String KEY_RESP_DATA = "respData";

	public static final String CODE_SUCCESS = "000000";
	public static final String CODE_ERROR = "999999";
	public static final String CODE_TIMEOUT = "100001";

	Map<String, String> stringResults = new HashMap<String, String>();
	/**
	 * results of the api call
	 */
	Map<String, Object> results = new HashMap<String, Object>();

	/**
	 * response from the device
	 */
	com.morefun.j.d response;

	/**
	 * raw data of the response
	 */
	byte[] rawData;

	public ApiResponse(com.morefun.j.d response) {
		this.response = response;
		// respCode reports success whenever the transport had no error. The device's own return
		// value shows up only as "return" in respData, and only when the reply holds tag 0.
		if (response.c() == CommEnum.COMMRET.NOERROR) {
			rawData = response.a();

			if (findTlv(0) != null) {
				storeReturnCode();
			}
			results.put(KEY_RESP_CODE, CODE_SUCCESS);
			results.put(KEY_RESP_DESC, "execute successful");
		} else {
			results.put(KEY_RESP_CODE, CODE_ERROR);
			results.put(KEY_RESP_DESC, response.c().name());
		}
	}

	public Map<String, Object> getResults() {
		// respData is added only once at least one value was stored. The same map is returned on
		// each call, not a copy.
		if (stringResults.size() > 0)
			results.put(KEY_RESP_DATA, stringResults);
		return results;
	}

	/**
	 * Returns the value of a specific tag from the received data read as a
	 * little-endian 32bit int.
	 */
	public int getInt(int tag) {
		byte[] data = findTlv(tag);
		// This is little-endian and the reverse of the TLV header order: bytes 01 00 00 00 give 1.
		int val = ((data[3] & 0xff) << 24) | ((data[2] & 0xff) << 16) | ((data[1] & 0xff) << 8) | (data[0] & 0xff);
		return val;
	}

	public void storeReturnCode() {
		storeInt(0, "return");
	}

	/**
	 * Reads nLen bytes starting at nOffset as a big-endian unsigned value.
	 * Returns 0 when data is null.
	 */
	static int readBigEndian(byte[] data, int nOffset, int nLen) {
		int nRet = 0;
		if (data != null) {
			for (int i = 0; i < nLen; i++) {
				// Each byte shifts the total one byte left: 0x01 0x02 gives 258.
				nRet = nRet * 256 + (data[nOffset + i] & 0xff);
			}
		}
		return nRet;
	}

	/**
	 * Returns the value of an int from the specified tag and stores it in the
	 * result with the specified key
	 */
	public void storeInt(int tag, String key) {
		// rawData stays null when the transport failed, so nothing is stored then.
		if (rawData == null)
			return;
		byte[] data = findTlv(tag);
		if (data == null || data.length < 4)
			return;
		int val = getInt(tag);
		stringResults.put(key, Integer.toString(val));
	}

	/**
	 * Walks the received data, packaged as 16bit tag, 16bit length, value, and
	 * returns a copy of the value of the specified tag, or null if it is absent
	 * or the data ends before the entry is complete.
	 */
	public byte[] findTlv(int tag) {
		int offset = 0;
		// A header needs 4 bytes, so trailing bytes shorter than that are ignored.
		while (rawData.length - offset >= 4) {
			int validTag = readBigEndian(rawData, offset, 2);
			offset += 2;
			int length = readBigEndian(rawData, offset, 2);
			offset += 2;

			// An entry whose length runs past the data stops the search rather than reading out of
			// bounds.
			if (length > rawData.length - offset)
				break;

			if (validTag == tag) {
				byte[] result = new byte[length];
				com.mf.mpos.util.d.c(result, 0, rawData, offset, length);
				return result;
			}

			offset += length;
		}
		return null;
	}

	/**
	 * Returns a specific tag value from the received data and stores the result
	 * as a string with the specified key
	 */
	public void storeHex(int tag, String key) {
		if (rawData == null)
			return;
		String val = com.mf.mpos.util.d.f(findTlv(tag));
		stringResults.put(key, val);
	}

}
