/*
 * Runs the startup sequence: it ensures a default city, then in process clears the push alias when
 * no user is stored, loads cached domain and home-screen data on a background executor into the
 * application's shared sparse array, and chooses between the guide and the launch screen. The
 * launch path also fetches the first advert and caches its bitmap on the application object.
 * Background work and network callbacks hand their results to later screens only through that
 * sparse array (keys 2 to 5) and the application's ad bitmap, which are filled asynchronously.
 */
package com.velbetec.hnn.presenter.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.utils.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.HomeCommJsonObserver;
import com.velbetec.data.entity.database.JsonEntity;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.AppStartPresenter;
import com.velbetec.hnn.presenter.view.AppStartView;
import com.velbetec.hnn.ui.mainMod.HomeData;
import com.velbetec.hnn.util.Constants;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AppStartPresenterImpl extends BaseMvpPresenter<AppStartView> implements AppStartPresenter {

    public AppStartPresenterImpl(AppStartView view, Lifeful lifeful) {
        super(view,lifeful);
        // Runs in the constructor so a city id exists before any later step reads it.
        checkDefaultCity();
    }

    private void checkDefaultCity() {
        String cityId = AppDataShare.getInstance().getCityId();
        // Only writes the default when no city id is stored; an existing choice is kept.
        if(StringUtils.isEmpty(cityId)){
            AppDataShare.getInstance().saveCity("5","广州站");
        }
    }


    @Override public void init() {
        if (!AppConfig.isDebug()) {
            MobclickAgent.openActivityDurationTrack(false);
        }
        ((AppConfig) getApplicationContext()).setDataString(getView().getDataString());
    }

    @Override public void process(Bundle saveInstance) {
        // The two executor tasks started here run alongside lauchUI, so the screen switch does not
        // wait for cached data.
        checkLogin();
        getDomainList();
        getLocalHomeData();
        lauchUI();
    }

    @Override public void pause() {

    }

    @Override public void resume() {

    }

    @Override public void destroy() {

    }

    private void checkLogin() {
        String uId = UserTabShare.getInstance().getUid();
        String token = AppConfigShare.getInstance().getVersion();
        // The alias is reset to empty only when both stored values are empty; the callback result
        // is ignored.
        if(uId.equals("") && token.equals("")){
            JPushInterface.setAlias(getApplicationContext(), "", (code, alias, tags) -> {
            });
        }
    }


    /**
     * Parses the cached JSON stored under category HomeData into a HomeData model by advert
     * position, builds its display list and publishes it under key 2, with the bean data of
     * position C9 under key 5.
     */
    private void getLocalHomeData() {
        AppConfig.getExecutor().execute(() -> {
            JsonEntity homeData = new JsonDaoImpl(getApplicationContext()).getJsonByCate("HomeData");
            List<Advert> allGoods = null;
            // Any failure, including a missing cache row or malformed JSON, is printed and leaves
            // keys 2 and 5 unchanged.
            try {
                List<AdvertiseBean> beanList = GsonUtil.fromJson(homeData.getJsonData(), new TypeToken<List<AdvertiseBean>>() {});
                HomeData mHomeData = new HomeData();
                if (beanList != null) {
                    for (AdvertiseBean bean : beanList) {
                        // Positions not listed are skipped; several positions can share one slot,
                        // e.g. C13, C8 and C6 all go to the middle advert slot given 5, while C10
                        // uses 9.
                        switch (bean.getPosition()) {
                            case "C1":
                                mHomeData.addHeaderAdver(bean);
                                break;
                            case "C2":
                                //行动
                                mHomeData.addAction(bean);
                                break;
                            case "C3":
                                //头条
                                mHomeData.addHeadLine(bean);
                                break;
                            case "C11":
                                //推荐采购
                                mHomeData.addRecProc(bean);
                                break;
                            case "C12":
                                //爆款、推荐
                                mHomeData.addBestGoods(bean);
                                break;
                            case "C13":
                            case "C8":
                            case "C6":
                                //中插
                                mHomeData.addMiddleAdvert(5, bean);
                                break;
                            case "C9": //全部
                                mHomeData.addAllGoods(bean);
                                // If several C9 beans appear, allGoods ends up with the data of
                                // the last one.
                                allGoods = bean.getData();
                                break;
                            case "C10":
                                mHomeData.addMiddleAdvert(9, bean);
                                break;
                            case "C16": //新品采购
                                mHomeData.addNewProc(bean);
                                break;
                            case "C7":
                                mHomeData.addBestShop(bean);
                                break;
                        }
                    }
                }
                // buildData runs even when beanList is null, so key 2 is still written from an
                // empty model.
                List<Object> dataList = mHomeData.buildData();
                ((AppConfig) getApplicationContext()).getObjectSparseArray().put(2, dataList);
                ((AppConfig) getApplicationContext()).getObjectSparseArray().put(5, allGoods);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Requests adverts for the stored city and keeps only the first image of the first bean; an
     * empty response clears key 3 and the stored bitmap, and errors are ignored so the previous
     * values remain.
     */
    private void getBigAdvertis() {
        String cityId = AppDataShare.getInstance().getCityId();
        AdvertiseBean.getAdvertise(cityId, 0, 5,new HomeCommJsonObserver<List<AdvertiseBean>>() {
            @Override
            public void onSuccess(List<AdvertiseBean> resultData, ExtmBean extmBean) {
                try {
                    if (resultData.size() > 0) {
                        final AdvertiseBean adverItem = resultData.get(0);
                        final List<Advert> imageList = adverItem.getData();
                        if (imageList != null && imageList.size() > 0) {
                            ImageLoader.getInstance().loadImage(imageList.get(0).getImageUrl(), DisplayImageOptionsUtils.getInstance().showOptions(), new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    // The bitmap and advert are stored only if the screen's
                                    // lifecycle is still alive when loading completes.
                                    if (getLifeful().isAlive()) {
                                        ((AppConfig) getApplicationContext()).setAdBitmap(loadedImage);
                                        ((AppConfig) getApplicationContext()).getObjectSparseArray().put(3, adverItem);
                                    }
                                }
                            });
                        }
                    } else {
                        ((AppConfig) getApplicationContext()).getObjectSparseArray().remove(3);
                        ((AppConfig) getApplicationContext()).setAdBitmap(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, new NetworkConsumer());
    }

    /**
     * Prefers domains saved in the local database; only when none are stored is the list fetched
     * remotely, then published under key 4 and saved so later starts skip the request.
     */
    private void getDomainList() {
        AppConfig.getExecutor().execute(() -> {
            try {
                JsonDao dao = new JsonDaoImpl(getApplicationContext());
                List<DomainBean> domainBeans = dao.getDomainList();
                if (domainBeans.size() == 0) {
                    // Remote errors are ignored, leaving key 4 unset.
                    RetroFactory.getInstance().getCity(1).subscribe(new CommJsonObserver<List<DomainBean>>() {
                        @Override
                        public void onSuccess(List<DomainBean> data) {
                            ((AppConfig) getApplicationContext()).getObjectSparseArray().put(4, data);
                            dao.saveDomains(data);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                } else {
                    ((AppConfig) getApplicationContext()).getObjectSparseArray().put(4, domainBeans);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * The stored version is read into a local before being overwritten with the current version
     * name, so the check below compares against the previous start while the next start compares
     * against this one.
     */
    private void lauchUI() {
        String version = AppConfigShare.getInstance().getVersion();
        String curCersion = AppUtils.getAppVersionName();
        TLog.i("version",version+"_"+curCersion);
        AppConfigShare.getInstance().saveVersion(curCersion);
        // Example: an empty stored version always shows the guide; stored 1.0 and current 1.1
        // shows it only when NEEDGUIDE is true; equal versions go to the launch UI and the advert
        // fetch.
        if ((Constants.NEEDGUIDE && !version.equals(curCersion)) || "".equals(version)) {
            getView().lauchGuideUI();
        } else {
            getView().lauchLauchUI();
            getBigAdvertis();
        }
    }

}
