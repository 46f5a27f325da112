/*
 * Loads home screen data through HomeInfoApi and UserInfoApi and passes each successful result to
 * the HomeListener view: the home goods list, recommended goods pages, new shops, the site list,
 * and OSS info with its token. List responses use a TypeToken so the callback receives the full
 * generic list type. The OSS flow needs two requests in order, info first and token second, and
 * delivers both results together. Only getHomeList reports errors, as toasts.
 */
package com.velbetec.hnn.presenter;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.HomeInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.listener.HomeListener;
import com.xuexiang.xui.utils.XToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class HomePresnter extends BasePresenter<HomeListener> {
    public HomePresnter(HomeListener rootView) {
        super(rootView);
    }

    /**
     * This calls the same endpoint as getRecommedGoodsList, which also sends its page and rows.
     * Changing one request's parameters does not change the other.
     */
    public void getHomeList(String rushBuy, String userName,String shopType) {

        // Sends rushBuy, userName and shopType to HomeInfoApi.getHomeList. Both errors and
        // failures appear as toasts with the text received.
        Type type = new TypeToken<List<HomeEntity>>() {
        }.getType();
        HomeInfoApi.getInstance().getHomeList(rushBuy, userName,shopType,new ResultCallback<List<HomeEntity>>(type) {
            @Override
            public void onSuccess(List<HomeEntity> data) {
                mRootView.getHomeGoodsData(data);
            }


            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast(errorMsg);
            }
        });
    }

    public void getRecommedGoodsList(String page, String rows,String marker){
        Type type = new TypeToken<List<HomeEntity>>() {
        }.getType();
        // page, rows and marker go to getHomeSearchList. Results arrive through
        // getRecommedGoodsData, and failures are silent.
        HomeInfoApi.getInstance().getHomeSearchList(page, rows,marker,new ResultCallback<List<HomeEntity>>(type) {
            @Override
            public void onSuccess(List<HomeEntity> data) {
                mRootView.getRecommedGoodsData(data);
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    public void getNewShopList(String rushBuy, String userId,String shopType,String toTime) {
        // Expects a single HomeEntity, so it uses the no-argument callback constructor instead of
        // a TypeToken.
        HomeInfoApi.getInstance().getNewShopList(rushBuy, userId,shopType,toTime,new ResultCallback<HomeEntity>() {
            @Override
            public void onSuccess(HomeEntity data) {
                mRootView.getNewShop(data);
            }
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    public void getSiteList() {
        // Uses the same list TypeToken pattern; this request sends no arguments.
        Type type = new TypeToken<List<HomeSiteEntity>>() {
        }.getType();
        HomeInfoApi.getInstance().getSiteList(new ResultCallback<List<HomeSiteEntity>>(type) {
            @Override
            public void onSuccess(List<HomeSiteEntity> data) {
                mRootView.getSiteData(data);
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }



    public void getOssInfo(){
        UserInfoApi.getInstance().getOssInfo(new ResultCallback<OSSEntity>(){
            @Override
            public void onSuccess(OSSEntity data) {
                // The token is requested only after the info arrives, and the info object is
                // passed along so both reach the view in one call.
                getOssToken(data);
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * ossInfo is captured by the callback and paired with the token response; the view is called
     * only if the token request succeeds.
     */
    public void getOssToken(OSSEntity ossInfo){
        UserInfoApi.getInstance().getOssToken(new ResultCallback<OSSEntity>(){
            @Override
            public void onSuccess(OSSEntity data) {
                mRootView.getOSSToken(ossInfo,data);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
