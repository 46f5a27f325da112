/*
 * Runs the camera screen through the instance from CameraInterface.getInstance(). The shutter,
 * flash toggle and camera switch call into it, onResume and onPause restart and stop it, and
 * onDestroy calls doStopCamera. Image paths arriving as String bus events or from a gallery pick
 * open the image search screen. A Boolean false on the bus raises a dialog that can open this
 * app's settings page. On the first visit a guide overlay highlights the history, shutter and
 * gallery controls, and a saved flag keeps it from showing again.
 */
package com.velbetec.hnn.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.StorageUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.IntentUtils;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImageHistoryActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.widget.guide.GuideBuilder;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends IBaseAppCompatActivity implements View.OnClickListener {


    @Bind(R.id.cameraSurfaceView)
    CameraSurfaceView surface;
    @Bind(R.id.take_picture)
    ImageView btn;
    @Bind(R.id.iv_light)
    ImageView light;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_foot)
    ImageView foot;
    @Bind(R.id.iv_picture)
    ImageView ivPicture;
    @Bind(R.id.iv_turn)
    ImageView ivTurn;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_camera;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_picture:
                CameraInterface.getInstance().doTakePicture();
                break;
            case R.id.iv_light:
                // isTrue mirrors the flash state shown on the icon, so each tap flips it:
                // initLightBg updates the flag and the icon, then the camera light follows.
                if (isTrue) {
                    initLightBg(false);
                    CameraInterface.getInstance().turnLightOff();
                } else {
                    initLightBg(true);
                    CameraInterface.getInstance().turnLightOn();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.iv_foot:
                // The history screen needs a signed-in user; otherwise the login screen opens
                // instead and history is not launched.
                if (!UserTabShare.getInstance().isLogin()) {
                    launchActivity(LoginNewActivity.class);
                    return;
                }
                launchActivity(ImageHistoryActivity.class);
                break;
            case R.id.iv_turn: {
                boolean bSuport = CameraInterface.getInstance().checkSwitchable();
                if (!bSuport) {
                    ToastUtil.showShort(this, "不支持转换摄像头");
                    return;
                }
                CameraInterface.getInstance().switchCamera(surface.getSurfaceHolder());
            }
            break;
            case R.id.iv_picture: {
                startActivityForResult(IntentUtils.getPickIntent(false), 1);
            }
            break;
        }
    }

    /**
     * Flash state as last set by initLightBg; initPageView starts it at false. The parameters
     * named isTrue in initLightBg and catchError shadow this field.
     */
    private boolean isTrue;

    private void initLightBg(boolean isTrue) {
        this.isTrue = isTrue;
        light.setImageResource(isTrue ? R.drawable.ic_light_on : R.drawable.ic_light_off);
    }

    @Override
    public void initPageView() {
        initLightBg(false);
        surface.setDefaultCallback();
    }

    /**
     * The three targets are in the order foot, btn, ivPicture, matching positions 0, 1 and 2, for
     * which CameraComponent picks the history, camera and photo tip images.
     */
    public void showGuideView() {
        List<View> targetViews = new ArrayList<>();   // 用来存高亮区域
        targetViews.add(foot);
        targetViews.add(btn);
        targetViews.add(ivPicture);

        List<String> tips = new ArrayList<>();
        // The tips are empty because CameraComponent ignores the text and shows an image for each
        // position.
        tips.add("");
        tips.add("");
        tips.add("");
        GuideBuilder builder = new GuideBuilder(this);
        builder.addTargetViewList(targetViews)
                .addTipsList(tips)
                .setComponent(new CameraComponent())
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(int index) {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
        builder.createGuide().show();
    }

    @Override
    public void initPageViewListener() {
        btn.setOnClickListener(this);
        light.setOnClickListener(this);
        back.setOnClickListener(this);
        foot.setOnClickListener(this);
        ivPicture.setOnClickListener(this);
        ivTurn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Mirrors onPause: bus registration and restartCamera here are undone there by unregister
        // and stopCamera, so bus events are handled only while the screen is in front.
        CameraInterface.getInstance().restartCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
        CameraInterface.getInstance().stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraInterface.getInstance().doStopCamera();
    }

    @Subscribe
    public void intentSearchPicture(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("path", url);
        launchActivity(ImgSearResultActivity.class, bundle);
    }

    /**
     * Only false triggers the dialog; a true value is ignored.
     */
    @Subscribe
    public void catchError(Boolean isTrue) {
        if (!isTrue) {
            showPermissionDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Unlike Camera2Activity, this branch does not check the result code. The picked file is
        // copied to the fixed image.jpg in the 59PiImage directory and passed on with the same
        // "file:/" prefix that bus paths carry.
        if (requestCode == 1 && data != null) {
            String uri = FileTools.instance().getPath(this, data.getData());
            String imgPath = StorageUtils.getOwnDataDirectory(AppConfig.get_context(), "59PiImage").getPath() + "/image.jpg";
            FileTools.instance().copyFile(uri, imgPath);
            intentSearchPicture("file:/" + imgPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Every choice closes the screen. Cancel finishes it, and settings opens this app's details
     * page in a new task and then finishes. Any key event while the dialog shows also finishes it,
     * and returning false still lets the dialog handle that key.
     */
    private void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage("拍照权限被禁止，请打开拍照权限")
                .setNegativeButton("取消", (dialog, which) -> finish())
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A package: URI with this app's own package name selects its details page.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    finish();
                })
                .setOnKeyListener((dialog, keyCode, event) -> {
                    finish();
                    return false;
                })
                .create()
                .show();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The flag is saved as soon as the guide is scheduled, so later visits skip it whether or
        // not this one shows it fully. btn.post runs showGuideView in a later UI-thread message
        // instead of during setup, giving the targets time to be laid out.
        boolean isHideCameGuide = AppConfigShare.getInstance().isHideCameraGuide();
        if (!isHideCameGuide) {
            btn.post(this::showGuideView);
            AppConfigShare.getInstance().saveHideCameraGuide(true);
        }
    }
}
