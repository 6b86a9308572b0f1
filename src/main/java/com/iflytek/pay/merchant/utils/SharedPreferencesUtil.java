/*
 * Wraps one SharedPreferences file held in a static field, which init must set before any other
 * method is used. Booleans, floats, longs, ints and strings are stored natively, and any other
 * object as a Gson JSON string. Lists are stored as JSON arrays and maps as JSON objects, both
 * read back element by element with a given class. Writes go through apply, so a true result means
 * only that the edit was staged without an exception.
 */
package com.iflytek.pay.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 保存数据到SharedPreferences文件
 */
public class SharedPreferencesUtil {
    /**
     * Used only by init to decide whether prefs has been opened yet.
     */
    private static SharedPreferencesUtil instance = null;
    private static SharedPreferences prefs = null;

    //初始化单例，创建SharedPreferences实例
    private SharedPreferencesUtil(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 初始化SharedPreferences单例
     */
    public static void init(Context context, String prefsName) {
        // After the first call, later calls with another prefsName are ignored and the first file
        // stays in use.
        if (instance == null)
            instance = new SharedPreferencesUtil(context, prefsName);
    }

    /**
     * 存值
     *
     * @param key   键
     * @param value 值，非基本类型时以json字符串存储
     * @return 是否成功写入
     */
    public static boolean putValue(String key, Object value) {
        boolean flag = false;
        SharedPreferences.Editor editor = prefs.edit();//->commit返回boolean表示是否存储成功而apply()则不会
        // The simple class name picks the editor method, e.g. Integer 5 goes to putInt and any
        // other class is written as a JSON string; a null value throws here, before the try.
        String type = value.getClass().getSimpleName();//获取值的类型名
        try {
            switch (type) {
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                default:
                    editor.putString(key, new Gson().toJson(value));
            }
            // Set only when the put did not throw; apply below runs in both cases.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return flag;
    }

    /**
     * 取值
     *
     * @param key          键
     * @param defaultValue 默认值，同时决定取值的类型
     * @return 取到的值，出错时为null
     */
    public static Object getValue(String key, Object defaultValue) {
        Object value = defaultValue;
        // The default value fixes both the type read and the return value; it must not be null. If
        // the key holds another type, the getter throws, e.g. an int read with a Long default, and
        // the catch returns null.
        String type = defaultValue.getClass().getSimpleName();
        try {
            switch (type) {
                case "Boolean":
                    value = prefs.getBoolean(key, (Boolean) defaultValue);
                    break;
                case "Float":
                    value = prefs.getFloat(key, (Float) defaultValue);
                    break;
                case "Long":
                    value = prefs.getLong(key, (Long) defaultValue);
                    break;
                case "Integer":
                    value = prefs.getInt(key, (Integer) defaultValue);
                    break;
                case "String":
                    value = prefs.getString(key, (String) defaultValue);
                    break;
                default://使用GSON将存储json字符串转换为该类型值
                    Gson gson = new Gson();
                    String json = prefs.getString(key, "");
                    // A missing or empty stored string leaves the default value as the result.
                    if (!json.equals("") && json.length() > 0)
                        value = gson.fromJson(json, defaultValue.getClass());
            }
        } catch (Exception e) {
            // Any exception, including a type mismatch or bad JSON, gives null rather than the
            // default.
            value = null;
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 获取简单数据类型json数组: [...]
     *
     * @param key    键
     * @param aClass 元素类型
     * @return 列表，无数据时为空列表
     */
    public static <T> List<T> getList(String key, Class<T> aClass) {
        List<T> list = new ArrayList<>();
        String jsonArray = prefs.getString(key, "");
        // A missing key gives an empty list, never null.
        if (!jsonArray.equals("") && jsonArray.length() > 0) {
            Gson gson = new Gson();
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(jsonArray);
            for (JsonElement jsonElement1 : jsonElement.getAsJsonArray()) {
                // Each array element is deserialized separately as aClass.
                T local = gson.fromJson(jsonElement1, aClass);
                list.add(local);
            }
        }
        return list;
    }

    /**
     * 保存简单数据类型List为json数组：[...]
     *
     * @param key    键
     * @param values 列表，不能为空
     * @return 是否成功写入
     */
    public static <T> boolean putList(String key, List<T> values) {
        boolean flag = false;
        // The first element decides how every element is cast; an empty list throws here, before
        // the try. A mixed list such as [1, "a"] fails the cast on "a", is caught, and nothing is
        // stored for the key.
        String type = values.get(0).getClass().getSimpleName();
        SharedPreferences.Editor editor = prefs.edit();
        JsonArray jsonArray = new JsonArray();
        try {
            switch (type) {
                case "Boolean":
                    for (int i = 0; i < values.size(); i++)
                        jsonArray.add((Boolean) values.get(i));
                    break;
                case "Float":
                    for (int i = 0; i < values.size(); i++)
                        jsonArray.add((Float) values.get(i));
                    break;
                case "Long":
                    for (int i = 0; i < values.size(); i++)
                        jsonArray.add((Long) values.get(i));
                    break;
                case "Integer":
                    for (int i = 0; i < values.size(); i++)
                        jsonArray.add((Integer) values.get(i));
                    break;
                case "String":
                    for (int i = 0; i < values.size(); i++)
                        jsonArray.add((String) values.get(i));
                    break;
                default://其他类型列表，使用GSON转换为json元素存储
                    Gson gson = new Gson();
                    for (int i = 0; i < values.size(); i++) {
                        JsonElement json = gson.toJsonTree(values.get(i));
                        jsonArray.add(json);
                    }
            }
            // The key is written only after the whole array is built, so a failed cast leaves the
            // stored value unchanged.
            editor.putString(key, jsonArray.toString());
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return flag;
    }

    /**
     * 保存MAP
     *
     * @param key    键
     * @param values 要保存的map
     * @return 是否成功写入
     */
    public static <K, V> boolean putMap(String key, Map<K, V> values) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean flag = false;
        try {
            Gson gson = new Gson();
            // The whole map becomes one JSON object; Gson turns every key into its string form.
            String json = gson.toJson(values);
            editor.putString(key, json);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return flag;
    }

    /**
     * map取值
     *
     * @param key     存储的名字
     * @param classv  V的类型
     * @return map
     */
    public static <V> HashMap<String, V> getMap(String key, Class<V> classv) {
        String json = prefs.getString(key, "");
        HashMap<String, V> values = new HashMap<>();
        // 未保存过时没有可解析的内容
        if (json.equals("")) {
            return values;
        }
        Gson gson = new Gson();
        // Values are deserialized with classv, but keys always come back as strings, e.g. a map
        // saved as {1: x} is read with key "1".
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            values.put(entry.getKey(), gson.fromJson(entry.getValue(), classv));
        }
        // Logs the whole stored JSON at error level on every successful read.
        Log.e("SharedPreferencesUtil", obj.toString());
        return values;
    }
}
