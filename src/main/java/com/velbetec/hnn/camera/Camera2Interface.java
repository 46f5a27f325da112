/*
 * Runs camera "0" through the Camera2 API on a SurfaceView. Once the surface exists it opens the
 * device and streams a repeating preview into it, and takePicture sends one still capture to a
 * JPEG ImageReader. The reader callback closes the device, turns the JPEG bytes into a
 * downsampled, rotated bitmap, saves it and posts its "file:/" path on the event bus. Device
 * callbacks and images arrive on the main thread, while session setup and captures run on a worker
 * thread. takePicture acts only while both device and mCameraCaptureSession are set.
 */
package com.velbetec.hnn.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.frame.core.util.BusProvider;
import com.frame.core.util.StorageUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.ImageUtils;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.util.FileTools;

import java.nio.ByteBuffer;
import java.util.Arrays;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Interface {

    /**
     * Maps the display rotation to the JPEG_ORIENTATION degrees sent with a capture; for example
     * an upright display, ROTATION_0, asks for 90.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    private CameraManager manager;//摄像头管理器
    private Context context;
    private SurfaceView surfaceView;
    private SurfaceHolder holder;
    /**
     * mainHandler receives camera state and ImageReader callbacks; childHandler runs on the worker
     * thread created in initCamera, which surfaceDestroyed quits.
     */
    private Handler mainHandler, childHandler;
    private ImageReader mImageReader;
    /**
     * Null means no open camera; every close path sets it back to null, and the session callback
     * and takePicture treat null as a signal to stop.
     */
    private CameraDevice device;
    private CameraCaptureSession mCameraCaptureSession;


    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    public Camera2Interface(Context context, SurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;
        holder = surfaceView.getHolder();
        init();
    }

    private void init() {
        holder.setKeepScreenOn(true);// 屏幕常亮
        holder.addCallback(new SurfaceHolder.Callback() { //监听Surface

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                initCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Closing the device releases the camera as its preview target goes away.
                // quitSafely lets the worker looper finish messages already due and then stops it,
                // so the next surfaceCreated starts a fresh thread.
                if (null != device) {
                    device.close();
                    device = null;
                }
                if (null != childHandler) {
                    childHandler.getLooper().quitSafely();
                }
            }
        });


    }

    private void initCamera() {
        HandlerThread handlerThread = new HandlerThread("Camera2");//开启一个线程，用于拿去摄像头数据
        handlerThread.start();
        childHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());

        //一些可以调优的参数
        mImageReader = ImageReader.newInstance(1080, 1920,
                ImageFormat.JPEG, 1);
        // The reader is 1080 by 1920 JPEG and holds one image. Closing the device first ends the
        // preview and makes later takePicture calls return early until the surface is created
        // again. Plane 0 holds the whole JPEG, and the image is closed before saving so the
        // reader's only slot is free.
        mImageReader.setOnImageAvailableListener(reader -> {
            if (null != device) {
                device.close();
                device = null;
            }
            Image image = reader.acquireNextImage();
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);//由缓冲区存入字节数组
            image.close();
            saveImage(bytes);
        }, mainHandler);

        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);//获取摄像头管理
        try {
            // Camera id "0" is opened with callbacks on the main thread; if access fails the
            // exception is only printed, device stays null and takePicture ignores taps.
            manager.openCamera("0", stateCallback, mainHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * onOpened starts the preview at once. onError closes the camera and shows a toast.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            //打开摄像头
            device = camera;
            // A freshly opened device has no session yet, so takePicture stays inert until
            // onConfigured stores the new one.
            mCameraCaptureSession = null;
            //开始预览
            takePreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            //关闭摄像头
            if (null != device) {
                device.close();
                device = null;
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            //异常处理
            camera.close();
            device = null;
            ToastUtil.showShort(context, "摄像头开启失败");
        }
    };

    private void saveImage(byte[] bytes) {
        Bitmap tempBitmap = null;
        if (bytes != null) {
            BitmapFactory.Options factory = new BitmapFactory.Options();
            // Bounds are decoded first to size the sample from the height: 1920 high gives 1920 /
            // 800 = 2, about half size, and anything under 800 gives 0, clamped to 1. Undecodable
            // bytes report height -1, so the size is 1, the second decode returns null and nothing
            // is saved or posted.
            factory.inJustDecodeBounds = true;
            factory.inPreferredConfig = Bitmap.Config.RGB_565;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, factory);
            TLog.i("w-h", factory.outWidth + "", factory.outHeight + "");
            int inSampleSize = factory.outHeight / 800;
            factory.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
            factory.inJustDecodeBounds = false;
            tempBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, factory);
        }
        if (tempBitmap != null) {
            // The rotation is a fixed 90 degrees, independent of the JPEG_ORIENTATION chosen from
            // the display in takePicture.
            tempBitmap = ImageUtils.getRotateBitmap(tempBitmap, 90f);
            String path = FileTools.instance().saveBitmap(tempBitmap, StorageUtils.getOwnDataDirectory(AppConfig.get_context(), "59PiImage").getPath(), "image.jpg");
            // Posted as a plain String, so it reaches every registered subscriber to String
            // events, such as the activity's intentSearchPicture.
            BusProvider.getInstance().post("file:/" + path);
        }
    }

    /**
     * 拍摄预览
     */
    private void takePreview() {
        CaptureRequest.Builder previewRequestBuilder;
        try {
            previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            // Only the preview surface is a target of the repeating request, so preview frames
            // never fill the one-image reader.
            previewRequestBuilder.addTarget(holder.getSurface());

            // Both surfaces must be listed when the session is created, because a later capture
            // can only target surfaces configured in it.
            device.createCaptureSession(Arrays.asList(holder.getSurface(),
                    mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The surface may be destroyed and the device closed before configuration
                    // finishes; in that case the session is not kept.
                    if (null == device) {
                        return;
                    }
                    // 会话
                    mCameraCaptureSession = session;
                    try {

                        // 自动对焦
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        // 自动曝光
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                        // 显示预览
                        CaptureRequest previewRequest = previewRequestBuilder.build();
                        mCameraCaptureSession.setRepeatingRequest(previewRequest, null, childHandler);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }


                }

                // On failure the session field stays null, so takePicture keeps returning early.
                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                }
            }, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    public void takePicture() {
        // With no device or session, the surface is gone or the camera is not ready yet, so the
        // tap is ignored.
        if (null == device || null == mCameraCaptureSession) {
            return;
        }
        // 创建拍照需要的CaptureRequest.Builder
        final CaptureRequest.Builder captureRequestBuilder;
        try {
            captureRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // 将imageReader的surface作为CaptureRequest.Builder的目标
            captureRequestBuilder.addTarget(mImageReader.getSurface());
            // 自动对焦
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // 自动曝光
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            // 按屏幕方向旋转拍照的图片
            int rotation = ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getRotation();
            // context must be an Activity for the cast above. The display rotation indexes
            // ORIENTATIONS; for example ROTATION_90 gives 0 degrees.
            captureRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(rotation));
            CaptureRequest mCaptureRequest = captureRequestBuilder.build();
            mCameraCaptureSession.capture(mCaptureRequest, null, childHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
