/*
 * Shows the Camera2-based capture screen and routes its buttons. The shutter goes to a
 * Camera2Interface built over the bound surface view, camera switching goes to the instance from
 * CameraInterface.getInstance(), and the gallery button opens a picker. A captured photo comes
 * back as a String on the event bus and a picked image through onActivityResult. Both end in
 * intentSearchPicture, which opens the image search screen with the path. Bus delivery reaches
 * this activity only between onResume and onPause.
 */
package com.velbetec.hnn.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.IntentUtils;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImageHistoryActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.util.FileTools;
import com.squareup.otto.Subscribe;

public class Camera2Activity extends IBaseAppCompatActivity implements View.OnClickListener {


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

    private Camera2Interface camera2Interface;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_camera;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_picture:
                camera2Interface.takePicture();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.iv_foot:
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

    @Override
    protected void init() {
        super.init();
        // The surface must already be bound here, since the constructor calls getHolder on it; the
        // camera itself opens only when that holder reports its surface created.
        camera2Interface = new Camera2Interface(this, surface);
    }

    @Override
    public void initPageView() {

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
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pick started with request code 1 counts, and only when it succeeded and
        // returned data; a path that FileTools cannot resolve is dropped without any message.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String path = FileTools.instance().getPath(this, data.getData());
            if (path != null) {
                intentSearchPicture(path);
            }
        }
    }

    /**
     * Called both by the bus for String events and directly from onActivityResult, so the value
     * may carry the "file:/" prefix added by Camera2Interface or be a plain gallery path.
     */
    @Subscribe
    public void intentSearchPicture(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("path", url);
        launchActivity(ImgSearResultActivity.class, bundle);
    }


}
