/*
 * Turns a list of categories into square image cells for a grid. getView reuses a passed-in
 * ImageView or builds a new one, then hands the category's image URL to ImageLoader through
 * LifeImageAware with the shared display options.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velbetec.data.model.goods.GoodsCategoryBean;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;

import java.util.List;

/**
 * 三级分类:每格一张正方形分类图,点击由外层网格处理
 */
public class SortThirdAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsCategoryBean> list;

    public SortThirdAdapter(Context context, List<GoodsCategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv;
        // instanceof also rejects null, so the first call for a cell creates a new view.
        if (convertView instanceof ImageView) {
            iv = (ImageView) convertView;
        } else {
            // The anonymous subclass passes the width spec as the height spec too, so each cell is
            // as tall as it is wide.
            iv = new ImageView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // 正方形
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Uses AbsListView's own params type, as its children expect; the wrap_content height
            // is overridden by the square measure.
            iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ImageLoader.getInstance().displayImage(list.get(position).getImgUrl(), new LifeImageAware(iv),
                DisplayImageOptionsUtils.getInstance().showOptions());
        return iv;
    }
}
