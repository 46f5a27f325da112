/*
 * Lists main-category market entries for the left column; tapping an entry reports its id to the
 * owning screen through ClickLisnter, and each entry's select flag decides its text colour.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.MarketBean;

import java.util.List;

/**
 * 逛档口--主营品类-左边
 */
public
class StallLeftAdapter extends BaseQuickAdapter<MarketBean, BaseViewHolder> {
	
	/**
	 * Supplied by the constructor and called on every tap.
	 */
	ClickLisnter lisnter;
	public StallLeftAdapter(int layoutResId, List<MarketBean> data, ClickLisnter lisnter) {
		super(layoutResId, data);
		this.lisnter=lisnter;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, final MarketBean item) {
		TextView item_text = helper.getView(R.id.item_text);
		item_text.setText(item.getName());
		// Selected entries are drawn red and all others black; both branches set a colour, so a
		// recycled row never keeps an old one.
		if(item.isSelect()){
			item_text.setTextColor(getContext().getResources().getColor(R.color.red_ef116a));
			}else{
			item_text.setTextColor(getContext().getResources().getColor(R.color.black));
		}
		
		item_text.setOnClickListener(v -> {
			lisnter.onCliclLeft(item.getId());
		});
		
	}
	
	
	public
	interface ClickLisnter{
		
		public void onCliclLeft(String ...args);
	}
}
