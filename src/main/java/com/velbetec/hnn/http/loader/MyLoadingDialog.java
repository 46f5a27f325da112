package com.velbetec.hnn.http.loader;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbetec.hnn.R;

/**
 * A small loading dialog from the given layout; the first TextView in the layout shows the
 * message and is hidden while the message is empty.
 */
public class MyLoadingDialog extends Dialog {
    private TextView mMessageView;

    public MyLoadingDialog(Context context, String message, int layoutId) {
        super(context, R.style.DialogBg);
        View view = View.inflate(context, layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        mMessageView = findTextView(view);
        updateMessage(message);
    }

    /**
     * Shows the new text, or hides the text view when it is empty.
     */
    public void updateMessage(String message) {
        if (mMessageView != null) {
            mMessageView.setText(message);
            mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
