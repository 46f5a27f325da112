/*
 * Base for MVP AppCompat activities typed by a BaseMvpPresenter subclass. It adds the same
 * toolbar, status-bar, loading-dialog and page-record handling as the non-MVP base. Lifecycle
 * callbacks carry the shared state: recordPageInfo fills entity, onResume and onPause report to
 * Umeng outside debug builds and to JPush in every build, and onDestroy sends the finished record
 * before dismissing the dialog. If the activity is recreated from saved state while
 * AppConfig.isKill is set, it redirects to MainActivity first.
 */
package com.velbetec.hnn.core;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.frame.core.mvp.BaseMvpActivity;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.util.TLog;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.dialog.LoadingDialog;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

/**
 * AppCompatActivity基类,封装了页面记录，进度条的显示和消失，设置标题栏，mvp引用
 */
public abstract class PBaseAppCompatActivity<T extends BaseMvpPresenter> extends BaseMvpActivity<T> {

    protected Dialog dialog;

    @Override
    protected void onBeforeSetContentLayout(Bundle savedInstanceState) {

        // When isKill is set and the bundle is non-null, MainActivity is started with action
        // "force_kill". This activity then finishes unless it is MainActivity itself, which is
        // left running.
        if (AppConfig.isKill) {
            if (savedInstanceState != null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("action", "force_kill");
                startActivity(intent);
                if (!(this instanceof MainActivity)) {
                    finish();
                }
            }
        }
        super.onBeforeSetContentLayout(savedInstanceState);
    }

    protected void recordPageInfo(Integer itemId, String currentUrl) {

        if (AppConfig.isDebug()) {
            return;
        }

        // Each call discards any earlier record, so the start time sent is that of the latest
        // call.
        entity = new PageRecordEntity();
        entity.setItemId(itemId);

        // The model and release are joined as "<model>,android:<release>".
        String osInfo = String.format("%s,android:%s", Build.MODEL, Build.VERSION.RELEASE);

        entity.setOs(osInfo);
        entity.setUserId(UserTabShare.getInstance().getUid());
        entity.setCurrentUrl(currentUrl);
        entity.setStartTime(new Date().getTime());
        entity.setDomainId(AppDataShare.getInstance().getCityId());
        TLog.i(entity.toString());
    }

    @Override
    public void initPageView() {

        // super.initPageView runs first, so the empty title set here overrides any title set
        // there.
        super.initPageView();
        setTitle("");
    }

    @Override
    protected int getToolbarColor() {
        return this.getResources().getColor(R.color.theme_color);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getToolbarColor(), 0);
    }

    @Override
    protected void onResume() {

        super.onResume();

        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageStart(getClass().getName());//统计页面
            MobclickAgent.onResume(this);
        }
        // JPush is notified in debug builds too; only the Umeng calls are gated.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {

        super.onPause();

        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageEnd(getClass().getName()); // 保证 onPageEnd 在 onPause 之前调用
            MobclickAgent.onPause(this);
        }
        JPushInterface.onPause(this);
    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoadingDialog() {

        // A non-null but hidden dialog is replaced. A visible one is reused, so nested calls show
        // just one.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new LoadingDialog(this);
            dialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void dismissLoadingDialog() {

        // Only a showing dialog is dismissed and nulled; a hidden one keeps its reference.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    private PageRecordEntity entity;

    @Override
    protected void onDestroy() {

        if (entity != null) {
            entity.setEndTime(new Date().getTime());

            // The domain id is refilled from the city id if it was null or empty when recording
            // started.
            if (entity.getDomainId() == null || entity.getDomainId().equals("")) {
                entity.setDomainId(AppDataShare.getInstance().getCityId());
            }
            ManageDataService.startPageRecordAction(getApplicationContext(), entity, "com.velbetec.hnn.service.action.PAGERECORD", isAppExit());

            TLog.i(entity.toString() + "===============>sendSuccess");
        }

        // The dialog is dismissed here directly rather than through dismissLoadingDialog, and the
        // field is cleared after super.onDestroy.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        dialog = null;
    }

    // 传给页面记录服务的标志，子类可覆盖
    protected boolean isAppExit() {
        return false;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
