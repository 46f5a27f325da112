/*
 * Shows a single order-remark editor as one section of a vlayout delegate list. refresh supplies
 * the SettleLocalInfo; the first bind after that fills the editor from orderRemark and attaches a
 * watcher. The watcher copies every change back into the bean and reports it through the change
 * listener. The isLoading flag makes this setup run only once, so later binds neither overwrite
 * typed text nor stack extra watchers.
 */
package com.velbetec.hnn.adapter.settle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.listener.OnSettleChangeListener;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class SettleOfflineAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private SettleLocalInfo mSettleLocalInfo;
    private OnSettleChangeListener mChangeListener;
    /**
     * Stays true until the first bind that has data, then turns false for the rest of the
     * adapter's life.
     */
    private boolean isLoading = true;

    protected View inflateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the layout always comes from getItemLayoutId.
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId()));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        if (mSettleLocalInfo != null && isLoading) {
            MultiLineEditText offlineRemark = (MultiLineEditText) holder.findViewById(R.id.et_offline_remark);
            offlineRemark.setContentText(mSettleLocalInfo.orderRemark);
            offlineRemark.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // mChangeListener is called without a null check, so setChangeListener must
                    // run before the user types.
                    mSettleLocalInfo.setOrderRemark(s.toString());
                    mChangeListener.onEditShopRemark(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            isLoading = false;
        }
    }

    protected int getItemLayoutId() {
        return R.layout.goods_activity_settle2_offline_item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void refresh(SettleLocalInfo settleLocalInfo) {
        mSettleLocalInfo = settleLocalInfo;
        // The watcher reads the mSettleLocalInfo field, so edits flow into whichever instance was
        // passed last. Once setup has run, however, a new instance does not reload the editor's
        // text.
        notifyDataSetChanged();
    }

    public void setChangeListener(OnSettleChangeListener changeListener) {
        mChangeListener = changeListener;
    }
}
