/*
 * Fills one after-sales detail row from a DrawbackGoodsDetailBean. initItemViews keeps the root
 * view, and once the fields are bound, onUpdateViews writes labelled texts whose values are grayed
 * by a span. It picks refund or recycle wording from a decrypted field and hands the status code
 * to one of five state methods, which set which logistics views and buttons show and what each
 * button posts. Button clicks post SparseArray or HashMap messages on the shared BusProvider bus
 * instead of acting themselves. The goods in the request are listed through a nested adapter built
 * on every update.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.annotation.NonNull;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;

import java.util.Date;
import java.util.HashMap;

public class DrawbackDetailItem implements AdapterItem<DrawbackGoodsDetailBean> {
    @Bind(R.id.tv_time)
    TextView tvTime;        //申请时间
    @Bind(R.id.tv_status)
    TextView tvStatus;      //申请状态
    @Bind(R.id.tv_refund_reason)
    TextView tvReason;      //退款理由
    @Bind(R.id.tv_description)
    TextView tvDescription; //描述
    @Bind(R.id.listView)
    ListView listView;      //申请的商品
    @Bind(R.id.tv_sum)
    TextView tvSum;         //金额
    @Bind(R.id.tv_sum_desc)
    TextView tvSumDesc;     //金额明细
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;     //备注

    @Bind(R.id.btn_apply_or_cancel)
    Button btnApplyOrCancel;    //取消申请、重新申请
    @Bind(R.id.btn_ex)
    Button btnEx;               //填写物流

    @Bind(R.id.tv_ex_company)
    TextView tvExCompany;    //物流公司
    @Bind(R.id.tv_ex_sn)
    TextView tvExSn;         //物流单号
    @Bind(R.id.tv_refuse)
    TextView tvRefuse;       //拒绝理由
    @Bind(R.id.tv_ex_consigner)
    TextView tvConsigner;    //联系人
    @Bind(R.id.tv_ex_phone)
    TextView tvPhone;        //电话
    @Bind(R.id.tv_ex_address)
    TextView tvAddress;      //地址
    @Bind(R.id.ll_address)
    LinearLayout llAddress;      //地址
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;      //退款总金额
    /**
     * Root view kept only to reach resources for the gray color. onUpdateViews dereferences it, so
     * initItemViews must have run first.
     */
    private View mView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_drawback_detail;
    }

    @Override
    public void initItemViews(View v) {
        mView = v;
    }


    @Override
    public void onUpdateViews(final DrawbackGoodsDetailBean model, int position) {
        // One gray span object is reused on every labelled text below.
        final ForegroundColorSpan grayspan = new ForegroundColorSpan(mView.getResources().getColor(R.color.text_gray));
        // The refusal line starts hidden on each update, and only the refused branch shows it
        // again. A row that was refused earlier therefore does not keep showing it.
        tvRefuse.setVisibility(View.GONE);
        // The decrypted after-sales value chooses the wording: exactly "2" gives 回收, and any other
        // result gives 退款. The chosen word prefixes the total label, status, reason, description
        // and button texts.
        String refundForm = Encryptor.decrypt(Constants.INDEX_KEY, model.getAfterSales());
        String refundType = refundForm.equals("2") ? "回收" : "退款";
        tvTotalPrice.setText(String.format("%s总金额", refundType));
        //申请时间
        String timecontent = String.format("申请时间：%s", StringUtils.formatDate(new Date(Long.parseLong(model.getRefundTime()) * 1000), "yyyy-MM-dd HH:mm:ss"));
        // The time string above treats the refund time as Unix seconds and multiplies it by 1000
        // for Date, so "1000" becomes 1000000 ms. A non-numeric value makes Long.parseLong throw
        // before anything else is shown.
        SpannableStringBuilder builder = new SpannableStringBuilder(timecontent);
        // Index 5 skips the five characters of the 申请时间： prefix, so only the formatted time turns
        // gray. EXCLUSIVE_INCLUSIVE would also color any text appended at the end.
        builder.setSpan(grayspan, 5, timecontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTime.setText(builder);
        String status = "";
        // 状态文字颜色：审核中为灰色，被拒绝为红色，已完成和同意为绿色
        ForegroundColorSpan statusSpan = grayspan;
        // Status codes are compared as strings. Any code not listed falls to setDoNothing, which
        // hides both buttons and leaves the status text gray.
        switch (model.getStatus()) {
            case "1":        // 待审核
                status = String.format("%s审核中", refundType);
                setRefunding(model, refundType);
                break;
            case "4":  // 已完成
                status = String.format("%s已完成", refundType);
                statusSpan = new ForegroundColorSpan(Color.GREEN);
                setRefundComplete(model);
                break;
            case "3":    // 被拒绝
                status = String.format("%s被拒绝", refundType);
                statusSpan = new ForegroundColorSpan(Color.RED);
                setRefuceRefund(model, refundType);
                break;
            case "5":    // 同意退款（售后）
                status = String.format("同意%s", refundType);
                statusSpan = new ForegroundColorSpan(Color.GREEN);
                setAgreenRefund(model, refundType);
                break;
            default:
                setDoNothing();
                break;
        }
        // The refusal text is built for every status, but it is visible only when the refused
        // branch showed it.
        String refusecontent = String.format("拒绝原因：%s", model.getConsignorRefundReason());
        SpannableStringBuilder builder1 = new SpannableStringBuilder(refusecontent);
        builder1.setSpan(grayspan, 5, refusecontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRefuse.setText(builder1);

        String statuscontent = String.format("申请状态：%s", status);
        SpannableStringBuilder builder3 = new SpannableStringBuilder(statuscontent);
        // The status span is applied after the switch so the color chosen by the branch covers the
        // status text from index 5.
        builder3.setSpan(statusSpan, 5, statuscontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStatus.setText(builder3);
        //退款理由
        String reasoncontent = String.format(refundType + "理由：%s", model.getRefundReason());
        // The prefix is the two-character type word plus 理由：, five characters in all. The same
        // index 5 used by the fixed labels therefore works for both wordings.
        SpannableStringBuilder builder2 = new SpannableStringBuilder(reasoncontent);
        builder2.setSpan(grayspan, 5, reasoncontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvReason.setText(builder2);
        //退款说明
        String descriptioncontent = String.format(refundType + "描述：%s", model.getRefundDesc().equals("") ? "无" : model.getRefundDesc());
        // An empty description shows 无. The check calls equals on the returned value, so a null
        // description throws instead.
        SpannableStringBuilder builder4 = new SpannableStringBuilder(descriptioncontent);
        builder4.setSpan(grayspan, 5, descriptioncontent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvDescription.setText(builder4);

        //金额
        tvSum.setText(String.format("￥%s", model.getRefundAmount()));
        //总金额明细
        String suncontext = String.format("金额明细：%s", model.getRefundDetail());
        SpannableStringBuilder builder5 = new SpannableStringBuilder(suncontext);
        builder5.setSpan(grayspan, 5, suncontext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvSumDesc.setText(builder5);

        //物流信息
        String excontext = String.format("物流公司：%s", model.getShippingName().equals("") ? "无" : model.getShippingName());
        // Shipping name and number both fall back to 无 when empty. These lines are filled for
        // every status, while the state methods decide whether they show.
        SpannableStringBuilder builder6 = new SpannableStringBuilder(excontext);
        builder6.setSpan(grayspan, 5, excontext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvExCompany.setText(builder6);

        String snContext = String.format("物流单号：%s", model.getShippingNumber().equals("") ? "无" : model.getShippingNumber());
        SpannableStringBuilder builder7 = new SpannableStringBuilder(snContext);
        builder7.setSpan(grayspan, 5, snContext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvExSn.setText(builder7);

        //联系人地址
        String nameContext = String.format("联系人：%s", model.getRefundAddress().getConsigner().equals("") ? "无" : model.getRefundAddress().getConsigner());
        SpannableStringBuilder builder8 = new SpannableStringBuilder(nameContext);
        // The label 联系人： has four characters, so the gray span starts at 4 rather than 5.
        builder8.setSpan(grayspan, 4, nameContext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvConsigner.setText(builder8);

        String phoneContext = String.format("联系方式：%s", model.getRefundAddress().getMobile().equals("") ? "无" : model.getRefundAddress().getMobile());
        SpannableStringBuilder builder9 = new SpannableStringBuilder(phoneContext);
        builder9.setSpan(grayspan, 5, phoneContext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPhone.setText(builder9);

        // The address joins province, city, district and street with single spaces and gets no
        // label or span. Its row is shown or hidden as llAddress.
        String addressContext = String.format("%s %s %s %s",
                model.getRefundAddress().getProvince(),
                model.getRefundAddress().getCity(),
                model.getRefundAddress().getDistrict(),
                model.getRefundAddress().getStreet());
        tvAddress.setText(addressContext);
        // Remarks get no gray span, unlike the other labelled lines.
        tvRemarks.setText(String.format("备注：%s", model.getExplain()));

        // A new adapter over the bean's goods is created on every update, and each goods row is
        // rendered by an OrderGoodsItem constructed with true.
        BaseLvAdapter<OrderGoods> adapter = new BaseLvAdapter<OrderGoods>(model.getGoods()) {
            @NonNull
            @Override
            public AdapterItem<OrderGoods> onCreateItem(int i) {
                return new OrderGoodsItem(true);
            }
        };

        listView.setAdapter(adapter);

    }

    //待审核状态，可以取消退款
    private void setRefunding(final DrawbackGoodsDetailBean model, final String type) {
        //取消申请
        btnEx.setVisibility(View.GONE);
        // The listener is cleared as well as the button hidden, so a click handler left by an
        // earlier state cannot post.
        btnEx.setOnClickListener(null);
        tvExCompany.setVisibility(View.GONE);
        tvExSn.setVisibility(View.GONE);
        tvConsigner.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        btnApplyOrCancel.setVisibility(View.VISIBLE);
        btnApplyOrCancel.setText(String.format("取消%s", type));
        // The cancel message uses key 0 for the action "cancel", key 1 for the refund id from
        // getDecRefundId and key 2 for the type word. The refused and agreed states post the same
        // shape.
        btnApplyOrCancel.setOnClickListener(view -> {
            SparseArray<String> map = new SparseArray<>();
            map.put(0, "cancel");
            map.put(1, model.getDecRefundId());
            map.put(2, type);
            BusProvider.getInstance().post(map);
        });
    }

    //拒绝退款状态
    private void setRefuceRefund(final DrawbackGoodsDetailBean model, final String type) {
        //取消申请
        btnEx.setVisibility(View.VISIBLE);
        btnEx.setText(String.format("取消%s", type));
        // The refused state reuses btnEx as a second cancel button that posts the same message as
        // setRefunding.
        btnEx.setOnClickListener(view -> {
            SparseArray<String> map = new SparseArray<>();
            map.put(0, "cancel");
            map.put(1, model.getDecRefundId());
            map.put(2, type);
            BusProvider.getInstance().post(map);
        });
        tvExCompany.setVisibility(View.GONE);
        tvExSn.setVisibility(View.GONE);
        tvConsigner.setVisibility(View.GONE);
        tvPhone.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        //重新申请
        btnApplyOrCancel.setVisibility(View.VISIBLE);
        btnApplyOrCancel.setText(String.format("重新申请%s", type));
        // Re-apply posts a HashMap keyed "reApply" that carries the whole bean, so it travels as a
        // different type from the cancel and update messages.
        btnApplyOrCancel.setOnClickListener(view -> {
            HashMap<String, DrawbackGoodsDetailBean> map = new HashMap<>();
            map.put("reApply", model);
            BusProvider.getInstance().post(map);
        });
        tvRefuse.setVisibility(View.VISIBLE);

    }

    //退款已完成
    private void setRefundComplete(final DrawbackGoodsDetailBean model) {
        //重新购买
        btnApplyOrCancel.setVisibility(View.VISIBLE);
        // The completed state shows the logistics and address lines, which the pending and refused
        // states hide.
        btnApplyOrCancel.setText("重新购买");

        btnEx.setVisibility(View.GONE);
        btnEx.setOnClickListener(null);
        tvExCompany.setVisibility(View.VISIBLE);
        tvExSn.setVisibility(View.VISIBLE);
        tvConsigner.setVisibility(View.VISIBLE);
        tvPhone.setVisibility(View.VISIBLE);
        llAddress.setVisibility(View.VISIBLE);
        // Re-buy posts the whole bean under "reBuy" in a HashMap, in the same form as re-apply.
        btnApplyOrCancel.setOnClickListener(view -> {
            HashMap<String, DrawbackGoodsDetailBean> map = new HashMap<>();
            map.put("reBuy", model);
            BusProvider.getInstance().post(map);
        });
    }

    //无响应的状态
    private void setDoNothing() {
        // Only the buttons are changed here. The logistics and address views keep whatever
        // visibility an earlier call gave them.
        btnEx.setVisibility(View.GONE);
        btnApplyOrCancel.setVisibility(View.GONE);
        btnEx.setOnClickListener(null);
        btnApplyOrCancel.setOnClickListener(null);
    }

    //同意退款
    private void setAgreenRefund(final DrawbackGoodsDetailBean model, final String type) {
        //填写物流
        btnEx.setVisibility(View.VISIBLE);
        //取消申请
        btnApplyOrCancel.setVisibility(View.VISIBLE);

        tvExCompany.setVisibility(View.VISIBLE);
        tvExSn.setVisibility(View.VISIBLE);
        tvConsigner.setVisibility(View.VISIBLE);
        tvPhone.setVisibility(View.VISIBLE);
        llAddress.setVisibility(View.VISIBLE);
        // The button text depends on whether return shipping is already recorded. Both texts post
        // the same update message.
        if (model.isHasRefundShipping()) {
            btnEx.setText("修改物流信息");
        } else {
            btnEx.setText("填写物流信息");
        }
        btnApplyOrCancel.setText(String.format("取消%s", type));
        // The update message carries only keys 0 and 1, the action "update" and the refund id,
        // with no type word at key 2.
        btnEx.setOnClickListener(view -> {
            SparseArray<String> map = new SparseArray<>();
            map.put(0, "update");
            map.put(1, model.getDecRefundId());
            BusProvider.getInstance().post(map);
        });
        btnApplyOrCancel.setOnClickListener(view -> {
            SparseArray<String> map = new SparseArray<>();
            map.put(0, "cancel");
            map.put(1, model.getDecRefundId());
            map.put(2, type);
            BusProvider.getInstance().post(map);
        });
    }

    /**
     * Left empty; all view setup happens in onUpdateViews.
     */
    @Override
    public void onSetViews() {

    }


}
