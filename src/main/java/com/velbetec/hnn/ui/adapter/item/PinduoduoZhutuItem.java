/*
 * Renders one main-image tile with a selection mark in a three-column grid. The picture is sized
 * square once in initItemViews. onUpdateViews then loads the model's URL through the image loader
 * and draws the mark from the model's select flag. Tapping the mark flips that flag in place,
 * redraws the mark and posts a map on the event bus. The map holds the position, the type "zhutu"
 * and the new state. Tapping the picture opens a dialog for this row's model.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.dialog.PinduoduoShowZhuDialog;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class PinduoduoZhutuItem implements AdapterItem<TempItemImageBean> {

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    private float span=3;
    Context context;
    public PinduoduoZhutuItem() {
    }
    @Override
    public void initItemViews(View itemView) {
        context=itemView.getContext();
        /**
         * 重新计算宽高
         */
        int totalWidth= (int) ((PixelUtil.getScreenW()- PixelUtil.dip2px(itemView.getContext(),10)*3)/span);
        ivPic.getLayoutParams().width=totalWidth;
        ivPic.getLayoutParams().height=totalWidth;
    }

    @Override
    public void onUpdateViews(final TempItemImageBean model, final int position) {
        ImageLoader.getInstance().displayImage(model.getUrl(), new LifeImageAware(ivPic),
                DisplayImageOptionsUtils.getInstance().showOrderOptions());
        // The mark is redrawn from the model on every bind, so a recycled view never keeps another
        // row's selection.
        if(model.getSelect()){
            ivSelect.setImageResource(R.drawable.icon_hnn_pupload_select);
        }else {
            ivSelect.setImageResource(R.drawable.icon_hnn_pupload_unselect);
        }
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new map is built per click and every value is a string, so position 4 is sent
                // as "4" and the state as "true" or "false".
                Map<String,String> map=new HashMap<>();
                map.put("position",""+position);
                map.put("type","zhutu");
                // The model is changed before posting, so the posted state always matches the
                // bean's select flag.
                if(model.getSelect()){
                    model.setSelect(false);
                    ivSelect.setImageResource(R.drawable.icon_hnn_pupload_unselect);
                    map.put("state","false");
                }else {
                    model.setSelect(true);
                    ivSelect.setImageResource(R.drawable.icon_hnn_pupload_select);
                    map.put("state","true");
                }
                // Subscribers receive a Map, not the bean, and identify the row only through the
                // position string.
                BusProvider.getInstance().post(map);
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses the context saved in initItemViews and receives this row's
                // model.
                PinduoduoShowZhuDialog pinduoduoShowZhuDialog=new PinduoduoShowZhuDialog(context,R.style.Dialog_Delete,model);
                pinduoduoShowZhuDialog.show();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pinduoduo;
    }

    @Override
    public void onSetViews() {

    }

}
