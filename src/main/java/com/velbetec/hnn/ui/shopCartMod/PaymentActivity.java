/*
 * Drives the order-confirmation screen in a presenter/view split. The presenter made in
 * initPresenter reads the order inputs through the getters, which return intent extras:
 * settlement, cart ids, goods id, quantity, sku id and type. It then pushes results back through
 * the view callbacks: list adapter, total, address header, scrolling tips and notice text. Tapping
 * the payment button hands control to the presenter. The presenter may open the address
 * confirmation dialog, whose goOn calls createOrder, and goToOrderPayment then replaces this
 * screen. Address picks come back to onActivityResult as request code 0 and coupon picks as
 * request code 1, and both are forwarded to the presenter.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.AutoScrollTextView;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.PaymentPresenter;
import com.velbetec.hnn.presenter.impl.PaymentPresenterImpl;
import com.velbetec.hnn.presenter.view.PaymentView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.addressMod.EditAddressActivity;
import com.velbetec.hnn.ui.dialog.MakeSureAddressDialog;
import com.velbetec.hnn.ui.orderMod.OrderPaymentActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.ScrollUtils;
import com.velbetec.hnn.util.StringUtils;

public class PaymentActivity extends BasePActivity<PaymentPresenter> implements View.OnClickListener, PaymentView {
    /**
     * Intent extra keys that the getters below read to tell the presenter what is being checked
     * out.
     */
    public static final String CART_IDS = "cart_ids", GOODS_ID = "goods_id", QUANTITY = "quantity", SKU_ID = "sku_id";
    public static final String PARAM = "settlement";

    @Bind(R.id.btn_payment)
    Button btnPayment;


    @Bind(R.id.tv_total_sum)
    TextView tvTotalSum;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.frame_header)
    FrameLayout frameHeader;
    @Bind(R.id.tv_auto_text)
    AutoScrollTextView textView;
    @Bind(R.id.tv_warning)
    TextView tv_warning;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;

    /**
     * Text views of the filled-in address header; they stay null while only the "add address"
     * header has been inflated.
     */
    private TextView tvName, tvMobile, tvAddress;
    /**
     * Whichever header view currently sits in frameHeader; it is kept so later calls reuse it
     * instead of inflating again.
     */
    private View addressView;
    /**
     * Bounds for the header slide: its translation stays between minH - maxH and 0.
     */
    private int maxH, minH;
    /**
     * Running sum of vertical scroll deltas, used to move the header with the list.
     */
    private int scrollY;
    private AlertDialog alertDialog;
    private MakeSureAddressDialog makeSureAddressDialog;
    /**
     * Latest bean passed to showMakeSureAddressDialog; it is a field because that dialog's
     * callback is built only once and must see the newest address.
     */
    private AddressBean makeSureAddressBean;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_payment;
    }

    @Override
    protected void init() {
        // The header height in pixels becomes the furthest distance the header can slide up.
        maxH = getResources().getDimensionPixelSize(R.dimen.header_size);
        minH = 0;
        super.init();
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    @NonNull
    protected PaymentPresenter initPresenter() {
        return new PaymentPresenterImpl(this, this);
    }


    @Override
    public void alpha(float alpha) {
        backgroundAlpha(alpha);
    }


    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps so the presenter is not asked to start checkout twice.
        if (CommonUtils.isFastDoubleClick(v)) return;
        switch (v.getId()) {
            case R.id.btn_payment:
                presenter.showableAlterDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so backing out of the address or coupon screen leaves the
        // current choice unchanged.
        if(resultCode==Activity.RESULT_OK){

            // 0: address chosen or created, 1: coupon chosen
            switch (requestCode) {
                case 0:
                    // An OK result for request 0 that has no address, or has a null one, closes
                    // the checkout, because the order cannot continue without an address.
                    if (data.hasExtra("address")) {
                        AddressBean bean = data.getParcelableExtra("address");
                        if (bean == null) {
                            PaymentActivity.this.finish();
                            return;
                        }
                        presenter.setAddressBean(bean);
                        // A null tvAddress means the "add address" layout is in the header.
                        // Clearing it and addressView makes setAddressHeader inflate the real
                        // address layout instead of writing into the wrong view.
                        if (tvAddress == null) {
                            frameHeader.removeAllViews();
                            addressView = null;
                        }

                        setAddressHeader(bean);
                    } else {
                        PaymentActivity.this.finish();
                    }
                    break;
                case 1:
                    CouponItemBean couponItemBean=null;
                    // When no extras are sent, position defaults to 0 and the coupon stays null;
                    // the presenter gets both as they are.
                    int position=data.getIntExtra("position",0);
                    if(data.hasExtra("coupon")){
                        couponItemBean=data.getParcelableExtra("coupon");
                    }
                    presenter.setSelectCoupon(position,couponItemBean);

                    break;
            }
        }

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



    @Override
    public SettlementBean getData() {
        // Returns null when the screen was started without a settlement extra.
        if (super.getIntent().hasExtra(PARAM)) {
            return super.getIntent().getParcelableExtra(PARAM);
        }
        return null;
    }

    @Override
    public void setAddressHeader(final AddressBean bean) {

        // Inflated only on the first call; later calls just rewrite the three texts.
        if (addressView == null) {
            addressView = LayoutInflater.from(this).inflate(R.layout.expandablelistview_header, null);
            tvName = (TextView) addressView.findViewById(R.id.tv_name);
            tvMobile = (TextView) addressView.findViewById(R.id.tv_mobile);
            tvAddress = (TextView) addressView.findViewById(R.id.tv_address);
            frameHeader.addView(addressView);
        }
        tvName.setText(String.format("收货人：%s", bean.getConsignee()));
        tvMobile.setText(bean.getMobile());
        // Parts are joined with no separator, so province, city, district and street appear as one
        // run of text.
        StringBuilder stringBuilder = new StringBuilder(bean.getProvince()).append(bean.getCity()).append(bean.getDistrict()).append(bean.getStreet());
        tvAddress.setText(String.format("收货地址：%s", stringBuilder));
        // Replaced on every call so the click always sends the bean shown now to the address
        // picker under request code 0.
        addressView.setOnClickListener((v) -> {
            EventUtils.createOrderChangeClickEvent2(PaymentActivity.this);
            Intent intent=new Intent(PaymentActivity.this, SelectAddressActivity.class);
            intent.putExtra("address",bean);
            startActivityForResult(intent,0);
        });
    }


    @Override
    public void setNoAddressHeader() {
        // Does nothing when any header is already present, including an existing address header.
        if (addressView == null) {
            addressView = LayoutInflater.from(this).inflate(R.layout.new_address_head, null);
            addressView.setOnClickListener((v) -> {
                Intent addressIntent = new Intent(this, EditAddressActivity.class);
                addressIntent.putExtra("hasDefault", false);
                startActivityForResult(addressIntent, 0);
                overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            });
            frameHeader.addView(addressView);
        }
    }

    @Override
    public void setTotalSum(String amount) {
        tvTotalSum.setText(BasicTools.getPrice(amount));
    }

    @Override
    public void goToOrderPayment(String orderdata, AddressBean addressBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", addressBean);
        bundle.putString("OrderData", orderdata);
        launchActivity(OrderPaymentActivity.class, bundle);
        // Finishing removes this checkout from the back stack once the order has been handed to
        // the payment screen.
        finish();
    }

    @Override
    public void refreshList() {
        // The presenter can ask for a refresh before setAdapter has run, so a missing adapter is
        // skipped.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showalterDialog() {
        ToastUtil.showShort(PaymentActivity.this, "请选择是否有货先发");
    }

    @Override
    public void setSubmitEnable(boolean enable) {
        btnPayment.setEnabled(enable);
    }

    @Override
    public void setTips(String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // Text and styling are set first, then init measures against the window and scrolling
        // starts after 1000 ms; tapping the scroller shows the full text in a dialog.
        textView.setScrollTextColor(Color.GREEN);// 设置滚动文字颜色
        textView.setTextScroolSpeed(1.5f);
        textView.init(getWindowManager());
        textView.startScrollDelayed(1000);
        textView.setOnClickListener((v) -> showTipDialog());
    }

    @Override
    public String getCartIds() {
        // An absent extra gives an empty string rather than null; getQuantity, getSkuId and
        // getServiceType do the same.
        if (super.getIntent().hasExtra(CART_IDS)) {
            return super.getIntent().getStringExtra(CART_IDS);
        }
        return "";
    }

    @Override
    public String getGoodsId() {
        // Read as an int extra, so a missing goods id becomes "0" rather than an empty string.
        return String.valueOf(super.getIntent().getIntExtra(GOODS_ID, 0));
    }

    @Override
    public String getQuantity() {
        if (super.getIntent().hasExtra(QUANTITY)) {
            return super.getIntent().getStringExtra(QUANTITY);
        }
        return "";
    }

    @Override
    public String getSkuId() {
        if (super.getIntent().hasExtra(SKU_ID)) {
            return super.getIntent().getStringExtra(SKU_ID);
        }
        return "";
    }


    private void showTipDialog() {
        AlertDialog dialog = new AlertDialog
                .Builder(this)
                .setMessage(textView.getText())
                .setPositiveButton("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();
        dialog.show();
    }

    @Override
    public void initView() {
        setTitle("");
        title.setText(getResources().getString(R.string.payment_submit));
        title.setTextSize(16);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        int height = PixelUtil.dip2px(this, 12);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, height));
        // The payment button takes one third of the screen width.
        btnPayment.getLayoutParams().width = PixelUtil.getScreenW() / 3;
        SpannableString spannableString = new SpannableString(getString(R.string.daifaagreementwarn));

        // Default notice text; setNotifyMessage can replace it later.
        tv_warning.setText(Html.fromHtml("<font color=#666666>为了充分保障您的权益，请务必仔细阅读以下</font> <u><font color=#333>告知事项 </font></u><font color=#666666>和</font> <u><font color=#333>示例商城代发服务协议</font></u>"));
    }

    @Override
    public void initListener() {
        btnPayment.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // With no items there is nothing to scroll, so the header stays put. Example: with
                // maxH 150, a scrollY of 40 gives a translation of -40, and any scrollY above 150
                // holds it at -150.
                if (adapter != null && adapter.getItemCount() > 0) {
                    // move the address header up with the list, clamped to its height
                    scrollY += dy;
                    frameHeader.setTranslationY(ScrollUtils.getFloat(-scrollY, minH - maxH, 0));
                }
            }
        });
        // The agreement label and the notice text both open the same agreement page in WebActivity
        // until setNotifyMessage changes the notice.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bp = new Bundle();
                bp.putString("weburl", "https://api.shop.example/data/daifa_agreement/index.html");
                launchActivity(WebActivity.class, bp);
            }
        });
        tv_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bp = new Bundle();
                bp.putString("weburl", "https://api.shop.example/data/daifa_agreement/index.html");
                launchActivity(WebActivity.class, bp);
            }
        });
    }


    @Override
    public void showAlertDialog() {
        // Built once and reused. It cannot be cancelled by touching outside, so the user must
        // choose: "set" starts address editing under request code 0, while cancel or the back key
        // closes the checkout.
        if (alertDialog == null) {
            alertDialog = new AlertDialog
                    .Builder(this)
                    .setMessage("您还没设置收货地址，点击这里去设置")
                    .setPositiveButton("设置", (dialog, which) -> {

                        Intent addressIntent = new Intent(this, EditAddressActivity.class);
                        addressIntent.putExtra("hasDefault", false);
                        startActivityForResult(addressIntent, 0);

                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setCancelable(false)
                    .setOnKeyListener((dialog, which, event) -> {
                        if (which == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                            finish();
                        }
                        return false;
                    })
                    .create();
        }
        // Prevents stacking a second show when the presenter calls this again while the dialog is
        // open.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void refreshFahuoXuanze() {
        // Same refresh as refreshList, also skipped when no adapter is set yet.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(BaseRvAdapter adapter) {
        if (recyclerView!=null){
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void goToSelectCoupon(Bundle bundle) {
        // Request code 1 routes the chosen coupon back to onActivityResult.
        launchActivityForResult(CouponSelectActivity.class,1,bundle);
    }

    @Override
    public boolean getSelectStatus() {
        // Agreement checkbox state, read by the presenter before it continues with the order.
        return cb_agree.isChecked();
    }

    @Override
    public String getServiceType() {
        if (super.getIntent().hasExtra("type"))
            return super.getIntent().getStringExtra("type");
        return "";
    }

    @Override
    public void showMakeSureAddressDialog(AddressBean bean) {
        // Saved before the reuse check so an existing dialog's "change address" opens the picker
        // with this newest bean.
        makeSureAddressBean = bean;
        if (makeSureAddressDialog == null) {
            makeSureAddressDialog = new MakeSureAddressDialog(PaymentActivity.this, new MakeSureAddressDialog.Callback() {
                @Override
                public void changeAddress() {
                    Intent intent=new Intent(PaymentActivity.this, SelectAddressActivity.class);
                    intent.putExtra("address",makeSureAddressBean);
                    PaymentActivity.this.startActivityForResult(intent,0);
                }

                @Override
                public void goOn() {
                    presenter.createOrder();
                }
            });
            // Dimming is undone on every dismiss, whichever button or path closed the dialog.
            makeSureAddressDialog.setOnDismissListener((dialog) -> {
                backgroundAlpha(1.0f);
            });

        }
        if (!makeSureAddressDialog.isShowing()) {
            // The window is dimmed only when the dialog is actually being shown, which keeps each
            // dim paired with one dismiss.
            backgroundAlpha(0.5f);
            makeSureAddressDialog.show();
        }
    }

    @Override
    public void setNotifyMessage(String text, String weburl) {
        // Custom text replaces the default notice and drops the old agreement link. If weburl is
        // also empty, the notice is no longer clickable; a URL alone keeps the current text and
        // only swaps the link target.
        if(!StringUtils.isEmpty(text)){
            tv_warning.setText(Html.fromHtml(text));
            tv_warning.setOnClickListener(null);
        }
        if(!StringUtils.isEmpty(weburl)){
            tv_warning.setOnClickListener((v)->{
                Bundle bp = new Bundle();
                bp.putString("weburl", weburl);
                launchActivity(WebActivity.class, bp);
            });
        }

    }

}
