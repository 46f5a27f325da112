/*
 * Shows one SKU property as a title followed by a grid of value chips that act as a single-choice
 * toggle group. Each bind clears the grid and builds one TextView per Sku, tagged with its index
 * and styled by setSelectTxt from the Sku's check flag. The textView field remembers the chip last
 * checked, so a click on another chip can uncheck it. Every click posts the clicked Sku on the
 * event bus.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.FixGridLayout;

import java.util.List;

public class PropItem implements AdapterItem<SkuHelper> {

    @Bind(R.id.tv_prop)
    TextView tvProp;
    @Bind(R.id.fix_sku)
    FixGridLayout fixSku;
    private View mView;
    private TextView textView;
    public PropItem() {
    }

    @Override
    public void initItemViews(final View itemView) {
      mView =itemView;
    }

    @Override
    public void onUpdateViews(SkuHelper model, final int position) {
        fixSku.removeAllViews();
        // Reset before rebuilding, so a click never tries to uncheck a chip left over from the
        // previous bind.
        this.textView=null;
        tvProp.setText(model.getPropsTitle());
        final List<SkuHelper.Sku> skuList=model.getSkuList();
        for (int i = 0; i <skuList.size() ; i++) {
            TextView textView=  new  TextView(mView.getContext());
            textView.setText(skuList.get(i).getPropsValue());
            // The index tag is how the click handler finds the Sku behind a chip.
            textView.setTag(i);
            textView.setTextSize(15);
            //选中状态
            boolean isCheck=skuList.get(i).isCheck();
            setSelectTxt(textView,isCheck);
            // If several Skus arrive checked, the last of them becomes the remembered chip.
            if (isCheck)
                this.textView=textView;
            textView.setMinWidth(PixelUtil.dip2px(mView.getContext(),72));
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(v->{
                SkuHelper.Sku sku=skuList.get((Integer) v.getTag());
                // The check flag toggles, so a second tap on the checked chip unchecks it. The Sku
                // is posted in either state, and isCheck tells subscribers which state it is in.
                sku.setCheck(!sku.isCheck());
                TextView tv= (TextView) v;
                setSelectTxt(tv,sku.isCheck());
                //清楚其他的选中状态
                if (this.textView!=null){
                    //切换选中状态不是当前选中的条目
                    if (this.textView.getTag()!=v.getTag()){
                        // Each chip holds its own boxed index, so comparing tag references above
                        // shows whether the tap was on a chip other than the remembered one.
                        SkuHelper.Sku lastSku=skuList.get((Integer) this.textView.getTag());
                        lastSku.setCheck(false);
                        setSelectTxt(this.textView,lastSku.isCheck());
                    }
                }
                this.textView=tv;
                BusProvider.getInstance().post(sku);
            });
            //是否可进行筛选操作
            textView.setEnabled(skuList.get(i).isSelectable());
            if (!skuList.get(i).isSelectable())
                textView.setTextColor(mView.getResources().getColor(R.color.gray_color4));
            fixSku.addView(textView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_prop;
    }

    @Override
    public void onSetViews() {
    }
    /**
     * Checked chips get white text on bg_button; unchecked chips get my_gray_color text on
     * bg_countdowntimer. Resources come from the item view saved in initItemViews.
     */
    private void setSelectTxt(TextView textView,boolean isChecked){
        textView.setTextColor(isChecked?mView.getResources().getColor(R.color.white):mView.getResources().getColor(R.color.my_gray_color));
        textView.setBackground(isChecked?mView.getResources().getDrawable(R.drawable.bg_button):mView.getResources().getDrawable(R.drawable.bg_countdowntimer));
    }
}
