/*
 * Renders one notice message with title, content and an optional selection checkbox, and reports
 * user actions by posting to the shared event bus. A tap on the detail link posts a Bundle holding
 * the current bean under the key "data". A tap on the checkbox flips the bean's selection and
 * posts the bean itself. The static isEditMode flag, read at each update, decides whether
 * checkboxes show, so changing it affects a row only when that row is bound again.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.hnn.R;

public class MessageNoticeRecyclerItem implements AdapterItem<MessageBean> {

    /**
     * Shared by every instance; a change takes effect only when a row is rebound.
     */
    public static boolean isEditMode;
    @Bind(R.id.tv_message_title)
    TextView mTvTitle;
    @Bind(R.id.tv_message_detail)
    TextView mTvDetail;
    @Bind(R.id.tv_go_detail)
    TextView mTvGoDetail;
    @Bind(R.id.cb)
    CheckBox cb;

    private MessageBean mMessageBean;

    @Override
    public void initItemViews(View view) {
    }

    @Override
    public void onSetViews() {
        mTvGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",mMessageBean);
                BusProvider.getInstance().post(bundle);
            }
        });
    }

    @Override
    public void onUpdateViews(final MessageBean model, int position) {

        mMessageBean=model;
        mTvTitle.setText(model.getTitle());
        mTvDetail.setText(model.getContent());

        cb.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Outside edit mode the box is shown unchecked, but model.isSelect() is left unchanged.
        cb.setChecked(isEditMode ? model.isSelect() : false);

        // A new listener is installed on each update, so the flip always targets the bean now
        // bound to this row.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSelect(!model.isSelect());
                BusProvider.getInstance().post(model);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_notice;
    }
}
