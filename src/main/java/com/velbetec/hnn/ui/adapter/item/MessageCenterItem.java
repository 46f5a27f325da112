/*
 * Renders one entry of the message center list and sends taps on it to the matching message
 * screen. The constructor casts the presenter to MessageActivity and keeps the list size, and
 * initItemViews keeps the row view. onSetViews installs the click listener once, and onUpdateViews
 * fills the texts, icon, badge and divider from a MessageCenterBean and records its jump page. The
 * click handler reads mJumpPage at tap time, so it follows whichever bean was last bound to this
 * row.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.MessageView;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageExpressActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageHnnActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageNoticeActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.widget.CircleImageView;

public class MessageCenterItem implements AdapterItem<MessageCenterBean> {
    @Bind(R.id.tv_message_title)
    TextView mTvMessageTitle;
    @Bind(R.id.tv_message_express_date)
    TextView mTvMessageDate;
    @Bind(R.id.tv_message_express_detail)
    TextView mTvMessageDetail;
    @Bind(R.id.tv_message_count)
    TextView mTvMessageCount;
    @Bind(R.id.rl_express)
    RelativeLayout mRlItem;
    @Bind(R.id.civ_message_express)
    CircleImageView mCivIcon;
    @Bind(R.id.view_line)
    View mVLine;
    private MessageActivity mActivity;
    private View mView;
    private int mJumpPage;
    private int dataSize;

    /**
     * The presenter passed in must really be a MessageActivity, or the cast throws
     * ClassCastException. dataSize is fixed here, so the last-row test in onUpdateViews keeps
     * using this count even if the list later grows or shrinks.
     */
    public MessageCenterItem(MessageView presenter,int dataSize) {
        mActivity = (MessageActivity) presenter;
        this.dataSize=dataSize;
    }

    @Override
    public void initItemViews(View view) {
        // Kept only to supply a Context for Glide in onUpdateViews.
        mView = view;
    }

    @Override
    public void onSetViews() {
        mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jump page: 1 express, 2 notice, 3 hnn, 4 new arrivals
                switch (mJumpPage){
                    case 1:
                        mActivity.launchActivity(MessageExpressActivity.class);
                        break;
                    case 2:
                        mActivity.launchActivity(MessageNoticeActivity.class);
                        break;
                    case 3:
                        mActivity.launchActivity(MessageHnnActivity.class);
                        break;
                    case 4:
                        mActivity.launchActivity(MessageUpNewActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onUpdateViews(MessageCenterBean bean, int position) {
        int count = bean.getMsgCount();
        // A zero count hides the badge instead of showing 0; any nonzero value, negative included,
        // is shown as text, so 5 appears as "5".
        if (count==0){
            mTvMessageCount.setVisibility(View.GONE);
        }else {
            mTvMessageCount.setVisibility(View.VISIBLE);
            mTvMessageCount.setText(String.valueOf(count));
        }

        // Loads the icon from the bean's URL with the shared options into the circular view, using
        // the context of the row view saved in initItemViews.
        Glide.with(mView.getContext()).load(bean.getImageUrl()).apply(GlideOptions.getNomalOption()).into(mCivIcon);

        mTvMessageTitle.setText(bean.getTitle());
        mTvMessageDetail.setText(bean.getSubTitle());
        mTvMessageDate.setText(bean.getTime());

        // The jump page is stored in a field rather than captured, so the single listener from
        // onSetViews always sees the current bean's target.
        mJumpPage = bean.getJumpPage();

        // When logged out, the divider is hidden on every row. When logged in, it is hidden only
        // on the last row; otherwise it is shown.
        if (!UserTabShare.getInstance().isLogin()){
            mVLine.setVisibility(View.GONE);
        }else {
            // With dataSize 4, only position 3 hides the line, and positions 0 to 2 show it.
            if (position==dataSize-1){
                mVLine.setVisibility(View.GONE);
            }else {
                mVLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_center;
    }
}
