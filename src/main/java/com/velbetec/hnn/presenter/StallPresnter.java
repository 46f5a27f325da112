/*
 * Turns each stall-search request into one call on the StallFindListener view: the market list by
 * domain, floors by market, stalls by filters or by page, and the site list from HomeInfoApi.
 * Requests go through the StallInfoApi and HomeInfoApi singletons, and answers come back through
 * ResultCallback overrides that call mRootView, the view held by BasePresenter. The methods share
 * no state and can be called in any order. Market and floor answers carry the id that was asked
 * about, so the view can relate each answer to its request.
 */
package com.velbetec.hnn.presenter;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.HomeInfoApi;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.FloorBean;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.StallListDataBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the stall search screen. Each method sends one request and forwards only a
 * successful result to the view; onError and onFail are empty, so on failure the view gets no
 * callback at all, except an empty floor list from findStallFloor.
 */
public class StallPresnter extends BasePresenter<StallPresnter.StallFindListener> {
    public StallPresnter(StallFindListener mRootView) {
        super(mRootView);
    }

    public void findMarketList(final String domainId) {
        // Gson's TypeToken keeps the full List<MarketBean> type, which erasure would drop from a
        // plain class literal. It is handed to ResultCallback here, while the single-object
        // callbacks below use the no-argument constructor.
        Type type = new TypeToken<List<MarketBean>>() {
        }.getType();
        StallInfoApi.getInstance().findMarketList(domainId, new ResultCallback<List<MarketBean>>(type) {
            @Override
            public void onSuccess(List<MarketBean> marketBeans) {
                // domainId is final so the anonymous callback can capture it, and it is echoed to
                // the view in the parameter named marketId.
                mRootView.getMarketList(marketBeans,domainId);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void findStallList(String domainId, String marketId, String floorId, String keyword, String stallType) {
        // All five filters are passed through unchanged. Both findStallList and searchStallList
        // deliver to getFindStallList, so the view cannot tell which one answered.
        StallInfoApi.getInstance().findStallList(domainId, marketId, floorId, keyword, stallType, new ResultCallback<StallListDataBean>() {
            @Override
            public void onSuccess(StallListDataBean stallListDataBean) {
                mRootView.getFindStallList(stallListDataBean);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void searchStallList(String page, String rows, String domainId, String uid) {
        // Only page, rows, domain and user are sent; the five remaining arguments are
        // passed as null.
        StallInfoApi.getInstance().seachStallList(page, rows, domainId, uid, null, null, null, null, null, new ResultCallback<StallListDataBean>() {
            @Override
            public void onSuccess(StallListDataBean stallListDataBean) {
                mRootView.getFindStallList(stallListDataBean);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void findStallFloor(final String marketId) {
        Type type = new TypeToken<List<FloorBean>>() {
        }.getType();
        // marketId is captured and returned with every outcome, so the view can match a floor
        // list, even an empty one, to the market it requested.
        StallInfoApi.getInstance().findStallFloor(marketId, new ResultCallback<List<FloorBean>>(type) {
            @Override
            public void onSuccess(List<FloorBean> floorBeans) {
                mRootView.getStallFloor(floorBeans,marketId);
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the view gets a new empty list, the same shape it would get
                // for a market with no floors.
                mRootView.getStallFloor(new ArrayList<>(),marketId);
            }

            @Override
            public void onFail(String msg) {
                mRootView.getStallFloor(new ArrayList<>(),marketId);
            }
        });
    }

    public void getSiteList() {
        Type type = new TypeToken<List<HomeSiteEntity>>() {
        }.getType();
        // Sites come from HomeInfoApi rather than StallInfoApi, and the parsed list is passed on
        // as it is.
        HomeInfoApi.getInstance().getSiteList(new ResultCallback<List<HomeSiteEntity>>(type) {
            @Override
            public void onSuccess(List<HomeSiteEntity> homeSiteEntityList) {
                mRootView.getSiteData(homeSiteEntityList);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Called only on success, and getStallFloor with an empty list on a failed floor request;
     * there is no error callback.
     */
    public interface StallFindListener extends IBaseView {
        void getMarketList(List<MarketBean> marketBeans, String marketId);

        void getStallFloor(List<FloorBean> floorBeans,String marketId);

        void getFindStallList(StallListDataBean stallListDataBean);

        void getSiteData(List<HomeSiteEntity> homeSiteEntities);
    }
}
