/*
 * Menu dialog offering three upload targets. Each target row calls the matching UpLoadListener
 * method, while the delete icon and rl dismiss the dialog. ButterKnife injects the views in
 * onCreate, and only then are listeners attached. The listener can be set or replaced at any time,
 * because each click reads it afresh.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.goodsDetailMod.UpLoadListener;

public class UpLoadDialog extends Dialog {


    private Context mContext;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.imageView3)
    ImageView imageView3;
    @Bind(R.id.ll_taobao)
    LinearLayout llTaobao;
    @Bind(R.id.ll_pinduoduo)
    LinearLayout llPinduoduo;
    @Bind(R.id.ll_weixin)
    LinearLayout llWeixin;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Optional callback. While it is null, target taps do nothing.
     */
    private UpLoadListener listener;

    public void setUpLoadListener(UpLoadListener listener) {
        this.listener = listener;
    }

    public UpLoadDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uplaod);
        // bind needs the content view set first. Passing the dialog as both target and source
        // looks the views up inside its own layout.
        ButterKnife.bind(this, this);
        initListener();
    }

    private void initListener() {
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping rl closes the dialog the same way as the delete icon.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A target tap leaves the dialog open. With no listener set it does nothing at
                // all.
                if (listener != null) {
                    listener.uploadTaobao();
                }
            }
        });
        llPinduoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.uploadPinduoduo();
                }
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.uploadWeixin();
                }
            }
        });
    }
}
