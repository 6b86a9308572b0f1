/*
 * Byte-array helpers for a Map<String,Object> of byte fields, for hex conversion, for copying and
 * joining arrays, and for draining streams. Text goes into the map as GBK bytes through putString
 * and comes back through getString, which also decodes GBK, so both sides must use this pair for
 * text to round-trip. maskString and formatAmount build display strings: one hides part of a
 * string following a pattern, and the other divides an amount string by 100 and prints two
 * decimals.
 */
package com.iflytek.pay.merchant.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 字节数组操作的工具类
 */
public class ByteUtil {
	/**
     * 创建一个长度为1的字节数组
     * @param b 要放入数组的字节
     * @return 返回放入b字节后的新数组
     */
    private static byte[] byteToArray(byte b) {
        return new byte[] {b};
    }
    /**
     * 向target中放入一个由一个字节组成的字节数组
     * @param target 要放入的目标
     * @param key 放入的key
     * @param b 要放入的字节
     */
    public static void putByte(Map<String, Object> target, String key, byte b) {
        // Single bytes are stored as one-element arrays, so getByte can read every field back as
        // byte[].
        target.put(key, byteToArray(b));
    }
    /**
     * 向target中放入一个二进制数组
     * @param target 要放入的目标
     * @param key 放入的key
     * @param bytes 放入的二进制数组
     */
    public static void putBytes(Map<String, Object> target, String key, byte[] bytes) {
        target.put(key, bytes);
    }
    /**
     * 向target中放入一个用gbk编码的二进制字符串
     * @param target 要放入的目标
     * @param key 放入的key
     * @param str 要放入的字符串
     */
    public static void putString(Map<String, Object> target, String key, String str) {
        target.put(key, stringToGbkBytes(str));
    }
    /**
     * 返回map中的第一个字节
     * @param map map
     * @param key 键
     * @return 值
     */
    public static byte getByte(Map<String, Object> map, String key) {
        // A value that is not a byte[] throws ClassCastException; an absent key yields null, and
        // firstByte then throws NullPointerException.
        byte[] bytes = (byte[]) map.get(key);
        return firstByte(bytes);
    }
    /**
     * 返回数组的第一个字节
     * @param array 字节数组
     * @return 第一个字节
     */
    private static byte firstByte(byte[] array) {
        return array[0];
    }
    /**
     * 返回二进制数组转换成16进制的显示
     * @param array 字节数组
     * @param size 显示几个字节
     * @return 返回16进制的显示
     */
    public static String toHexSpaced(byte[] array, int size) {
        StringBuilder rs = new StringBuilder();
        // Reads exactly size bytes, so size must not exceed array.length; each byte becomes two
        // uppercase digits and a space, e.g. {0x0A, 0xFF} with size 2 gives "0A FF ".
        for (int i = 0; i < size; i++) {
            // Masking with 0xFF makes a negative byte such as -1 print as ff instead of a
            // sign-extended ffffffff.
            String temp = Integer.toHexString(0xFF & array[i]);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            temp = temp.toUpperCase() + " ";
            rs.append(temp);
        }
        return rs.toString();
    }
    /**
     * 返回二进制数组转换成16进制的字符串
     * @param array 字节数组
     * @return 16进制的字符串
     */
    public static String toHexString(byte[] array) {
        // A null array gives an empty string; otherwise output has no separators, e.g. {0x0A,
        // 0xFF} gives "0AFF".
        if (array == null) {
            return "";
        }

        StringBuilder rs = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            String temp = Integer.toHexString(0xFF & array[i]);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            temp = temp.toUpperCase();
            rs.append(temp);
        }
        return rs.toString();
    }
    /**
     * 返回16进制字符串转换成二进制数组
     * @param str 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String str) {
        // Returns null for null input, for an odd length or for any non-hex character; upper and
        // lower case are both accepted, e.g. "0aFF" gives {0x0A, 0xFF}.
        if(str == null) {
            return null;
        } else if(str.length() % 2 != 0) {
            return null;
        } else {
            byte[] array = new byte[str.length() / 2];
            for(int i = 0; i < str.length() / 2; i ++) {
                char c1 = str.charAt(i * 2);
                char c2 = str.charAt(i * 2 + 1);
                byte byte1 = hexCharToNibble(c1);
                byte byte2 = hexCharToNibble(c2);
                if(byte1 < 0 || byte2 < 0) {
                    return null;
                }
                // The high nibble is shifted left by 4 and the low nibble added: "7F" gives
                // 7*16+15 = 127, and "FF" gives 255, which the cast stores as -1.
                array[i] =  (byte) ((byte1 << 4) + byte2);
            }
            return array;
        }
    }
    /**
     * 拷贝源字节数组的一部分去创建一个新的字节数组
     * @param  src      源字节数组
     * @param    from   要复制的部分的起始索引，必需为非负
     * @param    newLength要复制的的长度
     * @return
     */
    public static byte[] copyOfRange(byte[] src, int from, int newLength) {

        // The third argument is a length, not an end index; src must hold from+newLength bytes or
        // arraycopy throws.
        byte[] destination = new byte[newLength];

        System.arraycopy(src, from, destination, 0, newLength);

        return destination;

    }
    /**
     * 读取缓冲区中剩余的字节，只读缓冲区返回null
     * @param  byteBuffer 源缓冲区
     * @return
     */
    public static byte[] bufferToBytes(ByteBuffer byteBuffer){
        // The array is sized to the remaining bytes (limit minus position), and get advances the
        // position to the limit; a read-only buffer returns null with its position unchanged.
        byte[] bytes = new byte[byteBuffer.limit() - byteBuffer.position()];
        if (!byteBuffer.isReadOnly()) {
            byteBuffer.get(bytes);
            return bytes;
        }
        return null;
    }
    /**拼接两个字节数组*/
    public static byte[] concatTwo(byte[] left, byte[] right) {
        // When one side is null or empty, the other array itself is returned, not a new one; when
        // both are null, the result is null.
        if (left == null || left.length == 0) {
            return right;
        } else if (right == null || right.length == 0) {
            return left;
        }
        byte[] concatenated = new byte[left.length + right.length];
        System.arraycopy(left, 0, concatenated, 0, left.length);
        System.arraycopy(right, 0, concatenated, left.length, right.length);
        return concatenated;
    }
    /**拼接所有字节数组*/
    public static byte[] concatAll(byte[]... arrays){
        if (arrays == null) {
            return null;
        }
        // Starts from null and folds each array in through concatTwo, so null or empty entries
        // drop out; no arguments give null, and a single non-empty argument is returned as the
        // same array.
        byte[] concatenated = null;
        for (int i=0;i<arrays.length;i++){
            byte[] middle = concatenated;
            concatenated = concatTwo(middle,arrays[i]);
        }
        return concatenated;
    }

    /** 将该数据的所有子字节数据进行合并 */
    public static byte[] concatChunks(List<byte[]> chunks) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {

            for (byte[] chunk : chunks) {

                byteArrayOutputStream.write(chunk);

            }

            byteArrayOutputStream.flush();

            // Returns the joined bytes in list order; the null return below is reached only if
            // write throws IOException.
            return byteArrayOutputStream.toByteArray();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {

                byteArrayOutputStream.close();
            } catch (IOException e) {

            }

        }

        return null;

    }

    /**
     * 读取数据流中数据
     *
     * @param inputStream : 数据流，可以通过各种流转化过来，比如 socket
     * @return ：返回数据流中的数据，字节数组
     * @throws IOException : io 异常
     */
    public static final byte[] readStream(InputStream inputStream) throws IOException {

        ByteArrayOutputStream bo = new ByteArrayOutputStream();

        int buff_size = 256;

        byte[] buffer = new byte[buff_size];

        int length = 0;

        // Reads 256 bytes at a time until read returns -1 or 0, and blocks until the stream ends,
        // e.g. when a socket closes.
        while ((length = inputStream.read(buffer, 0, buffer.length)) > 0) {

            bo.write(buffer, 0, length);

        }

        return bo.toByteArray();
    }

    /**
     * 按字符转换成byte数据
     *
     * @param str
     * @param charSet
     * @return
     */
    private static byte[] stringToBytes(String str, String charSet) {
        // Charset.forName throws for an unknown name; the callers here always pass GBK.
        return str.getBytes(Charset.forName(charSet));
    }

    private static String bytesToGbk(byte[] bytes) {
        return bytesToString(bytes, "GBK");
    }
    /**
     * 按指定方式解码
     *
     * @param bytes
     * @param charSet
     * @return
     */
    private static String bytesToString(byte[] bytes, String charSet) {
        return new String(bytes, Charset.forName(charSet));
    }

    /**
     * 获取字节数组
     *
     * @param map
     * @param tenantId
     * @return
     */
    public static byte[] getByteArray(Map<String, Object> map, String tenantId) {
        byte[] bt = (byte[])map.get(tenantId);
        return bt;
    }

    /**
     * 获取字符串
     *
     * @param map
     * @param tenantId
     * @return
     */
    public static String getString(Map<String, Object> map, String tenantId) {
        byte[] byteStr = (byte[])map.get(tenantId);
        return bytesToGbk(byteStr);
    }

    /**
     * 按GBK编码取字符串的byte数据
     *
     * @param str
     * @return
     */
    public static byte[] stringToGbkBytes(String str) {
        return stringToBytes(str, "GBK");
    }

    /**
     * Keeps the source characters under the leading and trailing x/X characters of mask and turns
     * everything between them into '*', lining the kept tail up with the end of the source.
     * Example: mask "XXXXXX****XXXX" (14 characters) and source "6222021234567890123" (19) give
     * first 6 and last 10, so end = 10+5 = 15 and the result is "622202*********0123".
     */
    public static String maskString(String source, String mask) {
        // 先找 mask 中的第一个非 X 的字符
        int firstNotXIndex = -1;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '*' || mask.charAt(i) != 'x' && mask.charAt(i) != 'X') {
                firstNotXIndex = i;
                break;
            }
        }
        // A mask made only of x/X, or one whose first masked position lies beyond the source,
        // leaves the source unchanged.
        if (firstNotXIndex == -1 || firstNotXIndex >= source.length()) {
            return source;
        }
        // 再找 mask 中最后一个非 X 的字符
        int lastNotXIndex = firstNotXIndex + 1;
        for (int i = mask.length() - 1; i >= lastNotXIndex; i--) {
            if (mask.charAt(i) == '*' || mask.charAt(i) != 'x' && mask.charAt(i) != 'X') {
                lastNotXIndex = i + 1;
                break;
            }
        }
        // 如果 前后 的范围内已经够了，那么直接返回 source 字符串。
        if ((mask.length() - lastNotXIndex + firstNotXIndex) >= source.length()) {
            return source;
        }
        // 再加上中间的范围内剩下的字符长度，需要显示为 * 的位置
        StringBuilder result = new StringBuilder();
        result.append(source.substring(0, firstNotXIndex));
        // Shifting by the length difference keeps the same count of trailing characters visible as
        // the mask has after its last masked position, so a longer source gets more stars.
        int end = lastNotXIndex + (source.length() - mask.length());
        for (int i = firstNotXIndex; i < end; i++) {
            result.append("*");
        }
        if (end < source.length()) {
            result.append(source.substring(end));
        }
        return result.toString();
    }
    /**
     * 将16进制字符转换成半字节
     * @param hexChar 16进制字符
     * @return 字节的二进制表示
     */
    public static byte hexCharToNibble(char hexChar) {
        // Returns -1 for a non-hex character, which hexToBytes treats as a signal to reject the
        // whole string.
        if ('0' <= hexChar && hexChar <= '9') {
            return (byte) (hexChar - '0');
        } else if ('a' <= hexChar && hexChar <= 'f') {
            return (byte) (hexChar - 'a' + 10);
        } else if ('A' <= hexChar && hexChar <= 'F') {
            return (byte) (hexChar - 'A' + 10);
        } else {
            return -1;
        }
    }

    public static String formatAmount(String amountStr) {
        if (amountStr == null || amountStr.isEmpty()) {
            return "0.00";
        }
        // 将字符串转换为double
        double amount = Double.parseDouble(amountStr) / 100;
        // 使用DecimalFormat格式化金额
        DecimalFormat df = new DecimalFormat("0.00");

        // The pattern 0.00 always prints at least one integer digit and exactly two decimals,
        // without grouping, so "100000" gives "1000.00".
        return df.format(amount);
    }

}
