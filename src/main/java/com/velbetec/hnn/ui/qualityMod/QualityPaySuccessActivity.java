/*
 * Shows the screen reached after paying for a quality inspection, or opened to enter a waybill,
 * and lets the user submit a courier name and tracking number. The intent's openType extra chooses
 * the title and where cancel leads, and getQualityId returns its qualityId extra.
 * setQualityPaySuccess fills the order fields and keeps the courier list and check number that the
 * two dialogs use later. While resumed, the activity is registered on the shared Otto bus. There
 * it receives the chosen courier name as a String and a qualityDetail request as a HashMap, and
 * before finishing it posts a status map.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.quality.QualityPaySuccessBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QualityPaySuccessPresenter;
import com.velbetec.hnn.presenter.impl.QualityPaySuccessPresenterImpl;
import com.velbetec.hnn.presenter.view.QualityPaySuccessView;
import com.velbetec.hnn.ui.dialog.QualityExpressDialog;
import com.velbetec.hnn.ui.dialog.QualityPaySuccessDialog;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityPaySuccessActivity extends BasePActivity<QualityPaySuccessPresenter> implements QualityPaySuccessView {
    public static final String DATA = "qualityId";
    public static final String OPEN_TYPE = "openType";
    @Bind(R.id.tips1)
    TextView tip1;
    @Bind(R.id.tips2)
    TextView tip2;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.quality_number)
    TextView qualityNumber;
    @Bind(R.id.quality_quantity)
    TextView qualityQuantity;
    @Bind(R.id.quality_company)
    TextView qualityCompany;
    @Bind(R.id.quality_address)
    TextView qualityAddress;
    @Bind(R.id.quality_contacts)
    TextView qualityContacts;
    @Bind(R.id.refund_phone)
    TextView refundPhone;
    @Bind(R.id.expressName)
    TextView expressName;
    @Bind(R.id.quality_express_number)
    EditText expressNumberEt;
    @Bind(R.id.quality_express_name)
    LinearLayout selectExpress;
    @Bind(R.id.submit_express)
    Button submitExpress;
    @Bind(R.id.cancel_input_express)
    Button cancelInputExpress;

    /**
     * Starts empty, so submitting is refused until selectExpress has stored a courier name.
     */
    private String expressNameText = "";
    private List<String> expressList;
    /**
     * Set only by setQualityPaySuccess; showSubmitDialog passes whatever it holds, which is null
     * before data arrives.
     */
    private String checkSn;

    @NonNull
    @Override
    protected QualityPaySuccessPresenter initPresenter() {
        return new QualityPaySuccessPresenterImpl(this, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    @Override
    public void initView() {
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        // Only the exact extra value pay counts as a payment; a missing extra or any other value
        // selects the waybill title.
        if ("pay".equals(getIntent().getStringExtra(OPEN_TYPE))) {
            title.setText("付款成功");
        } else {
            title.setText("填写运单号");
        }
        String tips1str = getResources().getText(R.string.quality_paysuccess_tips1).toString();
        SpannableStringBuilder spannablestr1 = new SpannableStringBuilder(tips1str);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_color));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_color));
        // Character 0 is green and characters 1 to the end are blue; for a string of length 10,
        // the blue span covers 1 to 10.
        spannablestr1.setSpan(greenSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannablestr1.setSpan(blueSpan, 1, tips1str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tip1.setText(spannablestr1);
        SpannableStringBuilder spannablestr2 = new SpannableStringBuilder(getResources().getText(R.string.quality_paysuccess_tips2));
        spannablestr2.setSpan(greenSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tip2.setText(spannablestr2);
    }

    @Override
    public void initListener() {
        selectExpress.setOnClickListener(view -> showExpressDialog());
        submitExpress.setOnClickListener(view -> {
            String expressNumber = expressNumberEt.getText().toString();
            // The checks run in order: an empty tracking number is reported before a missing
            // courier name, and the presenter is called only when both are present.
            if (expressNumber.isEmpty()){
                ToastUtil.showLong(QualityPaySuccessActivity.this,"快递单号不能为空");
            }else if (expressNameText == null || expressNameText.isEmpty()){
                ToastUtil.showLong(QualityPaySuccessActivity.this,"请选择快递名称");
            }else {
                presenter.submitExpress(expressNumber,expressNameText);
            }
        });
        cancelInputExpress.setOnClickListener(view -> {
            // After a payment, cancel goes through goToQualityDetailActivity, which may open the
            // detail screen before finishing; otherwise cancel only finishes.
            if ("pay".equals(getIntent().getStringExtra(OPEN_TYPE)))
                goToQualityDetailActivity();
            else  finish();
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
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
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
    public void backgroundAlpha(Float bgAlpha) {
        super.backgroundAlpha(bgAlpha);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quality_paysuccess;
    }

    @Override
    public void setQualityPaySuccess(QualityPaySuccessBean data) {
        // The courier list and check number are kept for showExpressDialog and showSubmitDialog;
        // the other values are only displayed.
        expressList = data.getShipp();
        checkSn = data.getCheckSn();
        qualityNumber.setText(data.getCheckSn());
        qualityQuantity.setText(data.getSampleNum());
        qualityCompany.setText(data.getCompany_name());
        qualityAddress.setText(data.getAddress());
        qualityContacts.setText(data.getContacts());
        refundPhone.setText(data.getPhone());
    }

    @Override
    public String getQualityId() {
        // Returns null when the extra is absent, and goToQualityDetailActivity forwards that same
        // null to the detail screen.
        if (super.getIntent().hasExtra(DATA)) {
            return super.getIntent().getStringExtra(DATA);
        }
        return null;
    }

    public void showExpressDialog() {
        // Without a courier list, for example before setQualityPaySuccess has run, tapping the
        // selector does nothing.
        if (expressList == null || expressList.isEmpty())
            return;
        Dialog dialog = new QualityExpressDialog(this, R.style.Dialog_Delete, expressList);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottomEnter);
        // The dismiss listener is set before the window is dimmed, so alpha returns to 1 however
        // the dialog is closed.
        dialog.setOnDismissListener(dialog1 -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        dialog.show();
    }

    @Override
    public void showSubmitDialog() {
        Dialog dialog = new QualityPaySuccessDialog(this, R.style.Dialog_Delete, checkSn);
        dialog.getWindow().setWindowAnimations(R.style.Dialog_Anim);
        dialog.setOnDismissListener(dialog1 -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means bus events posted while the
        // screen is paused are not delivered to this activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onBeforeFinish() {
        // The value 20 is sent as a raw HashMap under status. goToQualityDetail reacts only to the
        // qualityDetail key, so this map would not trigger it even if delivered here.
        Map sendMap = new HashMap();
        sendMap.put("status", 20);
        BusProvider.getInstance().post(sendMap);
        super.onBeforeFinish();
    }

    @Subscribe
    public void selectExpress(String expressName) {
        expressNameText = expressName;
        this.expressName.setText(expressName);
    }

    @Subscribe
    public void goToQualityDetail(HashMap<String, String> map) {
        // Only a map holding the qualityDetail key acts, and its value is never read.
        if (map.containsKey("qualityDetail"))
            goToQualityDetailActivity();
    }

    private void goToQualityDetailActivity() {
        // A detail screen is started only when AppManager tracks none, and it gets the same
        // qualityId extra. In both cases this screen then finishes.
        if (AppManager.getActivity(QualityDetailActivity.class) == null) {
            Intent intent = new Intent(QualityPaySuccessActivity.this, QualityDetailActivity.class);
            intent.putExtra(DATA, getQualityId());
            startActivity(intent);
        }
        finish();
    }
}
