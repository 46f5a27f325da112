/*
 * Presents a shop's logo, name, category, address and contact handles, with a VIP marker, and lets
 * the user call the shop's mobile number after confirming in a dialog. initView sets the title and
 * builds the confirmation dialog, initListener attaches the call button to onClick, and
 * showShopInfo fills the views from a ShopDetailBean. getShopDetail supplies the bean carried in
 * the launching intent. onClick handles three ids: the call button dims the window and opens the
 * dialog, cancel closes it, and confirm closes it, checks the CALL_PHONE permission and starts a
 * call to the number shown in tv_mobile.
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
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.impl.SellerInfoPresenter;
import com.velbetec.hnn.presenter.view.SellerInfoView;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.IntentUtils;
import com.velbetec.hnn.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Listens for its own buttons, routing every click through a single id switch.
 */
public class SellerInfoActivity_back extends PBaseAppCompatActivity<SellerInfoPresenter> implements SellerInfoView,View.OnClickListener {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_vip)
    ImageView iv_vip;//是否vip
    @Bind(R.id.iv_logo)
    CircleImageView iv_logo;//档口logo
    @Bind(R.id.tv_stall_name)
    TextView tv_stall_name; //档口名称
    @Bind(R.id.tv_business)
    TextView tv_business;//经营产品
    @Bind(R.id.tv_mobile)
    TextView tv_mobile;//手机号
    @Bind(R.id.btn_call)
    ImageButton btn_call;
    @Bind(R.id.tv_qq)
    TextView tv_qq;//qq
    @Bind(R.id.tv_qqGroup)
    TextView tv_qqGroup;
    @Bind(R.id.tv_weixin)
    TextView tv_weixin;
    @Bind(R.id.tv_wangwang)
    TextView tv_wangwang;
    @Bind(R.id.tv_address)
    TextView tv_address;

    // 拨号Dialog
    private Dialog callDialog;
    @Override
    protected int initPageLayoutID() {
        // Every id bound for this class must exist in this layout.
        return R.layout.activity_sellerinfoback;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }


    /**
     * 初始化拨号Dialog
     */
    private void initDialog() {
        // Built once per instance. onClick shows and dismisses it without a null check, so it
        // relies on initView having run first.
        callDialog = new Dialog(SellerInfoActivity_back.this, R.style.notitleDialog);
        callDialog.setContentView(R.layout.sina);
        // Every dismissal, whether by OK, cancel or back press, brings the window back to full
        // opacity after the 0.5 dim applied when the dialog opens.
        callDialog.setOnDismissListener(di -> backgroundAlpha(1f));
        TextView dialPrompt = ((TextView) callDialog.findViewById(R.id.dial_prompt));
        dialPrompt.setText("将为您拨打该档口");
        View view = callDialog.findViewById(R.id.ll);
        // Two thirds of the screen width, with integer division first: a 720 px screen gives 720 /
        // 3 * 2 = 480.
        view.getLayoutParams().width = PixelUtil.getScreenW() / 3 * 2;
        Button ok = (Button) callDialog.findViewById(R.id.ok_btn);
        Button no = (Button) callDialog.findViewById(R.id.no_btn);
        no.setOnClickListener(this);
        // Only the dialog's buttons are wired here; btn_call gets this listener in initListener.
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_btn: {
                callDialog.dismiss();
                break;
            }
            case R.id.ok_btn: {
                // Closing first restores the window alpha before the permission result is known.
                callDialog.dismiss();
                // step 1 检查权限
                if (ActivityCompat.checkSelfPermission(SellerInfoActivity_back.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShort(SellerInfoActivity_back.this, "电话权限未开启，请到设置开启电话权限");
                } else {
                    // step 2 启动外拨电话
                    Intent it = IntentUtils.getCallIntent(tv_mobile.getText().toString());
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
        // This activity fills both constructor arguments.
        return new SellerInfoPresenter(this, this);
    }

    @Override
    public void initView() {
        // Clears the window title; the bound title view shows the page name instead.
        setTitle("");
        // 标题
        title.setText(R.string.title_now_seller_message);
        title.setTextSize(16);
        initDialog();
    }

    @Override
    public void initListener() {
        // Without this line the call button does nothing, because initDialog wires only the
        // dialog's buttons.
        btn_call.setOnClickListener(this);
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

        // Starts an asynchronous load of the logo into iv_logo through a LifeImageAware wrapper,
        // only when the view is bound.
        if (iv_logo != null) {
            ImageLoader.getInstance().displayImage(shopDetail.getShopLogo(), new LifeImageAware(iv_logo), DisplayImageOptionsUtils.getInstance().initOptions());
        }
        tv_stall_name.setText(shopDetail.getShopName());
        tv_address.setText(shopDetail.getAddress());
        tv_business.setText(shopDetail.getCategory());


        // No mobile means the placeholder text and a disabled call button, so the dial dialog
        // cannot be opened without a number.
        if (StringUtils.isEmpty(shopDetail.getMobile())) {
            tv_mobile.setText("暂无");
            btn_call.setEnabled(false);
        } else {
            tv_mobile.setText(shopDetail.getMobile());
            btn_call.setEnabled(true);
            // A long press copies the visible text to the clipboard and shows a toast; returning
            // false does not consume the long click.
            tv_mobile.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity_back.this, "已复制到剪切板");
                return false;
            });
        }
        // qq, weixin, qQun and wangwang follow the same rule: empty values show the placeholder
        // and get no copy listener.
        if (StringUtils.isEmpty(shopDetail.getQq())) {
            tv_qq.setText("暂无");
        } else {
            tv_qq.setText(shopDetail.getQq());
            tv_qq.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity_back.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getWeixin())) {
            tv_weixin.setText("暂无");
        } else {
            tv_weixin.setText(shopDetail.getWeixin());
            tv_weixin.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity_back.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getqQun())) {
            tv_qqGroup.setText("暂无");
        } else {
            tv_qqGroup.setText(shopDetail.getqQun());
            tv_qqGroup.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity_back.this, "已复制到剪切板");
                return false;
            });
        }
        if (StringUtils.isEmpty(shopDetail.getWangwang())) {
            tv_wangwang.setText("暂无");
        } else {
            tv_wangwang.setText(shopDetail.getWangwang());
            tv_wangwang.setOnLongClickListener(v -> {
                ClipboardUtils.copyText(((TextView) v).getText());
                ToastUtil.showShort(SellerInfoActivity_back.this, "已复制到剪切板");
                return false;
            });
        }
        // Visibility is set on both branches, so a later call with a non-VIP bean hides a marker
        // shown earlier.
        if(shopDetail.isVip()){
            iv_vip.setVisibility(View.VISIBLE);
        }else{
            iv_vip.setVisibility(View.GONE);
        }


    }

    @Override
    public ShopDetailBean getShopDetail() {
        // Returns null when the intent lacks the "shopDetail" extra. The value is read as a
        // Parcelable, so ShopDetailBean must implement Parcelable.
        if(super.getIntent().hasExtra("shopDetail")){
            return super.getIntent().getParcelableExtra("shopDetail");
        }else{
         return null;
        }

    }

}
