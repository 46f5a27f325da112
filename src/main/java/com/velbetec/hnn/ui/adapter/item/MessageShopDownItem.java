/*
 * Fills one shop row with its name, count, logo and a horizontal strip of goods pictures, taken
 * from an AttentionBean. A tap on the shop text asks the given presenter to start a screen for
 * that shop, passing the fixed type "out". The layout manager and the nested adapter are created
 * on the first bind only. Later binds give the existing adapter the new goods list, which keeps
 * the same objects when views are recycled.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.AttentionBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.impl.MessageDownFragmentPresenterImpl;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.widget.CircleImageView;

import java.util.List;

public class MessageShopDownItem implements AdapterItem<AttentionBean> {
    private Context mContext;
    @Bind(R.id.civ_message_shop_down)
    CircleImageView mCivMessageDownAvatar;
    @Bind(R.id.tv_message_shop_down_title)
    TextView mTvMessageDownTitle;
    @Bind(R.id.tv_message_shop_down_count)
    TextView mTvMessageDownCount;
    @Bind(R.id.tv_message_shop_down_shop)
    TextView mTvMessageDownShop;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private AttentionBean mAttentionBean;
    private List<AttentionBean.Goods> mGoods;
    private LinearLayoutManager mManager;
    private BaseRvAdapter<AttentionBean.Goods> adapter;
    private MessageDownFragmentPresenterImpl mPresenter;
    /**
     * Fixed type tag passed to the presenter along with the shop id.
     */
    private String mType = "out";

    public MessageShopDownItem(MessageDownFragmentPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initItemViews(View view) {
        mContext = view.getContext();
    }

    @Override
    public void onSetViews() {
        mTvMessageDownShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mAttentionBean when the tap happens, so the tap opens the shop most
                // recently bound into this view.
                mPresenter.startActivity(mAttentionBean.getShopId(), mType);
            }
        });
    }

    @Override
    public void onUpdateViews(AttentionBean attentionBean, int i) {
        this.mAttentionBean = attentionBean;
        mTvMessageDownTitle.setText(attentionBean.getShopName());
        // getCount goes through String.valueOf so that setText takes it as text and not as a
        // resource id.
        mTvMessageDownCount.setText(String.valueOf(attentionBean.getCount()));
        Glide.with(mContext)
                .load(attentionBean.getLogo())
                .apply(GlideOptions.getNomalOption())
                .into(mCivMessageDownAvatar);

        mGoods = attentionBean.getGoods();

        // Created only once per item instance. A recycled row keeps its horizontal manager, and
        // setLayoutManager is not called again.
        if (mManager == null) {
            mManager = new LinearLayoutManager(mContext);
            mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(mManager);
        }
        // The first bind wraps mGoods in a new adapter whose children are all
        // MessageShopUpNewRivItem. Later binds only swap the data through setData.
        if (adapter == null) {
            adapter = new BaseRvAdapter<AttentionBean.Goods>(mGoods) {
                @NonNull
                @Override
                public AdapterItem<AttentionBean.Goods> onCreateItem(int type) {
                    return new MessageShopUpNewRivItem();
                }
            };
        } else {
            adapter.setData(mGoods);
        }
        // Called on every bind, even when the adapter was already attached.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_down;
    }
}
