/*
 * Shows a fixed confirmation layout, three quarters of the screen wide, whose submit button only
 * closes the dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;

public class OrderCancelSuccessDialog extends Dialog {
    public OrderCancelSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_cancelsuccess);
        // The width is set after setContentView so the view exists; on a 720-pixel screen it is
        // 720 / 4 * 3 = 540.
        findViewById(R.id.ll).getLayoutParams().width = PixelUtil.getScreenW() / 4 * 3;
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderCancelSuccessDialog.this.dismiss();
            }
        });
    }
}
