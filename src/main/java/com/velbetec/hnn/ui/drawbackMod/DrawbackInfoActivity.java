/*
 * Collects return-shipping details for a refund. The form is prefilled from intent extras, and the
 * user types or picks a shipping company. Submit hands off to DrawbackInfoPresenter.refundEx,
 * which pulls values back through the getter methods. A picked company arrives as a String[] on
 * the Otto bus, which this activity receives only while resumed. On success handleRefundEx returns
 * RESULT_OK to the caller and finishes.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.DrawbackInfoPresenter;
import com.velbetec.hnn.presenter.view.DrawbackInfoView;
import com.velbetec.hnn.ui.dialog.ExCompanyDialog;
import com.squareup.otto.Subscribe;

public class DrawbackInfoActivity extends IBaseAppCompatActivity implements View.OnClickListener,DrawbackInfoView{

    @Bind(R.id.et_shipping_name)
    EditText exName;
    @Bind(R.id.et_shipping_no)
    EditText exSn;
    @Bind(R.id.et_contact_name)
    EditText etContact;
    @Bind(R.id.et_contact_num)
    EditText etPhone;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.btn_choice)
    Button btn_choice;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.title)
    TextView title;

    private DrawbackInfoPresenter presenter;

    @Override
    protected void init() {
        super.init();
        presenter = new DrawbackInfoPresenter(this,this);
        // The refund id comes from the "refundId" intent extra and is null when the extra is
        // missing.
        presenter.setRefundId(super.getIntent().getStringExtra("refundId"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_choice:
                // A new company dialog is created on every tap; the selection comes back through
                // selectExm, not through a return value.
                new ExCompanyDialog(this,R.style.Dialog_Delete).show();
                break;
            // Tapping either shipping field clears any earlier tip text as the user returns to
            // editing.
            case R.id.et_shipping_name:
            case R.id.et_shipping_no:
                tips.setText("");
                break;
            case R.id.btn_submit:
                presenter.refundEx();
                break;
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_drawback_info;
    }

    @Override
    public void initPageView() {
        setTitle("");
        title.setTextSize(16);
        title.setText("填写物流");

        // Each missing extra becomes an empty string, so the prefill never writes the text null
        // into a field.
        String contactName = super.getIntent().hasExtra("userName")?super.getIntent().getStringExtra("userName"):"";
        String contactPhone = super.getIntent().hasExtra("userMobile")?super.getIntent().getStringExtra("userMobile"):"";
        String shippingName = super.getIntent().hasExtra("shippingName")?super.getIntent().getStringExtra("shippingName"):"";
        String invoiceNo = super.getIntent().hasExtra("shippingNumber")?super.getIntent().getStringExtra("shippingNumber"):"";

        etContact.setText(contactName);
        etPhone.setText(contactPhone);
        // The tracking-number field is prefilled from the "shippingNumber" extra, while the getter
        // exposes it as getInVoiceNo.
        exSn.setText(invoiceNo);
        exName.setText(shippingName);

    }

    @Override
    public void initPageViewListener() {
        // The click listeners on the two EditTexts exist so that tapping them clears the tip text
        // in onClick.
        exName.setOnClickListener(this);
        exSn.setOnClickListener(this);
        btn_choice.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void handleRefundEx() {
        ToastUtil.showShort(getApplicationContext(),"信息填写成功");
        // Tells the caller the shipping info was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getShippingName() {
        return exName.getText().toString();
    }

    @Override
    public String getInVoiceNo() {
        return exSn.getText().toString();
    }

    @Override
    public String getContact() {
        return etContact.getText().toString();
    }

    @Override
    public String getPhoneNo() {
        return etPhone.getText().toString();
    }

    @Override
    public void setTip(String msg) {
        tips.setText(msg);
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
        ToastUtil.showShort(getApplicationContext(),msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keep the bus subscription paired,
        // so events posted while the activity is paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto dispatches by parameter type, so any String[] posted while resumed lands here. Only
     * index 1 is used, and an array shorter than two throws. Example: {"7", "Express A"} sets
     * "Express A".
     */
    @Subscribe
    public void selectExm(String[] data){
        // Both the presenter and the text field get the name, so the presenter's copy stays set
        // even if the user later edits the field.
        presenter.setShippingName(data[1]);
        exName.setText(data[1]);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
