/*
 * Shows one dated group of notice messages as a time label over a nested vertical list of
 * MessageNoticeRecyclerItem rows. Before the list is shown, every message in the group is stamped
 * with the group's add time. As in MessageExpressItem, the layout manager and adapter are created
 * on the first update and reused afterwards, so later updates only replace the data.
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

public class MessageNoticeHnnItem implements AdapterItem<MessageBeans> {
    @Bind(R.id.tv_message_time)
    TextView mTvExpressTime;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseRvAdapter<MessageBean> adapter;
    private LinearLayoutManager mManager;
    private Context mContext;

    @Override
    public void initItemViews(View view) {
        mContext = view.getContext();
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(MessageBeans model, int position) {
        mTvExpressTime.setText(model.getAddTime());
        List<MessageBean> data = model.getMessage();
        // each message shows the group's time
        if (data.size() > 0) {
            for (int index = 0; index < data.size(); index++) {
                data.get(index).setTime(model.getAddTime());
            }
        }
        // The manager is made once per item, so recycled rows reuse the same manager.
        if (mManager == null) {
            mManager = new LinearLayoutManager(mContext);
            mManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mManager);
        }
        if (this.adapter == null) {
            // The first data list goes into the constructor; later groups bound to this row
            // replace it through setData.
            this.adapter = new BaseRvAdapter<MessageBean>(data) {
                @NonNull
                @Override
                public AdapterItem<MessageBean> onCreateItem(int type) {
                    return new MessageNoticeRecyclerItem();
                }
            };
        } else {
            this.adapter.setData(data);
        }
        // The adapter is set again on every update, even when it is unchanged.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_notice_type_hnn;
    }
}
