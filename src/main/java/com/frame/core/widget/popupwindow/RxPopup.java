package com.frame.core.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.frame.core.util.PixelUtil;

/**
 * A menu bubble: the given view on a rounded background of a colour, shown below (position 1)
 * or above the anchor, aligned with its left edge (align 1), right edge (align 2) or centre.
 */
public class RxPopup {

    private final Context context;
    private View view;
    private int backgroundColor = 0xEE777777;
    private int align;
    private int position = 1;
    private EasyPopup easyPopup;

    public RxPopup(Context context) {
        this.context = context;
    }

    public RxPopup setView(View view) {
        this.view = view;
        return this;
    }

    public RxPopup setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public RxPopup setAlign(int align) {
        this.align = align;
        return this;
    }

    public RxPopup setPosition(int position) {
        this.position = position;
        return this;
    }

    public EasyPopup createPopup() {
        FrameLayout bubble = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(PixelUtil.dip2px(context, 4));
        bubble.setBackground(background);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bubble.addView(view);
        easyPopup = new EasyPopup(context).setContentView(bubble).createPopup();
        return easyPopup;
    }

    /**
     * Shows the bubble by the anchor, moved by the offsets.
     */
    public void showAtAnchorView(View anchor, int xOff, int yOff) {
        if (easyPopup == null) {
            createPopup();
        }
        int horiz = align == 1 ? 3 : align == 2 ? 4 : 0;
        int vert = position == 1 ? 2 : 1;
        easyPopup.showAtAnchorView(anchor, vert, horiz, xOff, yOff);
    }
}
