/*
 * Displays a TempDetaiBean image with a check mark that toggles the bean's selected flag and an
 * exit text that closes the dialog. Every dismiss posts the same bean instance on the shared event
 * bus, so listeners see the selection as the user left it. The bean is fixed at construction and
 * is changed in place.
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
import com.velbetec.hnn.ui.pinduoduoMod.TempDetaiBean;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PinduoduoShowDetailDialog extends Dialog {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_gou)
    ImageView ivGou;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.tv_tuichu)
    TextView tvTuichu;
    Context context;
    private View mView;
    /**
     * Must not be null, because onCreate and dismiss read it without checks.
     */
    private final TempDetaiBean bean;

    public PinduoduoShowDetailDialog(@NonNull Context context, @StyleRes int themeResId, TempDetaiBean bean) {
        super(context, themeResId);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = LayoutInflater.from(context).inflate(R.layout.pinduoduodialog, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        // ImageLoader loads the image asynchronously into a LifeImageAware wrapper around ivPic,
        // using options from DisplayImageOptionsUtils and a GoodsDetailDisplayListener built with
        // a null second argument.
        ImageLoader.getInstance().displayImage(bean.getUrl(), new LifeImageAware(ivPic),
                DisplayImageOptionsUtils.getInstance().initOptions(),
                new GoodsDetailDisplayListener(getContext(), null));
        tvTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PinduoduoShowDetailDialog.this.dismiss();
            }
        });
        // The starting icon mirrors the bean's current flag, so reopening with the same bean shows
        // the last choice.
        if (bean.getSelect()) {
            ivGou.setImageResource(R.drawable.icon_hnn_pupload_select);
        } else {
            ivGou.setImageResource(R.drawable.icon_hnn_pupload_unselect);
        }
        ivGou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon together, keeping the two in step.
                if (!bean.getSelect()) {
                    bean.setSelect(true);
                    ivGou.setImageResource(R.drawable.icon_hnn_pupload_select);
                } else {
                    bean.setSelect(false);
                    ivGou.setImageResource(R.drawable.icon_hnn_pupload_unselect);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The bean is posted after super.dismiss, so the event goes out on every close path that
        // calls dismiss, including the exit text.
        super.dismiss();
        BusProvider.getInstance().post(bean);
    }
}
