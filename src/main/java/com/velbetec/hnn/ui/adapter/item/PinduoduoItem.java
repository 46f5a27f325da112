/*
 * Shows one selectable picture in a grid whose cells are squares sized from the screen width.
 * initItemViews sizes the picture and keeps the context. onUpdateViews loads the image from the
 * model's URL and shows the select icon for its flag. Tapping the icon flips the flag, swaps the
 * icon at once and posts a map on the shared bus with the position, type "detail" and the new
 * state. Tapping the picture opens a detail dialog for the model.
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
import com.velbetec.hnn.ui.dialog.PinduoduoShowDetailDialog;
import com.velbetec.hnn.ui.pinduoduoMod.TempDetaiBean;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class PinduoduoItem implements AdapterItem<TempDetaiBean> {

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_select)
    ImageView ivSelect;

    /**
     * Number of columns the screen width is divided among.
     */
    private float span = 3;

    private Context context;

    @Override
    public void initItemViews(View view) {
        //按屏幕宽度算出正方形图片的边长
        context = view.getContext();
        // Takes three 10dp gaps from the screen width and divides by span. On a 1080px screen at
        // 3px per dp, that is (1080 - 90) / 3 = 330px per side.
        int w = (int) ((PixelUtil.getScreenW() - PixelUtil.dip2px(view.getContext(), 10) * 3) / span);
        ivPic.getLayoutParams().width = w;
        ivPic.getLayoutParams().height = w;
    }

    @Override
    public void onUpdateViews(final TempDetaiBean model, final int position) {

        ImageLoader.getInstance().displayImage(model.getUrl(), new LifeImageAware(ivPic), DisplayImageOptionsUtils.getInstance().showOrderOptions());

        if (model.getSelect()) {
            ivSelect.setImageResource(R.drawable.icon_hnn_pupload_select);
        } else {
            ivSelect.setImageResource(R.drawable.icon_hnn_pupload_unselect);
        }
        // Listeners are set anew on every update so they capture this row's model and position;
        // the position is posted as a string.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                map.put("position", position + "");
                map.put("type", "detail");
                if (model.getSelect()) {
                    model.setSelect(false);
                    ivSelect.setImageResource(R.drawable.icon_hnn_pupload_unselect);
                    map.put("state", "false");
                } else {
                    model.setSelect(true);
                    ivSelect.setImageResource(R.drawable.icon_hnn_pupload_select);
                    map.put("state", "true");
                }
                BusProvider.getInstance().post(map);
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinduoduoShowDetailDialog dialog = new PinduoduoShowDetailDialog(context, R.style.Dialog_Delete, model);
                dialog.show();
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
