/*
 * Keeps a draggable floating button over other apps for as long as the service runs. onCreate
 * inflates the layout and finds the button, then createView adds the view to the window manager
 * with layout params taken from the application object and attaches the touch and click listeners.
 * Touch events write the raw position into the x and y fields, and updateViewPosition moves the
 * window from them. onDestroy removes the view that createView added.
 */
package com.velbetec.hnn.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;

public class TopFloatService extends Service {
    private View ballView;
    private Button floatBtn;
    private RelativeLayout menuTop;
    private PopupWindow pop;

    /**
     * Offset of the finger inside the button at ACTION_DOWN. It is subtracted from the raw
     * position so the point that was grabbed stays under the finger instead of the window's corner
     * jumping to it.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Raw screen coordinates of the latest touch event, written on every event before
     * updateViewPosition reads them.
     */
    private float x;
    private float y;
    private WindowManager wm=null;
    /**
     * Taken from the application object in createView and changed in place on every move.
     */
    private WindowManager.LayoutParams ballWmParams =null;
    /**
     * Set once any ACTION_MOVE arrives in the current gesture and cleared on the next ACTION_DOWN.
     */
    private boolean ismoving = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service can only be started and stopped.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // wm and ballView are set only in onCreate, so the null check skips removal if creation
        // did not get that far.
        if (wm != null && ballView != null) {
            wm.removeView(ballView);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化悬浮球
        LayoutInflater inflater = LayoutInflater.from(this);
        //获取浮动窗口视图所在布局
        ballView =inflater.inflate(R.layout.top_float_layout, null);
        // Must come before createView, which attaches the listeners to floatBtn.
        floatBtn = (Button) ballView.findViewById(R.id.top_float_btn);
        setUpFloatMenuView();
        //创建浮动窗口设置布局参数
        createView();
    }

    /**
     * 初始化详情悬浮球
     */
    private void setUpFloatMenuView() {

    }

    /**
     * 创建的View
     */
    private void createView() {
        wm=(WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        ballWmParams = ((AppConfig)getApplication()).getMywmParams();
        // The window floats above other apps, and FLAG_NOT_FOCUSABLE leaves key input to the
        // window underneath.
        ballWmParams.type= WindowManager.LayoutParams.TYPE_PHONE;
        ballWmParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With START|TOP gravity, x and y are offsets from the screen's top-left corner, the same
        // frame as getRawX and getRawY.
        ballWmParams.gravity= Gravity.START|Gravity.TOP;
        // Starts near the right edge at half height: with metrics of 1080 by 1920 this gives
        // x=1070 and y=960.
        ballWmParams.x= PixelUtil.getScreenMetrics(getApplicationContext()).x-10;
        ballWmParams.y= PixelUtil.getScreenMetrics(getApplicationContext()).y/2;
        ballWmParams.width= WindowManager.LayoutParams.WRAP_CONTENT;
        ballWmParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        ballWmParams.format=1;
        wm.addView(ballView, ballWmParams);
        //设置监听浮动窗口的触摸移动
        floatBtn.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View v, MotionEvent event) {
                x = event.getRawX();
                y = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ismoving = false;
                        // getX is relative to the button, and the cast drops the fraction.
                        mTouchStartX =  (int)event.getX();
                        mTouchStartY =  (int)event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ismoving =true;
                        updateViewPosition();
                        break;
                    case MotionEvent.ACTION_UP:
                        mTouchStartX=mTouchStartY=0;
                        break;
                }

                // Returning false for a plain tap lets the button's own handling see the up event
                // and fire onClick. After any move, true consumes the events, so a drag does not
                // also click.
                return ismoving;
            }
        });
        floatBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShort(getApplicationContext(),"floatBtn");

                    }
                }
        );
    }




    /**
     * 更新视图位置
     */
    private void updateViewPosition(){
        //更新浮动窗口位置参数
        ballWmParams.x=(int)(x-mTouchStartX);
        // Example: a raw touch at (500,800) with a down offset of (20,30) puts the window at
        // (480,770).
        ballWmParams.y=(int)(y-mTouchStartY);
        // Only valid after addView in createView has attached ballView.
        wm.updateViewLayout(ballView, ballWmParams);  //刷新显示
    }

}
