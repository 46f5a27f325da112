/*
 * Fills one refund-detail card from a DrawbackGoodsDetailBean: goods rows, refund amount, amount
 * breakdown, return address and contact, order number, processing time, reason, description and a
 * status label. initItemViews stores the root view and the annotated fields receive their views.
 * onUpdateViews then writes every value and switches on the status string. For status "1" it also
 * reveals the cancel button, whose click posts a SparseArray on the shared bus, and reveals
 * lianxikefu.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.CustomListView;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.TimeView;

import java.util.Date;

public class DrawbackDetailItemV2 implements AdapterItem<DrawbackGoodsDetailBean> {

    /**
     * This is the root view kept by initItemViews; onUpdateViews reads colors through it, so
     * initItemViews must run first.
     */
    View mView;

    @Bind(R.id.tv_order_status)
    TextView tv_order_status;

    @Bind(R.id.team_goods)
    CustomListView listView;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    @Bind(R.id.refund_amount)
    TextView refund_amount;
    @Bind(R.id.tv_price_detail)
    TextView tv_price_detail;
    @Bind(R.id.refund_address)
    TextView refund_address;
    @Bind(R.id.refund_phone)
    TextView refund_phone;
    @Bind(R.id.refund_person_name)
    TextView refund_person_name;
    @Bind(R.id.goods_no_text)
    TextView goods_no_text;

    @Bind(R.id.refund_processing_time)
    TextView refund_processing_time;
    //退款处理时间
    @Bind(R.id.refund_reason)
    TextView refund_reason;
    //退款理由
    @Bind(R.id.refund_description)
    TextView refund_description;
    //退款说明

    @Bind(R.id.tv_title_tip)
    TextView tv_title_tip;
    @Bind(R.id.time_view)
    TimeView timeView;
    @Bind(R.id.tips1)
    TextView tips1;
    @Bind(R.id.tips2)
    TextView tips2;
    @Bind(R.id.lianxikefu)
    LinearLayout lianxikefu;
    @Bind(R.id.input_refund_msg)
    Button input_refund_msg;
    @Bind(R.id.cancelRefund)
    Button cancelRefund;


    @Override
    public void initItemViews(View view) {
        mView = view;
    }

    /**
     * Every getter used below must return non-null: the address object, the strings compared with
     * "", and getRefundTime. That last value must hold whole seconds as decimal digits, or
     * Long.parseLong throws.
     */
    @Override
    public void onUpdateViews(DrawbackGoodsDetailBean bean, int index) {
        SpannableStringBuilder builder;
        String s;

        //分别设置不同颜色
        ForegroundColorSpan foregroundColorSpan_gray = new ForegroundColorSpan(mView.getResources().getColor(R.color.text_gray));
        ForegroundColorSpan foregroundColorSpan_black = new ForegroundColorSpan(mView.getResources().getColor(R.color.text_black));
        ForegroundColorSpan foregroundColorSpan_red = new ForegroundColorSpan(mView.getResources().getColor(R.color.text_red));

        // A new adapter is built on each update, creating one OrderGoodsItemV3 for each entry of
        // bean.getGoods().
        BaseLvAdapter mAdapter = new BaseLvAdapter<OrderGoods>(bean.getGoods()) {

            @Override
            @NonNull
            public AdapterItem<OrderGoods> onCreateItem(int Type) {
                return new OrderGoodsItemV3();
            }
        };
        listView.setAdapter(mAdapter);

        tv_total_price.setText("退款总金额");
        refund_amount.setText(bean.getRefundAmount());

        s = String.format("金额明细：%s", bean.getRefundDetail());
        builder = new SpannableStringBuilder(s);
        // The prefix before %s is five characters including the full-width colon, so the span from
        // 5 to the end grays only the breakdown value. An empty breakdown gives a span from 5 to
        // 5.
        builder.setSpan(foregroundColorSpan_gray, 5, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_price_detail.setText(builder);

        // Province, city, district and street are joined with single spaces; String.format renders
        // any null part as the text null.
        s = String.format("%s %s %s %s", bean.getRefundAddress().getProvince(), bean.getRefundAddress().getCity(), bean.getRefundAddress().getDistrict(), bean.getRefundAddress().getStreet());
        refund_address.setText(s);
        // An empty mobile number shows the fixed placeholder instead; consigner, order number and
        // description below follow the same rule.
        s = String.format("%s", bean.getRefundAddress().getMobile().equals("") ? "无" : bean.getRefundAddress().getMobile());
        refund_phone.setText(s);

        s = String.format("%s", bean.getRefundAddress().getConsigner().equals("") ? "无" : bean.getRefundAddress().getConsigner());
        refund_person_name.setText(s);

        s = String.format("%s", bean.getOrderSn().equals("") ? "无" : bean.getOrderSn());
        goods_no_text.setText(s);

        // The stored time is in seconds and is scaled to milliseconds for Date, for example "60"
        // becomes 60000 ms.
        s = String.format("%s", StringUtils.formatDate(new Date(Long.parseLong(bean.getRefundTime())*1000), "yyyy-MM-dd HH:mm:ss"));
        refund_processing_time.setText(s);

        s = String.format("%s", bean.getRefundReason());
        refund_reason.setText(s);

        s = String.format("%s", !bean.getRefundDesc().equals("") ? bean.getRefundDesc() : "无");
        refund_description.setText(s);

        // Because the builder starts empty, status "5" and every unmatched status leave
        // tv_order_status blank.
        builder = new SpannableStringBuilder("");
        switch (bean.getStatus()) {
            case "1":
                builder = new SpannableStringBuilder("退款待审核...");
                // The label is eight characters, five Chinese characters plus three dots, so the
                // range 0 to 8 colors the whole label red.
                builder.setSpan(foregroundColorSpan_red, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setRefunding(bean);
                setConnectKefu();
                break;
            case "5":
                break;
            default:
                setDoNothing();
        }

        tv_order_status.setText(builder);


    }

    private void setRefunding(DrawbackGoodsDetailBean bean) {
        cancelRefund.setVisibility(View.VISIBLE);
        cancelRefund.setText("取消退款");
        cancelRefund.setOnClickListener(view -> {

            // Key 0 carries the action "cancel", key 1 the refund id from the bean captured when
            // the listener was attached, and key 2 a fixed label.
            SparseArray<String> mSparse = new SparseArray<>();
            mSparse.put(0, "cancel");
            mSparse.put(1, bean.getDecRefundId());
            mSparse.put(2, "退款");

            BusProvider.getInstance().post(mSparse);
        });
    }

    private void setConnectKefu() {
        lianxikefu.setVisibility(View.VISIBLE);
        lianxikefu.setOnClickListener(view -> {
        });
    }

    private void setRefundStatus() {
        timeView.setVisibility(View.VISIBLE);
        tv_title_tip.setVisibility(View.VISIBLE);
        input_refund_msg.setVisibility(View.VISIBLE);

        input_refund_msg.setOnClickListener(view -> {
        });

    }

    private void setDoNothing() {
        return;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_drawback_detailv2;
    }

    @Override
    public void onSetViews() {
    }

}
