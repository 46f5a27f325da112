/*
 * Shows the customer-service contact screen, whose views are filled in by the binding superclass,
 * and turns taps on the back icon, phone icon, QQ group and mailbox entries into closing the
 * screen, dialing, or copying text to the clipboard with a short toast.
 */
package com.velbetec.hnn.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.vellavio.gt.GT;
import com.vellavio.gt_databinding.annotation.GT_DataBinding;
import com.velbetec.hnn.R;

/**
 * description: 联系客服
 */

@GT.Annotations.GT_AnnotationActivity(R.layout.activity_contact_us)
@GT_DataBinding(setBindingType = "Activity", setLayout = "activity_contact_us")
public class ContactUsActivity extends ContactUsActivityBinding {


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before touching tv_layout_title, since the superclass call is what assigns the
        // view fields.
        super.initView(savedInstanceState);
        tv_layout_title.setText("联系客服");
    }

    @GT.Annotations.GT_Click({R.id.iv_title_back, R.id.tv_QQData2, R.id.iv_callUp, R.id.tv_mailboxData2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Copies the number shown in tv_QQData, not the tapped view's own text.
            case R.id.tv_QQData2:
                //复制qq群号码
                GT.ApplicationUtils.copyToClipboard(this, tv_QQData.getText().toString());
                GT.toast_s(this, "已复制QQ群号码");
                break;
            case R.id.iv_callUp:
                // If no activity can handle ACTION_DIAL, startActivity throws and the catch copies
                // the number instead, so the tap still has an effect.
                try {
                    //开启拨打电话功能
                    startActivity(
                            new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_serviceData.getText().toString())));

                } catch (Exception e) {
                    //复制电话号码
                    GT.ApplicationUtils.copyToClipboard(this, tv_serviceData.getText().toString());
                    GT.toast_s(this, "当前设备不支持拨打,电话号码已复制");
                }
                break;
            case R.id.tv_mailboxData2:
                //复制邮箱
                GT.ApplicationUtils.copyToClipboard(this, tv_mailboxData.getText().toString());
                GT.toast_s(this, "已复制邮箱");
                break;
        }
    }

}
