/*
 * Loads a user's collected items and deletes collection entries, passing results to
 * MessagetListener. Neither request reports problems: on error or failure the view gets no
 * callback and no toast is shown.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ListCollectEntity;

/**
 * 收藏
 */
public class MessagePresnter extends BasePresenter<MessagePresnter.MessagetListener> {
    public MessagePresnter(MessagetListener mRootView) {
        super(mRootView);
    }


    /**
     * All four strings go to queryCollect unchanged. The parsed ListCollectEntity is handed to
     * getGoodsData without checks, so an empty page still reaches the view.
     */
    public void queryCollectGoods(String userId, String pageNum,String pageSize,String coll) {
        UserInfoApi.getInstance().queryCollect(userId, pageNum,pageSize,coll,new ResultCallback<ListCollectEntity>() {
            @Override
            public void onSuccess(ListCollectEntity entity) {
                mRootView.getGoodsData(entity);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {
            }

        });
    }

    public void deleteCollect(String id) {
        UserInfoApi.getInstance().deleteCollect(id, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntitry) {
                // The response body is not examined, so any success response counts as a deletion.
                mRootView.deleteSuccse();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }

    public interface MessagetListener extends IBaseView {
        void getGoodsData(ListCollectEntity data);
        void deleteSuccse();
    }
}
