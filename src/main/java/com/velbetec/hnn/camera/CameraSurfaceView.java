/*
 * Nothing happens until setDefaultCallback registers the callback. If it is called after the
 * surface already exists, surfaceCreated is missed and the camera stays closed.
 */
package com.velbetec.hnn.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 相机预览:画面可用时通过 CameraInterface 打开相机,画面销毁时释放
 */
public class CameraSurfaceView extends SurfaceView {

    /**
     * This view has only the two-argument constructor used for layout inflation, so it cannot be
     * created from a Context alone.
     */
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceHolder getSurfaceHolder() {
        return getHolder();
    }

    /** 用 CameraInterface 跟随画面的创建和销毁打开/释放相机 */
    public void setDefaultCallback() {
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                CameraInterface.getInstance().doOpenCamera(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only stopCamera runs here, so CameraInterface keeps the holder; clearing it with
                // doStopCamera is left to the page. surfaceChanged is empty, so size changes do
                // not affect the preview.
                CameraInterface.getInstance().stopCamera();
            }
        });
    }
}
