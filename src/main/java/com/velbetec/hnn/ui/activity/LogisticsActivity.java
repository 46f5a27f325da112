/*
 * Shows a package's logistics trail. initData sets up the recycler with the lazily built adapter
 * and requests the trail with the order number and package id from the intent; with no package id
 * it shows a toast and closes instead. The string response becomes a LogisticsInfo whose trace
 * list is reversed in place and shown. The copy button copies the waybill number once the info has
 * arrived.
 */
package com.velbetec.hnn.ui.activity;

import android.view.LayoutInflater;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActivityLogisticsBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.LogisticsFullBean;
import com.velbetec.hnn.http.entity.LogisticsInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Collections;
import java.util.List;

public class LogisticsActivity extends BaseDataActivity<ActivityLogisticsBinding> {

    private List<LogisticsFullBean> mFullTraceList;
    private BaseRecyclerAdapter<LogisticsFullBean> mAdapter;
    private LogisticsInfo mInfo;


    @Override
    protected void initData() {
        WidgetUtils.initRecyclerView(binding.list, 0);
        // getAdapter must run before the request, so mAdapter exists when showTimeLine calls
        // refresh.
        binding.list.setAdapter(getAdapter());
        executeTiktokLogistics(getIntent().getStringExtra("key_order_order_sn"),
                getIntent().getStringExtra("key_order_package_id"));
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());
        binding.tvCopy.setOnClickListener(v -> {
            // Does nothing until the response has arrived.
            if (mInfo!=null){
                AppHelper.toCopy(mInfo.waybill_no);
            }
        });
    }

    @Override
    protected ActivityLogisticsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityLogisticsBinding.inflate(inflater);
    }

    /**
     * 抖音物流查询
     */
    public void executeTiktokLogistics(String orderNo,String id) {
        // Only the package id is checked; an empty order number is still sent.
        if (!StringUtils.isEmpty(id)){
            XHttp.custom(HnnApi.LogisticsService.class)
                    .orderLogistics(orderNo, id)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<String>>(getProgressLoader()) {

                        @Override
                        protected void onSuccessResult(CustomApiResult<String> result) {
                            // LogisticsInfo.getContentBean parses the response string;
                            // showTimeLine does nothing if the result is null.
                            mInfo = LogisticsInfo.getContentBean(result.getData());
                            XLogger.e("物流信息=》"+mInfo);
                            showTimeLine();
                        }
                    });
        }else {
            XToastUtils.toast("暂无物流信息");
            finish();
        }
    }

    private void showTimeLine() {
        if (mInfo != null) {
            binding.tvExcodeName.setText(String.format("%s：%s", mInfo.excode_name, mInfo.waybill_no));
            mFullTraceList = mInfo.waybill_trails.logisticsFullTraceList;
            // Reverses the response's own list in place, so rows appear in the opposite order from
            // the server.
            Collections.reverse(mFullTraceList);
            mAdapter.refresh(mFullTraceList);
        }
    }


    private BaseRecyclerAdapter<LogisticsFullBean> getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerAdapter<LogisticsFullBean>() {
                @Override
                protected void bindData(RecyclerViewHolder holder, int position, LogisticsFullBean item) {
                    holder.text(R.id.tv_status_desc, "");
                    holder.text(R.id.tv_logistics_desc, item.desc);
                    holder.text(R.id.tv_logistics_time, item.getTime());
                    holder.image(R.id.v_image, getProImage(item.logisticsStatus));
                    // The last row hides its connector line (8 is View.GONE, 0 is View.VISIBLE);
                    // with 4 entries, only position 3 hides it.
                    if (position == mFullTraceList.size() - 1) {
                        holder.visible(R.id.v_line,8);
                    }else {
                        holder.visible(R.id.v_line,0);
                    }
                }

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.activity_logistics_list_item;
                }
            };
        }
        return mAdapter;
    }

    /**
     * Maps a status to its step icon, and an unknown status gives 0, meaning no resource; status
     * must not be null, since a switch on a null string throws NullPointerException.
     */
    private int getProImage(String status) {
        switch (status){
            case "ACCEPT":
                return R.mipmap.ic_logistics_01;
            case "TRANSPORT":
                return R.mipmap.ic_logistics_02;
            case "DELIVERING":
                return R.mipmap.ic_logistics_03;
            case "SIGN":
                return R.mipmap.ic_logistics_04;
            default:
                return 0;
        }
    }


}
