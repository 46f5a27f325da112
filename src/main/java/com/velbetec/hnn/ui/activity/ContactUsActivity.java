/*
 * Contact screen whose click handlers act on the text shown in the layout. The call icon opens the
 * dialer with the service number, and the QQ group and mailbox labels copy their text with a
 * confirmation message through AppHelper.toCopy.
 */
package com.velbetec.hnn.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActivityContactUsBinding;
import com.velbetec.hnn.utils.helper.AppHelper;

/*联系我们*/
public class ContactUsActivity extends BaseDataActivity<ActivityContactUsBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initViewObservable() {
        binding.ivTitleBack.setOnClickListener(view-> finish());
        /**
         * 拨打电话按钮事件
         */
        binding.ivCallUp.setOnClickListener(view-> {
            // If no app can handle ACTION_DIAL, startActivity throws; the catch falls back to
            // copying the number and telling the user the device can't dial.
            try {
                String phone = binding.tvServiceData.getText().toString();
                // ACTION_DIAL only opens the dialer prefilled with the number and does not place
                // the call, so no call permission is involved.
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                startActivity(intent);
            }catch (Exception e){
                AppHelper.toCopy(binding.tvServiceData.getText().toString(),"当前设备不支持拨打,电话号码已复制");
            }
        });
        /**
         * 复制QQ群号码
         */
        binding.tvQQData2.setOnClickListener(view-> {
            // Copies whatever text the label currently shows, not a fixed value.
            String QQ = binding.tvQQData2.getText().toString();
            AppHelper.toCopy(QQ,"已复制QQ群号码");
        });
        /**
         * 复制邮箱
         */
        binding.tvMailboxData2.setOnClickListener(view-> {
            String data = binding.tvMailboxData2.getText().toString();
            AppHelper.toCopy(data,"已复制邮箱");
        });
    }

    /**
     * 绑定布局
     */
    @Override
    protected ActivityContactUsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityContactUsBinding.inflate(inflater);
    }
}
