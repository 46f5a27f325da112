/*
 * Builds the home screen from advertisement blocks fetched for the current city, and shows a
 * coupon popup for a logged-in user. loadIndexHomeData and refreshHomeData both go through
 * getHomeData. Its success path hands the raw list to ManageDataService as JSON, passes the
 * ExtmBean to the view, then sorts the blocks into a HomeData on AppConfig's executor for the view
 * to render. init and initPage read prepared lists from AppConfig's object SparseArray at keys 2,
 * 4 and 5 and pass them to the view.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.TLog;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.HomeCommJsonObserver;
import com.velbetec.data.model.account.CouponBean;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.HomeView;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.mainMod.HomeData;

import java.util.List;

public class HomePresenter extends BaseMvpPresenter<HomeView> {


    /**
     * Set to true by the first indexed load; no code shown here sets it back to false.
     */
    private boolean defaultLoading=false;


    /**
     * Cleared when the coupon request answers, so later resumes stop asking.
     */
    private boolean isFirstShowCoupon=true;

    public HomePresenter(HomeView view, Lifeful lifeful) {
        super(view, lifeful);
    }


    /**
     * Reloads without the loading indicator and without touching defaultLoading.
     */
    public void refreshHomeData(){
        getHomeData();
    }


    /***
     * 首次请求HomeData
     */
    public void loadIndexHomeData(){
        getView().showLoading();
        defaultLoading=true;
        getHomeData();
    }

    public boolean isDefaultLoading() {
        return defaultLoading;
    }


    /**
     * Falls back to a fixed built-in station name when the stored city name is the empty string.
     */
    public String getDefaultCity(){
        String cityName = AppDataShare.getInstance().getCityName();
        return cityName.equals("")? "\u5e7f\u5dde\u7ad9":cityName;
    }


    /**
     * 创建适配器
     *
     */
    private void createAdapter(){
        // Uses the list at key 2 of the application's shared SparseArray; the cast requires
        // getApplicationContext to return the AppConfig application.
        List list = (List) ((AppConfig) getApplicationContext()).getObjectSparseArray().get(2);
        getView().createAdapter(list);
    }

        /***
     * 从网络请求数据
     */
    private void getHomeData(){
//      流程：1.请求网络数据，2.存入缓存，3.创建视图，
        AdvertiseBean.getAdvertise(AppDataShare.getInstance().getCityId(),Constants.API_VERSION,1,new HomeCommJsonObserver<List<AdvertiseBean>>(getLifeful()) {
            @Override
            public void onSuccess(List<AdvertiseBean> ts,ExtmBean bean) {
                //注释：数据存入中缓存需要先实体转成Json字符串
                ManageDataService.startSaveHomeDataAction(getApplicationContext(),GsonUtil.toJson(ts),"HomeData");
                // The extra bean reaches the view before the blocks are grouped, because grouping
                // runs later on the executor.
                getView().setExtmBean(bean);
                //创建视图
                createHomeData(ts);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }

    private void createHomeData(List<AdvertiseBean> list){

        // Grouping runs as a task on AppConfig's executor, so refreshHomeUI is called from that
        // task rather than from the network callback.
        AppConfig.getExecutor().execute(()->{
            HomeData homeData=new HomeData();
            List<Advert> allGoodsData=null;
            if (list!=null){
                for (AdvertiseBean b : list) {
                    // Each block goes to HomeData by its position code. Several codes share
                    // addMiddleAdvert with different first arguments, and codes not listed here
                    // are dropped.
                    switch (b.getPosition()){
                        case "C1":
                            homeData.addHeaderAdver(b);
                            break;
                        case "C2":
                            homeData.addAction(b);
                            break;
                        case "C3":
                            homeData.addHeadLine(b);
                            break;
                        case "C6":
                            homeData.addMiddleAdvert(5,b);
                            break;
                        case "C7":
                            homeData.addBestShop(b);
                            break;
                        case "C8":
                            homeData.addMiddleAdvert(5,b);
                            break;
                        case "C9":
                            homeData.addAllGoods(b);
                            // Only the C9 block's data is also passed separately to refreshHomeUI;
                            // if no C9 block arrives, null is passed.
                            allGoodsData=b.getData();
                            break;
                        case "C10":
                            homeData.addMiddleAdvert(9,b);
                            break;
                        case "C11":
                            homeData.addRecProc(b);
                            break;
                        case "C12":
                            homeData.addBestGoods(b);
                            break;
                        case "C13":
                            homeData.addMiddleAdvert(5,b);
                            break;
                        case "C14":
                            homeData.addMiddleAdvert(12,b);
                            break;
                        case "C16":
                            homeData.addNewProc(b);
                            break;
                    }
                }
            }
           // A null list still reaches this point, so the view receives whatever the empty
           // HomeData builds.
           List<Object> dataList= homeData.buildData();
            getView().refreshHomeUI(dataList,allGoodsData);
        });
    }

    @Override
    public void init() {
        createAdapter();
        // Key 4 holds the list used for the city popup.
        List list = (List) ((AppConfig) getApplicationContext()).getObjectSparseArray().get(4);
        getView().createCityPop( list);
    }

    @Override
    public void initPage() {
        // Parent setup runs first, then the list at key 5 feeds the bottom data.
        super.initPage();
        List list = (List) ((AppConfig) getApplicationContext()).getObjectSparseArray().get(5);
        getView().createBottomData(list);
    }

    @Override
    public void process(Bundle bundle) {
        loadIndexHomeData();
    }

    @Override
    public void resume() {
        String uid = UserTabShare.getInstance().getUid();
        // The popup is requested only for a non-blank uid and only while the first-show flag is
        // set; a uid of only spaces is skipped here.
        if (isFirstShowCoupon&&uid!=null&&uid.trim().length()>0){
            showCouponPop();
        }
    }


    @Override
    public void pause() {
        getView().hideLoading();
    }

    @Override
    public void destroy() {

    }


    private void showCouponPop(){
        String uid = UserTabShare.getInstance().getUid();
        // Only a null uid is rejected here; resume has already filtered out blank ones.
        if (uid!=null){
            CouponBean.getPopCoupon(uid,new CommJsonObserver<CouponDialogBean>(){
                @Override
                public void onSuccess(CouponDialogBean ts) {
                    if (ts!=null&&ts.getCoupon()!=null){
                        getView().showCouponPop(ts);
                    }
                    // The flag is cleared whether or not a coupon is shown, so an answer without a
                    // coupon also ends the prompt.
                    isFirstShowCoupon=false;
                }

                @Override
                public void onError(int code, String msg) {
                    TLog.i("onError",code,msg);
                    // Errors are only logged but still clear the flag, so a failed request is not
                    // retried on later resumes.
                    isFirstShowCoupon=false;
                }
            },new NetworkConsumer());
        }
    }
}
