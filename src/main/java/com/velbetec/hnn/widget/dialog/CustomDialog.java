/*
 * Builds a two-button confirmation dialog from a fluent Builder. The Builder only collects texts,
 * background drawables, callbacks and flags, and the CustomDialog constructor reads them once to
 * fill in the title, the content and the bottom buttons. Button clicks go through onClick to the
 * positive or negative callback, chosen by view id. show and dismiss notify the optional change
 * callback after the base class has acted. The dialog keeps its Builder, so later changes to the
 * Builder's callbacks take effect, but the views that were already filled keep their values.
 */
package com.velbetec.hnn.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.StringUtils;

public class CustomDialog extends BaseDialog implements View.OnClickListener {
    private TextView titleTv;
    private TextView contentTv;
    private TextView positiveTv;
    private TextView negativeTv;
    /**
     * Kept after construction because show, dismiss and onClick read the callbacks from it each
     * time they run.
     */
    final Builder builder;

    public CustomDialog(Builder builder) {
        super(builder.context, R.layout.basic_dialog_custom);
        this.builder = builder;

        // The Builder's cancel defaults to true, so touching outside the dialog closes it unless
        // setCancel(false) was called.
        setCanceledOnTouchOutside(builder.cancel);

        titleTv = (TextView) findViewById(R.id.tv_title);
        // An empty title keeps whatever text the layout defines, while content is always set, so
        // null content shows as empty text.
        if (titleTv != null && !StringUtils.isEmpty(builder.title)) {
            titleTv.setText(builder.title);
        }

        contentTv = (TextView) findViewById(R.id.tv_content);
        if (contentTv != null) {
            contentTv.setText(builder.content);
        }

        positiveTv = (TextView) findViewById(R.id.tv_bottom_right);
        if (positiveTv != null) {
            if (!StringUtils.isEmpty(builder.positiveText)) {
                positiveTv.setText(builder.positiveText);
            }

            // Despite its name, the value is a drawable resource id. Zero, the field default,
            // means no override, so the layout's own background stays.
            if(builder.positiveBgColor > 0){
                positiveTv.setBackgroundResource(builder.positiveBgColor);
            }

            positiveTv.setOnClickListener(this);
        }

        negativeTv = (TextView) findViewById(R.id.tv_bottom_left);
        if (negativeTv != null) {
            if (!StringUtils.isEmpty(builder.negativeText)) {
                negativeTv.setText(builder.negativeText);
            }

            if(builder.negativeBgColor > 0){
                negativeTv.setBackgroundResource(builder.negativeBgColor);
            }
            negativeTv.setOnClickListener(this);
        }

        // single() hides the negative button and gives the positive button a fixed drawable
        // background, replacing any positiveBgColor applied above. Otherwise both buttons are made
        // visible.
        if(builder.bottomButtonState){
            positiveTv.setVisibility(View.VISIBLE);
            positiveTv.setBackgroundResource(R.drawable.custom_dialog_bg_04);
            negativeTv.setVisibility(View.GONE);
        }else {
            positiveTv.setVisibility(View.VISIBLE);
            negativeTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // The base show runs first, so onStart fires only after it returns.
        super.show();
        if(builder.onChangeCallback != null){
            builder.onChangeCallback.onStart();
        }
    }

    @Override
    public void dismiss() {
        // onClose likewise fires only after the base dismiss has run, and it fires on every call.
        super.dismiss();
        if(builder.onChangeCallback != null){
            builder.onChangeCallback.onClose();
        }
    }

    @Override
    public void onClick(View view) {
        // Neither branch dismisses the dialog, so a callback must call dismiss itself if the
        // dialog should close. Clicks on any other id are ignored.
        int id = view.getId();
        if (id == R.id.tv_bottom_right) {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
            }
        } else if (id == R.id.tv_bottom_left) {
            if (builder.onNegativeCallback != null) {
                builder.onNegativeCallback.onClick(this, DialogAction.NEGATIVE);
            }
        }
    }

    /**
     * Each setter returns the same Builder. build creates a new dialog from the current values on
     * every call, and show builds one and then shows it.
     */
    public static class Builder{
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int positiveBgColor;
        protected int negativeBgColor;
        protected boolean bottomButtonState = false;
        protected boolean cancel = true;//点击背景是否可以取消

        public Builder(Context context){
            this.context = context;
        }

        public Builder title(@StringRes int messageRes) {
            title(context.getText(messageRes));
            return this;
        }

        public Builder title(CharSequence title){
            this.title = title;
            return this;
        }

        public Builder content(@StringRes int messageRes) {
            content(context.getText(messageRes));
            return this;
        }

        public Builder content(CharSequence content){
            this.content = content;
            return this;
        }

        protected SingleChangeCallback onChangeCallback;
        public Builder onChange(SingleChangeCallback listener) {
            this.onChangeCallback = listener;
            return this;
        }

        protected SingleButtonCallback onPositiveCallback;
        public Builder onPositive(SingleButtonCallback listener) {
            this.onPositiveCallback = listener;
            return this;
        }

        protected SingleButtonCallback onNegativeCallback;
        public Builder onNegative(SingleButtonCallback listener) {
            this.onNegativeCallback = listener;
            return this;
        }

        public Builder positiveText(@StringRes int postiveText) {
            // A zero id counts as no text and leaves the current value unchanged, so getText is
            // never called with 0. negativeText(int) follows the same rule.
            if(postiveText == 0){ return this; }
            positiveText(context.getText(postiveText));
            return this;
        }

        public Builder positiveText(CharSequence postiveText){
            this.positiveText = postiveText;
            return this;
        }

        public Builder positiveBgColor(@DrawableRes int postiveBgColor){
            this.positiveBgColor = postiveBgColor;
            return this;
        }

        public Builder negativeText(@StringRes int negativeText) {
            if(negativeText == 0){
                return this;
            }
            return negativeText(context.getText(negativeText));
        }

        public Builder negativeText(CharSequence negativeText){
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeBgColor(@DrawableRes int negativeBgColor){
            this.negativeBgColor = negativeBgColor;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        /**
         * single and multiple set the same flag, so the last one called wins. Two buttons are the
         * default.
         */
        public Builder single(){
            bottomButtonState = true;
            return this;
        }

        public Builder multiple(){
            bottomButtonState = false;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }

        public CustomDialog show() {
            final CustomDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    public interface SingleChangeCallback{
        void onStart();
        void onClose();
    }

    public interface SingleButtonCallback {
        /**
         * which is POSITIVE for the right button and NEGATIVE for the left button.
         */
        void onClick(@NonNull CustomDialog dialog, @NonNull DialogAction which);
    }
}
