/*
 * Fills one uploaded-goods row with its title, upload date, picture, a coloured stock-status badge
 * and an optional change tip. It also wires two popup menus, one on tvSwitchGoods and one on
 * btnSynchronized, that each item builds once in initItemViews and reuses for every row it is
 * bound to. Every user action is posted on BusProvider as a SparseIntArray: key 0 holds tag, key 1
 * an action code from 1 to 5, key 2 the goods id and key 3 the record id. Opening a popup posts
 * 0.5f and dismissing it posts 1f. setTag must come before initItemViews for the sync button's
 * label to follow it, and setOnSizeListener lets the last row open its popups upward.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.tools.MyUploadBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class MyUploadItem implements AdapterItem<MyUploadBean> {

    @Bind(R.id.tv_switch_goods)
    TextView tvSwitchGoods;
    @Bind(R.id.btn_delete)
    TextView tvDelete;
    @Bind(R.id.btn_synchronized)
    TextView btnSynchronized;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    /**
     * Root view of the row, used for the context, resources and colours.
     */
    View mItemView;
    /**
     * Natural height of one popup label. It sets how far above the anchor a popup opens for the
     * last row.
     */
    private int popupHeight;
    /**
     * Is 0 unless setTag is called. It is copied into key 0 of every posted array and chooses the
     * sync button's label.
     */
    private int tag;
    /**
     * listView and popupWindow serve the tvSwitchGoods menu; listView2 and popupWindow1 serve the
     * btnSynchronized menu.
     */
    private ListView listView;
    private ListView listView2;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow1;
    /**
     * img1/img2 are imageView/imageView2 of the first popup and img3/img4 those of the second. In
     * each pair, the one shown depends on whether the popup opens above or below its anchor.
     */
    private ImageView img1, img2, img3, img4;

    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_upload;
    }

    @Override
    public void initItemViews(View itemView) {
        mItemView = itemView;

        // The layout is inflated without a parent because it becomes the content of a PopupWindow,
        // not part of the row.
        View view = LayoutInflater.from(mItemView.getContext()).inflate(R.layout.pop_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.item1);
        img1 = (ImageView) view.findViewById(R.id.imageView);
        img2 = (ImageView) view.findViewById(R.id.imageView2);
        listView = (ListView) view.findViewById(R.id.listView);
        List<String> stringList = new ArrayList<>();
        stringList.add("同名搜索");
        stringList.add("以图搜款");
        listView.setAdapter(new BaseLvAdapter<String>(stringList) {
            @NonNull
            @Override
            public AdapterItem<String> onCreateItem(int viewType) {
                return new TextItem();
            }
        });
        textView.setText("同名搜索");

        // measure(0, 0) passes UNSPECIFIED specs, so the measured width and height are the label's
        // natural size. That width becomes the popup's width.
        textView.measure(0, 0);
        popupHeight = textView.getMeasuredHeight();

        // The final true makes the popup focusable. With setOutsideTouchable, a touch outside then
        // dismisses it. The empty-bitmap background is set because older Android versions only
        // dismiss on outside touches when a background exists.
        popupWindow = new PopupWindow(view, textView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.pop_dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mItemView.getResources(), (Bitmap) null));
        // Pairs with the 0.5f posted when the popup is shown, so bus subscribers get one float
        // when it opens and another when it closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BusProvider.getInstance().post(1f);
            }
        });

        View view1 = LayoutInflater.from(mItemView.getContext()).inflate(R.layout.pop_dialog, null);
        // 可以调整弹出窗口中的控件属性
        img3 = (ImageView) view1.findViewById(R.id.imageView);
        img4 = (ImageView) view1.findViewById(R.id.imageView2);
        listView2 = (ListView) view1.findViewById(R.id.listView);
        List<String> stringList2 = new ArrayList<>();
        stringList2.add("下架");
        stringList2.add("删除");
        listView2.setAdapter(new BaseLvAdapter<String>(stringList2) {
            @NonNull
            @Override
            public AdapterItem<String> onCreateItem(int viewType) {
                TextItem item = new TextItem();
                item.setGravity(Gravity.CENTER);
                return item;
            }
        });
        // textView still belongs to the first popup's layout. Measuring it again gives the second
        // popup the same width as the first.
        textView.setText("同名搜索");

        textView.measure(0, 0);

        popupWindow1 = new PopupWindow(view1, textView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow1.setTouchable(true);
        popupWindow1.setOutsideTouchable(true);


        popupWindow1.setAnimationStyle(R.style.pop_dialog);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable(mItemView.getResources(), (Bitmap) null));
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BusProvider.getInstance().post(1f);
            }
        });

        // tag is read only here for the label. A later setTag changes the posted events but not
        // the button text.
        if (tag == 0) {//淘宝同款
            btnSynchronized.setText("同步淘宝");
        } else {
            btnSynchronized.setText("同步阿里");
        }
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Runs each time the item is bound to a row. It replaces every click listener, so each
     * listener captures the current model and position rather than those of an earlier row.
     */
    @Override
    public void onUpdateViews(MyUploadBean model, int position) {
        title.setText(model.getTitle());
        // The upload time is parsed as whole seconds and multiplied by 1000 to get milliseconds,
        // so "10" becomes 10000 ms. A non-numeric or null value makes Long.parseLong throw.
        tvTime.setText(String.format("上传时间：%s", StringUtils.formatDate(Long.parseLong(model.getUploadTime())*1000, "yyyy-MM-dd")));
        ImageLoader.getInstance().displayImage(model.getPicUrl(), new LifeImageAware(ivImage), DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
            }
        });
        // Turns the status string into a badge index: "0" becomes 2 (有货, theme colour), "1"
        // becomes 1 (orange) and "2" becomes 0 (gray). Any other value leaves i at -1, and the
        // second switch then changes neither the text nor the colour. A null status throws in the
        // String switch.
        String status = model.getGoodsStatus();
        int i = -1;
        switch (status) {
            case "0":
                i = 2;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 0;
                break;
        }
        switch (i) {
            case 0:
                tvStatus.setText("下架");
                tvStatus.setBackgroundColor(mItemView.getResources().getColor(R.color.my_gray_color));
                break;
            case 1:
                tvStatus.setText("即将下架");
                tvStatus.setBackgroundColor(mItemView.getResources().getColor(R.color.orange_color));
                break;
            case 2:
                tvStatus.setText("有货");
                tvStatus.setBackgroundColor(mItemView.getResources().getColor(R.color.theme_color));
                break;
        }
        // The tip view is hidden entirely when there is no change text, so it takes no space.
        if (!StringUtils.isEmpty(model.getSkuChanges())) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(model.getSkuChanges());
        } else {
            tvTip.setVisibility(View.GONE);
        }
        // The menu's item listener is set on each tap, not once in initItemViews, because only
        // here can it capture the model of the row currently shown.
        tvSwitchGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listView != null) {
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                SparseIntArray array = new SparseIntArray();
                                array.put(0, tag);
                                array.put(1, 1);
                                array.put(2, Integer.parseInt(model.getGoodsId()));
                                array.put(3, Integer.parseInt(model.getRecordId()));
                                BusProvider.getInstance().post(array);
                            } else if (position == 1) {
                                SparseIntArray array = new SparseIntArray();
                                array.put(0, tag);
                                array.put(1, 2);
                                array.put(2, Integer.parseInt(model.getGoodsId()));
                                array.put(3, Integer.parseInt(model.getRecordId()));
                                BusProvider.getInstance().post(array);
                            }
                            // Dismissing also fires onDismiss, which posts 1f.
                            popupWindow.dismiss();
                        }
                    });
                }
                // Here position is the row index from onUpdateViews and view is the tapped button.
                // On the last row, the popup is placed three label heights above the button's top.
                // For example, a top of 900 and a popupHeight of 40 give a y of 780. Every other
                // row, and every row when onSizeListener is null, gets a popup dropped below the
                // button.
                if (null != onSizeListener && position == onSizeListener.getTheSize() - 1) {
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.VISIBLE);
                    // 获取需要在其上方显示的控件的位置信息
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // 在控件上方显示
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight * 3);
                } else {
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    popupWindow.showAsDropDown(view);
                }
                // Posted after every open, whichever direction the popup took.
                BusProvider.getInstance().post(0.5f);

            }
        });
        // Same scheme as the tvSwitchGoods menu, using popupWindow1, img3/img4 and action codes 3
        // and 4.
        btnSynchronized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listView2 != null) {
                    listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                SparseIntArray array = new SparseIntArray();
                                array.put(0, tag);
                                array.put(1, 3);
                                array.put(2, Integer.parseInt(model.getGoodsId()));
                                array.put(3, Integer.parseInt(model.getRecordId()));
                                BusProvider.getInstance().post(array);
                            } else if (position == 1) {
                                SparseIntArray array = new SparseIntArray();
                                array.put(0, tag);
                                array.put(1, 4);
                                array.put(2, Integer.parseInt(model.getGoodsId()));
                                array.put(3, Integer.parseInt(model.getRecordId()));
                                BusProvider.getInstance().post(array);
                            }
                            popupWindow1.dismiss();
                        }
                    });
                }
                if (null != onSizeListener && position == onSizeListener.getTheSize() - 1) {
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.VISIBLE);
                    // 获取需要在其上方显示的控件的位置信息
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // 在控件上方显示
                    popupWindow1.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight * 3);
                } else {
                    img3.setVisibility(View.VISIBLE);
                    img4.setVisibility(View.GONE);
                    popupWindow1.showAsDropDown(view);
                }
                BusProvider.getInstance().post(0.5f);
            }
        });
        // Delete needs no menu, so it posts action code 5 at once.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SparseIntArray array = new SparseIntArray();
                array.put(0, tag);
                array.put(1, 5);
                array.put(2, Integer.parseInt(model.getGoodsId()));
                array.put(3, Integer.parseInt(model.getRecordId()));
                BusProvider.getInstance().post(array);
            }
        });
        // Opens the goods detail screen with the goods id as an int extra. The cast to Activity
        // needs the row's context to be an Activity.
        ivImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Context cxt = mItemView.getContext();
                Intent intent = new Intent(cxt, GoodsDetailActivity.class);
                intent.putExtra("id", Integer.parseInt(model.getGoodsId()));
                cxt.startActivity(intent);
                ((Activity) cxt).overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });
    }

    /**
     * Reports the list size so a row can tell whether it is the last one.
     */
    private OnSizeListener onSizeListener;

    public interface OnSizeListener {
        int getTheSize();
    }

    public void setOnSizeListener(OnSizeListener onSizeListener) {
        this.onSizeListener = onSizeListener;
    }
}
