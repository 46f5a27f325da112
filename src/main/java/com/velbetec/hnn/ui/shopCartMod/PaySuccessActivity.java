/*
 * Result page shown after a payment or a finished order. It fills in the recipient, phone number,
 * address and amount from optional Intent extras and picks the tip icon and text from the "tag"
 * extra. The order button opens the order list, except when tag is "order_finish", where it only
 * closes this page. The home button returns to a running MainActivity and closes the other pages.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.ui.orderMod.OrderActivity;
import com.velbetec.hnn.util.BasicTools;

public class PaySuccessActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.btn_home)
    Button btnHome;
    @Bind(R.id.btn_order)
    Button btnOrder;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_total_sum)
    TextView tvTotalNum;
    @Bind(R.id.iv_01)
    ImageView iv;
    @Bind(R.id.iv_tip)
    ImageView ivTip;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initPageView() {
        setTitle("");
        title.setText("支付成功");
        title.setTextSize(16);
        iv.setVisibility(View.GONE);
        // The address views are filled only when an "address" extra is sent; otherwise they keep
        // what the layout gives them.
        if (super.getIntent().hasExtra("address")) {
            AddressBean addrBean = super.getIntent().getParcelableExtra("address");
            tvName.setText(String.format("收货人：%s", addrBean.getConsignee()));
            tvMobile.setText(addrBean.getMobile());
            // Parts are joined with no separator; province, city, district and street are simply
            // run together.
            StringBuilder builder = new StringBuilder(addrBean.getProvince())
                    .append(addrBean.getCity())
                    .append(addrBean.getDistrict())
                    .append(addrBean.getStreet());
            tvAddress.setText(String.format("收货地址：%s", builder));
        }
        if (super.getIntent().hasExtra("amount")) {
            tvTotalNum.setText(BasicTools.getPrice(super.getIntent().getStringExtra("amount")));
        }
        // A missing tag becomes the empty string, which, like any value other than "order_finish",
        // shows the shipping tip.
        String tag;
        if (super.getIntent().hasExtra("tag")) {
            tag = super.getIntent().getStringExtra("tag");
        } else {
            tag = "";
        }
        if (!"order_finish".equals(tag)) {
            ivTip.setImageResource(R.drawable.ic_express);
            tvTip.setText(getResources().getString(R.string.pay_success));
        } else {
            ivTip.setImageResource(R.drawable.ic_finish_success);
            tvTip.setText("本次交易已完成");
        }
    }

    @Override
    public void initPageViewListener() {
        btnHome.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order:
                String orderTag;
                if (super.getIntent().hasExtra("tag")) {
                    orderTag = super.getIntent().getStringExtra("tag");
                } else {
                    orderTag = "";
                }
                // After a payment, this opens OrderActivity with orderstate 0 before closing
                // itself. For "order_finish" it only closes, showing whatever page is beneath.
                if (!"order_finish".equals(orderTag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderstate", 0);
                    launchActivity(OrderActivity.class, bundle);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_home:
                // Only when a MainActivity is still running does it get message 6 and become the
                // sole remaining page besides this one. This page finishes in either case.
                MainActivity mActivity = (MainActivity) AppManager.getActivity(MainActivity.class);
                if (mActivity != null) {
                    mActivity.handler.sendEmptyMessage(6);
                    AppManager.getAppManager().removeOtherActivity(MainActivity.class);
                }
                finish();
                break;
        }
    }
}
