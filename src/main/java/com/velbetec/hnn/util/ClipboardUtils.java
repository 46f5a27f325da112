/*
 * Reads and writes plain text on the system clipboard through the application context from
 * AppConfig, so callers pass no context.
 */
package com.velbetec.hnn.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.velbetec.hnn.AppConfig;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    /** 复制文本到剪贴板 */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) AppConfig.get_context().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** 剪贴板中的文本,没有时返回 null */
    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) AppConfig.get_context().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first clip item is read; coerceToText also turns non-text items such as
            // URIs into text.
            return clip.getItemAt(0).coerceToText(AppConfig.get_context());
        }
        return null;
    }
}
