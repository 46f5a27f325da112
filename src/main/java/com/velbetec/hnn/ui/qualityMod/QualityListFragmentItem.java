/*
 * Fills one row of the quality order list from a QualityListBean and wires its two action buttons
 * according to the order's status code. Most button taps post a two-entry SparseArray on the
 * BusProvider bus, with key 0 holding an action name and key 1 the order, so a subscriber can tell
 * the actions apart. The view-order button and taps on the row itself open QualityDetailActivity
 * directly instead. onUpdateViews runs on every bind, so each call resets the shared parts of the
 * row before the status switch adjusts them.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.quality.QualityListBean;
import com.velbetec.hnn.R;

/**
 *
 * 质检订单 单个列表
 */

public class QualityListFragmentItem implements AdapterItem<QualityListBean>{

    /**
     * 显示套餐名
     */
    @Bind(R.id.tv_package)
    TextView packageTv;

    /**
     * 添加日期
     */
    @Bind(R.id.tv_time)
    TextView timeTv;

    /**
     * 订单编号
     */
    @Bind(R.id.tv_number_text)
    TextView numberTv;

    /**
     * 订单状态
     */
    @Bind(R.id.tv_status)
    TextView statusTv;

    /**
     * 价格
     */
    @Bind(R.id.tv_price)
    TextView priceTv;

    /**
     * 取消订单
     */
    @Bind(R.id.tv_01)
    TextView functionTvLeft;

    /**
     * 功能
     */
    @Bind(R.id.tv_02)
    TextView functionTvRight;
    /**
     * Root view of the row, kept from initItemViews for the row click and for the context that
     * jumpDetail uses.
     */
    private View mView;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_item_quality;
    }

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(QualityListBean model, int position) {

        packageTv.setText(model.getMenuDesc());
        timeTv.setText(model.getAddTime());
        priceTv.setText(model.getOrderAmount());
        // Defaults are reset on every bind because rows are reused. Without this, a row last drawn
        // for status 10 would keep its left button visible, and one from status 20 would keep its
        // order number.
        functionTvLeft.setVisibility(View.GONE);
        functionTvLeft.setText("取消订单");
        functionTvLeft.setOnClickListener(v -> {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(0,"cancelQualityOrder");
            sparseArray.put(1,model);
            BusProvider.getInstance().post(sparseArray);
        });
        statusTv.setText(model.getStatus().getName());
        numberTv.setText("");
        functionTvRight.setVisibility(View.VISIBLE);
        // 按订单状态设置右侧按钮
        switch (model.getStatus().getStatus()){
            // Status 1 posts reBuyQualityOrder, and 50 and 60 do the same while also showing the
            // check number. Only 10 reveals the left button, which posts cancelQualityOrder, while
            // the right one posts payQualityOrder. 20 posts fillQualityOrder, and 30 and 40 open
            // the detail screen.
            case 1:
                functionTvRight.setText("重新购买");
                functionTvRight.setOnClickListener(v -> {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(0,"reBuyQualityOrder");
                    sparseArray.put(1,model);
                    BusProvider.getInstance().post(sparseArray);
                });
                break;
            case 10:
                functionTvLeft.setVisibility(View.VISIBLE);
                functionTvRight.setText("立即付款");
                functionTvRight.setOnClickListener(v -> {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(0,"payQualityOrder");
                    sparseArray.put(1,model);
                    BusProvider.getInstance().post(sparseArray);
                });
                break;
            case 20:
                numberTv.setText(model.getCheckSn());
                functionTvRight.setText("填写送检商品运单号");
                functionTvRight.setOnClickListener(v -> {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(0,"fillQualityOrder");
                    sparseArray.put(1,model);
                    BusProvider.getInstance().post(sparseArray);
                });
                break;
            case 30:
                numberTv.setText(model.getCheckSn());
                functionTvRight.setText("查看订单");
                functionTvRight.setOnClickListener(v -> jumpDetail(model));
                break;
            case 40:
                numberTv.setText(model.getCheckSn());
                functionTvRight.setText("查看订单");
                functionTvRight.setOnClickListener(v -> jumpDetail(model));
                break;
            case 50:
                numberTv.setText(model.getCheckSn());
                functionTvRight.setText("重新购买");
                functionTvRight.setOnClickListener(v -> {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(0,"reBuyQualityOrder");
                    sparseArray.put(1,model);
                    BusProvider.getInstance().post(sparseArray);
                });
                break;
            case 60:
                numberTv.setText(model.getCheckSn());
                functionTvRight.setText("重新购买");
                functionTvRight.setOnClickListener(v -> {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(0,"reBuyQualityOrder");
                    sparseArray.put(1,model);
                    BusProvider.getInstance().post(sparseArray);
                });
                break;
            default:
                // Unknown status codes blank the status text set above and hide the right button.
                statusTv.setText("");
                functionTvRight.setVisibility(View.GONE);
                break;
        }


        // Tapping elsewhere on the row also opens the detail screen.
        mView.setOnClickListener(v -> jumpDetail(model));
    }

    private void jumpDetail(QualityListBean model){
        // The Intent is built with the application context, but starting it requires mView's own
        // context to be an Activity. The check id is sent as a String, and requestCode 0 is what
        // QualityListActivity.onActivityResult checks before reloading its pages.
        Intent intent = new Intent(mView.getContext().getApplicationContext(), QualityDetailActivity.class);
        intent.putExtra("qualityId", String.valueOf(model.getCheckId()));
        ((Activity)mView.getContext()).startActivityForResult(intent,0);
    }

}
