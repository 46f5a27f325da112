/*
 * Shows one quality-check order. setQualityDetail receives a QualityDetailBean, fills the text
 * views, and uses the bean's numeric status code to choose which action buttons to show and what
 * they do. The status from the first bean is kept in statusTemp and the latest one in status. When
 * the page finishes, onBeforeFinish compares the two and posts a map with key "status" on the
 * event bus if they differ. The buttons open the payment page, the pay-success page or the cancel
 * dialog, or hand QualityListActivity to AppManager and finish this page; the customer-service
 * text places a phone call to the latest bean's contact number.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.quality.QualityDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QualityDetailPresenter;
import com.velbetec.hnn.presenter.impl.QualityDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.QualityDetailView;
import com.velbetec.hnn.ui.dialog.QualityCancelDialog;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 质检详情页面
 */
public class QualityDetailActivity extends BasePActivity<QualityDetailPresenter> implements QualityDetailView {

    @Bind(R.id.title) TextView title;//标题
    @Bind(R.id.quality_status) TextView qualityStatus;//质检状态
    @Bind(R.id.quality_number) TextView qualityNumber;//质检单号
    @Bind(R.id.quality_price) TextView qualityPrice;//质检费用
    @Bind(R.id.quality_package_type) TextView qualityPackage;// 抽样方式
    @Bind(R.id.quality_quantity) TextView qualityQuantity;// 抽样数量
    @Bind(R.id.report_address_ll) LinearLayout reportAddressLL;//报告类型布局
    @Bind(R.id.quality_report_type) TextView qualityReport;//报告类型
    @Bind(R.id.quality_unit) TextView qualityUnit;// 委托单位
    @Bind(R.id.quality_contacts) TextView qualityContacts;// 联系人
    @Bind(R.id.quality_phone) TextView qualityPhone;// 联系电话
    @Bind(R.id.quality_mail) TextView qualityMail;// 邮箱
    @Bind(R.id.quality_address) TextView qualityAddress;// 地址信息
    @Bind(R.id.quality_goods_name) TextView qualityGoodsName;// 商品标题
    @Bind(R.id.quality_goods_trademark) TextView qualityGoodsTrademark;// 商品牌号
    @Bind(R.id.quality_goods_batch) TextView qualityGoodsBatch;// 商品批号
    @Bind(R.id.quality_goods_spec) TextView qualityGoodsSpec;// 商品规格
    @Bind(R.id.quality_goods_url) TextView qualityGoodsUrl;// 商品详情链接
    @Bind(R.id.express_info_ll) LinearLayout expressInfoLL;// 快递信息栏布局
    @Bind(R.id.quality_express_name) TextView qualityExpressName;// 快递公司
    @Bind(R.id.quality_express_number) TextView qualityExpressNumber;// 快递单号
    @Bind(R.id.tv_kefu) TextView kefuTv; //客服
    @Bind(R.id.tv_02) TextView functionTvLeft; //取消质检单
    @Bind(R.id.tv_01) TextView functionTvRight; //功能按钮

    /**
     * Intent extra key read by getQualityId. Callers must put the check id under this key as a
     * String, since getStringExtra yields null for other value types.
     */
    public static final String QUALITY_ID = "qualityId";
    /**
     * Null until setQualityDetail has run at least once; it is replaced by each new bean.
     */
    private String kefuPhone;//客服电话
    private int status;//当前订单状态
    /**
     * statusTemp and firstOpen together keep the status of the first bean only, while status is
     * overwritten on every call. Both ints start at 0, so if no bean ever arrives they stay equal
     * and nothing is posted on finish.
     */
    private int statusTemp;//进入页面时订单的状态
    private boolean firstOpen = true; //是否第一次打开

