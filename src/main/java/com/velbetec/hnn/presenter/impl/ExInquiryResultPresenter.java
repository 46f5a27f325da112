/*
 * Shows tracking results for a shipment, querying either by order id for the current user or by
 * carrier name and tracking number. checkExpress picks the query from the values init copies from
 * the view. Both queries end the same way: non-empty data is shown with its state, and empty data
 * or any error shows the nothing view. saveExpress stores the carrier and number in a local record
 * table through ExpRecordDao, refusing duplicates and capping the table at 20 entries.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.dao.ExpRecordDao;
import com.velbetec.data.dao.impl.ExpRecordDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.Express;
import com.velbetec.data.model.tools.ExpressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.ExInquiryResultView;

import java.util.List;

public class ExInquiryResultPresenter extends BaseMvpPresenter<ExInquiryResultView> {
    private String orderId;
    private String shippedNumber;
    private String shippedName;
    /**
     * One DAO instance backs both saveExpress and getExpressCount.
     */
    private ExpRecordDao dao = new ExpRecordDaoImpl(getApplicationContext());

    public ExInquiryResultPresenter(ExInquiryResultView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * Error codes are ignored, so any failure is shown the same way as an empty result.
     */
    public void getExpressByOrderId() {
        getView().showLoading();
        Express.getExpressByOrderId(orderId, UserTabShare.getInstance().getUid(), new CommJsonObserver<ExpressBean>(getLifeful()) {
            @Override
            public void onSuccess(ExpressBean bean) {
                getView().hideLoading();
                // A null data list and an empty one both fall through to showNothing.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    getView().returnExpress(bean.getData());
                    getView().showState(bean.getState());
                } else {
                    //没有查到数据
                    getView().showNothing();
                }

            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showNothing();
            }
        }, new NetworkConsumer());
    }

    public void getExpress() {
        getView().showLoading();
        Express.getExpress(shippedName, shippedNumber, new CommJsonObserver<ExpressBean>(getLifeful()) {
            @Override
            public void onSuccess(ExpressBean bean) {
                getView().hideLoading();
                if (bean.getData() != null && bean.getData().size() > 0) {
                    getView().returnExpress(bean.getData());
                    getView().showState(bean.getState());
                } else {
                    //没有查到数据
                    getView().showNothing();
                }

            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showNothing();
            }
        }, new NetworkConsumer());
    }

    public void checkExpress() {
        // Only an exact empty orderId selects the carrier-and-number query; any other value, null
        // included, queries by order id.
        if ("".equals(orderId)) {
            getExpress();
        } else {
            getExpressByOrderId();
        }
    }

    public void saveExpress() {
        // The duplicate check by tracking number runs before the size check, so a number already
        // saved reports as saved even when the table is full; with 20 records, a new number is
        // refused.
        Express express = dao.getExpByExNum(shippedNumber);
        List<Express> list = dao.getList();
        if (express != null) {
            getView().showMessage("该快递单号已被保存");
        } else if (list.size() >= 20) {
            getView().showMessage("快递单号记录已满20条");
        } else {
            Express item = new Express();
            // The carrier value fills both the spell-name and text-name fields.
            item.setMailNo(shippedNumber);
            item.setExpSpellName(shippedName);
            item.setExpTextName(shippedName);
            dao.insert(item);
            getView().showMessage("保存成功，下次查看请直接到快递单号记录中查看即可");
        }
    }

    public int getExpressCount() {
        // Counts by loading the full record list and taking its size.
        List<Express> list = dao.getList();
        return list.size();
    }

    @Override
    public void init() {
        orderId = getView().getOrderId();
        shippedName = getView().getCom();
        shippedNumber = getView().getNum();
    }

    @Override
    public void process(Bundle bundle) {
        checkExpress();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
