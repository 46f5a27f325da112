/*
 * Static helpers for Android screens: soft keyboard control, a short custom toast, conversions
 * between second-based timestamps and local date strings, a double-tap guard, cleanup of amount
 * input in an EditText, image URL extraction from HTML, and spans that shrink parts of a price.
 * The time helpers work in seconds and multiply or divide by 1000 around Date and Calendar, which
 * use milliseconds. The only shared state is the last accepted click time, read and written by
 * isFastDoubleClick.
 */
package com.velbetec.hnn.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.velbetec.hnn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 基本方法工具类
 */
@SuppressLint("SimpleDateFormat")
public class BasicTools {

	// 防抖动 上次点击时间，单位毫秒
	private static long lastClickTime;

	/** 切换输入法 */
	public static void showKeyBoard(Context context) {
		// Toggles the keyboard: it opens if closed and closes if open, with no show flags and
		// HIDE_NOT_ALWAYS as the hide flags.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyB(View targetAcitivy) {
		InputMethodManager mgr = (InputMethodManager) targetAcitivy
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides only while the input method is active, using the window token of the given view,
		// so any view attached to that window works.
		if (mgr.isActive()) {
			mgr.hideSoftInputFromWindow(targetAcitivy.getApplicationWindowToken(),
					0);
		}
	}
	
