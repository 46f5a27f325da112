/*
 * Fills one tile of a stall's new-goods grid with the item's picture, title, price and listing
 * date, and, for domain-VIP users, a price colour based on grade. The stall search row creates one
 * of these adapters on each bind, holding up to three items.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.NewGoodsEntity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StallSeachCzItemAdapter extends BaseListAdatper<NewGoodsEntity> {
    public StallSeachCzItemAdapter(Context mContext, List<NewGoodsEntity> mData) {
        super(mContext, mData, R.layout.item_stall_cz_item);
    }

    @Override
    protected void convert(View parentView, NewGoodsEntity obj, int position) {
        ImageView itemImage = parentView.findViewById(R.id.item_image);
        // Falls back to the default image when the picture fails to load.
        Glide.with(mContext).load(obj.getPicUrl()).error(R.mipmap.ic_default_normal).into(itemImage);

        TextView item_time = parentView.findViewById(R.id.item_time);
        TextView item_goods_name = parentView.findViewById(R.id.item_goods_name);
        TextView item_goods_price = parentView.findViewById(R.id.item_goods_price);

        item_goods_name.setText(obj.getTitle()!=null? obj.getTitle(): "");
        // getPrice must hold an integer string. Null or non-numeric text makes parseInt throw,
        // which aborts the bind.
        item_goods_price.setText(MoneyUtils.transPrice(Integer.parseInt(obj.getPrice())));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Dividing and then multiplying by 1000 truncates the millisecond value to whole seconds,
        // so 12345 becomes 12000. The date is then formatted in the device's default time zone.
        long datetime = Long.valueOf(Long.valueOf(obj.getAddTime())/1000);
        item_time.setText(sdf.format(new Date(datetime*1000)));
        if (UserHelper.isDomainVip()){
            int vipLevel= obj.getVipGrade();
            // Grades 0 and 1 share the same grey. Any other grade leaves the colour from the
            // layout or a previous bind.
            switch (vipLevel){
                case 0:
                    item_goods_price.setTextColor(mContext.getResources().getColor(R.color.black_666));
                    break;
                case 1:
                    item_goods_price.setTextColor(mContext.getResources().getColor(R.color.black_666));
                    break;
                case 2:
                    item_goods_price.setTextColor(mContext.getResources().getColor(R.color.yellow_FEAE30));
                    break;
                case 3:
                    item_goods_price.setTextColor(mContext.getResources().getColor(R.color.blue_335EB3));
                    break;
            }
        }
    }
}
