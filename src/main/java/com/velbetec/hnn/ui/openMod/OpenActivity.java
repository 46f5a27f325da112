/*
 * Runs the entry screen. It clears a global kill flag, keeps the window immersive and full screen,
 * starts a background service if it is not running, and registers a custom push notification
 * layout. It hosts either a guide fragment or a launch fragment in the main_fragment container
 * through the two AppStartView callbacks. The launch fragment schedules statusRun on this
 * activity's handler, and statusRun replaces the full flag set applied in onPostCreate with a
 * smaller one.
 */
package com.velbetec.hnn.ui.openMod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.frame.core.util.utils.ServiceUtils;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AppStartPresenter;
import com.velbetec.hnn.presenter.impl.AppStartPresenterImpl;
import com.velbetec.hnn.presenter.view.AppStartView;
import com.velbetec.hnn.service.KeepDataServer;

public class OpenActivity extends BasePActivity<AppStartPresenter> implements AppStartView {

    // 设置全屏的定时执行任务
    public Runnable statusRun = () -> {
        // setSystemUiVisibility replaces the whole flag value. Running this therefore leaves only
        // the two layout flags and drops the hide-navigation, fullscreen and immersive flags set
        // in onPostCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = findViewById(R.id.main_fragment);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already false when the base class setup
        // runs.
        AppConfig.isKill = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setStatusBar() {
        // 0 adds no extra alpha.
        StatusBarUtil.setColor(this,Color.WHITE,0);
    }

    @NonNull
    @Override
    protected AppStartPresenter initPresenter() {
        return new AppStartPresenterImpl(this, this);
    }

    @Override
    public String getDataString() {
        // Returns the launching intent's data URI as a string, or null when the activity was
        // started without data.
        if (getIntent().getData() != null) {
            return getIntent().getDataString();
        }
        return null;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main2;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 设置全屏
        if (getActionBar() != null)
            getActionBar().hide();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = findViewById(R.id.main_fragment);
            // IMMERSIVE_STICKY lets the user swipe the bars in for a short time, after which they
            // hide again without clearing these flags.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * 屏蔽所有按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        manager();
        setStyleCustom();
    }

    @Override
    public void initListener() {

    }

    private void manager() {

        // The service is started only when it is not already running, and the intent carries an
        // update_now extra.
        if (!ServiceUtils.isServiceRunning(KeepDataServer.class.getName())) {
            Intent intent = new Intent(getApplicationContext(), KeepDataServer.class);
            intent.putExtra("update_now", "update_now");
            startService(intent);
        }
    }

    private void setStyleCustom() {

        // The three view ids tie the custom notification layout's icon, title and text slots to
        // this builder.
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(getApplicationContext(), R.layout.layout_notification, R.id.icon,
                R.id.title, R.id.text);
        builder.layoutIconDrawable = R.drawable.ic_launcher_hnn;
        builder.developerArg0 = "developerArg2";
        // Registered under builder id 2, so only pushes that name builder id 2 use this layout.
        JPushInterface.setPushNotificationBuilder(2, builder);

    }

    @Override
    public void lauchGuideUI() {
        GuideFragment guideFragment = new GuideFragment();
        // Both launch methods place a newly created fragment in the same main_fragment container,
        // passing it twice and an empty string as the last argument.
        switchFragment(R.id.main_fragment, guideFragment, guideFragment, "");
    }

    @Override
    public void lauchLauchUI() {
        LauchFragment lauchFragment = new LauchFragment();
        switchFragment(R.id.main_fragment, lauchFragment, lauchFragment, "");
    }
}
