/*
 * Asks whether to ship in-stock goods first and whether to keep that choice as the default,
 * starting from the Settlement's current values. The yes and no boxes work as a pair: checking one
 * unchecks the other, and tapping either row clicks its box. Confirm requires one of the pair to
 * be checked. It writes "1" or "0" into the settlement, posts a ShippingOptions with that flag and
 * the default choice on the bus, then cancels the dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.tools.ShippingOptions;
import com.velbetec.hnn.R;

/**
 * 温馨提示
 */

public class TipDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Used only for the toast shown when confirm is pressed with no choice made.
     */
    private Context context;

    private CheckBox mCbYes;
    private CheckBox mCbNo;
    private CheckBox mCbDefault;
    private Button mBtnConfirm;

    public TipDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TipDialog(Context context, int themeResId,Settlement model) {
        super(context, themeResId);
        this.context = context;
        this.model=model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        initView();
        // initListener runs after initView, so the initial setChecked calls made from the
        // settlement do not reach onCheckedChanged.
        initListener();
    }

    private void initListener() {
        mBtnConfirm.setOnClickListener(this);
        mCbYes.setOnCheckedChangeListener(this);
        mCbNo.setOnCheckedChangeListener(this);
        mCbDefault.setOnCheckedChangeListener(this);
        // The rows forward their clicks to their checkboxes through onClick.
        rv_01.setOnClickListener(this);
        rv_02.setOnClickListener(this);

    }
    private Window dialog;
    View rv_01,rv_02;
    private RelativeLayout mRv,mRvContent;
    /**
     * Settlement read in initView and updated on confirm. Only the three-argument constructor sets
     * it.
     */
    private Settlement model;
    private void initView() {
        mCbYes = findViewById(R.id.cb_01);
        mCbNo = findViewById(R.id.cb_02);
        mCbDefault = findViewById(R.id.cb_03);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mRv=findViewById(R.id.rv);
        rv_01=findViewById(R.id.rv_01);
        rv_02=findViewById(R.id.rv_02);

        // Any value other than "0" or "1", including an empty one, leaves both boxes untouched.
        String sendFirst = model.getSendFirst();
        if (!TextUtils.isEmpty(sendFirst)){
            switch (sendFirst) {
                // 1 是  0 否
                case "0":
                    mCbYes.setChecked(false);
                    mCbNo.setChecked(true);
                    break;
                case "1":
                    mCbYes.setChecked(true);
                    mCbNo.setChecked(false);
                    break;
            }
        }


        // The default box mirrors the settlement's isDefault.
        if (model.isDefault()) {
            mCbDefault.setChecked(true);
        } else {
            mCbDefault.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rv_01:
                // performClick toggles the box the way a tap would, so onCheckedChanged still
                // enforces the pair.
                mCbYes.performClick();
                break;
            case R.id.rv_02:
                mCbNo.performClick();
                break;
            case R.id.btn_confirm:

                // With neither box checked, a toast asks for a choice and the dialog stays open.
                if (!mCbNo.isChecked() && !mCbYes.isChecked()) {
                    ToastUtil.showShort(context, "请选择是否同意有货先发");
                    return;
                }
                ShippingOptions options=new ShippingOptions();
                // Yes is tested first. The same value goes into both the settlement and the posted
                // options.
                if (mCbYes.isChecked()) {
                    model.setSendFirst("1");
                    options.setSendFirst("1");
                }else if (mCbNo.isChecked()) {
                    model.setSendFirst("0");
                    options.setSendFirst("0");

                }

                // The default flag goes only into the posted options, not into the settlement.
                // Both branches post the same object.
                if (mCbDefault.isChecked()) {
                    options.setDefault(true);
                    BusProvider.getInstance().post(options);
                } else {
                    options.setDefault(false);
                    BusProvider.getInstance().post(options);
                }
                cancel();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_01:
                // Only checking a box clears its partner. Unchecking leaves the partner alone, so
                // both boxes can end up unchecked, which confirm then rejects.
                if (isChecked) {
                    mCbNo.setChecked(!isChecked);
                }
                break;
            case R.id.cb_02:
                if (isChecked) {
                    mCbYes.setChecked(!isChecked);
                }
                break;
        }
    }
}
