/*
 * Loads the express trace records for the view's order into a RecyclerView and records the outcome
 * as SUCCESS, EMPTY or ERROR. Each response sets mResult before calling setView, so the view can
 * read the latest state through getResult. The adapter is built and attached on the first
 * response, and later responses only replace its data.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.order.GoodsTraceBean;
import com.velbetec.data.model.tools.Express;
import com.velbetec.data.model.tools.ExpressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.GoodsTracePresenter;
import com.velbetec.hnn.presenter.view.GoodsTraceView;
import com.velbetec.hnn.ui.adapter.item.GoodsTraceItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class GoodsTracePresenterImpl extends BaseMvpPresenter<GoodsTraceView> implements GoodsTracePresenter{

    /**
     * Null until the first response arrives, so getResult returns null before then.
     */
    private LoadDataUi.Result mResult;
    private BaseRvAdapter<ExpressBean> mAdapter;
    private BaseRvAdapter<Express.ExData> mExAdapter;
    private BaseRvAdapter<Express.ExData> mDfAdapter;

    public GoodsTracePresenterImpl(GoodsTraceView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void process(Bundle bundle) {
        getOrderExpress();

    }

    @Override
    public void getOrderExpress() {
        getView().showLoading();
        GoodsTraceBean.getOrderExpress(getView().getOrderId(), UserTabShare.getInstance().getUid(), new CommJsonObserver<List<ExpressBean>>(getLifeful()) {
            @Override
            public void onSuccess(List<ExpressBean> ts) {
                getView().hideLoading();
                // Records reach the adapter before the result state is chosen, so an empty list
                // still replaces any older records.
                returnExpressRv(ts);
                if (ts.size()>0){
                    mResult=LoadDataUi.Result.SUCCESS;
                }else {
                    mResult= LoadDataUi.Result.EMPTY;
                }
                // Called only after mResult is set, on both the success and the error path.
                getView().setView();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                // On error the adapter keeps whatever records it held from an earlier response.
                mResult= LoadDataUi.Result.ERROR;
                getView().setView();

            }
        },new NetworkConsumer());

    }


    @Override
    public void returnExpressRv(List<ExpressBean> list){
        // The first call creates the adapter with GoodsTraceItem rows and attaches it to the
        // view's RecyclerView; later calls reuse it through setData.
        if (mAdapter==null){
            mAdapter=new BaseRvAdapter<ExpressBean>(list) {
                @NonNull
                @Override
                public AdapterItem<ExpressBean> onCreateItem(int i) {
                    return new GoodsTraceItem();
                }
            };
            getView().getRv().setAdapter(mAdapter);
        }else {
            mAdapter.setData(list);
        }

    }

    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }

    private void setData(List<ExpressBean> list){

    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
