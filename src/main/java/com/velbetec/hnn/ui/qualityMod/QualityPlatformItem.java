/*
 * Adapter row that shows one landing platform's name and reports taps on it. getLayoutResId names
 * the row layout. onUpdateViews writes the model's name into nameTv and attaches a click handler,
 * which forwards the name and platformId to the listener registered with
 * setOndeleteidClickListener.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.StringUtils;

/**
 * 主要功能：质检types 落地平台
 */

public class QualityPlatformItem implements AdapterItem<QualityMainBean.landingPlatformBean> {
    private View itemView;
    /**
     * May stay null, in which case taps on the name are ignored.
     */
    private OnPlateClickListener onPlateClickListener;
    @Bind(R.id.qualityColorFastness_name)
    TextView nameTv;


    /*修改信息的接口和点击事件*/

    public interface OnPlateClickListener {
        //编辑
        void onEditClick(String name, int platformId);
    }

    public void setOndeleteidClickListener(OnPlateClickListener onPlateClickListener) {
        this.onPlateClickListener = onPlateClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_colorfastneseitem;
    }

    @Override
    public void initItemViews(View view) {
        View itemView = this.itemView;
    }

    @Override
    public void onUpdateViews(QualityMainBean.landingPlatformBean model, int position) {
        // A null or empty name is shown as blank text.
        nameTv.setText(StringUtils.isEmpty(model.name)?"":model.name);
        // A fresh listener is attached on every update, so a reused row reports the model it shows
        // now and not one from an earlier position.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId()==R.id.qualityColorFastness_name){
                    if (onPlateClickListener!=null){
                        // Passes the raw model.name, which can still be null even though the row
                        // showed blank text.
                        onPlateClickListener.onEditClick(model.name,model.platformId);
                    }
                }

            }
        });

    }

    @Override
    public void onSetViews() {

    }
}
