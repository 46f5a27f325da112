/*
 * Lets the user set a payment password. onCreate reads the current uid and wires the two password
 * fields and the confirm and cancel buttons. onClick validates the input, and requestService sends
 * the password through MemberBean.setPayPassword. On success the dialog stores a local
 * has-pay-password flag, shows a toast and closes. On error it shows the server's message and also
 * closes.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.AESEncryptor;

public class SetPasswordDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String uid;
    private EditText et_pass;
    private EditText et_pass2;
    private Button no_btn;
    private Button ok_btn;

    public SetPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setpassword);
        uid= UserTabShare.getInstance().getUid();

        et_pass=(EditText)findViewById(R.id.et_pass);
        et_pass2=(EditText)findViewById(R.id.et_pass2);

        ok_btn=(Button)findViewById(R.id.ok_btn);
        no_btn=(Button)findViewById(R.id.no_btn);
        ok_btn.setOnClickListener(this);
        no_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // These are separate if checks, not an else-if. After no_btn dismisses, the ok_btn test
        // simply fails for the same view.
        if(v==no_btn){
            dismiss();
        }
        if(v==ok_btn){
            // Returns early when CommonUtils.isFastDoubleClick reports a quick repeat tap, so a
            // second fast tap does not start a second request.
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            String pass=et_pass.getText().toString();
            String pass2=et_pass2.getText().toString();

            // An empty or whitespace-only field is rejected.
            if("".equals(pass.trim())){
                Toast.makeText(context,"支付密码不能为空",Toast.LENGTH_SHORT).show();
                return;
            }

            // The match check compares the raw, untrimmed texts, so "abc" and "abc " count as
            // different.
            if(!pass.equals(pass2)){
                Toast.makeText(context,"密码与确认密码不匹配",Toast.LENGTH_SHORT).show();
                return;
            }
            requestService();

        }

    }

    private void requestService(){
        // The first field is read again and trimmed here, so the password sent has no leading or
        // trailing spaces even though the match check used the raw text.
        final String password = et_pass.getText().toString().trim();
        MemberBean.setPayPassword(UserTabShare.getInstance().getUid(), password, new CommJsonNoDataObserver() {

            @Override
            public void onSuccess() {
                String s = null;
                try {
                    // The flag saved on the next line comes from this call. If the call throws,
                    // the stack trace is printed and s stays null when it is saved.
                    s = AESEncryptor.encrypt("1","");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UserTabShare.getInstance().saveHasPayPwd(s);
                ToastUtil.showShort(getContext(),"设置支付密码成功");
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // Both outcomes dismiss the dialog, so after a failed request the user must open
                // it again to retry.
                ToastUtil.showShort(getContext(),msg);
                dismiss();
            }
        }, new NetworkConsumer());
    }


}
