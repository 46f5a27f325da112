// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a PopupWindow set up by a
// subclass: createPopup() calls initAttributes() (content layout, size, focus), builds the window,
// then calls initViews(content view).
package com.xuexiang.xui.widget.popupwindow.easypopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BaseCustomPopup {
    protected final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;

    protected BaseCustomPopup(Context context) {
        mContext = context;
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View view);

    public BaseCustomPopup setContentView(int layoutId) {
        mLayoutId = layoutId;
        mContentView = null;
        return this;
    }

    public BaseCustomPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public BaseCustomPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * Whether the popup takes focus and closes on a touch outside it.
     */
    public BaseCustomPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public BaseCustomPopup createPopup() {
        initAttributes();
        if (mContentView == null && mLayoutId != 0) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews(mContentView);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return mContentView != null ? (T) mContentView.findViewById(id) : null;
    }

    /**
     * Only this plain drop-down form is offered here, while XUI's popup can also be shown relative
     * to an anchor with gravity and offsets.
     */
    public void showAsDropDown(View anchor) {
        if (mPopupWindow == null) {
            createPopup();
        }
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
