/*
 * Shows one product image loaded from the bean's URL, with a check mark that toggles the bean's
 * select flag. The bean is the caller's own object and is changed in place. Every dismissal posts
 * the bean on the bus, so subscribers receive the final selection whichever way the dialog is
 * closed.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.GoodsDetailDisplayListener;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PinduoduoShowZhuDialog extends Dialog {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_gou)
    ImageView ivGou;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.tv_tuichu)
    TextView tv_tuichu;
    private View mView;
    private final TempItemImageBean bean;
    Context context;


    public PinduoduoShowZhuDialog(@NonNull Context context, @StyleRes int themeResId, TempItemImageBean bean) {
        super(context, themeResId);
        this.bean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = LayoutInflater.from(context).inflate(R.layout.pinduoduodialog, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        // Loading runs asynchronously through the image loader, so the picture may appear after
        // the dialog is already visible.
        ImageLoader.getInstance().displayImage(bean.getUrl(),new LifeImageAware(ivPic), DisplayImageOptionsUtils.getInstance().initOptions(), new GoodsDetailDisplayListener(getContext(), null));
        tv_tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The mark starts out matching whatever selection the bean already carries.
        if (bean.getSelect()) {
            ivGou.setImageResource(R.drawable.icon_hnn_pupload_select);
        }else{
            ivGou.setImageResource(R.drawable.icon_hnn_pupload_unselect);
        }
        ivGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the icon in the same step, which keeps the two
                // in agreement.
                if (!bean.getSelect()) {
                    bean.setSelect(true);
                    ivGou.setImageResource(R.drawable.icon_hnn_pupload_select);
                }else {
                    bean.setSelect(false);
                    ivGou.setImageResource(R.drawable.icon_hnn_pupload_unselect);
                }
            }
        });

    }

    @Override
    public void dismiss() {
         super.dismiss();
            BusProvider.getInstance().post(bean);
    }
}
