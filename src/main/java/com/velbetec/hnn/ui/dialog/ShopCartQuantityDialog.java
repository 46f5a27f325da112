/*
 * Lets the user change a cart item's quantity and reports the new value over the event bus. The
 * goods and service type must be set before the first show, because onCreate reads the goods'
 * quantity into the text field. Minus and plus change the field's text in place, and submit parses
 * that text, posts an update map and closes.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 类名 : ShopCartQuantityDialog
 * 说明 : 购物车修改数量dialog
 */
public class ShopCartQuantityDialog extends Dialog {

    @Bind(R.id.ib_minus)
    ImageButton ibMinus;
    @Bind(R.id.ib_plus)
    ImageButton ibPlus;
    @Bind(R.id.et_num)
    EditText etNum;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.rl)
    RelativeLayout rl;

    private ShopCartGoods goods;

    private String serviceType;

    public ShopCartQuantityDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Required before show, because onCreate calls goods.getQuantity() when the dialog is first
     * shown.
     */
    public void setGoods(ShopCartGoods goods) {
        this.goods = goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quantity);
        ButterKnife.bind(this, this);

        // The box is half the screen width wide and a third of it tall, for example 540x360 on a
        // 1080-wide screen.
        rl.getLayoutParams().width=PixelUtil.getScreenW()/2;
        rl.getLayoutParams().height=PixelUtil.getScreenW()/3;

        etNum.setText(String.valueOf(goods.getQuantity()));
        // Keeps the cursor at the end of the rewritten text.
        etNum.setSelection(etNum.length());

        // rl_01 has no bound field, so it is looked up directly and closes the dialog when tapped.
        findViewById(R.id.rl_01).setOnClickListener(view -> dismiss());

        ibMinus.setOnClickListener(view -> {
            String num = etNum.getText().toString().trim();
            // An empty field resets to 1, and text that is not a number is left as it is.
            if (StringUtils.isEmpty(num)) {
                etNum.setText("1");
                etNum.setSelection(etNum.length());

            } else if (StringUtils.isNumber(num)) {
                int n = Integer.parseInt(num);
                // Minus never goes below 1: 3 becomes 2 and 1 stays 1. A typed 0 also stays 0,
                // because only values above 1 are decreased.
                n = n > 1 ? n - 1 : n;
                etNum.setText(String.valueOf(n));
                etNum.setSelection(etNum.length());
            }
        });
        ibPlus.setOnClickListener(view -> {
            String num = etNum.getText().toString().trim();
            if (StringUtils.isEmpty(num)) {
                etNum.setText("1");
                etNum.setSelection(etNum.length());

            } else if (StringUtils.isNumber(num)) {
                // Plus has no upper bound. Empty text becomes 1, just as with minus.
                int n = Integer.parseInt(num);
                n = n + 1;
                etNum.setText(String.valueOf(n));
                etNum.setSelection(etNum.length());
            }
        });
        btnCancel.setOnClickListener(view -> dismiss());
        // Posts only for a number other than zero that differs from the current quantity. The
        // dialog closes either way.
        btnSubmit.setOnClickListener(view -> {
            String num = etNum.getText().toString();
            // The comparison with the current quantity is textual. With quantity 5, an entry of
            // "05" counts as different and posts 5.
            if (!StringUtils.isEmpty(num)
                    &&StringUtils.isNumber(num)
                    &&Integer.parseInt(num)!=0&&!num.equals(String.valueOf(goods.getQuantity()))){
                Map<String,Object> map=new HashMap<>();
                map.put(serviceType,"");
                map.put("code","update");
                map.put("goods",goods);
                // The parsed int is sent under "num", along with the goods and the serviceType
                // key.
                map.put("num",Integer.parseInt(num));
                BusProvider.getInstance().post(map);
                dismiss();
            }else {
                dismiss();
            }

        });

    }
}
