/*
 * Asks the user to confirm cancelling a quality inspection order, identified by the check id given
 * at construction. Confirming posts a one-entry map keyed "QualityOrderCancel" with that id on the
 * bus and then closes. The other button closes without posting anything.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 质检界面的取消订单按钮dialog
 */
public class QualityCancelDialog extends Dialog {


    private String checkId;

    public QualityCancelDialog(@NonNull Context context, int themeResId, String checkId) {
        super(context, themeResId);
        this.checkId = checkId;

       
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_quality_cancel);

        initView();
    }

    private void initView() {
        // initView must run after setContentView, because both buttons are looked up in the
        // dialog's content view.
        Button cancle = (Button) findViewById(R.id.dialog_cancel);
        Button confirm = (Button) findViewById(R.id.dialog_confirm);

        cancle.setOnClickListener(v -> {
            cancel();
        });

        confirm.setOnClickListener(v -> {
            Map<String, String> data = new HashMap<>();
            data.put("QualityOrderCancel", checkId);
            BusProvider.getInstance().post(data);

            cancel();
        });



    }


}
