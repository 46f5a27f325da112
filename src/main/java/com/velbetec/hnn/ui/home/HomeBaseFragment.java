/*
 * Hosts the home tab and chooses between two child home fragments according to whether the
 * selected site's VIP flag equals 1. The presenter loads the site list, and getSiteData caches it,
 * then either stores the first site as the current domain or matches the domain already stored.
 * Later domain changes arrive from the title dropdown, from SwitchDomainidEv events and from
 * onHiddenChanged. Each change goes through showFragemnt, which swaps the children and posts an
 * event. Image search uploads a picked file in three steps: store its path, request storage
 * credentials, then upload and open the returned result page.
 */
package com.velbetec.hnn.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentHomeBaseBinding;
import com.velbetec.hnn.event.HomeCzMessageEv;
import com.velbetec.hnn.event.HomeMessageEv;
import com.velbetec.hnn.event.SeachTypeMessageEv;
import com.velbetec.hnn.event.SwitchDomainidEv;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.OssRequestManage;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.listener.HomeListener;
import com.velbetec.hnn.presenter.HomePresnter;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.mine.activity.MessageActivity;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.XToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBaseFragment extends BaseMvpFragment<HomePresnter, FragmentHomeBaseBinding> implements HomeListener, OssRequestManage.OssUpLoadListener {

    /**
     * Both children are created once in createInit and reused on every switch.
     */
    HomeFragment   homeFragment;
    HomeCZFragment homeCZFragment;
    /**
     * Set by uploadSingleImage and read in getOSSToken, so it must hold the path before the
     * credentials response arrives.
     */
    String selectPicturePath;

    /**
     * Empty until getSiteData fills it, so every lookup by domain id does nothing before that.
     */
    List<HomeSiteEntity> siteList = new ArrayList<>();

    @Override
    public HomePresnter createPresenter() {
        return new HomePresnter(this);
    }


    @Override
    public void createInit() {
        // Pairs with the unregister in onDestroy; without it onMessageEvent receives nothing.
        EventBus.getDefault().register(this);
        homeFragment = new HomeFragment();
        homeCZFragment = new HomeCZFragment();
    }

    @Override
    public void reqLoadData() {
        presenter.getSiteList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // 在最前端显示 相当于调用了onResume　();
        // 不在最前端显示 相当于调用了onPause();
        super.onHiddenChanged(hidden);
        Log.i("test============", "home首页是否隐藏==" + hidden);
        // On becoming visible, re-applies the stored domain's name and child fragment. The loop
        // does not break, so if several entries share the id, each is applied and the last one
        // wins.
        if (!hidden) {
            for (int i = 0; i < siteList.size(); i++) {
                if (UserHelper.getDomainId().equals(siteList.get(i).getId())) {
                    viewBinding.layoutTitle.textLocation.setText(siteList.get(i).name);
                    showFragemnt(siteList.get(i).getIsVipDomian());
                }
            }
        }
    }


    /**
     * For a value of 1, homeFragment is passed first and HomeCzMessageEv is posted. Any other
     * value swaps the argument order and posts HomeMessageEv.
     */
    private void showFragemnt(int domainType) {

        if (domainType == 1) {
            switchFragment(R.id.homeview, homeFragment, homeCZFragment);
            EventBus.getDefault().post(new HomeCzMessageEv(""));
        } else {
            switchFragment(R.id.homeview, homeCZFragment, homeFragment);
            EventBus.getDefault().post(new HomeMessageEv(""));

        }
    }

    @Override
    public void initListener() {
        initSimilarity(viewBinding.layoutTitle.ivSimilarity, true);
        viewBinding.layoutTitle.messageLayout.setOnClickListener(v -> startActivity(MessageActivity.class));
        //设置搜索点击
        viewBinding.layoutTitle.searchView.setOnClickListener(v -> {
            // 搜索
            MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
            // Switches the activity to its shop tab and then posts the "goods" search type.
            mainTabActivity.toShopFragment("goods");
            EventBus.getDefault().post(new SeachTypeMessageEv("goods"));
        });
        //域名选择页面
        viewBinding.layoutTitle.textLocation.setOnClickListener(v -> {
            // Opens the dropdown only once sites are loaded. The callback uses nameArray[0] as the
            // title and parses nameArray[3] as the VIP flag, so a value of "1" becomes 1.
            if (siteList != null && siteList.size() != 0) {
                HomeDomainsDialog homeDomainsDialog = new HomeDomainsDialog(getContext(), siteList, nameArray -> {
                    viewBinding.layoutTitle.textLocation.setText(nameArray[0]);
                    showFragemnt(Integer.parseInt(nameArray[3]));
                });
                homeDomainsDialog.showAsDropDown(v);

            } else {
                XToastUtils.toast("当前平台繁忙,请稍后再试.");
            }

        });
    }


    /**
     * 弹出域名选择框
     */
    public void callDomainsDialog() {
        // Takes the same path as a user tap, including the busy toast when no sites are loaded.
        viewBinding.layoutTitle.textLocation.performClick();
    }

    @Override
    public void getSiteData(List<HomeSiteEntity> list) {
        // Clears and refills the same list object that HomeDomainsDialog receives.
        siteList.clear();
        siteList.addAll(list);
        // With no stored domain, the first site is stored under five keys. An empty list gives an
        // empty title and passes homeFragment in both fragment slots.
        if (TextUtils.isEmpty(UserHelper.getDomainId())) { // 没有选择域名,就默认显示列表中第一个
            viewBinding.layoutTitle.textLocation.setText(list.size() > 0 ? list.get(0).name : "");
            if (list.size() > 0) {
                UserHelper.putStringValue("domainId", list.get(0).getId());
                UserHelper.putStringValue("domainIdMarker", list.get(0).getMarkersApp());
                UserHelper.putStringValue("domainEnName", list.get(0).getEname());
                UserHelper.putStringValue("domainName", list.get(0).name);
                UserHelper.putStringValue("isVipDomian", String.valueOf(list.get(0).getIsVipDomian()));
                showFragemnt(list.get(0).getIsVipDomian());
            } else {
                switchFragment(R.id.homeview, homeFragment, homeFragment);
            }

        } else {
            // If no site matches the stored id, the title and child fragment stay as they were.
            for (int i = 0; i < list.size(); i++) {

                if (UserHelper.getDomainId().equals(list.get(i).getId())) {
                    viewBinding.layoutTitle.textLocation.setText(list.get(i).name);
                    //判断此域名是普通还是vip域名;
                    showFragemnt(list.get(i).getIsVipDomian());
                }
            }
        }

    }

    @Override
    public void getHomeGoodsData(List<HomeEntity> list) {

    }

    @Override
    public void getRecommedGoodsData(List<HomeEntity> list) {

    }

    @Override
    public void getOSSToken(OSSEntity ossEntity, OSSEntity ossEntitys) {
        // Creates a new upload manager for each credentials response, using the path saved by
        // uploadSingleImage.
        OssRequestManage ossRequestManage = new OssRequestManage(getContext(), this);
        ossRequestManage.upOssImage(selectPicturePath, ossEntity, ossEntitys);

    }

    @Override
    public void getNewShop(HomeEntity list) {

    }

    @Override
    protected void uploadSingleImage(File file) { // 普通上传
        selectPicturePath = file.toString();
        presenter.getOssInfo();
    }

    /**
     * 图片上传成功的回调
     */
    @Override
    public void uploadSuccess(String url) {
        // Combines the uploaded file's URL with the current domain id into a page URL and passes
        // it to AppHelper.goWeb.
        String similarity = CommonConst.getSimilarityUrl(url, UserHelper.getDomainId());
        AppHelper.goWeb(getContext(), similarity);
    }

    /**
     * 切换城市订阅,设置新城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SwitchDomainidEv switchDomainidEv) {

        // Stores the same five keys as getSiteData for the matching site. An id not found in
        // siteList is ignored, and nothing is stored.
        for (int i = 0; i < siteList.size(); i++) {

            if (switchDomainidEv.domainId.equals(siteList.get(i).getId())) {
                UserHelper.putStringValue("domainId", siteList.get(i).getId());
                UserHelper.putStringValue("domainIdMarker", siteList.get(i).getMarkersApp());
                UserHelper.putStringValue("domainEnName", siteList.get(i).getEname());
                UserHelper.putStringValue("domainName", siteList.get(i).name);
                UserHelper.putStringValue("isVipDomian", String.valueOf(siteList.get(i).getIsVipDomian()));
                viewBinding.layoutTitle.textLocation.setText(siteList.get(i).name);
                showFragemnt(siteList.get(i).getIsVipDomian());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
