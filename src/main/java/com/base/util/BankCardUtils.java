/*
 * Checks that a 15 to 19 character card number ends with the Luhn check digit computed from the
 * characters before it.
 */
package com.base.util;

public class BankCardUtils {
	public static boolean isValidBankCard(String bankCard){
		if(bankCard.length()<15||bankCard.length()>19){
			return  false;
		}
		// 'N' means the part before the last character was empty or held a non-digit.
		char  bit = calculateLuhnCheckDigit(bankCard.substring(0, bankCard.length()-1));
		if(bit=='N'){
			return false;
		}
		return bankCard.charAt(bankCard.length()-1)==bit;
	 }
	/**
     * 计算Luhn校验码，输入无效时返回'N'
     * @param digitString 计算校验码的号码串（不含校验码），如传入“12306”，
     */
    public static char calculateLuhnCheckDigit(String digitString) {
        if (null == digitString || digitString.trim().length() == 0 || !digitString.matches("\\d+")) {
        	return 'N';
        }
        else
        {
        	
        char[] chs = digitString.trim().toCharArray();
        int iTotal = 0;
        int iCharVal = 0;
        for (int i = chs.length - 1, wghtIndex = 0; i >= 0; i--, wghtIndex++) {
            // Subtracting 48, the code of '0', turns a digit character into its value.
            iCharVal = chs[i] - 48;
            // 从右往左，第1、3、5…位乘2后取各位数之和
            if (wghtIndex % 2 == 0) {
                iCharVal = iCharVal * 2;
                iCharVal = iCharVal / 10 + iCharVal % 10;
            }
            iTotal += iCharVal;
        }
        // Example: for "12306" the doubled digits 6, 3, 1 give 3, 6, 2, the others give 0 and 2,
        // so the total is 13, the remainder 3 and the check digit 7.
        int res = iTotal % 10;
        if (res != 0) {
            res = 10 - res;
        }
        return (char) (res + 48);
        
        }
    }
    
    

   
}
