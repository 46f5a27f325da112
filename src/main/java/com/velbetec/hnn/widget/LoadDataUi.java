/*
 * Full-screen white overlay that shows a spinner and a status line while a subclass loads data.
 * The subclass reports its outcome through getDataResult and then calls refreshUi. A null result
 * means still loading, SUCCESS hands display to getSuccessView, and EMPTY or ERROR hide the
 * content and show a message. A tap on the error message shows the spinner and calls getData
 * again.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面加载状态:加载中 / 没有数据 / 加载失败(点击重试)
 * 子类给出成功页面的显示隐藏、数据请求和请求结果,refreshUi()按结果切换
 */
public abstract class LoadDataUi extends FrameLayout {

    public enum Result {
        SUCCESS, EMPTY, ERROR
    }

    private ProgressBar mLoading;
    private TextView mMessage;

    public LoadDataUi(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        // Clickable, so touches on the overlay do not reach views beneath it.
        setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mLoading = new ProgressBar(context);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.parseColor("#666666"));
        mMessage.setTextSize(15);
        mMessage.setGravity(Gravity.CENTER);
        // Padding here is in pixels, not dp.
        mMessage.setPadding(0, 20, 0, 20);
        box.addView(mLoading);
        box.addView(mMessage);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps retry only after a failure; while loading or with empty data they do
                // nothing.
                if (getDataResult() == Result.ERROR) {
                    showLoading();
                    getData();
                }
            }
        });
        // Starts in the loading look before any result exists; no subclass method runs here.
        showLoading();
    }

    private void showLoading() {
        mLoading.setVisibility(VISIBLE);
        mMessage.setText("加载中...");
    }

    /** 按请求结果刷新页面 */
    public void refreshUi() {
        Result result = getDataResult();
        if (result == null) {
            setSuccessViewGone();
            showLoading();
            return;
        }
        // Every non-null result hides the spinner.
        mLoading.setVisibility(GONE);
        switch (result) {
            case SUCCESS:
                getSuccessView();
                break;
            case EMPTY:
                setSuccessViewGone();
                mMessage.setText("暂无数据");
                break;
            case ERROR:
            default:
                setSuccessViewGone();
                mMessage.setText("加载失败,点击重试");
                break;
        }
    }

    /** 显示成功页面 */
    protected abstract void getSuccessView();

    /** 隐藏成功页面 */
    protected abstract void setSuccessViewGone();

    /** 请求数据 */
    protected abstract void getData();

    /** 请求结果 */
    protected abstract Result getDataResult();
}
