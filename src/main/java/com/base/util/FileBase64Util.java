/*
 * Converts between files and Base64 text using Android's Base64 with default flags.
 */
package com.base.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileBase64Util {
    /**
     * 将文件转成base64 字符串
     * @param path 文件路径
     * @return 转成base64 文件
     */
    public static String encodeFileToBase64(String path){
        try {
            File file = new File(path);
            FileInputStream inputFile = new FileInputStream(file);
            try {
                // The whole file is held in one array sized by file.length(), then encoded at
                // once.
                byte[] buffer = new byte[(int)file.length()];
                inputFile.read(buffer);
                // Flag 0 is Base64.DEFAULT, which wraps output lines at 76 characters; any failure
                // returns an empty string instead.
                return Base64.encodeToString(buffer, 0);
            } finally {
                inputFile.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 将base64字符解码保存文件
     * @param base64Code  base64 文件
     * @param targetPath  保存文件的路径
     * @throws Exception
     */
    public static void decodeBase64ToFile(String base64Code,String targetPath) throws Exception{

        // Invalid Base64 throws IllegalArgumentException before the target is opened; an existing
        // target file is overwritten.
        byte[] buffer = Base64.decode(base64Code,0);
        FileOutputStream out = new FileOutputStream(targetPath);
        try {
            out.write(buffer);
        } finally {
            out.close();
        }

    }

}
