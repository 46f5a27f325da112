/*
 * Renders one goods cell with image, title, price and a collect toggle, and opens the goods detail
 * page when the image is tapped. onUpdateViews fills the views and installs both click listeners.
 * The toggle either sends the user to login or calls addGoodsCollection or deleteGoodsCollection,
 * depending on the model's current collect flag. Those requests post a loading 'show' event on the
 * bus, then a 'dontShow' event from both the success and error callbacks, and only a success flips
 * the model's flag.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

public class UnderWearKuCunInnerItem implements AdapterItem<GoodsBean> {
	@Bind(R.id.rl)
	RelativeLayout    rl;
	@Bind(R.id.inner_item)
	ImageView         innerItem;
	@Bind(R.id.goods_image)
	ImageView         goodsImageView;
	@Bind(R.id.goods_title)
	TextView          goodsTitle;
	@Bind(R.id.goods_price)
	TextView          goodsPrice;
	@Bind(R.id.goods_collect)
	ImageView         goodsCollect;
	/**
	 * Taken from the row view in initItemViews and used to start activities and show toasts.
	 */
	private Context   context;
	private GoodsBean bean;
	
	
	@Override
	public int getLayoutResId() {
		return R.layout.item_underwear_kuncun;
	}
	
	@Override
	public void initItemViews(View itemView) {
		context = itemView.getContext();
		ViewGroup.LayoutParams layoutParams = goodsImageView.getLayoutParams();
		// The picture is square, each side half of the screen width less 70dp: with a 1080px
		// screen and 70dp at 210px, each side is (1080-210)/2 = 435px.
		layoutParams.width = layoutParams.height = (PixelUtil.getScreenW() - PixelUtil.dip2px(itemView.getContext(),70))/2;
	}
	
	@Override
	public void onUpdateViews(GoodsBean model, int position) {
		// bean holds the model most recently bound to this cell. The network callbacks update the
		// collect flag of the model that was clicked.
		this.bean = model;
		ImageLoader.getInstance().displayImage(model.getImageUrl(),new LifeImageAware(goodsImageView), DisplayImageOptionsUtils.getInstance().showCirclePic());
		goodsTitle.setText(model.getTitle());
		goodsPrice.setText("￥"+model.getPrice());
		if (model.isCollect()){//已收藏 点击移除
			goodsCollect.setBackgroundResource(R.drawable.hnn_under_collection);
		}else{
			goodsCollect.setBackgroundResource(R.drawable.hnn_under_uncollection);
		}
		goodsCollect.setOnClickListener(v -> {
			// A logged-out tap opens the login screen and sends no request, leaving the icon
			// unchanged.
			if (!UserTabShare.getInstance().isLogin()){
				Intent intent = new Intent(context, LoginNewActivity.class);
				context.startActivity(intent);
				return;
			}
			if (model.getGoodsId()==null){
				return;
			}
			if (model.isCollect()){
				// 取消收藏商品
				deleteGoodsCollection(model.getGoodsId());
			} else {
				// 收藏商品
				addGoodsCollection(model.getGoodsId(),model.getTitle());
			}
		});
		
		// Taps with no goods id do nothing; otherwise the id goes to GoodsDetailActivity as the
		// int extra 'id'.
		goodsImageView.setOnClickListener(v -> {
			Integer goodsId = model.getGoodsId();
			if (goodsId==null){
				return;
			}
			Bundle bundle = new Bundle();
			Intent intent = new Intent(context, GoodsDetailActivity.class);
			bundle.putInt("id", goodsId);
			intent.putExtras(bundle);
			context.startActivity(intent);
		});
		
		
	}
	
	private void addGoodsCollection(int id,String title) {
		// target pins the model this request is for, because the cell may be rebound to another
		// model before the reply arrives.
		final GoodsBean target = bean;
		HashMap<String,String> map = new HashMap<>();
		map.put("item","kucun");
		map.put("loading","show");
		BusProvider.getInstance().post(map);
		GoodsBean.addGoodsCollection(UserTabShare.getInstance().getUid(),
				id,title,
				new CommJsonNoDataObserver(){
					@Override
					public void onSuccess() {
						map.put("loading","dontShow");
						BusProvider.getInstance().post(map);
						target.setCollect(true);
						// The icon is repainted only while the cell still shows the same model; a
						// recycled cell keeps its new model's icon, though the old model's flag is
						// still updated.
						if (bean == target) {
							goodsCollect.setBackgroundResource(R.drawable.hnn_under_collection);
						}
					}
					
					@Override
					public void onError(int code, String msg) {
						map.put("loading","dontShow");
						BusProvider.getInstance().post(map);
						// On failure the flag and icon stay as they were, and the server message
						// is shown as a short toast.
						ToastUtil.showShort(context,msg);
					}
				}, new NetworkConsumer());
	}
	
	private void deleteGoodsCollection(int id) {
		final GoodsBean target = bean;
		HashMap<String,String> map = new HashMap<>();
		map.put("item","kucun");
		map.put("loading","show");
		BusProvider.getInstance().post(map);
		// Deletion sends the id as a string, while addGoodsCollection passes it as an int along
		// with the title.
		GoodsBean.deleteGoodsCollection(UserTabShare.getInstance().getUid(),
				String.valueOf(id),
				new CommJsonNoDataObserver(){
					@Override
					public void onSuccess() {
						map.put("loading","dontShow");
						BusProvider.getInstance().post(map);
						target.setCollect(false);
						if (bean == target) {
							goodsCollect.setBackgroundResource(R.drawable.hnn_under_uncollection);
						}
					}
					
					@Override
					public void onError(int code, String msg) {
						map.put("loading","dontShow");
						BusProvider.getInstance().post(map);
						ToastUtil.showShort(context,msg);
					}
				}, new NetworkConsumer());
	}
	
	@Override
	public void onSetViews() {
	
	}
}
