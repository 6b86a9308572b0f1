// Stand-in for the Baidu OCR SDK's OCR client (vendor SDK, not on Maven Central): the recognition service can't be had here, and it refuses the code's placeholder API key as the real one would.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    /** The service rejected the API key / secret pair. */
    public static final int INVALID_API_KEY = 1;
    /** A recognition was asked for without a granted access token. */
    public static final int NO_ACCESS_TOKEN = 2;

    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance() {
        return INSTANCE;
    }

    /** Asks the service for an access token; it knows no registered key here, so it grants none. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError(INVALID_API_KEY, "API key or secret key not accepted: " + ak));
    }

    /** The licence the camera's native helper is started with; none without a token. */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(NO_ACCESS_TOKEN, "no access token: call initAccessTokenWithAkSk with a valid key"));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onError(new OCRError(NO_ACCESS_TOKEN, "no access token: call initAccessTokenWithAkSk with a valid key"));
    }
}
