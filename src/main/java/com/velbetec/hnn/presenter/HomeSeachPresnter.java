/*
 * Runs home-screen search and lookup requests and hands each parsed result to the
 * HomeSearchListener view given to the constructor. Each public method starts one asynchronous
 * call on a singleton API object and supplies an anonymous ResultCallback. On success, the
 * matching listener method receives the entity. The search list and goods list requests show a
 * toast on failure, but the stall list and OSS requests give the view no signal when they fail.
 * getOssInfo chains into getOssToken, so the view gets both OSS objects together in one
 * getOSSToken call, and only after both requests succeed.
 */
package com.velbetec.hnn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.GoodsInfoApi;
import com.velbetec.hnn.httpold.api.HomeInfoApi;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.XToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class HomeSeachPresnter extends BasePresenter<HomeSeachPresnter.HomeSearchListener> {
    public HomeSeachPresnter(HomeSearchListener mRootView) {
        super(mRootView);
    }

    /**
     * Callbacks the hosting view implements. Each is called only from the success branch of one
     * request method in this class, and getOSSToken only from getOssToken.
     */
    public interface HomeSearchListener extends IBaseView {
        void getHomeSearchData(List<HomeEntity> goodsData);
        void getOSSToken(OSSEntity ossEntity,OSSEntity token);
        void getStallData(StallListDataBean stallData);
        void getGoodsData(ListGoodsEntity data);

    }


    public void getHomeSearchList(String searchName, String pageNum, String pageSize) {
        // The anonymous TypeToken subclass keeps the full generic type List<HomeEntity> at
        // runtime, which erasure would drop from a plain class literal. That Type is what the
        // callback is constructed with.
        Type listType = new TypeToken<List<HomeEntity>>() {
        }.getType();
        HomeInfoApi.getInstance().getHomeSearchList(searchName, pageNum, pageSize,new ResultCallback<List<HomeEntity>>(listType) {
            @Override
            public void onSuccess(List<HomeEntity> entity) {
                mRootView.getHomeSearchData(entity);

            }

            @Override
            public void onError(int code, String errorMsg) {
                // For code 500 and message busy, this shows 错误码：500；busy.
                XToastUtils.toast("错误码："+code+"；"+errorMsg);
            }

            @Override
            public void onFail(String errorCodeMsg) {
                // onFail has no numeric code, so the text is prefixed with 000, for example
                // 错误码：000timeout.
                XToastUtils.toast("错误码：000"+errorCodeMsg);
            }
        });

    }


    /**
     * 获取商品列表
     *
     * @param activity
     */
    public void getShopListByKey(Activity activity) {
        // Every argument except the domain id from UserHelper is a fixed literal or null, so each
        // call sends the same request apart from the domain.
        GoodsInfoApi.getInstance().getShopListByKey("1", "15", null, UserHelper.getDomainId(), "7", null, null, null, null,new ResultCallback<ListGoodsEntity>(){

            @Override
            public void onSuccess(ListGoodsEntity entity) {
                mRootView.getGoodsData(entity);
            }

            @Override
            public void onError(int code, String errorMsg) {
              XToastUtils.toast("错误码："+code+"；"+errorMsg);
            }

            @Override
            public void onFail(String errorCodeMsg) {
                XToastUtils.toast("错误码：000"+errorCodeMsg);
            }
        });


    }

    /**
     * 获取档口列表
     *
     * @param activity
     */
    public void searchStallList(Activity activity) {
        // Uses the same fixed literals as getShopListByKey plus the current domain and user ids.
        // On error or failure nothing is shown and getStallData is not called.
        StallInfoApi.getInstance().seachStallList("1", "15", UserHelper.getDomainId(), UserHelper.getUserId(), null, "7", null, null, null, new ResultCallback<StallListDataBean>() {
            @Override
            public void onSuccess(StallListDataBean stallData) {
                mRootView.getStallData(stallData);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    public void getOssInfo() {
        // First step of a two-step chain: only a successful OSS info response triggers getOssToken
        // with that entity. A failure here ends the chain silently, so the view never receives
        // getOSSToken.
        UserInfoApi.getInstance().getOssInfo(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                //获取到oss信息，再获取oss token
                getOssToken(ossEntity);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    public void getOssToken(OSSEntity ossInfo) {
        // ossInfo is captured by the anonymous callback and returned alongside the new token, so
        // the view gets both objects in one call. Calling this directly with null forwards null as
        // the first argument.
        UserInfoApi.getInstance().getOssToken(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                //获取到oss token，开启下一步
                mRootView.getOSSToken(ossInfo, ossEntity);

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
