/*
 * Backs the stall detail screen: it loads a stall, pages its goods, adds and removes collections
 * and fetches OSS credentials, reporting to StallInfoListener. Each request shows a fixed Chinese
 * toast on error or failure instead of the server message. Both goods queries deliver to
 * getShopGoods and both collection calls deliver to collectSuccse, so the view cannot tell from
 * the callback which request finished. getOssInfo and getOssToken form a chain, and the view's
 * getOSSToken runs only after both succeed.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * 档口详情相关
 */
public class StallInfoPresnter extends BasePresenter<StallInfoPresnter.StallInfoListener> {
    public StallInfoPresnter(StallInfoListener mRootView) {
        super(mRootView);
    }

    public interface StallInfoListener extends IBaseView {
        void getStalInfo(StallBean bean);
        void getShopGoods(ListGoodsEntity data);
        void collectSuccse();
        void getOSSToken(OSSEntity ossEntity,OSSEntity token);
    }

    /**
     * 获取档口信息
     */
    public void getStallDetail(String stallId) {
        // Both failure kinds show the same fixed message, and the code and server text are
        // dropped.
        StallInfoApi.getInstance().getStallDetail(stallId,new ResultCallback<StallBean>() {
            @Override
            public void onSuccess(StallBean stall) {
                mRootView.getStalInfo(stall);

            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("获取档口信息失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("获取档口信息失败");
            }
        });
    }

    /**
     * 派屏商品（全部）
     *
     * @param shopId
     * @param pageNum
     * @param pageSize
     * @param marketId
     */
    public void findGoodsByShopId(String shopId,String pageNum, String pageSize,String marketId,String name,
                                  String parentPageSize, String parentPageNum,String typeId) {
        // All eight filters are forwarded unchanged, in this order, to findGoodsByShopId. The
        // result goes to getShopGoods, just like the result of findGoodsListbyShopIdAndType.
        StallInfoApi.getInstance().findGoodsByShopId(shopId,pageNum, pageSize, marketId,name,parentPageSize, parentPageNum,typeId,new ResultCallback<ListGoodsEntity>() {
            @Override
            public void onSuccess(ListGoodsEntity entity) {
                mRootView.getShopGoods(entity);
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("获取商品失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("获取商品失败");
            }
        });

    }

    /**
     * 派屏商品
     *
     * @param shopId
     * @param typeId
     * @param pageSize
     * @param pageNum
     */
    public void findGoodsListbyShopIdAndType(String shopId, String typeId, String pageSize, String pageNum, String marketId) {
        // The argument order here is typeId, pageSize, pageNum, unlike findGoodsByShopId, which
        // takes pageNum before pageSize. Callers have to keep this order.
        StallInfoApi.getInstance().findGoodsListbyShopIdAndType(shopId, typeId, pageSize, pageNum, marketId, new ResultCallback<ListGoodsEntity>() {
            @Override
            public void onSuccess(ListGoodsEntity entity) {
                mRootView.getShopGoods(entity);
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("获取商品失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("获取商品失败");
            }
        });

    }
    public void joinCollectGoods(String userId,String type,String data) {
        UserInfoApi.getInstance().joinCollect(userId,type,data, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntitry) {
                // The toast is shown before collectSuccse. The view gets no id or response data,
                // so it has to track itself which item was collected.
                XToastUtils.toast("收藏成功");
                mRootView.collectSuccse();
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
    public void cancleCollect(String id) {
        // Removal goes through the same deleteCollect call as MessagePresnter and also reports
        // through collectSuccse, so the view receives the same callback for adding and removing.
        UserInfoApi.getInstance().deleteCollect(id, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntitry) {
                XToastUtils.toast("取消成功");
                mRootView.collectSuccse();
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("取消失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("取消失败");
            }
        });

    }
    public void getOssInfo() {
        // Starts the OSS chain. Only a successful info response leads to getOssToken; a failure
        // toasts and stops there.
        UserInfoApi.getInstance().getOssInfo(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                //获取到oss信息，再获取oss token
                getOssToken(ossEntity);
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("获取OSS信息失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("获取OSS信息失败");
            }
        });
    }

    public void getOssToken(OSSEntity ossInfo) {
        // The info entity from the first request is captured and passed along with the token, so
        // getOSSToken receives objects from two separate responses.
        UserInfoApi.getInstance().getOssToken(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                //获取到oss token，开启下一步
                mRootView.getOSSToken(ossInfo,ossEntity);

            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast("获取OSS信息失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("获取OSS信息失败");
            }
        });
    }

}
