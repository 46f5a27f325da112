/*
 * Shows one dated group of express messages: the group's add time in a label and its messages in a
 * nested vertical list built from MessageRecyclerItem rows. The layout manager and adapter are
 * created lazily on the first update and then reused. Later updates only swap in the new message
 * list.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.data.model.account.MessageBeans;
import com.velbetec.hnn.R;

import java.util.List;

public class MessageExpressItem implements AdapterItem<MessageBeans> {
    @Bind(R.id.tv_message_time)
    TextView mTvExpressTime;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Context mContext;

    private LinearLayoutManager mLinearLayoutManager;
    private BaseRvAdapter<MessageBean> adapter;

    @Override
    public void initItemViews(View view) {
        // The context is saved for the layout manager created in onUpdateViews.
        mContext = view.getContext();
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(MessageBeans model, int position) {
        mTvExpressTime.setText(model.getAddTime());
        List<MessageBean> data = model.getMessage();

        // The manager is created only once per item, so rebinding a recycled row does not install
        // a new manager each time.
        if (mLinearLayoutManager==null){
            mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
        if (adapter == null) {
            // The first group's list goes to the constructor; every later group bound to this
            // recycled row goes through setData instead.
            adapter = new BaseRvAdapter<MessageBean>(data) {
                @NonNull
                @Override
                public AdapterItem<MessageBean> onCreateItem(int type) {
                    return new MessageRecyclerItem();
                }
            };
        } else {
            adapter.setData(data);
        }
        // The adapter is reattached on every update, even when it already existed.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_express;
    }
}
