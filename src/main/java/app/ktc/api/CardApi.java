/*
 * Declares the operations callers can request from the card device, each returning a Map keyed by
 * strings. In CardApiImpl every call becomes one request, and its map holds respCode and respDesc,
 * plus a respData map when reply fields were stored.
 */
package app.ktc.api;

import java.util.Map;

public interface CardApi {
	/**
	 * CardApiImpl joins both strings into one value, so the timeout travels as the tail of
	 * sndData.
	 */
	Map<String, Object> sendData(String sndData, String timeout);

	Map<String, Object> resetDevice(String rst);

	Map<String, Object> computeSha256(String ucpSrcData);

	Map<String, Object> getDeviceInfo();

	Map<String, Object> loadKey(String ucpSrcKey);

	Map<String, Object> getVersion();

	Map<String, Object> loadRandom(String ucpSrcRandom);

	Map<String, Object> deriveIpek(String ucpSrcKi, String ucpSrcKsn, String ucpSrcIpekLen);

	Map<String, Object> getCardInfo(String cardInfoCode, String nReserve);

	Map<String, Object> encryptData(String ucpSrcData);

	Map<String, Object> encryptPin(String ucpSrcPin, String ucpSrcCardNum);

	Map<String, Object> getKeyCheck(String ucpSrcKey);

	Map<String, Object> getKeyPair();

	Map<String, Object> getFk(int ucpSrcKeyIndex);

	Map<String, Object> getNextNumber();

	Map<String, Object> getKek();

	Map<String, Object> setParameter(String terminalParam);

	Map<String, Object> verifyMac(String ucpSrcMacValue);

	Map<String, Object> getRandomKey(String ucpKeySrc, String ucpKeyDest);

	Map<String, Object> verifyPin(String nPinType, String nPinAlgorithm);

	Map<String, Object> writeData(String ucpSrcData);

	Map<String, Object> getAhsData();

	Map<String, Object> setDeviceData(String nOpera, String nInOutLen);
}
