/*
 * Loads and deletes a user's favourites through UserInfoApi and passes successful results to the
 * CollectListener view. Goods and stall favourites send the same queryCollect request with
 * identical arguments. Only the callback's type parameter and the view method that receives the
 * data differ between them. Error and failure callbacks are empty, so only a success reaches the
 * view.
 */
package com.velbetec.hnn.presenter;

import android.app.Activity;

import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ListCollectEntity;
import com.velbetec.hnn.httpold.entity.ListCollectStallEntity;

public class CollectPresnter extends BasePresenter<CollectPresnter.CollectListener> {
    public CollectPresnter(CollectListener rootView) {
        super(rootView);
    }


    public void queryCollectGoods(String userName,String type, String start, String step ){
        UserInfoApi.getInstance().queryCollect(userName,type, start, step, new ResultCallback<ListCollectEntity>() {
            @Override
            public void onSuccess(ListCollectEntity data) {
                mRootView.getGoodsData(data);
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
     * The Activity is handed to the ResultCallback constructor here, while the goods query uses
     * the no-argument constructor.
     */
    public void queryCollectStall(Activity context,String userName,String type, String start, String step ){
        UserInfoApi.getInstance().queryCollect(userName,type, start, step, new ResultCallback<ListCollectStallEntity>(context) {
            @Override
            public void onSuccess(ListCollectStallEntity data) {
                mRootView.getStallData(data);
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
     * idStr is passed to deleteCollect as given; the view hears only about success, through
     * deleteSuccse.
     */
    public void deleteCollect(String idStr){
        UserInfoApi.getInstance().deleteCollect(idStr, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                mRootView.deleteSuccse();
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
     * Each method matches the success path of one request above.
     */
    public interface CollectListener extends IBaseView {
        void getGoodsData(ListCollectEntity data);
        void getStallData(ListCollectStallEntity data);
        void deleteSuccse();
    }
}
