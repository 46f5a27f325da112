/*
 * Shows the number of a paid quality inspection order. Leaving by the confirm button or by the
 * back key posts the same event on the bus: a one-entry map keyed "qualityDetail" with an empty
 * value. The dialog then closes, so subscribers are told whichever way the user leaves.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 质检支付成功界面
 */
public class QualityPaySuccessDialog extends Dialog {


    private String number;

    public QualityPaySuccessDialog(@NonNull Context context, int themeResId, String number) {
        super(context, themeResId);
        this.number = number;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_quality_paysuccess);

        initView();
    }

    private void initView() {
        TextView qualityNumber = (TextView) findViewById(R.id.quality_number);
        Button confirm = (Button) findViewById(R.id.dialog_confirm);

        qualityNumber.setText(number);

        confirm.setOnClickListener(v -> {
            Map<String, String> data = new HashMap<>();
            data.put("qualityDetail", "");
            BusProvider.getInstance().post(data);

            cancel();
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Map<String, String> data = new HashMap<>();
        data.put("qualityDetail", "");
        BusProvider.getInstance().post(data);

        cancel();
    }
}
