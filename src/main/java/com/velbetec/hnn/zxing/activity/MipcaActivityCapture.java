package com.velbetec.hnn.zxing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫:相机预览交给 zxing 识别二维码/条形码。
 * 识别结果放在 "code" 中返回(RESULT_OK);从首页等("type" 为 HomeFragment)打开时,
 * 商品链接打开商品详情,档口链接打开档口详情,其它网址用网页打开
 */
public class MipcaActivityCapture extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView surfaceView;
    private TextView tvTips;
    private Camera camera;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean decoding;
    private boolean finished;
    private boolean permitted;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        tvTips = new TextView(this);
        tvTips.setTextColor(Color.WHITE);
        tvTips.setTextSize(14);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setPadding(20, 20, 20, 60);
        tvTips.setText("将二维码/条码放入框内，即可自动扫描");
        root.addView(tvTips, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        new PermissionHelper().with(this).request(() -> {
            permitted = true;
            startPreview();
        }, android.Manifest.permission.CAMERA);
    }

    private void startPreview() {
        surfaceView.getHolder().addCallback(this);
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            openCamera(surfaceView.getHolder());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permitted) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        surfaceView.getHolder().removeCallback(this);
        closeCamera();
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            tvTips.setText("没有可用的相机");
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            tvTips.setText("相机打开失败");
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    /** 每一帧预览交给 zxing,在后台线程识别 */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || finished || camera == null) {
            return;
        }
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        new Thread(() -> {
            String text = decode(data, size.width, size.height);
            handler.post(() -> {
                decoding = false;
                if (text != null && !finished) {
                    handleResult(text);
                }
            });
        }).start();
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // 预览帧是横向的,竖屏下横放的条码在帧中是竖的,旋转 90 度再识别一次
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            try {
                reader.reset();
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                return result.getText();
            } catch (Exception e2) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }

    /** 处理识别结果 */
    void handleResult(String text) {
        finished = true;
        Intent data = new Intent();
        data.putExtra("code", text);
        setResult(RESULT_OK, data);
        if ("HomeFragment".equals(getIntent().getStringExtra("type"))) {
            openResult(text);
        }
        finish();
    }

    private void openResult(String text) {
        Intent intent = null;
        Integer id = idAfter(text, "goods/");
        if (id != null) {
            intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("id", id.intValue());
        } else if ((id = idAfter(text, "shop/")) != null) {
            intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra("id", id.intValue());
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("weburl", text);
        }
        if (intent != null) {
            startActivity(intent);
        } else {
            android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /** text 中 key 后面的数字 id,没有时返回 null */
    private static Integer idAfter(String text, String key) {
        int index = text.indexOf(key);
        if (index < 0) {
            return null;
        }
        int start = index + key.length();
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        if (end == start) {
            return null;
        }
        try {
            return Integer.parseInt(text.substring(start, end));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
