/*
 * Renders one stall card in the browse-stalls list: name, rank number or logo, address, up to
 * three newest goods in a nested grid, a favourite toggle and VIP-grade styling. Favourite taps
 * are not handled here; they are forwarded to the ClickLisnter, which tells adding from removing
 * by how many arguments it receives. Tapping any of the nested goods opens the stall detail page.
 * The constructor's isShowStallImage flag decides for the whole list whether the rank number or
 * the logo is shown.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * 逛档口小单元条目
 */
public
class StallPhAdapter extends BaseQuickAdapter<StallBean, BaseViewHolder> {
	/**
	 * Receives favourite requests: one argument (the stall id) to add, or two (the stall id and
	 * the favourite id) to remove after the user confirms.
	 */
	ClickLisnter lisnter;
	boolean isShowStallImage;
	public
	StallPhAdapter(List<StallBean> data, ClickLisnter lisnter,boolean isShowStallImage) {
		super(R.layout.item_stall_ph, data);
		this.lisnter=lisnter;
		this.isShowStallImage=isShowStallImage;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, final StallBean stallBean) {
		MyGridview mygridview = helper.getView(R.id.mygridview);
		TextView item_address = helper.getView(R.id.item_address);
		TextView item_name = helper.getView(R.id.item_name);
		TextView item_number = helper.getView(R.id.item_number);
		TextView item_collect = helper.getView(R.id.item_collect);
		TextView nodata_remark = helper.getView(R.id.nodata_remark);
		
		ImageView v_ip_image = helper.getView(R.id.vip_image);
		LinearLayout item_layout = helper.getView(R.id.item_layout);
		ImageView item_image = helper.getView(R.id.item_image);
		
		item_name.setText(stallBean.getName());
		
		// getItemPosition is zero-based, so the first stall shows 1 and the fifth shows 5.
		int position=getItemPosition(stallBean)+1;
		item_number.setText(""+position);
		
		item_address.setText(stallBean.getAddress());
		// A null or empty address hides the address line instead of leaving a blank gap.
		item_address.setVisibility(TextUtils.isEmpty(stallBean.getAddress()) ?View.GONE:View.VISIBLE);
		
		
		item_collect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Favourites need a signed-in user; otherwise the tap only opens LoginActivity and
				// nothing is sent to the listener.
				if(UserHelper.isLogin()){
					// A non-null favourite means the stall is already saved, so removal asks for
					// confirmation first; cancelling does nothing.
					if(stallBean.getFavorite()!=null){
						new DialogHelper(getContext(), R.layout.dialog_yes_no).showYesOrNo("是否取消收藏?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
							@Override
							public void onSure(String... args) {
								lisnter.onCollect(""+stallBean.getId(),stallBean.getFavorite().getFavId());
							}
							
							@Override
							public void onCancle(String... args) {
								
							}
						});
						
						}else{
						
						// Adding needs no confirmation and passes only the stall id.
						lisnter.onCollect(""+stallBean.getId());
					}
					
					}else{
					getContext().startActivity(new Intent(getContext(), LoginActivity.class));

				}
			}
		});
		
		if(isShowStallImage){
			item_number.setVisibility(View.GONE);
			item_image.setVisibility(View.VISIBLE);
			
			}else{
			item_number.setVisibility(View.VISIBLE);
			item_image.setVisibility(View.GONE);
		}
		// The logo is loaded in both modes, even when item_image is hidden.
		Glide.with(getContext()).load(stallBean.getLogo()).into(item_image);
		
		// A null goods list and an empty one both show the no-data remark instead of the grid.
		if(stallBean.getNewGoodsList()!=null&&stallBean.getNewGoodsList().size()>0){
			mygridview.setVisibility(View.VISIBLE);
			nodata_remark.setVisibility(View.GONE);
			List<NewGoodsEntity> newGoodsList = new ArrayList<>();
			// Copies at most the first three goods; for example, a list of 5 yields entries 0, 1
			// and 2, and a list of 2 yields both.
			for (int i = 0; i <stallBean.getNewGoodsList().size() ; i++) {
				if(i<3){
					newGoodsList.add(stallBean.getNewGoodsList().get(i));
				}
			}
			
			StallPhItemAdapter adapter = new StallPhItemAdapter(getContext(), newGoodsList, R.layout.item_stall_ph_item);
			mygridview.setAdapter(adapter);
			// Every cell opens the same stall detail page; the clicked position is ignored.
			mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					StallInfoActivity.start(getContext(),""+stallBean.getId());
				}
			});
			}else{
			nodata_remark.setVisibility(View.VISIBLE);
			mygridview.setVisibility(View.GONE);
		}
		
		
		// The icon and label follow the saved state: saved stalls show the selected icon with a
		// cancel label, and the others show the unselected icon with a collect label.
		if(stallBean.getFavorite()!=null){
			Drawable drawableTop1 = getContext().getResources().getDrawable(R.mipmap.room_select);
			// setCompoundDrawables draws nothing unless the drawable has bounds, so they are first
			// set to its minimum width and height.
			drawableTop1.setBounds(0,0,drawableTop1.getMinimumWidth(),drawableTop1.getMinimumHeight());
			item_collect.setCompoundDrawables(drawableTop1,null,null,null);
			item_collect.setText("取消");
			
			}else{
			Drawable drawableTop1 = getContext().getResources().getDrawable(R.mipmap.room_unselect);
			drawableTop1.setBounds(0,0,drawableTop1.getMinimumWidth(),drawableTop1.getMinimumHeight());
			item_collect.setCompoundDrawables(drawableTop1,null,null,null);
			item_collect.setText("收藏");
		}
		
		
		// Grade styling applies only when the current user is a domain VIP; grades 0 to 3 each set
		// the badge, background, rank chip, name colour and collect button, and any other grade
		// leaves the row unchanged.
		if(UserHelper.isDomainVip()){
			switch (stallBean.getVipGrade()){
				case 0:
					v_ip_image.setVisibility(View.GONE);
					item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
					item_number.setBackgroundResource(R.drawable.shape_gray_50_halfcorner);
					item_number.setTextColor(getContext().getResources().getColor(R.color.white));
					item_name.setTextColor(getContext().getResources().getColor(R.color.black_666));
					item_collect.setBackgroundResource(R.drawable.shape_red_bord50_corner);
					
					break;
				case 1:
					v_ip_image.setVisibility(View.VISIBLE);
					v_ip_image.setImageResource(R.mipmap.by_vip_icon);
					item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.gray_DCDCDC));
					item_number.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
					item_number.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
					item_name.setTextColor(getContext().getResources().getColor(R.color.black_666));
					item_collect.setBackgroundResource(R.drawable.shape_white_50_corner);
					
					break;
				
				case 2:
					v_ip_image.setVisibility(View.VISIBLE);
					v_ip_image.setImageResource(R.mipmap.hj_vip_icon);
					item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_FAEFD9));
					item_number.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
					item_number.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
					item_name.setTextColor(getContext().getResources().getColor(R.color.yellow_FEAE30));
					item_collect.setBackgroundResource(R.drawable.shape_white_50_corner);
					
					break;
				case 3:
					v_ip_image.setVisibility(View.VISIBLE);
					v_ip_image.setImageResource(R.mipmap.zs_vip_icon);
					item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.blue_BDDFFF));
					
					item_number.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
					item_number.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
					item_name.setTextColor(getContext().getResources().getColor(R.color.blue_335EB3));
					item_collect.setBackgroundResource(R.drawable.shape_white_50_corner);
					
					break;
				default:
					break;
			}
			
			
			}else{
			// For viewers who are not domain VIPs, every stall gets one common style whatever its
			// grade.
			item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_FAEFD9));
			item_number.setBackgroundResource(R.drawable.shape_white_50_halfcorner);
			item_number.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
			item_name.setTextColor(getContext().getResources().getColor(R.color.black));
			item_collect.setBackgroundResource(R.drawable.shape_white_50_corner);
		}
		
		
		
	}
	
	
	
	
	/**
	 * Varargs keep adding and removing on a single callback, so implementations must check
	 * args.length.
	 */
	public
	interface ClickLisnter{
		
		public void onCollect(String ...args);
	}
}
