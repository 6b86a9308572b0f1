package com.base.net;

import com.base.BPApplication;
import com.base.model.Base;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Posts UrlParameters to the merchant server and parses its reply {code, msg, data} into a Base of
 * beanType: an array in data goes to listData, and the raw data text is kept in datas.
 */
public class BaseRequest extends AbstractRequest {
    private final Type beanType;

    public BaseRequest(ResultListener listener, Type beanType) {
        super(listener);
        this.beanType = beanType;
    }

    protected void sendRequest(UrlParameters params, int requestCode) {
        post(BPApplication.getBaseUrl(), params, requestCode);
    }

    /** Called with the raw reply; anything that is not such a JSON object throws. */
    @Override
    public void send(String response, int requestId) throws Exception {
        JSONObject json = new JSONObject(response);
        String data = json.optString("data");
        if (data.startsWith("[")) {
            json.put("listData", json.remove("data"));
        }
        result = new Gson().fromJson(json.toString(), beanType);
        result.setDatas(data);
    }
}
