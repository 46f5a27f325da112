// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a clickable text button; without
// a background in the layout it gets a solid blue one with white text.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ButtonView extends AppCompatTextView {

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        if (getBackground() == null) {
            setBackgroundResource(com.velbetec.hnn.R.drawable.xui_button_bg);
            setTextColor(Color.WHITE);
        }
    }
}
