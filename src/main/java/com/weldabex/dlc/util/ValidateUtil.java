/*
 * Checks whole strings against character-class regexes for account input. Each check compiles its
 * pattern on every call and uses matches(), so the entire text must fit.
 */
package com.weldabex.dlc.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtil {

	private ValidateUtil(){}
	private static boolean isMatches(String text,String format){
		Pattern pattern = Pattern.compile(format);
		Matcher m = pattern.matcher(text);
		return m.matches();
	}
	
	/**
	 * 判断是否是电话号码
	 */
	public static boolean isPhoneAccount(String str) {
		// Accepts digits only, 0 to 20 of them, so "" passes. For example, "12345" passes and
		// "123-45" fails.
		String format = "[0-9]{0,20}";
		return isMatches(str, format);
	}
	
	/**
	 * 判断是否是邮箱账号
	 */
	public static boolean isEmailAccount(String str) {
		// Accepts up to 30 characters from the listed letters, digits and punctuation. No
		// particular structure is required, so "" passes.
		String format = "[a-z0-9A-Z_`\\-=\\[\\]\\;,./~!@#$%^*()+}{:?&amp;&lt;&gt;&quot;&apos;]{0,30}";
		return isMatches(str, format);
	}
	
		
}
