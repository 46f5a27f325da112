/*
 * Lists stalls in the right column of the browse-stalls screen, each shown as doorplate and name.
 * When the viewer is a domain VIP, the stall's grade chooses a VIP badge and a name colour.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.List;

/**
 * 档口--逛档口-右边
 */
public
class StallRigthAdapter extends BaseQuickAdapter<StallBean, BaseViewHolder> {
	
	public
	StallRigthAdapter(int layoutResId, List<StallBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, final StallBean item) {
		TextView item_text = helper.getView(R.id.item_text);
		// Doorplate and name are joined with two spaces, so A12 and Tea Shop give "A12  Tea Shop".
		item_text.setText(item.getDoorplate()+"  "+item.getName());
		
		ImageView vip_image=helper.getView(R.id.vip_image);
		
		// Grades 1, 2 and 3 each map to their own badge icon and text colour; any other grade,
		// including 0, hides the badge and uses black text.
		if(UserHelper.isDomainVip()){
			switch (item.getVipGrade()){
				case 1:
					vip_image.setVisibility(View.VISIBLE);
					item_text.setTextColor(getContext().getResources().getColor(R.color.black_666));
					
					vip_image.setImageResource(R.mipmap.by_vip_icon);
					break;
				case 2:
					vip_image.setVisibility(View.VISIBLE);
					item_text.setTextColor(getContext().getResources().getColor(R.color.yellow_FEAE30));
					vip_image.setImageResource(R.mipmap.hj_vip_icon);
					break;
				
				case 3:
					vip_image.setVisibility(View.VISIBLE);
					item_text.setTextColor(getContext().getResources().getColor(R.color.blue_335EB3));
					vip_image.setImageResource(R.mipmap.zs_vip_icon);
					break;
				default:
					item_text.setTextColor(getContext().getResources().getColor(R.color.black));
					vip_image.setVisibility(View.GONE);
					break;
				
			}
			
			
			}else{
			// Viewers who are not domain VIPs never see grade badges, and every row gets black
			// text, so a recycled row drops any earlier grade colour.
			vip_image.setVisibility(View.GONE);
			item_text.setTextColor(getContext().getResources().getColor(R.color.black));
		}
		
		
		
		
	}
}
