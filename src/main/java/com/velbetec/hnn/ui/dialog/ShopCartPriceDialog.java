/*
 * Lets the user edit the price of one cart item and reports the result as a map posted on the
 * shared bus, rather than returning it. setGoods must be called before the dialog is first shown,
 * because onCreate reads goods to prefill the field. On submit the dialog does one of three
 * things: posts an error map and stays open, posts an update map and closes when the price
 * changed, or just closes.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.widget.Button;
import android.widget.EditText;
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

public class ShopCartPriceDialog extends Dialog {
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    private ShopCartGoods goods;
    @Bind(R.id.rl)
    RelativeLayout rl;

    public ShopCartPriceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setGoods(ShopCartGoods goods) {
        this.goods = goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_price);
        ButterKnife.bind(this,this);
        // Both sides come from the screen width. On a 1080-pixel-wide screen the card is 540 by
        // 360 pixels.
        rl.getLayoutParams().width=PixelUtil.getScreenW()/2;
        rl.getLayoutParams().height=PixelUtil.getScreenW()/3;
        // A null or zero bid price prefills the field with the list price. Any other bid price is
        // shown instead, so editing starts from the current bid when one exists.
        if (goods.getBidPrice()==null||Float.parseFloat(goods.getBidPrice())==0){
            etPrice.setText(String.valueOf(goods.getPrice()));
        }else {
            etPrice.setText(String.valueOf(goods.getBidPrice()));
        }
        etPrice.setSelection(etPrice.length());
        // Tapping rl_01 or btnCancel closes the dialog without posting anything.
        findViewById(R.id.rl_01).setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            String price=etPrice.getText().toString();
            // an empty field is rejected by the check below instead of failing to parse
            float myPrice=StringUtils.isEmpty(price)?0:Float.parseFloat(price);
            float goodPrice=Float.parseFloat(goods.getPrice());
            float bidPrice=goods.getBidPrice()==null?0:Float.parseFloat(goods.getBidPrice());
            // The ratio test is negated, so a NaN result such as 0/0 also fails. Example: with a
            // list price of 100, an input of 39 gives 0.39 and is rejected, while 40 gives 0.4 and
            // passes. Empty input and the exact text 0.00 are rejected as well.
            if (!(myPrice/goodPrice>=0.4)||StringUtils.isEmpty(price)||price.equals("0.00")){
                Map<String, Object> map = new HashMap<>();
                map.put("error","修改价格应大于原价4折");
                BusProvider.getInstance().post(map);
                return;
            }
            // A null bid price counts as 0, so when there is no bid any accepted nonzero price
            // posts an update. With a bid of 50 and an input of 50, nothing is posted and the
            // dialog only closes.
            if (myPrice!=bidPrice){
                Map<String, Object> map = new HashMap<>();
                map.put("daina","");
                map.put("code","update");
                map.put("goods",goods);
                map.put("price",price);
                BusProvider.getInstance().post(map);
            }
            dismiss();
        });
    }
}
