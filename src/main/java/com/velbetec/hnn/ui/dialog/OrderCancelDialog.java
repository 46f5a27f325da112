/*
 * Asks the user to pick one of three cancellation reasons and posts a map holding the reason and
 * orderId on the shared event bus. The dialog registers on the bus while shown and unregisters in
 * dismiss, so getResponse only receives Boolean results during that window. A true result closes
 * the dialog, while a false one leaves it open for another try. The three check boxes act as a
 * radio group through their change listeners. orderId should be set before submit, because it is
 * copied into the map as it stands.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class OrderCancelDialog extends Dialog {

    private CheckBox cb_01;
    private CheckBox cb_02;
    private CheckBox cb_03;
    /**
     * Order identifier sent with the cancel request; if it is null, null is stored under
     * "orderId".
     */
    private String orderId;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        // Registration follows super.show() and is undone in dismiss, so each bus subscription
        // matches one visible period.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void getResponse(Boolean success) {
        if (success) {
            // replace any earlier dismiss listener with a no-op before closing
            setOnDismissListener(dialogInterface -> {

            });
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_cancel);
        initView();

    }

    private void initView() {
        // Any touch on the outer layout closes the dialog; returning false lets the touch continue
        // to other handlers.
        findViewById(R.id.ll).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        LinearLayout ll_01 = (LinearLayout) findViewById(R.id.ll_01);
        // The panel width is three quarters of the screen, with integer division first: a
        // 1080-pixel screen gives 1080 / 4 = 270, and 270 * 3 = 810.
        ll_01.getLayoutParams().width = PixelUtil.getScreenW() / 4 * 3;
        cb_01 = (CheckBox) findViewById(R.id.cb_01);
        cb_02 = (CheckBox) findViewById(R.id.cb_02);
        cb_03 = (CheckBox) findViewById(R.id.cb_03);
        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(view -> {
            String value = "";
            // Boxes are checked in order, so the first checked one wins; an empty value means no
            // box is checked.
            if (cb_01.isChecked()) {
                value = "商家缺货";
            } else if (cb_02.isChecked()) {
                value = "不想要了";
            } else if (cb_03.isChecked()) {
                value = "其他原因";
            }
            if (value.equals("")) {
                // With no reason chosen, nothing is posted and the dialog stays open.
                ToastUtil.showShort(getContext(), "请选择取消原因");
            } else {
                Map<String,String>map=new HashMap<>();
                map.put("cancelOrder",value);
                map.put("orderId",orderId);
                // The dialog does not close here; it waits for the Boolean answer delivered to
                // getResponse.
                BusProvider.getInstance().post(map);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dismiss();
        });

        cb_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking a box clears the other two and disables this box, so tapping it again
                // cannot uncheck it, and one reason stays selected once any is chosen. The
                // unchecks raised by setChecked(false) skip this block because b is false.
                if (b) {
                    cb_02.setChecked(false);
                    cb_03.setChecked(false);
                    cb_01.setEnabled(false);
                    cb_02.setEnabled(true);
                    cb_03.setEnabled(true);
                }
            }
        });
        cb_02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_01.setChecked(false);
                    cb_03.setChecked(false);
                    cb_01.setEnabled(true);
                    cb_02.setEnabled(false);
                    cb_03.setEnabled(true);
                }
            }
        });
        cb_03.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_01.setChecked(false);
                    cb_02.setChecked(false);
                    cb_01.setEnabled(true);
                    cb_02.setEnabled(true);
                    cb_03.setEnabled(false);
                }
            }
        });

    }
}
