/*
 * Shows app-wide dialogs through static methods: a two-step agreement prompt and a loading dialog,
 * plus a dismiss call. All of them share the context and dialog fields inherited from BaseDialog.
 * getInstance must be called first to set the context, and each new dialog replaces the previous
 * one in the shared field. The two agreement dialogs open each other in turn until the user
 * agrees, which fires onSure, or exits from the second dialog, which fires onCancle.
 */
package com.velbetec.hnn.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.base.BaseDialog;
import com.velbetec.hnn.utils.helper.AppHelper;

/**
 * 全局弹框工具类
 */
public class DialogUtils extends BaseDialog {
    /**
     * Created on first request; the static methods below do not use it.
     */
    private static DialogUtils dialogUtils;

    public static DialogUtils getInstance(Context context) {
        // Overwrites the shared context on every call, even when the instance already exists. The
        // static methods therefore use whichever context was passed last.
        mContext = context;
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    /**
     * 公共弹框1
     */
    public static void showAgreementDialog(DialogClicklistener dialogClicklistener) {
        dialog = new Dialog(mContext, R.style.DialogBg);
        dialog.setContentView(R.layout.dialog_open_layout);
        TextView remarkView = dialog.findViewById(R.id.remark_view);
        TextView refuseButton = dialog.findViewById(R.id.refuse_button);
        TextView agreeButton = dialog.findViewById(R.id.agree_button);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing does not end the flow; it replaces this dialog with the follow-up
                // dialog.
                dialog.dismiss();
                showAgreement(dialogClicklistener);
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Acceptance is saved before the callback runs, so it is recorded even if onSure
                // fails.
                SharedPrefUtil.saveBoolean(mContext, "showAgreement", false);
                //确定回调
                dialogClicklistener.onSure();
            }
        });
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(remarkView.getText().toString());
        ClickableSpan my = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppHelper.goWeb(mContext, CommonConst.getUserAgreemenUrl());
            }
        };
        // Makes characters 13 to 18 of the layout's text a red link. The text must be at least 26
        // characters long, or setSpan throws.
        ss.setSpan(my, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        ss.setSpan(span, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan ys = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppHelper.goWeb(mContext, CommonConst.getPrivacyUrl());
            }
        };
        ss.setSpan(ys, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yssS = new ForegroundColorSpan(Color.RED);
        ss.setSpan(yssS, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.append(ss);
        remarkView.setText(ssBuilder);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        remarkView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        show();
    }

    /**
     * 公共弹框2
     */
    private static void showAgreement(DialogClicklistener dialogClicklistener) {
        dialog = new Dialog(mContext, R.style.DialogBg);
        dialog.setContentView(R.layout.dialog_open_agreement_layout);
        TextView exitButton = dialog.findViewById(R.id.exsit_button);
        TextView lookButton = dialog.findViewById(R.id.look_button);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit fires onCancle without dismissing this dialog; closing it is left to the
                // callback.
                dialogClicklistener.onCancle();
            }
        });
        lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回查看协议
                dialog.dismiss();
                // Reopening builds the first dialog from scratch, so its spans and listeners are
                // set up again.
                showAgreementDialog(dialogClicklistener);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * 加载Loading对话框
     */
    public static void showLoadDialog() {
        dialog = new Dialog(mContext, R.style.DialogBg);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width comes from the inherited helper. Unlike the agreement dialogs, this one is
        // shown by calling show on the Dialog directly.
        setDialogWindowWidth(dialogWindow);
        dialog.show();
    }

    /**
     * 关闭弹框
     */
    public static void dismissDialog() {
        // Only the most recently created dialog is closed, because each show method overwrites the
        // shared field. Calling this before any dialog exists does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
