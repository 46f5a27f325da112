/*
 * Fills one shop-advert card with a round shop image, a title and category name, a large image of
 * the first related product, and a horizontal list of the other related products. The recycler's
 * layout and divider are set once in initItemViews. The adapter is created on the first bind that
 * has related goods and then refilled with setData on later binds. Tapping the card goes through
 * JumpControllListener with the advert, and tapping the large image opens the goods detail screen
 * for the first related product.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class NewBestShopItem implements AdapterItem<Advert> {


    /**
     * Root view of the row, supplying the context and resources used when binding.
     */
    private View mView;
    @Bind(R.id.recyclerView)
    RecyclerView mRv;
    @Bind(R.id.iv_big)
    ImageView mIvBig;
    @Bind(R.id.riv)
    CircleImageView mCir;
    @Bind(R.id.tv_shop_title)
    TextView tvShopTitle;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.rl)
    RelativeLayout mRl;
    /**
     * Null until a bind has related goods. After that it stays attached to mRv and is only
     * refilled.
     */
    private BaseRvAdapter<CorrelationGoods> adapter;


    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_best_shop;
    }

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;

        // Runs once per item, so recycled rows keep a single layout manager and divider instead of
        // adding more on every bind.
        mRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRv.addItemDecoration(new DividerItemDecoration(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, 1, itemView.getResources().getColor(R.color.diver_color)));

    }

    @Override
    public void onUpdateViews(Advert data, int position) {
        // A non-empty imageUrl is requested into mCir twice, first with showOrderOptions and then
        // with initOptions. An empty one puts a plain drawable of the divider colour into mCir.
        if (!StringUtils.isEmpty(data.getImageUrl())) {
            ImageLoader.getInstance().displayImage(data.getImageUrl(), new LifeImageAware(mCir), DisplayImageOptionsUtils.getInstance().showOrderOptions(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }
            });
            ImageLoader.getInstance().displayImage(data.getImageUrl(), new LifeImageAware(mCir),
                    DisplayImageOptionsUtils.getInstance().initOptions());
        } else {
            mCir.setImageDrawable(new ColorDrawable(mView.getResources().getColor(R.color.diver_color)));
        }
        List<CorrelationGoods> relateGoods = data.getRelateGoods();
        // With null or empty related goods, the big image, its click listener and the list are
        // cleared, so a recycled row does not keep earlier content.
        if (relateGoods != null && relateGoods.size() > 0) {
            // The first related product feeds the large image and its click. The id is captured in
            // goods so the listener still uses it after the list is trimmed below.
            final CorrelationGoods goods = relateGoods.get(0);
            ImageLoader.getInstance().displayImage(goods.getImageUrl(), new LifeImageAware(mIvBig),
                    DisplayImageOptionsUtils.getInstance().initOptions());
            mRl.setOnClickListener(new JumpControllListener(mView.getContext(), data));
            mIvBig.setOnClickListener(view -> {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", goods.getItemId());
                mView.getContext().startActivity(intent);

            });
            tvShopTitle.setText(data.getTitle());
            tvShopAddress.setText(data.getCategoryName());
            // The first entry is removed from the list getRelateGoods returned, so the recycler
            // starts at the second product. For example, four related goods give one large image
            // and three list entries.
            relateGoods.remove(0);
            if (adapter == null) {
                adapter = new BaseRvAdapter<CorrelationGoods>(relateGoods) {
                    @NonNull
                    @Override
                    public AdapterItem<CorrelationGoods> onCreateItem(int viewType) {
                        return new ImageText2Item();
                    }
                };
                mRv.setAdapter(adapter);
            } else {
                adapter.setData(relateGoods);
            }
        } else {
            // Requesting a null URI replaces any image from an earlier bind, and initOptions
            // decides what shows for an empty URI.
            ImageLoader.getInstance().displayImage(null, new LifeImageAware(mIvBig),
                    DisplayImageOptionsUtils.getInstance().initOptions());
            mRl.setOnClickListener(new JumpControllListener(mView.getContext(), data));
            mIvBig.setOnClickListener(null);
            tvShopTitle.setText(data.getTitle());
            tvShopAddress.setText(data.getCategoryName());
            // If no adapter exists yet, mRv has none, so there is nothing to clear.
            if (adapter != null) {
                adapter.setData(new ArrayList<CorrelationGoods>());
            }
        }
    }

}
