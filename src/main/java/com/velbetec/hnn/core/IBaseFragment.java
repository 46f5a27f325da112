/*
 * Base fragment that reports page start and end to Umeng from onResume and onPause outside debug
 * builds, and keeps an optional page-visit record. recordPageInfo fills the entity field.
 * onDestroyView stamps the record's end time and passes it to ManageDataService, using the host
 * activity as the context.
 */
package com.velbetec.hnn.core;

import android.os.Build;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.base.BaseFragment;
import com.frame.core.util.TLog;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.service.ManageDataService;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

/**
 * Fragment基类,封装了PageInfo,处理了PageStart和PageEnd,记录和提交了页面信息
 */

public abstract class IBaseFragment extends BaseFragment {


    protected void recordPageInfo(Integer itemId, String currentUrl) {

        // Debug builds return here, so entity stays null and onDestroyView sends nothing.
        if (AppConfig.isDebug()) {
            return;
        }

        entity = new PageRecordEntity();
        entity.setItemId(itemId);
        String osInfo = String.format("%s,android:%s", Build.MODEL, Build.VERSION.RELEASE);

        entity.setOs(osInfo);
        entity.setUserId(UserTabShare.getInstance().getUid());
        entity.setCurrentUrl(currentUrl);
        entity.setStartTime(new Date().getTime());
        entity.setDomainId(AppDataShare.getInstance().getCityId());
        TLog.i(entity.toString());
    }

    @Override
    public void onResume() {

        super.onResume();

        // The return comes after super.onResume, so only the analytics call is skipped in debug.
        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onPageStart(getClass().getName());//统计页面
    }

    @Override
    public void onPause() {

        super.onPause();
        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onPageEnd(getClass().getName());
    }

    public BaseAppCompatActivity get() {
        // This casts the host activity. It gives null when the fragment is detached and throws
        // ClassCastException when the host is not a BaseAppCompatActivity.
        return (BaseAppCompatActivity) getActivity();
    }

    private PageRecordEntity entity;

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // entity is not cleared after sending, so if the view is recreated and destroyed again,
        // the same record is sent again with a new end time.
        if (entity != null) {
            entity.setEndTime(new Date().getTime());

            if (entity.getDomainId() == null || entity.getDomainId().equals("")) {
                entity.setDomainId(AppDataShare.getInstance().getCityId());
            }
            ManageDataService.startPageRecordAction(getActivity(), entity, "com.velbetec.hnn.service.action.PAGERECORD", false);

            TLog.i(entity.toString() + "===============>sendSuccess");
        }
    }
}
