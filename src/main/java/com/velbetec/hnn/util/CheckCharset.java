/*
 * Prints a string, its bytes in the default, GB2312 and ISO8859_1 encodings, and then nine
 * encode/decode pairings numbered 1 to 9 to standard output. This lets you compare how the text
 * survives each pairing.
 */
package com.velbetec.hnn.util;

public class CheckCharset {
	public static void checkCharset(String name){
		String chinese = name;
		try {
			System.out.println(chinese);
			// Byte arrays print as a type tag and identity hash, not their contents.
			System.out.println(chinese.getBytes());
			System.out.println(chinese.getBytes("GB2312"));
			System.out.println(chinese.getBytes("ISO8859_1"));
			// 显示各种转换
			System.out.println("1" + new String(chinese.getBytes()));
			System.out.println("2" + new String(chinese.getBytes(), "GB2312"));
			System.out.println("3" + new String(chinese.getBytes(), "ISO8859_1"));
			System.out.println("4" + new String(chinese.getBytes("GB2312")));
			System.out.println("5" + new String(chinese.getBytes("GB2312"), "GB2312"));
			System.out.println("6" + new String(chinese.getBytes("GB2312"), "ISO8859_1"));
			System.out.println("7" + new String(chinese.getBytes("ISO8859_1")));
			System.out.println("8" + new String(chinese.getBytes("ISO8859_1"), "GB2312"));
			System.out.println("9" + new String(chinese.getBytes("ISO8859_1"), "ISO8859_1"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
