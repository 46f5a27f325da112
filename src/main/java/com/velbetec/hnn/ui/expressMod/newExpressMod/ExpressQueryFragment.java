/*
 * Collects a tracking number and a courier company, then opens the tracking result screen. The
 * number can be typed, or it can be filled in from a scan result. The company arrives as a String
 * array on the event bus when it is chosen in the company dialog. The query button requires both
 * fields to be non-empty before calling presenter.goToResult. lanchResult then starts the result
 * screen with the typed number and the company value it is given.
 */
package com.velbetec.hnn.ui.expressMod.newExpressMod;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.ExpressCheckPresenter;
import com.velbetec.hnn.presenter.view.ExpressCheckView;
import com.velbetec.hnn.ui.dialog.ExCompanyDialog;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;
import com.squareup.otto.Subscribe;

public class ExpressQueryFragment extends PBaseFragment<ExpressCheckPresenter> implements ExpressCheckView,
        View.OnClickListener{
    public static final String TAG = "ExpressCheckFragment";
    @Bind(R.id.tv_company)TextView express_company;
    @Bind(R.id.inquiry_btn)Button inquiry_btn;
    @Bind(R.id.iv_ex_scan)ImageView scan;
    @Bind(R.id.et_ex_num)EditText edit;
    @Bind(R.id.et_express_company)EditText editCompany;

    public static ExpressQueryFragment getInstance() {
        ExpressQueryFragment fragment = new ExpressQueryFragment();
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_query_express_left;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_company:
                new ExCompanyDialog(getActivity(),R.style.Dialog_Ex).show();
                break;
            case R.id.inquiry_btn:
                // Only empty text is rejected here, so a number or company made only of spaces
                // still reaches the presenter.
                if(!getEditNum().equals("")&&!getEditCom().equals("")){
                    presenter.goToResult();
                }else{
                    Toast.makeText(getActivity(),"订单号或者快递公司名称不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_ex_scan:
                Intent intent = new Intent(getActivity(), MipcaActivityCapture.class);
                intent.putExtra("type", TAG);
                // Request code 0 is the value onActivityResult checks. TAG is passed under "type"
                // for the scanner screen.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK for request 0 writes the scanned "code" extra into the number field. Any
        // other result is ignored, and super is still called in every case.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 0) {
                    edit.setText(intent.getStringExtra("code"));
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only between resume and pause, so company selections posted
        // while it is paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    @NonNull
    protected ExpressCheckPresenter initPresenter() {
        return new ExpressCheckPresenter(this);
    }


    @Subscribe
    public void selectExm(String[] strings) {
        presenter.setCom(strings);
        editCompany.setText(strings[1]);
    }

    @Override
    public void initListener() {
        inquiry_btn.setOnClickListener(this);
        express_company.setOnClickListener(this);
        scan.setOnClickListener(this);
    }

    @Override
    public String getCode() {
        // Reads "code" from the hosting activity's launch intent, not from the scan result that
        // onActivityResult handles.
        return  getActivity().getIntent().getStringExtra("code");
    }

    @Override
    public void lanchResult(String index) {
        Intent intent = new Intent(getActivity(), ExInquiryResultActivity.class);
        intent.putExtra("num",getEditNum());
        intent.putExtra("com",index);
        startActivity(intent);
        // 加入动画
        getActivity().overridePendingTransition(R.anim.in_from_right,
                R.anim.keep_visitity);

    }

    @Override
    public String getEditNum() {
        return edit.getText().toString();
    }

    @Override
    public void setExpCom(String index) {
        // Writes to the tv_company label, while getEditCom reads the separate et_express_company
        // box.
        express_company.setText(index);
    }

    @Override
    public void setEdit(String index) {
        edit.setText(index);
    }

    @Override
    public String getEditCom() {
        return editCompany.getText().toString();
    }

}
