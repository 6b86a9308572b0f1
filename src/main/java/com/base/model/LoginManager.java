/*
 * Persists one object in the private shared-preferences file user under the key userInfo.
 * saveObject turns the object into bytes with Java serialization, hex-encodes them with
 * bytesToHexString and commits the string; readObject reverses this with StringToBytes and an
 * ObjectInputStream. The two hex helpers must stay inverse to each other, with two uppercase
 * digits per byte.
 */
package com.base.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class LoginManager {
    static private String KEY = "userInfo";
    static private String FILENAME = "user";

    /**
     * Returns null when the key is missing, its value is empty, or one of the caught exceptions
     * occurs; the caller casts the result back to the saved type.
     */
    static public Object readObject(Context context) {
        try {
            SharedPreferences setting = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
            if (setting.contains(KEY)) {
                String heros = setting.getString(KEY, "");
                if (TextUtils.isEmpty(heros)) {
                    return null;
                }
                byte[] base64 = LoginManager.StringToBytes(heros);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    static public void clear(Context context) {
        SharedPreferences setting = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // Clears every entry in the user file, not only the userInfo key; commit writes
        // synchronously.
        setting.edit().clear().commit();
    }

    /**
     * obj and everything it references must be Serializable; otherwise writeObject throws
     * NotSerializableException, an IOException, and the catch removes the stored value, so
     * readObject then returns null.
     */
    static public void saveObject(Context context, Object obj) {
        try {
            SharedPreferences setting = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            String visionData = LoginManager.bytesToHexString(baos.toByteArray());
            editor.putString(KEY, visionData);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE).edit().remove(KEY).commit();
        }
    }

    public static byte[] StringToBytes(String string) {
        // Uppercasing lets lowercase digits parse too; an odd length or any non-hex character
        // returns null.
        string = string.toUpperCase().trim();
        if (string.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[string.length() / 2];
        for (int i = 0; i < string.length(); i++) {
            int char1 = string.charAt(i);
            int num1 = 0;
            if (char1 >= '0' && char1 <= '9') {
                num1 = char1 - '0';
            } else if (char1 >= 'A' && char1 <= 'F') {
                num1 = char1 - 'A' + 10;
            } else {
                return null;
            }
            int char2 = string.charAt(++i);
            int num2 = 0;
            if (char2 >= '0' && char2 <= '9') {
                num2 = char2 - '0';
            } else if (char2 >= 'A' && char2 <= 'F') {
                num2 = char2 - 'A' + 10;
            } else {
                return null;
            }
            // i already points at the second digit, so i / 2 is the pair index: for "0A3F", i = 1
            // writes bytes[0] = 0 * 16 + 10 = 10, and i = 3 writes bytes[1] = 3 * 16 + 15 = 63.
            bytes[i / 2] = (byte) (num1 * 16 + num2);
        }
        return bytes;
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length);
        String sTemp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 gives ff rather than
            // ffffffff; values below 16 give one digit and get a leading 0, so 10 becomes 0A.
            sTemp = Integer.toHexString(0xFF & bytes[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }
}
