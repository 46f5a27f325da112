/*
 * Shows one ordered goods line for choosing items to refund or recover: title, SKU, price, ordered
 * quantity, image, a selection checkbox, a quantity stepper and a status label. The OrderGoods
 * model is shared state: the stepper writes selectNum and the checkbox writes the checked flag
 * into it, and each change posts that same model on the event bus. In recover mode, items whose
 * isRecoverable is 0 reject all three controls with a toast and show no recover discount.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

public class SelectDrawbackItem implements AdapterItem<OrderGoods> {

    @Bind(R.id.cb)
    CheckBox cb_select;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.goods_title)
    TextView goods_title;
    @Bind(R.id.color_size)
    TextView color_size;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.goods_num)
    TextView goods_num;
    @Bind(R.id.btn_minus)
    Button minus_btn;
    @Bind(R.id.btn_plus)
    Button add_btn;
    @Bind(R.id.number_edit)
    EditText number_edit;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.tv_recover)
    TextView tvRecover;

    View mView;

    /**
     * Set only by the one-argument constructor; when true, the recoverability checks below apply,
     * while the no-argument constructor leaves it false.
     */
    private boolean isRecover;

    public SelectDrawbackItem() {
    }

    public SelectDrawbackItem(boolean isRecover) {
        this.isRecover = isRecover;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.drawback_item_layout;
    }

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
    }

    @Override
    public void onUpdateViews(final OrderGoods model, int position) {

        goods_title.setText(model.getTitle());
        color_size.setText(model.getSkuName());
        price.setText("￥"+model.getPrice());
        goods_num.setText("x "+model.getQuantity());
        Glide.with(mView.getContext()).load(model.getImageUrl()).into(img);
        minus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In recover mode an item flagged as not recoverable cannot change quantity; the
                // toast is shown and nothing else happens.
                if (isRecover&&model.getIsRecoverable()==0){
                    ToastUtil.showShort(mView.getContext(),"该商品不可回收");
                    return;
                }
                // An empty field counts as 1 so the parse below has a number.
                if ("".equals(number_edit.getText().toString())) {
                    number_edit.setText("1");
                }
                int num = Integer.valueOf(number_edit.getText().toString());
                // Decrements but never below 1: 3 becomes 2, and 1 stays 1.
                if (num > 1) {
                    num--;
                }
                // The model holds the quantity; the field is redrawn from it and the model is
                // posted so subscribers see the new selectNum.
                model.setSelectNum(num);
                number_edit.setText(String.valueOf(model.getSelectNum()));
                BusProvider.getInstance().post(model);
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRecover&&model.getIsRecoverable()==0){
                    ToastUtil.showShort(mView.getContext(),"该商品不可回收");
                    return;
                }
                if ("".equals(number_edit.getText().toString())) {
                    number_edit.setText("1");
                }
                int num = Integer.valueOf(number_edit.getText().toString());
                // Increments only while below the ordered quantity: with a quantity of 3, 2
                // becomes 3 and 3 stays 3.
                if (num<model.getQuantity()) {
                    num++;
                }
                model.setSelectNum(num);
                number_edit.setText(String.valueOf(model.getSelectNum()));
                BusProvider.getInstance().post(model);
            }
        });
        // The field only mirrors selectNum; since it is disabled, it changes only through the two
        // buttons.
        number_edit.setText(String.valueOf(model.getSelectNum()));
        number_edit.setKeyListener(new DigitsKeyListener(false, true));// 设置只能输入小数
        number_edit.setEnabled(false);//设置不可编辑

        // Status codes are compared as strings; code 3 shows the text BasicTools.getAfterNDay
        // builds from hasGoodsTime parsed as a long, and hides the label if that text is empty,
        // while any unlisted code hides it.
        switch (model.getOrderGoodsStatus()){
            case "1":
                status.setText("已下架");
                status.setVisibility(View.VISIBLE);
                break;
            case "2":
                status.setText("缺货");
                status.setVisibility(View.VISIBLE);
                break;
            case "3":
                String after = BasicTools.getAfterNDay(Long.valueOf(model.getHasGoodsTime()));
                status.setText(after);
                status.setVisibility(StringUtils.isEmpty(after)?View.GONE:View.VISIBLE);
                break;
            default:
                status.setVisibility(View.GONE);
        }
        cb_select.setChecked(model.isChecked());
        // A CheckBox toggles itself before its click listener runs, so a refused click resets it
        // from the model to undo that toggle.
        cb_select.setOnClickListener(v -> {
            if (isRecover&&model.getIsRecoverable()==0){
                cb_select.setChecked(model.isChecked());
                ToastUtil.showShort(mView.getContext(),"该商品不可回收");
                return;
            }
            model.setIsChecked(cb_select.isChecked());
            BusProvider.getInstance().post(model);
        });
        // The label is hidden first so it reflects only this model; it appears only in recover
        // mode for recoverable items, so a discount of 7 gives "7折回收".
        tvRecover.setVisibility(View.GONE);
        if (isRecover&&model.getIsRecoverable()==1){
            tvRecover.setVisibility(View.VISIBLE);
            tvRecover.setText(String.format("%s折回收",model.getDiscount()));
        }
    }

    @Override
    public void onSetViews() {

    }
}
