/*
 * Shows a bottom-anchored window that lists the user's addresses so that one of them can replace
 * the shipping address of an order. The order's current address arrives as a parcelable extra and
 * fills the header. initData then builds the list adapter and requests the address list, and the
 * result fills that adapter. Tapping a row asks for confirmation, sends the order number with the
 * chosen address id, posts refresh events for the order list and details, and closes the window.
 * Returning from the edit page with result code 10000 reloads the list.
 */
package com.velbetec.hnn.ui.address;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AddressFragmentReplaceBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.params.User;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.display.ScreenUtils;

/**
 * 地址替换弹窗
 *
 */
public class AddressReplaceActivity extends BaseDataActivity<AddressFragmentReplaceBinding> {

    /**
     * Created lazily by getAdapter. executeAddressList and showNoNetwork read it directly, so
     * getAdapter must have run first, and initData makes sure it does.
     */
    private BaseRecyclerAdapter<AddressInfo.DatasBean> mAdapter;
    /**
     * The order's current address, which also supplies the order number for the replacement
     * request. It is null when the extra is absent.
     */
    private AddressInfo.DatasBean mOldBean;
    /**
     * Query parameters for the address list, built once in initParam so that every reload sends
     * the same request.
     */
    private User.AddressListParam mParam;

    @Override
    protected void initParam() {
        mParam = new User.AddressListParam();
    }

    @Override
    protected void initData() {
        // With no extra, the header fields keep their layout defaults and the replacement is later
        // sent with a null order number.
        mOldBean = getIntent().getParcelableExtra("key_address_replace");
        if (mOldBean != null) {
            binding.tvAddressName.setText(mOldBean.userName);
            binding.tvAddressPhone.setText(mOldBean.mobile);
            binding.tvAddressDetails.setText(mOldBean.address);
        }
        WidgetUtils.initRecyclerView(binding.rvAddress);
        // getAdapter must run here, before executeAddressList, because the list callbacks use
        // mAdapter without a null check.
        binding.rvAddress.setAdapter(getAdapter());
        // The width argument takes effect, but setDialogSize replaces the height with three
        // quarters of the screen height.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        executeAddressList();
    }

    @Override
    protected void initViewObservable() {
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
        binding.btnNewAddress.setOnClickListener(v -> {
            AddressInfo.DatasBean addrBean = new AddressInfo.DatasBean();
            // An empty bean opens the edit page for a new address, and its result comes back
            // through onActivityResult.
            openPageForResult(AddressEditFragment.class, "key_address_edit", addrBean, 10000);
        });
    }


    @Override
    protected AddressFragmentReplaceBinding viewBindingInflate(LayoutInflater inflater) {
        return AddressFragmentReplaceBinding.inflate(inflater);
    }

    private BaseRecyclerAdapter<AddressInfo.DatasBean> getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BaseRecyclerAdapter<AddressInfo.DatasBean>() {
                @Override
                protected void bindData(RecyclerViewHolder holder, int position, AddressInfo.DatasBean bean) {
                    holder.text(R.id.tv_name, bean.userName);
                    holder.text(R.id.tv_tel, bean.mobile);
                    holder.text(R.id.tv_address_detail, bean.getAddressDetail());
                    // The edit control is hidden in this list, so tapping the row is how an
                    // address is chosen.
                    holder.visible(R.id.tv_edit_address, View.GONE);
                    holder.click(R.id.tv_edit_address, v -> {
                        openPageForResult(AddressEditFragment.class, "key_address_edit", bean, 10000);
                    });
                    holder.itemView.setOnClickListener(view -> {
                        // Only the address id is passed on; the order number is taken from
                        // mOldBean when the request is built.
                        showReplaceDialog(bean.id);
                    });
                }

                @Override
                protected int getItemLayoutId(int position) {
                    return R.layout.address_fragment_list_item;
                }
            };
        }
        return mAdapter;
    }

    // 显示替换地址弹窗
    private void showReplaceDialog(int id) {
        new CustomDialog.Builder(getContext())
                .content("确定替换成新地址吗")
                .positiveText(getString(R.string.text_tip_confirm))
                .negativeText(getString(R.string.text_tip_cancel))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    executeAddressReplace(id);
                })
                .show();
    }

    // 替换订单收货地址
    private void executeAddressReplace(int id) {
        // Stays null when no old address was passed in, and is sent that way.
        String orderNo = null;
        if (mOldBean != null) {
            orderNo = mOldBean.orderNo;
        }
        XHttp.custom(HnnApi.AddressService.class)
                .addressReplace(new User.AddressReplaceParam(orderNo, id))
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> data) {
                        XToastUtils.toast("修改成功");
                        // Both events are posted before finish so that the order list and details
                        // pages reload with the new address.
                        RxBusUtils.get().post("event_refresh_order_list");
                        // 通知订单详情界面刷新
                        RxBusUtils.get().post("event_refresh_order_details");
                        finish();
                    }
                });
    }

    private void executeAddressList() {
        XHttp.custom(HnnApi.AddressService.class)
                .addressList(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AddressInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<AddressInfo> data) {
                        // Replaces the adapter contents with the returned list. An empty result
                        // switches the status view to its empty state.
                        mAdapter.refresh(data.getData().datas);
                        if (mAdapter.getItemCount() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onErrorResult(ApiException e) {
                        // The no-network view appears only when nothing is listed yet, so a failed
                        // reload keeps the rows already on screen.
                        showNoNetwork(mAdapter.getItemCount());
                    }
                });

        // This runs as soon as the request is subscribed, before its result is delivered on the
        // main thread. Any status other than 0 left from an earlier load is reset to content, and
        // the callbacks above can then set empty or no-network again.
        if (binding.mStatusView.getViewStatus() != 0)
            binding.mStatusView.showContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code 10000 used when opening the edit page
        // is not compared.
        if (resultCode == 10000) {
            executeAddressList();
        }
    }

    /**
     * Example: a call with 0 shows the no-network view, while a call with 3 leaves the list as it
     * is.
     */
    public final void showNoNetwork(final int currentSize) {
        if (currentSize == 0) {
            binding.mStatusView.showNoNetwork();
        }
    }

    /**
     * 设置对话框的宽度和高度
     *
     * @param width  对话框的宽度
     * @param height 对话框的高度
     */
    public AddressReplaceActivity setDialogSize(int width, int height) {
        // Returns this for chaining. If the activity has no window, nothing changes.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            // Overwrites the height just assigned. A call with MATCH_PARENT therefore yields a
            // window three quarters of the screen tall, for example 1800 on a 2400-pixel screen,
            // anchored to the bottom by the gravity below.
            params.height = ScreenUtils.getScreenHeight() * 3 / 4;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return this;
    }
}
