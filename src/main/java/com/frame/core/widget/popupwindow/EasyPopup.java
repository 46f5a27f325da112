/*
 * Chained setters collect window settings in fields, and they take effect only when createPopup
 * builds the PopupWindow from them. showAtAnchorView creates the window if needed and measures the
 * content. It then turns the two gravity codes into offsets from the anchor's bottom-left corner,
 * adds the dim overlay and shows the window as a drop-down. Every dismiss runs through onDismiss,
 * which removes the overlay before calling the caller's listener.
 */
package com.frame.core.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by chained calls and made by createPopup(). showAtAnchorView places it
 * around an anchor: vertical 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges
 * aligned; horizontal 0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges
 * aligned. With a dim value the window behind is dimmed while it shows.
 */
public class EasyPopup {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * WRAP_CONTENT is negative, so measure() falls back to the content's measured size.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean dimEnable = true;
    /**
     * Opacity fraction from 0 to 1; the default 0 means no dimming, even when dimEnable is true.
     */
    private float dimValue;
    private int dimColor = Color.BLACK;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * The overlay currently on the activity's root; while it is non-null, applyDim adds no second
     * one.
     */
    private Drawable dimDrawable;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setContentView(View view) {
        contentView = view;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * A touch outside the popup dismisses it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusable = enable;
        outsideTouchable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /**
     * The caller's listener is called from onDismiss rather than registered directly, so the dim
     * is always removed first.
     */
    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(this::onDismiss);
        }
        return this;
    }

    /**
     * Makes the window from the settings so far; called again, it remakes it.
     */
    public EasyPopup createPopup() {
        // Dismissing the old window runs its onDismiss, which takes its dim away before the window
        // is replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Settings changed after this call reach the window only when createPopup runs again.
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // A background is needed for outside touches to reach the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(this::onDismiss);
        return this;
    }

    public View getView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) {
            createPopup();
        }
        int[] size = measure();
        int popW = size[0];
        int popH = size[1];
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // showAsDropDown puts the popup below the anchor, left edges aligned, so y counts from the
        // anchor's bottom. With anchorH 40 and popH 100, case 1 subtracts 140, which puts the
        // popup's bottom on the anchor's top.
        switch (vertGravity) {
            case 1:
                y -= popH + anchorH;
                break;
            case 2:
                break;
            case 3:
                y -= anchorH;
                break;
            case 4:
                y -= popH;
                break;
            default:
                // With anchorH 40 and popH 100, y drops by 70, so the popup's middle (-70 + 50 =
                // -20) matches the anchor's middle.
                y -= (anchorH + popH) / 2;
                break;
        }
        switch (horizGravity) {
            case 1:
                x -= popW;
                break;
            case 2:
                x += anchorW;
                break;
            case 3:
                break;
            case 4:
                x += anchorW - popW;
                break;
            default:
                // With anchorW 200 and popW 120, x grows by 40, which centres the popup.
                x += (anchorW - popW) / 2;
                break;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, x, y);
    }

    int[] measure() {
        // Negative sizes such as WRAP_CONTENT become 0, and 0 is replaced by the measured size.
        int w = width > 0 ? width : 0;
        int h = height > 0 ? height : 0;
        if (contentView != null && (w == 0 || h == 0)) {
            // Unspecified in both directions, so the content's natural size is returned.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (w == 0) {
                w = contentView.getMeasuredWidth();
            }
            if (h == 0) {
                h = contentView.getMeasuredHeight();
            }
        }
        return new int[]{w, h};
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        // An Activity is needed to reach the window's root view.
        if (!dimEnable || dimValue <= 0 || !(context instanceof Activity) || dimDrawable != null) {
            return;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dimDrawable = new ColorDrawable(dimColor);
        // Bounds come from the root's size at show time and are not updated afterwards.
        dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        // A dimValue of 0.4 gives alpha 102.
        dimDrawable.setAlpha((int) (255 * dimValue));
        root.getOverlay().add(dimDrawable);
    }

    private void onDismiss() {
        if (dimDrawable != null && context instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            root.getOverlay().remove(dimDrawable);
            dimDrawable = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
