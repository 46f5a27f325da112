/*
 * One shared instance owns the open Camera, the last SurfaceHolder and the chosen camera id, and
 * every method works on that shared state. doOpenCamera opens and configures the camera and starts
 * the preview. stopCamera releases the camera but keeps the holder, so restartCamera can reopen
 * it; doStopCamera also drops the holder. doTakePicture saves the picture from a callback, and
 * switchCamera flips the id and reopens the camera.
 */
package com.velbetec.hnn.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.frame.core.util.BusProvider;
import com.frame.core.util.StorageUtils;
import com.frame.core.util.utils.ImageUtils;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.util.FileTools;

import java.util.List;

/**
 * 拍照搜图用的相机(android.hardware.Camera):预览、闪光灯、前后切换、拍照。
 * 拍到的照片存为 59PiImage/image.jpg,路径以 "file:/" + 路径 发到总线;
 * 相机打不开(没有相机或没有权限)时发 false
 */
@SuppressWarnings("deprecation")
public class CameraInterface {

    private static CameraInterface instance;

    private Camera mCamera;
    private SurfaceHolder mHolder;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    public static synchronized CameraInterface getInstance() {
        if (instance == null) {
            instance = new CameraInterface();
        }
        return instance;
    }

    /** 打开相机并在 holder 上预览 */
    public void doOpenCamera(SurfaceHolder holder) {
        // The holder is saved even when a camera is already open, so a later restartCamera uses
        // the most recent surface.
        mHolder = holder;
        if (mCamera != null) {
            // An already open camera keeps previewing on the surface it was first given.
            return;
        }
        try {
            // Camera.open throws RuntimeException when the camera is busy, missing or blocked by
            // permission. That case and a null result both lead to posting false.
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            BusProvider.getInstance().post(false);
            return;
        }
        try {
            // The preview is always rotated 90 degrees for either camera. savePicture rotates the
            // saved image separately.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only when the device lists it; otherwise the
            // camera's default focus mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            stopCamera();
            BusProvider.getInstance().post(false);
        }
    }

    /** 回到页面时重新打开 */
    public void restartCamera() {
        // Reopens only when a holder is remembered and no camera is open. After doStopCamera the
        // holder is null, so this does nothing.
        if (mHolder != null && mCamera == null) {
            doOpenCamera(mHolder);
        }
    }

    /** 离开页面时释放相机(保留 holder 以便重新打开) */
    public void stopCamera() {
        if (mCamera != null) {
            // The preview stops before the release. The field is then cleared so later calls see
            // no camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** 页面销毁 */
    public void doStopCamera() {
        stopCamera();
        mHolder = null;
    }

    public void doTakePicture() {
        if (mCamera == null) {
            return;
        }
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            mCamera.takePicture(null, null, (data, camera) -> {
                savePicture(data);
                // 拍照后预览会停下,重新开始
                if (mCamera != null) {
                    mCamera.startPreview();
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void savePicture(byte[] data) {
        if (data == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // The sample size is outHeight / 800 with integer division, floored at 1. A
        // 4000-pixel-high JPEG gives 5, which the decoder rounds down to the power of two 4 and
        // decodes at 1000 high. Anything under 1600 high decodes at full size: a height under 800
        // gives 0, which becomes 1. The earlier bounds-only pass reads the header without
        // allocating pixels.
        int inSampleSize = options.outHeight / 800;
        options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, which halves the memory
        // the decoded photo needs.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return;
        }
        // The angle is taken from mCameraId when the callback runs. If the camera is switched
        // between the shot and the callback, the image is rotated by the new camera's angle.
        bitmap = ImageUtils.getRotateBitmap(bitmap, mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270f : 90f);
        // Every shot uses the name image.jpg in the same directory. A null path posts nothing, so
        // subscribers get no event when saving fails.
        String path = FileTools.instance().saveBitmap(bitmap,
                StorageUtils.getOwnDataDirectory(AppConfig.get_context(), "59PiImage").getPath(), "image.jpg");
        if (path != null) {
            // Subscribers get a String here and a Boolean false when the camera fails, so they
            // tell the two outcomes apart by type.
            BusProvider.getInstance().post("file:/" + path);
        }
    }

    public void turnLightOn() {
        // Torch mode keeps the flash lit continuously instead of firing only at capture.
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnLightOff() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // The mode is applied only if the device lists it. A device without a flash returns a null
        // list, so the call does nothing.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    /** 是否有前后两个摄像头 */
    public boolean checkSwitchable() {
        // Only the number of cameras is counted; switchCamera then assumes that both the back and
        // the front ids exist.
        return Camera.getNumberOfCameras() > 1;
    }

    /** 前后摄像头切换 */
    public void switchCamera(SurfaceHolder holder) {
        // The id is flipped first so that doOpenCamera opens the other camera. stopCamera has to
        // run before doOpenCamera, because doOpenCamera returns early while a camera is still
        // open.
        mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        stopCamera();
        doOpenCamera(holder);
    }
}
