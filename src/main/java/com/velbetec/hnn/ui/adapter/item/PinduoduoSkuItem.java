/*
 * Renders one SKU tile in a three-column grid. initItemViews sizes the picture square once per
 * view. onUpdateViews then shows either an add placeholder or a picture decoded from the model's
 * Base64 text, plus the model's color as the label. A tap on the picture is posted on the shared
 * event bus rather than handled here: a tile without a picture posts its model, and a tile with
 * one posts its position as a String. The two static helpers convert between a Bitmap and Base64
 * text, the form in which the model's picture is read.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.pinduoduoMod.TempSkuBean;
import com.velbetec.hnn.ui.userInfoMod.SelectPicPopupWindow;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PinduoduoSkuItem implements AdapterItem<TempSkuBean> {
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.tv_name)
    TextView tv_name;
    /**
     * Number of columns the screen width is divided into. It is a float so the division in
     * initItemViews keeps fractions until the int cast.
     */
    private float span=3;
    Context context;
    int totalWidth;
    private SelectPicPopupWindow popupWindow;
    public PinduoduoSkuItem() {
    }
    @Override
    public void initItemViews(View itemView) {
        context=itemView.getContext();
        /**
         * 重新计算宽高
         */
        totalWidth= (int) ((PixelUtil.getScreenW()- PixelUtil.dip2px(itemView.getContext(),10)*3)/span);
        ivPic.getLayoutParams().width=totalWidth;
        ivPic.getLayoutParams().height=totalWidth;
    }

    @Override
    public void onUpdateViews(final TempSkuBean model, final int position) {
        // Null, empty and whitespace-only pictures all count as missing and show the add icon.
        if(model.getSkuPic()==null||"".equals(model.getSkuPic().trim())){
            ivPic.setImageResource(R.drawable.icon_hnn_pdd_add);
        }else{
            ivPic.setImageBitmap(PinduoduoSkuItem.base64ToBitmap(model.getSkuPic()));
        }
        tv_name.setText(model.getColor());
        // The listener captures this call's model and position and is replaced on every update, so
        // a recycled view reports the row it currently shows.
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at click time, so it reflects the model's picture when
                // tapped, not when the row was drawn.
                if(model.getSkuPic()==null||model.getSkuPic().trim().equals("")){
                    BusProvider.getInstance().post(model);
                }else {
                    // Posting a String instead of the model lets subscribers tell a tap on a
                    // filled tile, identified by its position, from a tap on an empty one.
                    BusProvider.getInstance().post(position + "");
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pinduoduosku;
    }

    @Override
    public void onSetViews() {

    }
    /**
     * Scales dx by dy/w in integer arithmetic, multiplying first so the result truncates only
     * once. For example, dx 100, dy 50 and w 200 give 25.
     */
    private int getfix(int dx, int w, int dy) {
        return dx * dy / w;
    }
    /**
     * 将bitmap转为base64
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when bitmap is null or an IOException occurs, so callers get null rather than
        // an exception.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG has no alpha channel, so transparent areas of the source are not kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray
                // still returns the compressed bytes.
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps lines in the output; base64ToBitmap decodes with the same
                // flag, which accepts them.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not compression succeeded; closing a ByteArrayOutputStream a second
            // time has no effect.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * 将base64转为bitmap
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed text. BitmapFactory returns
        // null when the bytes are not a decodable image, and onUpdateViews then passes that null
        // to the ImageView.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
