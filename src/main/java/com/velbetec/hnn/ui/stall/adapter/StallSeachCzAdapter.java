/*
 * Binds each stall search result row: name, position number or logo, address, a favorite toggle,
 * up to three new goods in a nested grid, and VIP-grade styling. Favorite clicks are not handled
 * here. They go to the ClickLisnter passed to the constructor, with one argument to add and two to
 * remove, and a logged-out user is sent to the login screen instead. Tapping any goods tile opens
 * the stall's detail page. Because BaseQuickAdapter reuses row views, most of a row's text,
 * visibility and colours are set again on every bind from the StallBean.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.NewGoodsEntity;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class StallSeachCzAdapter extends BaseQuickAdapter<StallBean, BaseViewHolder>{
    /**
     * Receives favorite add and remove requests. It must not be null, because the collect button's
     * click handler calls it directly.
     */
    ClickLisnter lisnter;
    /**
     * When true, each row shows the stall logo in place of its position number. It is set only in
     * the constructor, so it holds for the adapter's whole lifetime.
     */
    boolean isShowStallImage;
    public StallSeachCzAdapter(List<StallBean> beanList, ClickLisnter lisnter, boolean isShowStallImage) {
        super(R.layout.item_stall_cz, beanList);
        this.lisnter= lisnter;
        this.isShowStallImage= isShowStallImage;
    }

    /**
     * Called by BaseQuickAdapter for each row it binds. It looks up all views first, then fills in
     * text, the click handler, the goods grid, the favorite state and the VIP styling, in that
     * order.
     */
    @Override
    protected void convert(BaseViewHolder helper, StallBean stallBean) {
        MyGridview mygridview= helper.getView(R.id.mygridview);
        TextView rootCatstr= helper.getView(R.id.item_address);
        TextView rootbillno= helper.getView(R.id.item_name);
        TextView rootbilldate= helper.getView(R.id.item_number);
        TextView rootamt= helper.getView(R.id.item_collect);
        TextView item_nodata_image= helper.getView(R.id.nodata_remark);
        ImageView vipimage= helper.getView(R.id.vip_image);
        LinearLayout item_layout= helper.getView(R.id.item_layout);

        ImageView item_image= helper.getView(R.id.item_image);

        rootbillno.setText(stallBean.getName());
        // Shows the one-based rank, so the item at data index 0 displays "1". Appending "" turns
        // the int sum into a String, so setText does not treat the number as a resource id.
        rootbilldate.setText(getItemPosition(stallBean)+1+"");
        rootCatstr.setText(stallBean.getAddress());
        // TextUtils.isEmpty is true for null as well as "", so a stall with no address collapses
        // the line instead of leaving a blank gap.
        rootCatstr.setVisibility(TextUtils.isEmpty(stallBean.getAddress())?View.GONE:View.VISIBLE);

        // The listener is rebuilt on every bind so that it captures this row's stallBean. A reused
        // view would otherwise act on the stall it showed before.
        rootamt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.isLogin()){
                    // A non-null favorite record means the stall is already collected. Removing
                    // asks for confirmation first; adding does not.
                    if (stallBean.getFavorite() != null) {
                        new DialogHelper(getContext(),R.layout.dialog_yes_no).showYesOrNo("是否取消收藏?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... text) {
                                // Two arguments, the stall id and the favorite id, tell the
                                // listener this is a removal.
                                lisnter.onCollect(stallBean.getId()+"",stallBean.getFavorite().getFavId());
                            }

                            @Override
                            public void onCancle(String... text) {

                            }
                        });
                    } else {
                        // A single argument, the stall id, tells the listener this is an add
                        // request.
                        lisnter.onCollect(stallBean.getId()+"");
                    }
                } else getContext().startActivity(new Intent(getContext(),LoginActivity.class));
            }
        });
        // The number badge and the logo are mutually exclusive: exactly one of them is visible in
        // each row.
        rootbilldate.setVisibility(isShowStallImage?View.GONE:View.VISIBLE);
        item_image.setVisibility(isShowStallImage?View.VISIBLE:View.GONE);
        // The logo is loaded even when the image view is hidden.
        Glide.with(getContext()).load(stallBean.getLogo()).into(item_image);

        // The goods grid is shown only when the stall has at least one new item. A null or empty
        // list shows the no-data remark instead.
        if (stallBean.getNewGoodsList()!= null&& stallBean.getNewGoodsList().size()>0){
            mygridview.setVisibility(View.VISIBLE);
            item_nodata_image.setVisibility(View.GONE);
            List<NewGoodsEntity> newGoodsEntityList= new ArrayList<>();
            // Copies at most the first three goods. With five items, indices 0 to 2 are added and
            // 3 to 4 are skipped.
            for (int i=0;i<stallBean.getNewGoodsList().size();i++){
                if (i<3) newGoodsEntityList.add(stallBean.getNewGoodsList().get(i));
            }
            // A new inner adapter is created on every bind, so the grid never keeps the previous
            // stall's goods.
            mygridview.setAdapter(new StallSeachCzItemAdapter(getContext(),newGoodsEntityList));
            // Every tile opens the same stall's detail page; the tapped position is not used.
            mygridview.setOnItemClickListener((parent, view, position, id) -> {
                StallInfoActivity.start(getContext(),stallBean.getId()+"");
            });
        } else {
            item_nodata_image.setVisibility(View.VISIBLE);
            mygridview.setVisibility(View.GONE);
        }
        // The button's icon and label use the same favorite check as the click handler above, so
        // the label matches the action a tap will take.
        if (stallBean.getFavorite() != null) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.room_select);
            // setCompoundDrawables draws using the drawable's own bounds. They must be set to its
            // minimum size first, or the icon is not shown.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rootamt.setCompoundDrawables(drawable, null, null, null);
            rootamt.setText("取消");
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.room_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rootamt.setCompoundDrawables(drawable, null, null, null);
            rootamt.setText("收藏");
        }
        // Grade-based styling applies only when the current user is a domain VIP. Otherwise every
        // row gets one fixed style.
        if (UserHelper.isDomainVip()){
            int vipGrade= stallBean.getVipGrade();
            // Grades 0 to 3 each set the whole style. Any other grade changes none of these views,
            // so a recycled row keeps the style of the stall it last showed.
            switch (vipGrade){
                case 0:
                    vipimage.setVisibility(View.GONE);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    rootbilldate.setBackgroundResource(R.drawable.shape_gray_50_halfcorner);
                    rootbilldate.setTextColor(getContext().getResources().getColor(R.color.white));
                    rootbillno.setTextColor(getContext().getResources().getColor(R.color.black_666));
                    rootamt.setBackgroundResource(R.drawable.shape_red_bord50_corner);
                    break;
                case 1:
                    vipimage.setVisibility(View.VISIBLE);
                    vipimage.setImageResource(R.mipmap.by_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.gray_DCDCDC));
                    rootbilldate.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
                    rootbilldate.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
                    rootbillno.setTextColor(getContext().getResources().getColor(R.color.black_666));
                    rootamt.setBackgroundResource(R.drawable.shape_white_50_corner);

                    break;
                case 2:
                    vipimage.setVisibility(View.VISIBLE);
                    vipimage.setImageResource(R.mipmap.hj_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_FAEFD9));
                    rootbilldate.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
                    rootbilldate.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
                    rootbillno.setTextColor(getContext().getResources().getColor(R.color.yellow_FEAE30));
                    rootamt.setBackgroundResource(R.drawable.shape_white_50_corner);
                    break;
                case 3:
                    vipimage.setVisibility(View.VISIBLE);
                    vipimage.setImageResource(R.mipmap.zs_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.blue_BDDFFF));
                    rootbilldate.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
                    rootbilldate.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
                    rootbillno.setTextColor(getContext().getResources().getColor(R.color.blue_335EB3));
                    rootamt.setBackgroundResource(R.drawable.shape_white_50_corner);
                    break;
            }
        } else {
            // This branch never touches the VIP badge, which keeps the visibility it had from the
            // layout or an earlier bind.
            item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_FAEFD9));
            rootbilldate.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
            rootbilldate.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
            rootbillno.setTextColor(getContext().getResources().getColor(R.color.black));
            rootamt.setBackgroundResource(R.drawable.shape_white_50_corner);
        }
    }


    /**
     * Varargs lets one callback carry both kinds of request. Implementations tell them apart by
     * how many ids are passed.
     */
    public interface ClickLisnter{
        void onCollect(String... id);
    }
}
