/*
 * Backs the stall listing screens: ranked and searched stall lists, stall detail, collecting and
 * uncollecting, the market list and goods categories, each reported to StallListener. The two list
 * requests build their callback with the Activity, while the market and category requests build it
 * with a Gson Type for their generic lists. Only the collection calls give the user feedback;
 * every other error or failure is dropped without a toast or view callback. Both list methods feed
 * getStallData, so the view receives each list response through that same callback.
 */
package com.velbetec.hnn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.GoodsInfoApi;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.xuexiang.xui.utils.XToastUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 档口相关
 */
public class StallListPresnter extends BasePresenter<StallListPresnter.StallListener> {
    public StallListPresnter(StallListener mRootView) {
        super(mRootView);
    }

    public interface StallListener extends IBaseView {
        void getStallData(StallListDataBean stallData);
        void getStalInfo(StallBean bean);
        void collectSuccse(String colt);
        void getMarketlist(List<MarketBean> marketBeans);
        void getGoodsType(List<GoodsTypeBean> goodsTypeBeans);
    }

    /**
     * 获取档口列表
     *
     * @param activity
     */
    public void getStallPhList(Activity activity,String marketId,String
            typeId,String limit,String order) {
        // The activity is handed to the ResultCallback constructor, and the four filters go to
        // getStallPhList unchanged.
        StallInfoApi.getInstance().getStallPhList(marketId, typeId,limit,order,new ResultCallback<StallListDataBean>(activity) {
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

    /**
     * 搜索档口列表
     *
     * @param activity
     */
    public void searchStallList(Activity activity,String marketId,String name,String typeId,String cityId,String bound,String bstagename,String limit,String order,String area) {
        // The nine filters are forwarded by position to seachStallList. Results land in the same
        // getStallData callback used by getStallPhList.
        StallInfoApi.getInstance().seachStallList(marketId, name,typeId,cityId,bound,bstagename,limit,order,area,new ResultCallback<StallListDataBean>(activity) {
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

    /**
     * 获取档口信息
     */
    public void getStallDetail(String stallId) {
        // On any failure the view gets neither getStalInfo nor a message.
        StallInfoApi.getInstance().getStallDetail(stallId,new ResultCallback<StallBean>() {
            @Override
            public void onSuccess(StallBean stall) {
                mRootView.getStalInfo(stall);

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
    public void joinCollectGoods(String userId,String type,String data) {
        UserInfoApi.getInstance().joinCollect(userId,type,data, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntitry) {
                XToastUtils.toast("收藏成功");
                // The collected data value is passed back through collectSuccse, so the view can
                // identify which entry changed.
                mRootView.collectSuccse(data);
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("收藏失败");

            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("收藏失败");

            }
        });

    }
    public void cancleCollect(String id,String type) {
        // deleteCollect receives the second argument, type. The first argument, id, is only passed
        // to collectSuccse after success. An error or failure shows no toast, unlike
        // joinCollectGoods.
        UserInfoApi.getInstance().deleteCollect(type, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntitry) {
                XToastUtils.toast("取消成功");
                mRootView.collectSuccse(id);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }
    public void findMarketList(String areaCode){
        // TypeToken keeps List<MarketBean> as a full generic Type, and the callback is constructed
        // with it.
        Type listType = new TypeToken<List<MarketBean>>() {}.getType();
        StallInfoApi.getInstance().findMarketList(areaCode,new ResultCallback<List<MarketBean>>(listType) {
            @Override
            public void onSuccess(List<MarketBean>entity) {
                mRootView.getMarketlist(entity);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
    /**
     * 查询商品分类公共接口
     *
     * @param marketId
     * @param parentId
     */
    public void getTypelist(String marketId, String parentId) {
        Type listType = new TypeToken<List<GoodsTypeBean>>() {
        }.getType();
        // Same pattern with List<GoodsTypeBean>. marketId and parentId are forwarded unchanged,
        // and a failure leaves the view without a getGoodsType call.
        GoodsInfoApi.getInstance().getTypelist(marketId, parentId, new ResultCallback<List<GoodsTypeBean>>(listType) {
            @Override
            public void onSuccess(List<GoodsTypeBean> data) {
                mRootView.getGoodsType(data);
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
