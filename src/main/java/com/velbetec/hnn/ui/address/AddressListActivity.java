/*
 * Shows the user's saved addresses and lets them pick one, edit one or add a new one. initData
 * sets up the recycler view and loads the list from the address service. The edit and new-address
 * buttons open AddressEditFragment with request code 10000, and a returned result code of 10000
 * reloads the list. Tapping a row posts that address on the event_default_address bus topic and,
 * when Const.KEY_START_ADDRESS is set, closes the screen.
 */
package com.velbetec.hnn.ui.address;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AddressFragmentListBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.params.User;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.utils.Const;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;

/**
 * 地址列表页面
 */
public class AddressListActivity extends BaseDataActivity<AddressFragmentListBinding> {
    private User.AddressListParam mParam;
    private BaseRecyclerAdapter<AddressInfo.DatasBean> mAdapter;

    @Override
    protected void initParam() {
        mParam = new User.AddressListParam();
    }

    @Override
    protected void initData() {
        WidgetUtils.initRecyclerView(binding.rvAddress, 24, 0);
        binding.rvAddress.setAdapter(getAdapter());
        executeAddressList();
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());

        binding.btnNewAddress.setOnClickListener(v -> {
            // Passing a new bean instead of nothing makes the edit page's mBean non-null, so its
            // picker writes region choices into it and executeSave sends them.
            AddressInfo.DatasBean bean = new AddressInfo.DatasBean();
            openPageForResult(AddressEditFragment.class, "key_address_edit", bean, 10000);
        });
    }

    @Override
    protected AddressFragmentListBinding viewBindingInflate(LayoutInflater inflater) {
        return AddressFragmentListBinding.inflate(inflater);
    }

    /**
     * Creates the adapter once and returns the same instance afterwards; executeAddressList and
     * showNoNetwork rely on mAdapter having been set by this call in initData.
     */
    private BaseRecyclerAdapter<AddressInfo.DatasBean> getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerAdapter<AddressInfo.DatasBean>() {
                @Override
                protected void bindData(RecyclerViewHolder holder, int position, AddressInfo.DatasBean item) {
                    holder.text(R.id.tv_name, item.userName);
                    holder.text(R.id.tv_tel, item.mobile);
                    holder.text(R.id.tv_address_detail, item.getAddressDetail());
                    holder.visible(R.id.tv_edit_address, View.VISIBLE);
                    // Opens the edit page with this row's address, using the same key and request
                    // code as the new-address button.
                    holder.click(R.id.tv_edit_address, v -> {
                        openPageForResult(AddressEditFragment.class, "key_address_edit", item, 10000);
                    });
                    holder.itemView.setOnClickListener(v -> {
                        // Row taps publish the chosen address to subscribers of
                        // event_default_address; the screen closes only when
                        // Const.KEY_START_ADDRESS is true.
                        RxBusUtils.get().post("event_default_address", item);
                        if (Const.KEY_START_ADDRESS) {
                            finish();
                        }
                    });
                }

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.address_fragment_list_item;
                }
            };
        }
        return mAdapter;
    }

    /**
     * Fetches the list and replaces the adapter contents on success; an empty result shows the
     * empty state, and a failure shows the no-network state only when no rows are on screen.
     */
    private void executeAddressList() {
        XHttp.custom(HnnApi.AddressService.class)
                .addressList(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AddressInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<AddressInfo> addressListCustomApiResult) {
                        mAdapter.refresh(addressListCustomApiResult.getData().datas);
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onErrorResult(ApiException error) {
                        showNoNetwork(mAdapter.getItemCount());
                    }
                });
        // This check runs right after subscribing, not after the response, and switches the status
        // view back to content whenever its status is not 0.
        if (binding.mStatusView.getViewStatus() != 0) {
            binding.mStatusView.showContent();
        }
    }

    /**
     * 无网络
     */
    public final void showNoNetwork(int dataCount) {
        // A failed reload keeps existing rows visible; only an empty list switches to the
        // no-network view.
        if (dataCount == 0) {
            binding.mStatusView.showNoNetwork();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches setFragmentResult(10000, null) in AddressEditFragment after a save or delete;
        // the request code itself is not checked.
        if (resultCode == 10000) {
            executeAddressList();
        }
    }
}
