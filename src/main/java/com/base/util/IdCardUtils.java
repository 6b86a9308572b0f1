/*
 * Validates 18-character ID numbers by a weighted check digit, first widening 15-character
 * numbers. The digits array is shared scratch space that each calculation overwrites.
 */
package com.base.util;

public class IdCardUtils {
	private static int WEIGHTS[] = {
		7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4,
		2
	};
	static final int CHECK_CODES[] = {
		1, 0, 88, 9, 8, 7, 6, 5, 4, 3,
		2
	};
	private static int digits[] = new int[18];

	public static boolean isValidIdCard(String idCard){
		
		if(idCard == null){
    		return false;
    	}
    	// Widening inserts "19" after the first six characters and appends a computed check code;
    	// a non-digit makes that code null, which is appended as the text "null", so the length
    	// test below fails.
    	if(idCard.length() == 15){
    		idCard = convertFifteenToEighteen(idCard);
    	}
    	if(idCard.length() != 18){
    		return false;
    	}
    	
    	String checkCode = calculateCheckCode(idCard);
    	int size = idCard.length();
    	String validateCode = idCard.substring(size-1, size);
    	if(validateCode.equals(checkCode)){
    		return true;
    	}
    	return false;
	}
	private static String calculateCheckCode(String idCard){
		int checkcode = 0;
		if(idCard.length() == 18){	/// 如果是18位则只取前17位进行计算
			idCard = idCard.substring(0, 17);	
		}
		if(idCard.length() == 17){
			// A non-digit in the first 17 characters yields null. A lowercase
			// final 'x' does not equal "X".
			for(int i=0; i<17; i++)
			{
				String k = idCard.substring(i, i + 1);
				try {
					digits[i] = Integer.parseInt(k);
				} catch (NumberFormatException e) {
					return null;
				}
			}

			for(int i = 0; i < 17; i++)
				checkcode += WEIGHTS[i] * digits[i];

			// The weighted sum's remainder by 11 picks the code: remainder 0 gives "1", remainder
			// 10 gives "2", and remainder 2 gives "X".
			checkcode %= 11;
		}
		// Input of any other length skips the sum, leaving checkcode 0, and yields "1".
		return checkcode != 2 ? String.valueOf(CHECK_CODES[checkcode]) : "X";
	}
	
	private static String convertFifteenToEighteen(String idCard) {
		StringBuilder idcard17 = new StringBuilder();
		idcard17.append(idCard.substring(0, 6));
		idcard17.append("19");
		idcard17.append(idCard.substring(6, 15));
		String checkCode = calculateCheckCode(idcard17.toString());
		return idcard17.append(checkCode).toString();
	}
}
