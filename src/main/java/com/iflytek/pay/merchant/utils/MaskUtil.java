/*
 * Hides the middle of a string, turning positions 6 to 13 into eight asterisks; shorter input has
 * the asterisks appended instead.
 */
package com.iflytek.pay.merchant.utils;

/**
 * 敏感数据脱敏展示
 */
public class MaskUtil {
    public static String maskMiddle(String input) {
        // 输入为空时返回空串
        if (input.isEmpty()) {
            return "";
        }
        StringBuilder maskedStr = new StringBuilder(input);
        // 将6-13位替换为8个*
        maskedStr.replace(Math.min(6, maskedStr.length()), 14, "********");
        return maskedStr.toString();
    }

}
