/*
 * Shows a seller's shop details and lets the user dial the shop's mobile number after confirming
 * in a dialog. getShopDetail exposes the ShopDetailBean carried in the launching intent, and
 * showShopInfo fills the bound views from such a bean. initView sets the title and builds the call
 * dialog once. onClick then drives the call flow: the call button dims the window and shows the
 * dialog, cancel dismisses it, and confirm dismisses it, checks the CALL_PHONE permission and
 * starts a call to the number shown in tvMobile. The dialog's dismiss listener restores full
 * opacity, so every path out of the dialog undoes the dimming.
 */
package com.velbetec.hnn.ui.shopMod;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.SellerInfoPresenter;
import com.velbetec.hnn.presenter.view.SellerInfoView;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.util.IntentUtils;
import com.velbetec.hnn.util.LogUtils;

import java.util.Locale;

/**
 * Acts as its own click listener for the call button and both dialog buttons, dispatching on view
 * id in onClick.
 */
public class SellerInfoActivity extends PBaseAppCompatActivity<SellerInfoPresenter> implements SellerInfoView,View.OnClickListener {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.btn_call)
    ImageButton btnCall;
    @Bind(R.id.tv_wangwang)
    TextView tvWangwang;
    @Bind(R.id.tv_weixin)
    TextView tvWeixin;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.tv_qqGroup)
    TextView tvQqGroup;
    @Bind(R.id.tv_shopname)
    TextView tvShopname;
    @Bind(R.id.tv_enableTmc)
    TextView tvEnableTmc;
    @Bind(R.id.tv_leimu)
    TextView tvLeimu;
    @Bind(R.id.ll_level)
    LinearLayout llLevel;
    @Bind(R.id.tv_lackRate)
    TextView tvLackRate;
    @Bind(R.id.tv_returnRate)
    TextView tvReturnRate;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tr_lackRate)
    TableRow tr_lackRate;
    @Bind(R.id.tr_returnRate)
    TableRow tr_returnRate;
    // 拨号Dialog
    private Dialog callDialog;
    @Override
    protected int initPageLayoutID() {
        // Every id bound for this class must exist in this layout, or binding fails.
        return R.layout.activity_sellerinfo;
    }



    /**
     * 初始化拨号Dialog
     */
    private void initDialog() {
        // Created once per activity instance. onClick uses it without a null check, so initView
        // must have run before any click arrives.
        callDialog = new Dialog(SellerInfoActivity.this, R.style.notitleDialog);
        callDialog.setContentView(R.layout.sina);
        // Restores the 0.5 alpha set by btn_call, whether the dialog closes through OK, cancel or
        // a back press.
        callDialog.setOnDismissListener(di -> backgroundAlpha(1f));
        TextView dialPrompt = ((TextView) callDialog.findViewById(R.id.dial_prompt));
        dialPrompt.setText("将为您拨打该档口");
        View view = callDialog.findViewById(R.id.ll);
        // Integer division happens before the multiply: a 1080 px screen gives 1080 / 3 * 2 = 720,
        // and a 1000 px screen gives 333 * 2 = 666.
        view.getLayoutParams().width = PixelUtil.getScreenW() / 3 * 2;
        Button ok = (Button) callDialog.findViewById(R.id.ok_btn);
        Button no = (Button) callDialog.findViewById(R.id.no_btn);
        no.setOnClickListener(this);
        ok.setOnClickListener(this);
        // The call button's listener is attached here rather than in initListener, so btnCall must
        // already be bound when initView runs.
        btnCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_btn: {
                callDialog.dismiss();
                break;
            }
            case R.id.ok_btn: {
                // Dismissing first restores the window alpha whether or not the call goes ahead.
                callDialog.dismiss();
                // step 1 检查权限
                if (ActivityCompat.checkSelfPermission(SellerInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShort(SellerInfoActivity.this, "电话权限未开启，请到设置开启电话权限");
                } else {
                    // step 2 启动外拨电话
                    Intent it = IntentUtils.getCallIntent(tvMobile.getText().toString());
                    startActivity(it);
                }
                break;
            }
            case R.id.btn_call: {
                // 点击拨号
                backgroundAlpha(0.5f);
                callDialog.show();
                break;
            }
        }
    }

    @NonNull
    @Override
    protected SellerInfoPresenter initPresenter() {
        // The activity is passed as both constructor arguments.
        return new SellerInfoPresenter(this, this);
    }

    @Override
    public void initView() {
        // Clears the window title; the bound title view shows the page name instead.
        setTitle("");
        // 标题
        title.setText(R.string.title_now_seller_message);
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.white));
        // Must come after binding, since initDialog registers a listener on btnCall.
        initDialog();
    }

    @Override
    public void initListener() {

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
    public void showMessage(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void showShopInfo(ShopDetailBean shopDetail) {
        LogUtils.e(shopDetail);

        tvShopname.setText(shopDetail.getShopName());
        // Comparing from the literal side keeps a null value on the not-synced branch; only
        // exactly "1" counts as enabled.
        if ("1".equals(shopDetail.getEnableTmc())){
            tvEnableTmc.setText("已开通同步");
        }else{
            tvEnableTmc.setText("未开通同步");
        }
        tvLeimu.setText(shopDetail.getCategory());
        // shopClass is unboxed in the loop test, so it must be non-null. A value of 3 adds three
        // star images; 0 or a negative value adds none.
        Integer shopClass = shopDetail.getShopClass();
        // Clearing first keeps repeated calls from stacking stars left by an earlier bean.
        llLevel.removeAllViews();
        for (int i =0;i<shopClass;i++){
            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_star));
            llLevel.addView(imageView);
        }
        if(shopDetail.isSale()){
            // The rates are fractions scaled to percent: a lackRate of 0.0345 becomes 3.45 and is
            // shown as "3.45%". %2.2f keeps two decimals with a minimum width of two characters.
            tvLackRate.setText(String.format(Locale.SIMPLIFIED_CHINESE,"%2.2f",(shopDetail.getLackRate()*100))+"%");
            tvReturnRate.setText(String.format(Locale.SIMPLIFIED_CHINESE,"%2.2f",(shopDetail.getReturnRate()*100))+"%");
        }else{
            // When the shop is not on sale, the whole label-and-value rows are hidden rather than
            // shown with empty rates.
            tr_returnRate.setVisibility(View.GONE);
            tr_lackRate.setVisibility(View.GONE);
        }
        tvAddress.setText(shopDetail.getAddress());


        // An empty mobile shows the placeholder text and disables the call button, so the dial
        // flow cannot start without a number.
        if (StringUtils.isEmpty(shopDetail.getMobile())) {
            tvMobile.setText("暂无");
            btnCall.setEnabled(false);
        } else {
            tvMobile.setText(shopDetail.getMobile());
            btnCall.setEnabled(true);
            // A long press copies the shown text to the clipboard and confirms with a toast;
            // returning false leaves the long click unconsumed.
            tvMobile.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity.this, "已复制到剪切板");
                return false;
            });
        }
        // The same rule repeats for qq, weixin, qQun and wangwang: empty values get the
        // placeholder and no copy listener.
        if (StringUtils.isEmpty(shopDetail.getQq())) {
            tvQq.setText("暂无");
        } else {
            tvQq.setText(shopDetail.getQq());
            tvQq.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getWeixin())) {
            tvWeixin.setText("暂无");
        } else {
            tvWeixin.setText(shopDetail.getWeixin());
            tvWeixin.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getqQun())) {
            tvQqGroup.setText("暂无");
        } else {
            tvQqGroup.setText(shopDetail.getqQun());
            tvQqGroup.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getWangwang())) {
            tvWangwang.setText("暂无");
        } else {
            tvWangwang.setText(shopDetail.getWangwang());
            tvWangwang.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity.this, "已复制到剪切板");
                return false;
            });
        }
    }

    @Override
    public ShopDetailBean getShopDetail() {
        // Returns null when the launching intent has no "shopDetail" extra, so callers must handle
        // a missing bean.
        if(super.getIntent().hasExtra("shopDetail")){
            return super.getIntent().getParcelableExtra("shopDetail");
        }else{
            return null;
        }

    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }


}
