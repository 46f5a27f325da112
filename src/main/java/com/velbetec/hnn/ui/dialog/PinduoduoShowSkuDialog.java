/*
 * Shows a SKU picture that arrives as base64 text in the bean, sized to the screen width. The exit
 * control only closes the dialog, and the delete control closes it and then posts the string "del"
 * on the bus. Everything is built in onCreate, so the views and the image exist only once the
 * dialog is first shown.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.pinduoduoMod.TempSkuBean;

public class PinduoduoShowSkuDialog extends Dialog {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_tuichu)
    TextView tv_tuichu;
    @Bind(R.id.tv_shanchu)
    TextView tv_shanchu;
    private View mView;
    private final TempSkuBean bean;
    Context context;


    public PinduoduoShowSkuDialog(@NonNull Context context, @StyleRes int themeResId, TempSkuBean bean) {
        super(context, themeResId);
        this.bean = bean;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = LayoutInflater.from(context).inflate(R.layout.pinduoduodialogsku, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                BusProvider.getInstance().post("del");
            }
        });
        // The bean's picture must decode to a bitmap, because its width and height feed the sizing
        // below.
        Bitmap map = base64ToBitmap(bean.getSkuPic());
        ivPic.setImageBitmap(map);
        ViewGroup.LayoutParams vlp = ivPic.getLayoutParams();
        int maxwidth = PixelUtil.getScreenMetrics(context.getApplicationContext()).x;
        // The view's height becomes the screen width, and its width keeps the bitmap's aspect
        // ratio. A 400x800 bitmap on a 1080-pixel-wide screen gets width 400*1080/800 = 540 and
        // height 1080.
        int w = getfix(map.getWidth(), map.getHeight(), maxwidth);
        vlp.width = w;
        vlp.height = maxwidth;
        ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);

        tv_tuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * Integer arithmetic truncates the result, and a height of zero throws ArithmeticException.
     */
    private int getfix(int w,int h,int maxwidth){
        return w*maxwidth/h;
    }
    /**
     * Decodes with the default base64 flags; bytes that BitmapFactory cannot read as an image give
     * null.
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
    @Override
    public void dismiss() {
         super.dismiss();
    }
}
