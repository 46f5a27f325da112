/*
 * Binds an AttentionBean into a shop row that shows the shop name, the count, the logo and a
 * horizontal row of goods pictures. Tapping the shop text calls the presenter's startActivity with
 * the bean's shop id and the type "new". The nested manager and adapter are built on the first
 * bind and reused after that. Only the goods data is replaced on each later bind.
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
import com.velbetec.hnn.presenter.impl.MessageUpNewFragmentPresenterImpl;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.widget.CircleImageView;

import java.util.List;

public class MessageShopUpNewItem implements AdapterItem<AttentionBean> {
    private Context mContext;
    @Bind(R.id.civ_message_shop_up_new)
    CircleImageView mCivMessageUpNewAvatar;
    @Bind(R.id.tv_message_shop_up_new_title)
    TextView mTvMessageUpNewTitle;
    @Bind(R.id.tv_message_shop_up_new_count)
    TextView mTvMessageUpNewCount;
    @Bind(R.id.tv_message_shop_up_new_shop)
    TextView mTvMessageUpNewShop;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AttentionBean mAttentionBean;
    private List<AttentionBean.Goods> mGoods;
    private LinearLayoutManager mManager;
    private BaseRvAdapter<AttentionBean.Goods> adapter;
    private MessageUpNewFragmentPresenterImpl mPresenter;
    /**
     * Type tag sent with the shop id; it is fixed for every row this class creates.
     */
    private String mType = "new";

    public MessageShopUpNewItem(MessageUpNewFragmentPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initItemViews(View view) {
        mContext = view.getContext();
    }

    @Override
    public void onSetViews() {
        mTvMessageUpNewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAttentionBean is set by onUpdateViews, so onSetViews only wires the listener,
                // and the lookup happens when the tap occurs.
                mPresenter.startActivity(mAttentionBean.getShopId(), mType);
            }
        });
    }

    @Override
    public void onUpdateViews(AttentionBean attentionBean, int i) {
        this.mAttentionBean = attentionBean;
        mTvMessageUpNewTitle.setText(attentionBean.getShopName());
        // Converted with String.valueOf before setText, so it is shown as a number.
        mTvMessageUpNewCount.setText(String.valueOf(attentionBean.getCount()));
        Glide.with(mContext)
                .load(attentionBean.getLogo())
                .apply(GlideOptions.getNomalOption())
                .into(mCivMessageUpNewAvatar);

        mGoods = attentionBean.getGoods();
        // The null check keeps one horizontal LinearLayoutManager per item, made with the context
        // stored by initItemViews.
        if (mManager == null) {
            mManager = new LinearLayoutManager(mContext);
            mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(mManager);
        }
        // On first use the adapter is made from mGoods, with a MessageShopUpNewRivItem for every
        // view type. After that, setData gives it the new list.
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
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_up_new;
    }
}
