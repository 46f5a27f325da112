/*
 * Shows a refund confirmation page for one order. The order number and tip text come from the
 * presenter's order detail. Confirm opens a yes/no dialog whose positive button calls
 * presenter.directRefund(), and cancel finishes the host activity. The RefundOrderBean given to
 * getInstance travels in the fragment arguments and is read back through getRefundOrder. The
 * presenter reports back through success, showMessage, submitEnable and setTip.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.app.AlertDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.order.RefundReasonBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.DrawbackPresenter;
import com.velbetec.hnn.presenter.view.DrawbackView;

import java.util.List;

public class DrawbackFragment extends PBaseFragment<DrawbackPresenter> implements View.OnClickListener , DrawbackView {

    /**
     * Stores the bean under the "refundOrder" key so it is kept when the fragment is re-created;
     * getRefundOrder reads the same key, so the two must change together.
     */
    public static DrawbackFragment getInstance(RefundOrderBean refundOrderBean) {
        DrawbackFragment dialog = new DrawbackFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("refundOrder", refundOrderBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Built on the first confirm click and reused on later clicks, so repeated taps show the same
     * dialog instead of stacking new ones.
     */
    private AlertDialog alertDialog;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.sure_btn)
    Button sureBtn;
    @Bind(R.id.no_btn)
    Button noBtn;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int initPageLayoutId() {
        return R.layout.drawback_result_layout;
    }

    @NonNull
    @Override
    protected DrawbackPresenter initPresenter() {
        return new DrawbackPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two buttons registered in initListener reach this switch; any other id falls
        // through and does nothing.
        switch (id) {
            case R.id.sure_btn:
                showTipDialog();
                break;
            case R.id.no_btn:
                // Cancel ends the whole host activity rather than popping just this fragment off
                // the back stack.
                getActivity().finish();
                break;
        }
    }


    @Override
    protected void process(Bundle savedInstanceState) {

    }


    @Override
    public void success() {
        // The confirm button is re-enabled on both the success and message paths, so a button
        // disabled through submitEnable becomes usable again once a result arrives.
        sureBtn.setEnabled(true);
        ToastUtil.showShort(getActivity(), "退款申请已提交，请耐心等待审核");
        Bundle bundle = new Bundle();
        // Only the first entry of the order detail's goods list is used, and an empty list throws
        // IndexOutOfBoundsException here. Example: a first goods id of 42 is passed as the string
        // "42".
        bundle.putString("orderGoodsId", String.valueOf(presenter.getOrderDetailBean().getOrderGoods().get(0).getOrderGoodsId()));
        launchActivity(DrawbackDetailActivityV2.class, bundle);
        // Finishing after the launch keeps back navigation from the detail screen from returning
        // to this confirmation page.
        getActivity().finish();
    }

    @Override
    public void notifyAdapter() {

    }

    @Override
    public void setImgAdapter(List<String> imgs) {

    }

    @Override
    public void checkUpImg(Integer flag) {

    }

    @Override
    public void submitEnable(boolean b) {
        sureBtn.setEnabled(b);
    }

    @Override
    public void setRefundReason(List<RefundReasonBean> refundReasonList) {

    }

    @Override
    public RefundOrderBean getRefundOrder() {
        // Works only for fragments created through getInstance; otherwise getArguments() is null.
        return getArguments().getParcelable("refundOrder");
    }

    @Override
    public DrawbackGoodsDetailBean getRefundDetail() {
        return null;
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public String getReasonDesc() {
        return null;
    }

    @Override
    public List<String> getImgPath() {
        return null;
    }

    @Override
    public List<RefundReasonBean> getAdapterData() {
        return null;
    }

    @Override
    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        sureBtn.setEnabled(true);
        ToastUtil.showShort(getActivity(), message);
    }

    private void showTipDialog() {

        // Lazy creation needs getContext() to be non-null, so this must run only while the
        // fragment is attached.
        if(alertDialog == null){
            alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("亲，您确定要申请退款吗?")
                    .setPositiveButton("确定",(dialog1, which) -> {
                        dialog1.dismiss();
                        // The dialog is dismissed before the request starts, and the outcome
                        // arrives later through this view's callbacks.
                        presenter.directRefund();
                    })
                    .setNegativeButton("取消",(dialog1, which) -> {
                        dialog1.dismiss();
                    })
                    .create();
        }

        alertDialog.show();
    }

    @Override
    public List<OrderGoods> getSelectGoods() {
        return null;
    }

    @Override
    public void initView() {
        // Needs presenter.getOrderDetailBean() to be loaded before initView runs. Example: order
        // sn 1001 is shown as "订单号：1001".
        tvOrderSn.setText(String.format("订单号：%s",presenter.getOrderDetailBean().getOrderSn()));
        // Goes through setTip, so the tip label has a single write path for both the initial text
        // and presenter updates.
        setTip(String.format("温馨提示：%s",presenter.getOrderDetailBean().getExplain()));
    }

    @Override
    public void initListener() {
        sureBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
    }
}