	/** 打开输入法 */
	public static void showKeyB( View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard normally appears only if the view can take focus.
		imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public static void slideLeft(Context context) {
	}

	public static void slideRight(Context context) {
	}

	/** 收藏提示 */
	public static void collectToast(final Context context) {
		// Inflated with no parent because the Toast owns the view; the toast is centred on screen.
		final View view = LayoutInflater.from(context).inflate(
				R.layout.collect_item, null);
		final Toast toast = new Toast(context.getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(view);
		toast.show();
		// Cancels the toast when message 0 arrives; 0 is the only message sent.
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					toast.cancel();
				}
				super.handleMessage(msg);
			}
		};
		// The toast is cut off 500 ms after showing, sooner than its own display time.
		handler.sendEmptyMessageDelayed(0, 500);
	}

	/** 把yyyy-MM-dd格式的时间转化为时间戳 */
	public static long getLongTime(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Stays 0 when parsing fails. On success the result is local midnight of that date, in
		// seconds. Text after the date part is ignored, since parse reads only from the start.
		long time = 0l;
		try {
			time = sdf.parse(date).getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/** 获取yyyy-MM-dd HH:mm:ss时间字符串 */
	public static String getDateTimeStr(long timestamp) {
		// Seconds become milliseconds and are formatted in the device's time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		date.setTime(timestamp * 1000);
		return formatter.format(date);
	}

	/** 获取yyyy.MM.dd时间字符串 */
	public static String getDateStr(long stamp) {
		// Same conversion as getDateTimeStr, but formatted as date only, with dots.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
		Date date = new Date();
		date.setTime(stamp * 1000);
		return formatter.format(date);
	}

	/**
	 * Returns true for a click within 1000 ms of the last accepted one. Only accepted clicks move
	 * lastClickTime, so with one accepted at 0 ms, a tap at 600 ms is rejected and one at 1100 ms
	 * is accepted. The first call is accepted, and a negative gap after a clock change also counts
	 * as new.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 <= timeD && timeD <= 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/** 判断输入正确金额 */
	public static void checkText(CharSequence s, final EditText editText) {
		// 限制小数点后两位
		if (s.toString().contains(".")) {
			// Characters after the point beyond two are cut. For "12.345" the point is at 2,
			// 6-1-2=3>2, so it becomes "12.34" with the cursor at the end.
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0,
						s.toString().indexOf(".") + 3);
				editText.setText(s);
				editText.setSelection(s.length());
			}
		}
		// 第一位输入的为点的情况
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			editText.setText(s);
			editText.setSelection(2);
		}
		// 以0开头且第二位不是点时只保留0
		if (s.toString().startsWith("0")
				&& s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				editText.setText(s.subSequence(0, 1));
				editText.setSelection(1);
			}
		}
	}

	/** 获取当天开始的时间戳 */
	public static int getTimesmorning() {
		// Local midnight at the start of today, in seconds, narrowed to int.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return (int) (cal.getTimeInMillis() / 1000);
	}

	/** 获取当天结束的时间戳 */
	public static int getTimesnight() {
		Calendar cal = Calendar.getInstance();
		// Hour 24 rolls over to 00:00 the next day, because Calendar is lenient by default. The
		// result is the start of tomorrow, normally 86400 seconds after getTimesmorning.
		cal.set(Calendar.HOUR_OF_DAY, 24);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return (int) (cal.getTime().getTime() / 1000);
	}

	// 获取距离指定时间还有几天（或几小时）有货的提示
	public static String getAfterNDay(long stamp) {
		long stampD = 0, stampN = 0, left = stamp * 1000 - System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting and then parsing cuts both values to local midnight, so the difference is in
		// whole days. A stamp later the same day gives the whole hours left, and one less than an
		// hour ahead or earlier gives "".
		String chooseD = sdf.format(new Date(stamp * 1000)); // 选择的时间
		String currentD = sdf.format(new Date()); // 当前时间
		try {
			stampD = sdf.parse(chooseD).getTime();
			stampN = sdf.parse(currentD).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		stamp = stampD - stampN;
		// Whole days between the two midnights. A stamp two days ahead at any hour gives 2, so
		// "2天后有货"; one day ahead gives "明天有货". If parsing failed, both values are 0 and so is
		// days.
		int days = (int) (stamp / (1000 * 60 * 60 * 24));
		String str = "";
		if (days >= 1) {
			if (days == 1) {
				str = "明天有货";
			} else {
				str = String.format("%s天后有货", days);
			}
		} else {
			// Hours come from the exact gap, truncated, so 5.5 hours ahead gives 5.
			int hours = (int) (left / (1000 * 60 * 60));
			if (hours >= 1) {
				str = String.format("%s小时后有货", hours);
			}
		}
		return str;
	}

	/** 解析html字符串，得到图片url */
	public static List<String> getImgStr(String htmlStr) {
        List<String> pics = new ArrayList<String>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        // Case-insensitive match for each img tag in the HTML.
        String regEx_img = "<img.*src=(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img,Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // img collects every tag found so far, but the inner scan goes over the current tag only,
            // so each src is added once per tag.
            img = img + "," + m_image.group();
            // Captures the src value after an optional opening quote, up to a quote, '>' or
            // whitespace. From <img src="a.png" alt=x> this gives a.png. This inner pattern is
            // case-sensitive.
            Matcher m = Pattern.compile("src=\"?(.*?)(\"|>|\\s+)").matcher(m_image.group()); // 匹配src
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }
	
	/**表达字体大小**/
	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getPrice(String str) {
		String apply = String.format("\uFFE5%s", str);
		SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder(
				apply);
		// 符号大小
		textSpanBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 如果有小数点，小数点后的字体减小
		if (apply.contains(".")) {
			textSpanBuilder.setSpan(new AbsoluteSizeSpan(12, true),
					apply.indexOf("."), apply.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return textSpanBuilder;
	}

	/**表达字体大小**/
	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getPrice(String str, int size) {
		// Same layout as getPrice(String), with the given dip size for the sign and the decimal
		// part.
		String apply = String.format("\uFFE5%s", str);
		SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder(
				apply);
		// 符号大小
		textSpanBuilder.setSpan(new AbsoluteSizeSpan(size, true), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 如果有小数点，小数点后的字体设为指定大小
		if (apply.contains(".")) {
			textSpanBuilder.setSpan(new AbsoluteSizeSpan(size, true),
					apply.indexOf("."), apply.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return textSpanBuilder;
	}
	
	@SuppressWarnings("deprecation")
	public static SpannableStringBuilder getPointStr(String str) {
		String apply = String.format("\u25CF %s", str);
		SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder(apply);
		// 符号大小
		textSpanBuilder.setSpan(new AbsoluteSizeSpan(8, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textSpanBuilder.setSpan(new AbsoluteSizeSpan(14, true), 1, apply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return textSpanBuilder;
	}

}
