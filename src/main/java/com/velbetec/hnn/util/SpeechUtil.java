/*
 * Helpers for iFlytek speech dictation: an init listener that toasts on failure, the recognizer
 * parameter setup, and a parser that turns each JSON partial result into text. The caller keeps
 * the results map, which collects every partial result by its sequence number.
 */
package com.velbetec.hnn.util;

import android.content.Context;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 语音听写(讯飞):参数设置和结果解析
 */
public class SpeechUtil {

    /** 初始化失败时提示 */
    public static InitListener createInitListener(final Context context) {
        return new InitListener() {
            @Override
            public void onInit(int code) {
                // Any non-zero init code is treated as failure and shown with the code.
                if (code != 0) {
                    Toast.makeText(context, "语音初始化失败,错误码:" + code, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /** 听写参数:中文普通话,json 结果,不要标点 */
    public static void setSpeechParams(SpeechRecognizer recognizer) {
        recognizer.setParameter("params", null);
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("result_type", "json");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin");
        recognizer.setParameter("vad_bos", "4000");
        recognizer.setParameter("vad_eos", "1000");
        recognizer.setParameter("asr_ptt", "0");
    }

    /** 把这一段结果按序号存入 results,返回到目前为止的全部文字 */
    public static String printResult(RecognizerResult result, HashMap<String, String> results) {
        String text = "";
        String sn = null;
        try {
            JSONObject json = new JSONObject(result.getResultString());
            // sn is the segment's sequence number, used as the map key. optString returns "" when
            // the field is missing.
            sn = json.optString("sn");
            StringBuilder sb = new StringBuilder();
            JSONArray words = json.optJSONArray("ws");
            if (words != null) {
                for (int i = 0; i < words.length(); i++) {
                    // Each word entry holds candidates, and only the first candidate's text is
                    // used.
                    JSONArray cw = words.getJSONObject(i).optJSONArray("cw");
                    if (cw != null && cw.length() > 0) {
                        sb.append(cw.getJSONObject(0).optString("w"));
                    }
                }
            }
            text = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A repeated sn replaces the earlier text for that segment.
        results.put(sn, text);
        StringBuilder all = new StringBuilder();
        // Joins every stored segment in the HashMap's iteration order.
        for (String key : results.keySet()) {
            all.append(results.get(key));
        }
        return all.toString();
    }
}
