/*
 * Thumbnail strip of image files stored under one directory, with drag-to-reorder for an
 * item-touch helper. Each entry is a file name: binding loads it as a file URI, close taps are
 * posted on the event bus, image taps open the full-size viewer over all entries, and long presses
 * start a drag. Moves and removals edit the list and rebind later rows so positions captured in
 * click handlers stay current.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.adapter.helper.ItemTouchHelperAdapter;
import com.velbetec.hnn.ui.adapter.helper.ItemTouchHelperViewHolder;
import com.velbetec.hnn.ui.adapter.helper.OnStartDragListener;
import com.velbetec.hnn.ui.goodsDetailMod.PicLookActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.otto.MiniImageEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 小图片适配器
 */
public class RvSelectMiniImgAdapter extends RecyclerView.Adapter<RvSelectMiniImgAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {
    /**
     * File names relative to path, in display order.
     */
    private List<String> list;
    private String path;
    private final OnStartDragListener mDragStartListener;
    private Context context;

    public RvSelectMiniImgAdapter(Context context, OnStartDragListener dragStartListener, List<String> list, String path) {
        mDragStartListener = dragStartListener;
        this.list = list;
        this.path = path;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.miniimg_selected_item, null);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        String s = list.get(position);
        // A null or empty name binds nothing, leaving the holder with its earlier image and
        // listeners.
        if (s == null || s.equals("")) {
            return;
        }

        // Builds the URI as "file:/" + path + "/" + name.
        String imgPath = String.format("file:/%s/%s", path, s);
        ImageLoader.getInstance().displayImage(imgPath,
                new LifeImageAware(holder.iv_image), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setImageResource(R.drawable.loading);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
        holder.iv_close.setOnClickListener(view -> {
            // Posts the bind-time position with a "close" tag; this adapter does not remove the
            // item itself.
            BusProvider.getInstance().post(new MiniImageEvent("", position, "close"));
        });
        holder.iv_image.setOnClickListener(view -> {
            List<ItemImg> imgs = new ArrayList<>();
            String root = String.format("file:/%s/", path);

            for (int j = 0; j < list.size(); j++) {
                // Each ItemImg gets its index as id, so the viewer receives every entry and starts
                // at the tapped position.
                imgs.add(new ItemImg("", String.valueOf(j), root + list.get(j)));
            }
            Intent intent = new Intent(context, PicLookActivity.class);
            intent.putExtra("item_list", (Serializable) imgs);
            intent.putExtra("position", position);
            intent.putExtra("pageType", "MimiImg");
            context.startActivity(intent);
        });
        holder.iv_image.setOnLongClickListener(view -> {
            mDragStartListener.onStartDrag(holder);
            // Returning false leaves the long click unconsumed after the drag starts.
            return false;
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, then rebinds from the lower index to the end so each row's
        // captured position matches its place, e.g. with 5 items a move from 3 to 1 rebinds
        // positions 1 to 4.
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        if (fromPosition < toPosition) {
            notifyItemRangeChanged(fromPosition, getItemCount() - fromPosition);
        } else {
            notifyItemRangeChanged(toPosition, getItemCount() - toPosition);
        }
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry and rebinds rows from position onward, since they all shift down by
        // one.
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {
        private RoundedImageView iv_image;
        private ImageView iv_close;


        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_image = (RoundedImageView) itemView.findViewById(R.id.iv_image);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
            // The thumbnail is a third of the screen wide with a 4:5 height in integer steps, e.g.
            // 1079 px gives 359 wide and 359/5*4 = 284 high.
            int width = PixelUtil.getScreenMetrics(itemView.getContext()).x / 3;
            iv_image.getLayoutParams().width = width;
            iv_image.getLayoutParams().height = width / 5 * 4;

        }

        @Override
        public void onItemSelected() {
            // A grey background marks the row being dragged; onItemClear resets it to transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
