/*
 * Binds the single service-options section of the settlement list. It covers shipper name and
 * mobile, picking, quality and packing fees, send-way and express-way choosers, and an order
 * remark. refresh must supply both a SettleLocalInfo and an ExpressInfo before any of this binds.
 * User edits are written straight into the SettleLocalInfo. Quality, pack, send-way and
 * express-way changes also call Callback.onAdapterEnd so the host can react. Text watchers are
 * tracked per view, so each rebind replaces the watcher attached by the previous bind instead of
 * adding another.
 */
package com.velbetec.hnn.adapter.settle;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.ExpressInfo;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SettleServiceAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private SettleLocalInfo mSettleLocalInfo;
    private ExpressInfo mExpressInfo;
    /**
     * May be null; every call site checks it before calling onAdapterEnd.
     */
    private final Callback mCallback;
    /**
     * Maps each edit field to the watcher this adapter last attached to it; weak keys let a
     * discarded view be garbage-collected along with its entry.
     */
    private final Map<View, TextWatcher> mWatchers = new WeakHashMap<>();

    public SettleServiceAdapter(Callback callback) {
        mCallback = callback;
    }

    protected View inflateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    /**
     * Records the new watcher and removes the one previously attached through this method to the
     * same view, so repeated binds of a recycled row do not pile up watchers that would each write
     * to the bean.
     */
    private void textListener(RecyclerViewHolder holder, int viewId, TextWatcher watcher) {
        TextView textView = (TextView) holder.findViewById(viewId);
        TextWatcher old = mWatchers.put(textView, watcher);
        if (old != null) {
            textView.removeTextChangedListener(old);
        }
        holder.textListener(viewId, watcher);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId()));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Both objects are required; if either is null the row is left exactly as it was.
        if (mSettleLocalInfo != null && mExpressInfo != null) {
            textListener(holder, R.id.et_shipper_name, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change overwrites orderSendName with the field's full current text.
                    mSettleLocalInfo.setOrderSendName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            textListener(holder, R.id.et_shipper_mobile, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mSettleLocalInfo.setOrderSendMobile(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            //加载代拿费用
            if (mExpressInfo.daina != null && mExpressInfo.daina.size() > 0) {
                // Only the first daina entry supplies the three fee labels.
                ExpressInfo.DainaBean dainaBean = mExpressInfo.daina.get(0);
                holder.text(R.id.cb_picking_type, MoneyUtils.transPrice(dainaBean.handlingFee));
                holder.text(R.id.cb_quality_type, MoneyUtils.transPrice(dainaBean.qualityFee));
                holder.text(R.id.cb_pack_type, MoneyUtils.transPrice(dainaBean.packFee));
                //拿货必须
                holder.click(R.id.cb_picking_type, v -> {
                    // The picking box gets no checked listener, so its state is never written to
                    // SettleLocalInfo; a click only shows a toast saying that picking is required.
                    XToastUtils.toast("拿货服务必选");
                });
                //验货与打包
                holder.checkedListener(R.id.cb_quality_type, (buttonView, isChecked) -> {
                    // The quality and pack toggles store their flag first, then notify the host,
                    // so the callback sees the updated SettleLocalInfo.
                    mSettleLocalInfo.setQualityType(isChecked);
                    if (mCallback != null) {
                        mCallback.onAdapterEnd();
                    }
                });
                holder.checkedListener(R.id.cb_pack_type, (buttonView, isChecked) -> {
                    mSettleLocalInfo.setPackType(isChecked);
                    if (mCallback != null) {
                        mCallback.onAdapterEnd();
                    }
                });
            }

            //初始化发货方式
            SuperTextView stvSendWay = (SuperTextView) holder.findViewById(R.id.stv_order_send_way);
            // The chooser is wired only when send types exist; with none, the label keeps its
            // layout text and clicks do nothing.
            if (mExpressInfo.sendType != null && mExpressInfo.sendType.size() > 0) {
                for (ExpressInfo.SendTypeBean sendTypeBean : mExpressInfo.sendType) {
                    //当前选中属性名
                    if (sendTypeBean.sendTypeValue == mSettleLocalInfo.orderSendType) {
                        stvSendWay.setRightString(sendTypeBean.sendTypeValueName);
                        mSettleLocalInfo.setOrderSendType(sendTypeBean.sendTypeValue);
                    }
                }
                holder.click(R.id.stv_order_send_way, v -> {
                    showSendListDialog(holder.getContext(), stvSendWay);
                });
            }

            //初始化配送方式
            SuperTextView stvExpressWay = (SuperTextView) holder.findViewById(R.id.stv_order_express_way);
            if (mExpressInfo.expressDataList != null && mExpressInfo.expressDataList.size() > 0) {
                for (ExpressInfo.ExpressDataListBean expressDataListBean : mExpressInfo.expressDataList) {
                    //当前选中属性名
                    if (expressDataListBean.id == mSettleLocalInfo.freightId) {
                        stvExpressWay.setRightString(String.format("%s-%s", expressDataListBean.expressFullName, expressDataListBean.faceSheetName));
                        mSettleLocalInfo.setFreightId(expressDataListBean.id);
                    }
                }
                holder.click(R.id.stv_order_express_way, v -> {
                    showExpressListDialog(holder.getContext(), stvExpressWay);
                });
            }


            //初始化留言
            textListener(holder, R.id.et_input_remark, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This writes the same orderRemark that SettleOfflineAdapter writes, so
                    // whichever editor changed last decides the stored remark.
                    mSettleLocalInfo.setOrderRemark(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }

    protected int getItemLayoutId() {
        return R.layout.goods_activity_settle_service_item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    private void showSendListDialog(Context context, SuperTextView superTextView) {
        // Dialog items follow the order of sendType, so the tapped position indexes straight back
        // into that list.
        List<String> items = new ArrayList<>();
        if (mExpressInfo != null && mExpressInfo.sendType != null) {
            for (ExpressInfo.SendTypeBean sendTypeBean : mExpressInfo.sendType) {
                items.add(String.format("%s", sendTypeBean.sendTypeValueName));
            }
        }
        new MaterialDialog.Builder(context)
                .title("发货方式")
                .items(items)
                .itemsCallback((dialog, itemView, position, text) -> {
                    superTextView.setRightString(text);
                    // Stores the value of the tapped option, not its name, then notifies the host.
                    mSettleLocalInfo.setOrderSendType(mExpressInfo.sendType.get(position).sendTypeValue);
                    if (mCallback != null) {
                        mCallback.onAdapterEnd();
                    }
                }).show();
    }

    private void showExpressListDialog(Context context, SuperTextView superTextView) {
        // Items follow the order of expressDataList, so the tapped position maps back to the
        // matching entry's id.
        List<String> items = new ArrayList<>();
        if (mExpressInfo != null && mExpressInfo.expressDataList != null) {
            for (ExpressInfo.ExpressDataListBean expressDataListBean : mExpressInfo.expressDataList) {
                items.add(String.format("%s-%s", expressDataListBean.expressFullName, expressDataListBean.faceSheetName));
            }
        }
        new MaterialDialog.Builder(context)
                .title("配送方式")
                .items(items)
                .itemsCallback((dialog, itemView, position, text) -> {
                    superTextView.setRightString(text);
                    // Stores the chosen entry's id as freightId before notifying the host.
                    mSettleLocalInfo.setFreightId(mExpressInfo.expressDataList.get(position).id);
                    if (mCallback != null) {
                        mCallback.onAdapterEnd();
                    }
                }).show();
    }

    /**
     * Replaces both sources and rebinds. Watchers and dialogs read these fields when they run, so
     * later edits go into the newest SettleLocalInfo.
     */
    public void refresh(SettleLocalInfo settleLocalInfo, ExpressInfo expressInfo) {
        mSettleLocalInfo = settleLocalInfo;
        mExpressInfo = expressInfo;
        notifyDataSetChanged();
    }

    /**
     * Lets the host react after the adapter changes a price-related choice in SettleLocalInfo.
     */
    public interface Callback {
        void onAdapterEnd();
    }
}