    @NonNull
    @Override
    protected QualityDetailPresenter initPresenter() {
        return new QualityDetailPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quality_detail;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    @Override
    public void initView() {
        // Clears the activity title so only the bound title view shows the page name.
        setTitle("");
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        title.setText("质检详情");
    }

    @Override
    public void setQualityDetail(QualityDetailBean bean) {
        // Example: the page opens on an order with status 10, so statusTemp becomes 10. If a later
        // call brings status 20, status becomes 20 while statusTemp stays 10, and onBeforeFinish
        // posts 20.
        if (firstOpen){
            statusTemp = bean.getStatus().getStatus();
            firstOpen = false;
        }
        if ("电子版".equals(bean.getReportType())) {//报告类型是电子版的不显示收货地址信息
            reportAddressLL.setVisibility(View.GONE);
        }

        // A null or empty waybill number hides the express block. The express name and number are
        // still written further down even when the block is hidden.
        String invoiceNo = bean.getInvoiceNo();
        if (invoiceNo == null || invoiceNo.isEmpty()) {
            expressInfoLL.setVisibility(View.GONE);
        }

        // Both buttons are hidden before the switch so each case shows only the ones it needs. For
        // codes 30, 40 or any code without a case, both stay hidden.
        functionTvLeft.setVisibility(View.GONE);
        functionTvRight.setVisibility(View.GONE);
        // Updated on every call, so onBeforeFinish always compares against the most recent bean.
        status = bean.getStatus().getStatus();
        switch (bean.getStatus().getStatus()) {
            // Codes 1, 50 and 60 share the same rebuy button; code 1 differs only in not writing
            // the check number.
            case 1: {
                functionTvRight.setText("重新购买");
                functionTvRight.setVisibility(View.VISIBLE);
                functionTvRight.setOnClickListener(v -> {
                    // The list activity is handed to AppManager only if it exists and is not
                    // already finishing; this page finishes either way.
                    Activity activity = AppManager.getActivity(QualityListActivity.class);
                    if (activity != null && !activity.isFinishing()) {
                        AppManager.getAppManager().removeActivity(activity);
                    }
                    finish();//关闭质检列表和详情页面
                });
                break;
            }
            case 10: {//等待支付
                functionTvRight.setText("立即付款");
                functionTvRight.setVisibility(View.VISIBLE);
                functionTvLeft.setVisibility(View.VISIBLE);
                // Both listeners capture this bean, so they use the check id and pay parameter of
                // the bean that set them.
                functionTvLeft.setOnClickListener(v -> {
                    showQualityCancelDialog(bean);
                });
                functionTvRight.setOnClickListener(v -> {
                    goToPaymentPage(bean.getPayParam());
                });
                break;
            }
            case 20: {//待送检
                functionTvRight.setText("填写送检商品运单号");
                functionTvRight.setVisibility(View.VISIBLE);
                // qualityNumber gets the check number only for codes 20 to 60. For code 1, code 10
                // or any other value it keeps whatever it showed before.
                qualityNumber.setText(bean.getCheckSn());
                functionTvRight.setOnClickListener(v -> {
                    // The numeric check id is turned into a String here, the type
                    // gotoPaySuccessPage puts in its extra.
                    gotoPaySuccessPage(String.valueOf(bean.getCheckId()));
                });
                break;
            }
            case 30: {
                qualityNumber.setText(bean.getCheckSn());
                break;
            }
            case 40: {
                qualityNumber.setText(bean.getCheckSn());
                break;
            }
            case 50: {
                functionTvRight.setText("重新购买");
                functionTvRight.setVisibility(View.VISIBLE);
                qualityNumber.setText(bean.getCheckSn());
                functionTvRight.setOnClickListener(v -> {
                    Activity activity = AppManager.getActivity(QualityListActivity.class);
                    if (activity != null && !activity.isFinishing()) {
                        AppManager.getAppManager().removeActivity(activity);
                    }
                    finish();//关闭质检列表和详情页面
                });
                break;
            }
            case 60: {
                functionTvRight.setText("重新购买");
                functionTvRight.setVisibility(View.VISIBLE);
                qualityNumber.setText(bean.getCheckSn());
                functionTvRight.setOnClickListener(v -> {
                    Activity activity = AppManager.getActivity(QualityListActivity.class);
                    if (activity != null && !activity.isFinishing()) {
                        AppManager.getAppManager().removeActivity(activity);
                    }
                    finish();//关闭质检列表和详情页面
                });
                break;
            }
            default: {
                break;
            }
        }
        // These fields are written after the switch, so they are filled for every status,
        // including codes without a case.
        qualityStatus.setText(bean.getStatus().getName());//设置质检状态信息
        qualityPrice.setText(bean.getOrderAmount());//设置质检订单价格
        qualityPackage.setText(bean.getMenuType());//设置抽样方式
        qualityQuantity.setText(bean.getSampleNum());//设置抽样数量
        qualityReport.setText(bean.getReportType());//设置报告类型信息
        qualityUnit.setText(bean.getEntrustName());//设置委托单位信息
        qualityContacts.setText(bean.getUserName());//设置联系人信息
        qualityPhone.setText(bean.getPhone());//设置联系电话信息
        qualityMail.setText(bean.getEmail());//设置邮箱信息
        qualityAddress.setText(bean.getAddress());//设置地址信息
        qualityGoodsName.setText(bean.getGoodsTitle());//设置商品名称
        qualityGoodsTrademark.setText(bean.getBrand());//设置商品牌号
        qualityGoodsBatch.setText(bean.getItemNo());//设置商品批号
        qualityGoodsSpec.setText(bean.getProperties());//设置商品规格
        qualityGoodsUrl.setText(bean.getLink());//设置商品链接
        qualityExpressName.setText(bean.getShippedName());//设置快递公司信息
        qualityExpressNumber.setText(bean.getInvoiceNo());//设置快递单号信息
        kefuPhone = bean.getContactPhone();//设置客服电话信息
    }

    @Override
    public void initListener() {
        // The call intent is the action given to PermissionHelper for CALL_PHONE, which
        // ACTION_CALL needs because it dials directly. kefuPhone is read at click time, so the
        // call uses the latest bean's contact phone.
        kefuTv.setOnClickListener(v -> {//联系客服
            PermissionHelper permissionHelper = new PermissionHelper();
            permissionHelper.with(QualityDetailActivity.this).request(() -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("tel:" + kefuPhone));//此处配电话号码。
                startActivity(intent);
            }, Manifest.permission.CALL_PHONE);
        });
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
        ToastUtil.showShort(this, msg);
    }

    /**
     * Sends the check id under "qualityId" with openType "detail". Both this method and
     * goToPaymentPage start their page with request code 0. overridePendingTransition replaces the
     * default switch animation with in_from_right and keep_visitity.
     */
    private void gotoPaySuccessPage(String qualityId) {
        Intent intent = new Intent(this, QualityPaySuccessActivity.class);
        intent.putExtra("qualityId", qualityId);
        intent.putExtra("openType", "detail");
        startActivityForResult(intent,0);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    /**
     * Forwards the bean's pay parameter unchanged under "pay_data".
     */
    public void goToPaymentPage(String data) {
        Intent intent = new Intent(this, QualityPaymentActivity.class);
        intent.putExtra("pay_data", data);
        startActivityForResult(intent,0);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public String getQualityId() {
        // Returns an empty string rather than null when the intent has no QUALITY_ID extra.
        if (super.getIntent().hasExtra(QUALITY_ID)) {
            return super.getIntent().getStringExtra(QUALITY_ID);
        }
        return "";
    }

    @Override
    protected void onBeforeFinish() {
        // Example: entered at 10 and last seen at 20, it posts a map holding 20 under "status";
        // entered and last seen at 40, it posts nothing.
        if (statusTemp != status){//如果当前订单状态和进入页面时的订单状态不一致,则发送状态变更通知
            Map<String,Object> map = new HashMap<>();
            map.put("status",status);
            BusProvider.getInstance().post(map);
            super.onBeforeFinish();
        }
    }

    //取消质检单
    private void showQualityCancelDialog(QualityDetailBean bean) {
        String checkId = String.valueOf(bean.getCheckId());
        // The dialog receives the check id as a String. The page is dimmed to half alpha just
        // before show, and the dismiss listener sets it back to full alpha whenever the dialog
        // closes.
        QualityCancelDialog dialog = new QualityCancelDialog(this, R.style.Dialog_Delete, checkId);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_Anim);
        dialog.setOnDismissListener(dialog1 -> backgroundAlpha(1.0f));
        backgroundAlpha(0.5f);
        dialog.show();
    }
}
