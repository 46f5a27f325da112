/*
 * Base for MVP activities that gives them a theme-coloured status bar, an empty title and a back
 * icon, manages a single loading dialog, and reports resume and pause to Umeng analytics. When
 * AppConfig.isKill is set and the activity is being recreated from saved state, it restarts
 * MainActivity instead of continuing. A subclass may call recordPageInfo to start a page-visit
 * record. onDestroy then stamps the record's end time and passes it to ManageDataService. The
 * dialog and the record are both held in instance fields that these callbacks share.
 */
package com.velbetec.hnn.core;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.frame.core.mvp.MvpBaseActivity;
import com.frame.core.mvp.presenter.BasePresenter;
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
 * activity 基类,封装了dialog,自定义标题栏
 */

public abstract class BasePActivity<T extends BasePresenter> extends MvpBaseActivity<T> {

    protected Dialog dialog;

    @Override
    protected void onBeforeSetContentLayout(Bundle savedInstanceState) {

        // This runs before the content layout is set. A non-null bundle means the system is
        // recreating this activity, so MainActivity is started with action "force_kill". Any other
        // activity then finishes itself, while MainActivity keeps running.
        if (AppConfig.isKill) {
            if (savedInstanceState != null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("action", "force_kill");
                startActivity(intent);
                if (!((Object) this instanceof MainActivity)) {
                    finish();
                }
            }
        }
        super.onBeforeSetContentLayout(savedInstanceState);
    }

    @Override
    public void initPageView() {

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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {

        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 记录页面信息
     */
    protected void recordPageInfo(Integer itemId, String currentUrl) {

        // Debug builds record nothing, so entity stays null and onDestroy sends nothing.
        if (AppConfig.isDebug()) {
            return;
        }

        // Each call replaces any earlier record, so only the last call before destroy is sent,
        // with its start time reset to that call.
        entity = new PageRecordEntity();
        entity.setItemId(itemId);
        // The device model and Android release are joined as "<model>,android:<release>".
        String osInfo = String.format("%s,android:%s", Build.MODEL, Build.VERSION.RELEASE);

        entity.setOs(osInfo);
        entity.setUserId(UserTabShare.getInstance().getUid());
        entity.setCurrentUrl(currentUrl);
        entity.setStartTime(new Date().getTime());
        entity.setDomainId(AppDataShare.getInstance().getCityId());
        TLog.i(entity.toString());
    }

    private PageRecordEntity entity;

    @Override
    protected void onDestroy() {

        TLog.i("BasePActivity", "onDestroy");
        dismissLoadingDialog();
        if (entity != null) {
            entity.setEndTime(new Date().getTime());

            // The city id is read again if it was null or empty when recording began, so a value
            // set during the visit still reaches the record.
            if (entity.getDomainId() == null || entity.getDomainId().equals("")) {
                entity.setDomainId(AppDataShare.getInstance().getCityId());
            }
            dialog = null;
            ManageDataService.startPageRecordAction(getApplicationContext(), entity, "com.velbetec.hnn.service.action.PAGERECORD", false);

            TLog.i(entity.toString() + "===============>sendSuccess");
        }
        super.onDestroy();
        dialog = null;
    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoadingDialog() {

        // If the dialog exists but is hidden, a new one replaces it. A visible dialog is kept, so
        // repeated calls still show only one.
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

        // Only a showing dialog is dismissed and released. A hidden one keeps its reference until
        // showLoadingDialog replaces it.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
