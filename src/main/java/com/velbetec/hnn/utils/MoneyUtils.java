/*
 * Turns integer amounts in hundredths of a yuan into display text such as "¥19.99" or
 * "¥1.00~2.50", with the leading ¥ sign scaled on its own. Every transPrice variant builds its
 * string through formatPrice and sizes only the first character. The one-argument forms pass a
 * scale of 1, which leaves the sign at normal size.
 */
package com.velbetec.hnn.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtils {

	public static SpannableString transPrice(int fen) {
		return transPrice(fen, 1);
	}

	public static SpannableString transPrice2(int min, int max) {
		return transPrice2(min, max, 1);
	}

	/**
	 * 转换后和price之间有个半角空格
	 */
	public static SpannableString transPrice3(int fen) {
		return transPrice3(fen, 1);
	}

	/**
	 * 转换后和price之间有个半角空格
	 */
	public static SpannableString transPrice4(int min, int max) {
		return transPrice4(min, max, 1);
	}


	public static SpannableString transPrice(int fen, float p) {
		String s = String.format("¥%s", formatPrice(fen));
		SpannableString ss = new SpannableString(s);
		// The span covers index 0 only, so just the ¥ sign is resized; in the "¥ " variants the
		// following space keeps normal size.
		ss.setSpan(new RelativeSizeSpan(p), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public static SpannableString transPrice2(int min, int max, float p) {
		String s = String.format("¥%s~%s", formatPrice(min), formatPrice(max));
		SpannableString ss = new SpannableString(s);
		ss.setSpan(new RelativeSizeSpan(p), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public static SpannableString transPrice3(int fen, float p) {
		String s = String.format("¥ %s", formatPrice(fen));
		SpannableString ss = new SpannableString(s);
		ss.setSpan(new RelativeSizeSpan(p), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public static SpannableString transPrice4(int min, int max, float p) {
		String s = String.format("¥ %s~%s", formatPrice(min), formatPrice(max));
		SpannableString ss = new SpannableString(s);
		ss.setSpan(new RelativeSizeSpan(p), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	/**
	 * Equal bounds collapse to a single price, so (300, 300) gives "¥3.00" instead of
	 * "¥3.00~3.00"; the bounds are not reordered or checked.
	 */
	public static SpannableString getSectionPrice(int min, int max) {
		if (min != max){
			return transPrice2(min, max);
		}else {
			return transPrice(min);
		}
	}

	/**
	 * Dividing an integer by 100 at scale 2 is exact, so the rounding mode never alters a result:
	 * 1999 gives "19.99", 5 gives "0.05", -150 gives "-1.50".
	 */
	public static String formatPrice(int price) {
		return new BigDecimal(price).divide(new BigDecimal(100), 2,
				RoundingMode.HALF_DOWN).toString();
	}

}
