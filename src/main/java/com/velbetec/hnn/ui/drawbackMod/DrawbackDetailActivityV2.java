/*
 * Shows one after-sales refund of an order and lets the user act on it. init builds a
 * DrawbackDetailPresenter from the intent's orderGoodsId and orderId, and process asks it for the
 * refund detail. handleRefundDetail then fills the texts and picks a button layout from the status
 * code. Button clicks and events posted on the Otto bus both go through reDo or update. These open
 * a confirm dialog, the reapply page or the shipping-info page, or ask the presenter to rebuy.
 * Child pages started with request code 0 trigger a reload on RESULT_OK, and a countdown in
 * timeView can close the page.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.easechat.ui.ChatActivity;
import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.CustomListView;
import com.velbetec.data.Constants;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.DrawbackDetailPresenter;
import com.velbetec.hnn.presenter.view.DrawbackDetailView;
import com.velbetec.hnn.ui.adapter.item.OrderGoodsItemV3;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.widget.TimeView;
import com.squareup.otto.Subscribe;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the DrawbackDetailView for its presenter, which calls back into the loading, message,
 * navigation and handleRefundDetail methods below.
 */
public class DrawbackDetailActivityV2 extends IBaseAppCompatActivity implements DrawbackDetailView {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.refuse_reason)
    TextView refuse_reason;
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
    @Bind(R.id.refund_reason)
    TextView refund_reason;
    @Bind(R.id.refund_description)
    TextView refund_description;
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
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Created in init and used by process, the dialog, reDo and onActivityResult for every server
     * call of this page.
     */
    private DrawbackDetailPresenter presenter;

    @Override
    protected void init() {
        super.init();
        presenter= new DrawbackDetailPresenter(this,this);
        // A missing extra becomes an empty string rather than null, so the presenter always
        // receives a String for both ids.
        presenter.setOrderGoodsId(getIntent().hasExtra("orderGoodsId")?getIntent().getStringExtra("orderGoodsId"):"");
        presenter.setOrderId(getIntent().hasExtra("orderId")?getIntent().getStringExtra("orderId"):"");
    }

    @Override
    public void initPageView() {
        setTitle("");
        title.setText("售后详情");
        title.setTextSize(16);
    }

    @Override
    public void initPageViewListener() {
        // The contact-service row opens ChatActivity with message_to 0 and the order service type,
        // in a new task.
        lianxikefu.setOnClickListener((View v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("message_to", 0);
            bundle.putString("service_type", "59orderkefu");
            launchActivity(ChatActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Loads the refund; the loaded detail is expected to come back through handleRefundDetail.
        presenter.getRefundDetail();
    }

    @Override
    public void handleRefundDetail(DrawbackGoodsDetailBean drawbackDetail) {
        SpannableStringBuilder spannableString;
        // The three color spans are shared across several builders in this method; redColor alone
        // is set on tips1, tv_title_tip and the status text.
        ForegroundColorSpan grayColor = new ForegroundColorSpan(getResources().getColor(R.color.my_gray_color));
        ForegroundColorSpan redColor = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
        ForegroundColorSpan blackColor = new ForegroundColorSpan(getResources().getColor(R.color.my_black_color));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getResources().getText(R.string.tips));
        stringBuilder.setSpan(redColor, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tips1.setText(stringBuilder);
        SpannableStringBuilder sb = new SpannableStringBuilder(getResources().getText(R.string.tips2));
        // The offsets 3 to 11 assume the tips2 string resource is at least 11 characters long; a
        // shorter text makes setSpan throw IndexOutOfBoundsException, and the same holds for the
        // 10 to 16 range on refund_tip.
        sb.setSpan(blackColor, 3, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tips2.setText(sb);
        SpannableStringBuilder refund = new SpannableStringBuilder(getResources().getText(R.string.refund_tip));
        refund.setSpan(redColor, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        refund.setSpan(blackColor,10, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_title_tip.setText(refund);
        // Each goods row of the refund is drawn by OrderGoodsItemV3 regardless of the type
        // argument.
        BaseLvAdapter adapter = new BaseLvAdapter<OrderGoods>(drawbackDetail.getGoods()) {
            @NonNull
            @Override
            public AdapterItem<OrderGoods> onCreateItem(int type) {
                return new OrderGoodsItemV3();
            }

        };
        listView.setAdapter(adapter);
        tv_total_price.setText("退款总金额");
        refund_amount.setText(BasicTools.getPrice(drawbackDetail.getRefundAmount(), 16));
        String refund_price_detail_str = String.format("金额明细：%s", drawbackDetail.getRefundDetail());
        spannableString = new SpannableStringBuilder(refund_price_detail_str);
        // The fixed prefix "金额明细：" is 5 characters, so the span starts at 5 and grays only the
        // detail value; with detail "10.00" the string is 10 long and the range is 5 to 10.
        spannableString.setSpan(grayColor, 5, refund_price_detail_str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_price_detail.setText(spannableString);
        // Without a return address the address view is left as it was, while phone and consignee
        // below fall back to "无".
        if(drawbackDetail.getRefundAddress()!=null){
            String address=String.format("%s %s %s %s",
                    drawbackDetail.getRefundAddress().getProvince(),
                    drawbackDetail.getRefundAddress().getCity(),
                    drawbackDetail.getRefundAddress().getDistrict(),
                    drawbackDetail.getRefundAddress().getStreet());
            refund_address.setText(address);
        }

        boolean noAddress = drawbackDetail.getRefundAddress() == null;
        // noAddress is checked first so getMobile is never called on a null address; an empty
        // mobile also shows "无".
        String phone = String.format("%s", noAddress || drawbackDetail.getRefundAddress().getMobile().equals("") ? "无" : drawbackDetail.getRefundAddress().getMobile());
        refund_phone.setText(phone);
        String rpn = String.format("%s", noAddress || drawbackDetail.getRefundAddress().getConsigner().equals("") ? "无" : drawbackDetail.getRefundAddress().getConsigner());
        refund_person_name.setText(rpn);
        String gnt = String.format("%s", drawbackDetail.getOrderSn().equals("") ? "无" : drawbackDetail.getOrderSn());
        goods_no_text.setText(gnt);
        // The refund time is read as seconds in a decimal string and multiplied by 1000 for Date's
        // milliseconds, so "60" becomes 60000 ms. A non-numeric value makes parseLong throw
        // NumberFormatException.
        String prt = String.format("%s", StringUtils.formatDate(new Date(Long.parseLong(drawbackDetail.getRefundTime()) * 1000), "yyyy-MM-dd HH:mm:ss"));
        refund_processing_time.setText(prt);
        String reason = String.format("%s", drawbackDetail.getRefundReason());
        refund_reason.setText(reason);
        String desc = String.format("%s", drawbackDetail.getRefundDesc().equals("") ? "无" : drawbackDetail.getRefundDesc());
        refund_description.setText(desc);

        // Only status codes 1, 3, 4 and 5 get a status text and a button layout. Any other code
        // shows an empty status and leaves the buttons as the layout or an earlier call set them.
        switch (drawbackDetail.getStatus()) {
            case "1":
                spannableString = new SpannableStringBuilder("退款待审核...");
                // "退款待审核..." is exactly 8 characters, so the span colors the whole text red, as
                // the 0 to 4 ranges do for the two four-character texts below.
                spannableString.setSpan(redColor, 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setRefunding(drawbackDetail);
                break;
            case "3":
                spannableString = new SpannableStringBuilder("退款被拒");
                spannableString.setSpan(redColor, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setRefuse(drawbackDetail);
                break;
            case "4":
                spannableString = new SpannableStringBuilder("退款成功");
                spannableString.setSpan(redColor, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setRefundSuccess(drawbackDetail);
                break;
            case "5":
                // The text depends on whether shipping was already entered, and the whole of it is
                // red because the span runs to the builder's length.
                spannableString = new SpannableStringBuilder(drawbackDetail.isHasRefundShipping() ? "退款正在处理，请确保填写物流信息无误" : "退款审核通过，请尽快填写物流详情");
                spannableString.setSpan(redColor, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setAgreeDrawBack(drawbackDetail);
                break;
            default:
                spannableString = new SpannableStringBuilder("");
                break;
        }
        tv_order_status.setText(spannableString);
        // The listener captures this detail, so after a reload it is replaced and copies the
        // newest order number.
        tvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(drawbackDetail.getOrderSn());
                    ToastUtil.showShort(DrawbackDetailActivityV2.this, "已复制订单号");
        });
    }

    @Override
    public void goToShopCart() {
        // The page finishes after opening the cart, so going back from the cart does not return to
        // this refund.
        launchActivity(ShopCartActivity.class);
        finish();
    }

    @Override
    public void finishThisPage() {
        finish();
    }

    /**
     * The list overload is part of DrawbackDetailView but does nothing on this page; only the
     * single-detail version fills the screen.
     */
    @Override
    public void handleRefundDetail(List<DrawbackGoodsDetailBean> goods) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getApplicationContext(), msg);
    }

    /**
     * 售后取消提示Dialog
     */
    private void cancelRefundDialog(String refundId, String typeText ) {
        // Dims the window to 0.5 while the dialog is open. Both buttons restore 1 before
        // dismissing, and only the confirm button sends the cancel for refundId to the presenter.
        Dialog diaDialog = new Dialog(this, R.style.Dialog_Delete);
        diaDialog.setContentView(R.layout.delete_dialog);
        TextView prompt = (TextView) diaDialog.findViewById(R.id.dial_prompt);
        String pro = String.format("是否确定取消%s？", typeText);
        prompt.setText(pro);
        Button sureBtn = (Button) diaDialog.findViewById(R.id.ok_btn);
        Button cancelBtn = (Button) diaDialog.findViewById(R.id.no_btn);
        sureBtn.setOnClickListener((View v) -> {

                backgroundAlpha(1f);
                presenter.cancelRefund(refundId);
                diaDialog.dismiss();
        });
        cancelBtn.setOnClickListener((View v) -> {
            backgroundAlpha(1f);
            diaDialog.dismiss();
        });
        backgroundAlpha(0.5f);
        diaDialog.show();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drawback_detailv2;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means the @Subscribe methods
        // receive bus events only while this page is in the foreground; the calls must stay
        // paired.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its finish callback cannot close a page that is already
        // being destroyed.
        if (timeView != null) {
            timeView.cancel();
        }
    }

    /**
     * Handles either a "reApply" or a "reBuy" entry. It is called directly by the refused and
     * success buttons as well as from the bus, and a map holding neither key does nothing.
     */
    @Subscribe
    public void reDo(HashMap<String, DrawbackGoodsDetailBean> refundDetail) {
        if (refundDetail.containsKey("reApply")) {
            Intent intent = new Intent(this, DrawbackActivity.class);
            intent.putExtra("refundDetail", refundDetail.get("reApply"));
            String afterSalesType=refundDetail.get("reApply").getAfterSales();
            // pageType stays -1 when decrypting the after-sales type or parsing it as an int
            // fails, since the exception is swallowed.
            int pageType=-1;
            try {
                pageType=Integer.parseInt(Encryptor.decrypt(Constants.INDEX_KEY,afterSalesType));
            }catch (Exception e){
            }
            intent.putExtra("pageType", pageType);
            // Request code 0 makes onActivityResult reload this refund when the reapply page
            // returns RESULT_OK.
            startActivityForResult(intent, 0);
        }else if (refundDetail.containsKey("reBuy")){
            presenter.rebuy(refundDetail.get("reBuy"));
        }
    }

    @Subscribe
    public void update(SparseArray<String> refundDetails) {
        // Index 0 holds the action and the later indexes its arguments. For "cancel", 1 is the
        // refund id and 2 the text shown in the dialog. For "update", 1 to 5 are refund id, user
        // name, mobile, shipping name and shipping number. Empty or null values are passed on as
        // "".
        switch (refundDetails.get(0)) {
            case "cancel":
                cancelRefundDialog(refundDetails.get(1),refundDetails.get(2));
                break;
            case "update":
                Intent intent = new Intent(this, DrawbackInfoActivity.class);
                intent.putExtra("refundId", refundDetails.get(1));
                intent.putExtra("userName", StringUtils.isEmpty(refundDetails.get(2))?"":refundDetails.get(2));
                intent.putExtra("userMobile", StringUtils.isEmpty(refundDetails.get(3))?"":refundDetails.get(3));
                intent.putExtra("shippingName", StringUtils.isEmpty(refundDetails.get(4))?"":refundDetails.get(4));
                intent.putExtra("shippingNumber", StringUtils.isEmpty(refundDetails.get(5))?"":refundDetails.get(5));
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both child pages use request code 0. On RESULT_OK the old countdown is stopped before
        // reloading, because the new detail may start timeView again through setAgreeDrawBack.
        if(resultCode == RESULT_OK ){
            switch (requestCode){
                case 0:
                    timeView.cancel();
                    presenter.getRefundDetail();
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each of the four layout methods sets the visibility of all four controls and replaces the
     * button listeners, because handleRefundDetail can run again after a reload and must not keep
     * the previous status's buttons or actions.
     */
    private void setRefunding(final DrawbackGoodsDetailBean refundDetail) {
        refuse_reason.setVisibility(View.GONE);
        input_refund_msg.setVisibility(View.GONE);
        cancelRefund.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);
        cancelRefund.setText(getResources().getText(R.string.cancelRefund));
        input_refund_msg.setOnClickListener(null);
        cancelRefund.setOnClickListener(v -> {
            SparseArray<String> refundInfo = new SparseArray<>();
            refundInfo.put(0, "cancel");
            refundInfo.put(1, refundDetail.getDecRefundId());
            refundInfo.put(2, "退款");
            update(refundInfo);
        });
    }
    /**
     *          退款被拒
     *                  重新申请
     *                  取消退款
     *          退款成功
     *                  重新购买
     *
     */


    private void setRefuse(final DrawbackGoodsDetailBean refundDetail) {
        // For a refused refund the roles are swapped: input_refund_msg becomes the cancel button,
        // and the button named cancelRefund reapplies through reDo with the whole detail.
        refuse_reason.setVisibility(View.VISIBLE);
        input_refund_msg.setVisibility(View.VISIBLE);
        cancelRefund.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);
        refuse_reason.setText(refundDetail.getConsignorRefundReason());
        input_refund_msg.setText(getResources().getText(R.string.cancelRefund));
        input_refund_msg.setOnClickListener(v -> {
            SparseArray<String> refundInfo = new SparseArray<>();
            refundInfo.put(0, "cancel");
            refundInfo.put(1, refundDetail.getDecRefundId());
            refundInfo.put(2, "退款");
            update(refundInfo);
        });
        cancelRefund.setText(getResources().getText(R.string.reapplyRefund));
        cancelRefund.setOnClickListener(v -> {
            HashMap<String, DrawbackGoodsDetailBean> hashMap = new HashMap<>();
            hashMap.put("reApply", refundDetail);
            reDo(hashMap);
        });
    }

    /**
     * After a successful refund only one button stays, and it rebuys the same goods through reDo's
     * "reBuy" branch.
     */
    private void setRefundSuccess(DrawbackGoodsDetailBean refundDetail) {
        refuse_reason.setVisibility(View.GONE);
        input_refund_msg.setVisibility(View.GONE);
        cancelRefund.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);
        input_refund_msg.setOnClickListener(null);
        cancelRefund.setText("重新购买");
        cancelRefund.setOnClickListener(v -> {
            HashMap<String, DrawbackGoodsDetailBean> hashMap = new HashMap<>();
            hashMap.put("reBuy", refundDetail);
            reDo(hashMap);
        });
    }

    /**
     * For an approved refund, input_refund_msg opens the shipping page and cancelRefund asks to
     * cancel.
     */
    private void setAgreeDrawBack(final DrawbackGoodsDetailBean refundDetail) {
        refuse_reason.setVisibility(View.GONE);
        input_refund_msg.setVisibility(View.VISIBLE);
        cancelRefund.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);
        if (refundDetail.isHasRefundShipping()) {
            //补充物流信息 、 询问客服
            input_refund_msg.setText("修改物流信息");
        } else {
            //填写物流信息 、 询问客服
            input_refund_msg.setText(getResources().getText(R.string.inputRefundMsg));
            // The countdown runs only when no shipping was entered; when it ends it cancels itself
            // and closes the page. The rl container is shown only in this case.
            rl.setVisibility(View.VISIBLE);
            long countdown = refundDetail.getCountdown();
            timeView.start(() -> {
                timeView.cancel();
                finishThisPage();
            }, countdown);
        }
        cancelRefund.setText(getResources().getText(R.string.cancelRefund));
        // Packs the current shipping values so DrawbackInfoActivity opens prefilled; update turns
        // null or empty values into "".
        input_refund_msg.setOnClickListener(v -> {
            SparseArray<String> refundInfo = new SparseArray<>();
            refundInfo.put(0, "update");
            refundInfo.put(1, refundDetail.getDecRefundId());
            refundInfo.put(2, refundDetail.getUserName());
            refundInfo.put(3, refundDetail.getUserMobile());
            refundInfo.put(4, refundDetail.getShippingName());
            refundInfo.put(5, refundDetail.getShippingNumber());
            update(refundInfo);
        });
        cancelRefund.setOnClickListener(v -> {
            SparseArray<String> refundInfo = new SparseArray<>();
            refundInfo.put(0, "cancel");
            refundInfo.put(1, refundDetail.getDecRefundId());
            refundInfo.put(2, "退款");
            update(refundInfo);
        });
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

}
