/*
 * Strips emoji-like characters from a string, walking it by code point and keeping only those
 * outside a fixed set of ranges.
 */
package com.syvalin.util;

/**
 * 表情字符检查
 */
public class CheckEmojiEditText
{

	/**
	 * 去掉字符串中的表情字符
	 */
	public static String stringFilter(String str)
	{
		StringBuilder builder = new StringBuilder(str.length());
		int i = 0;
		while (i < str.length()) {
			// Reading whole code points keeps a surrogate pair together, so a character stored as
			// two chars is kept or dropped as one unit.
			int codePoint = str.codePointAt(i);
			if (!isEmojiCharacter(codePoint)) {
				builder.appendCodePoint(codePoint);
			}
			i += Character.charCount(codePoint);
		}
		return builder.toString();
	}

	private static boolean isEmojiCharacter(int codePoint)
	{
		// Any code point above 0xFFFF is removed. So are arrows, technical symbols, miscellaneous
		// symbols and dingbats, variation selectors, the zero-width joiner and a few single marks.
		return codePoint > 0xFFFF
				|| (codePoint >= 0x2190 && codePoint <= 0x21FF)
				|| (codePoint >= 0x2300 && codePoint <= 0x23FF)
				|| (codePoint >= 0x2600 && codePoint <= 0x27BF)
				|| (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
				|| (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
				|| codePoint == 0x200D || codePoint == 0x20E3
				|| codePoint == 0x3030 || codePoint == 0x303D;
	}
}
