/*
 * Collects a payment password of at least six characters, posts it on the shared event bus and
 * waits for a Boolean reply. With no orderId the bare password string is posted; with one, a map
 * carries the password together with orderId, amount and address. The dialog is subscribed from
 * show until dismiss, and each reply re-enables submit and closes the dialog on success. A text
 * link opens GetPayPswActivity.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.doPasswMod.GetPayPswActivity;
import com.velbetec.hnn.util.BasicTools;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordDialog extends Dialog {
    /**
     * Callers set these before submit; only orderId decides which event form is sent, and amount
     * and address are copied into the map as they stand.
     */
    private String orderId,amount,address;

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAddress() {

        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PayPasswordDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        BusProvider.getInstance().register(this);
        // The null check guards against an unbound view; each show wipes any password left from an
        // earlier attempt.
        if(etPasswrod!=null)
        etPasswrod.setText("");
    }

    @Override
    public void dismiss() {
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void response(Boolean isSuccess) {
        // Submit is re-enabled on every reply, so a failed attempt can be retried without
        // reopening the dialog.
        btnSubmit.setEnabled(true);
        if (isSuccess) {
            // replace any earlier dismiss listener with a no-op before closing
            setOnDismissListener(dialogInterface -> {

            });
            dismiss();
        }
    }

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_pass)
    EditText etPasswrod;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);
        ButterKnife.bind(this, this);
        // The height is two thirds of the screen using integer math: 1920 / 3 = 640, and 640 * 2 =
        // 1280.
        findViewById(R.id.rl).getLayoutParams().height = PixelUtil.getScreenH() / 3 * 2;
        tv.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), GetPayPswActivity.class));
        });
        etPasswrod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = etPasswrod.length();
                // Submit stays disabled until at least six characters are typed; for example, five
                // characters keep it off.
                btnSubmit.setEnabled(length >= 6);
            }
        });
        btnSubmit.setOnClickListener(view -> {
            String password = etPasswrod.getText().toString();
            // Empty input shows a toast and posts nothing.
            if (StringUtils.isEmpty(password)) {
                ToastUtil.showShort(getContext(), "支付密码不能为空");
            } else {
                if(StringUtils.isEmpty(orderId)){
                    BusProvider.getInstance().post(password);
                }else{
                    Map<String,String>map=new HashMap<>();
                    map.put("payPassword",password);
                    map.put("orderId",orderId);
                    map.put("amount",amount);
                    map.put("address",address);
                    BusProvider.getInstance().post(map);
                }
                // Disabling submit after posting blocks duplicate submissions until response
                // re-enables it.
                btnSubmit.setEnabled(false);
            }

        });
        ivBack.setOnClickListener(view -> {
            dismiss();
        });
        // The keyboard is requested once, when the dialog is created.
        BasicTools.showKeyBoard(getContext());
    }
}
