/*
 * Shows goods in a grid, one cell per GoodsBean with its price and picture. getView inflates a
 * cell once, caches its image and price views in a ViewHolder, then on each bind sets the price
 * text and asks the shared ImageLoader to load the picture URL into the image view.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * Gridview 商品适配器
 */

public class SpGvAdapter extends BaseAdapter {
	private Context context;
	private List<GoodsBean> list;
	/**
	 * Shared singleton loader used for every cell's picture.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public SpGvAdapter(Context context, List<GoodsBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.sp_goods_item, null);
			// Each new cell is at least 70% of the screen width tall, e.g. 756 px on a 1080 px
			// wide screen; the int cast drops any fraction.
			view.setMinimumHeight((int) (PixelUtil.getScreenW() * 0.7));

			viewHolder.imgView = view.findViewById(R.id.goods_img);

			ViewGroup.LayoutParams layoutParams = viewHolder.imgView
					.getLayoutParams();
			viewHolder.imgView.setLayoutParams(layoutParams);

			viewHolder.price = view.findViewById(R.id.goods_price);

			view.setTag(viewHolder);
		} else
			viewHolder = (ViewHolder) view.getTag();

		GoodsBean mInfoTmp = list.get(i);
		// The price is shown with a yuan sign prefix, exactly as getPrice returns it, with no
		// formatting.
		viewHolder.price.setText("￥" + mInfoTmp.getPrice());

		String uri = mInfoTmp.getPicUrl();
		imageLoader.displayImage(uri, viewHolder.imgView,
				DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
					}
				});
		return view;
	}

	/**
	 * 对图像高度按比例处理
	 */
	private int getwfix(int w, int height, int weight) {
		return w * weight / height;
	}

	public static class ViewHolder {
		public RoundedImageView imgView;
		public TextView price;
		public TextView textView;
	}
}
