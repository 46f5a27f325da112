/*
 * Renders one notice article row with title, date and picture, and forwards a tap on the whole row
 * to the notice presenter's startActivity with the bound article. Its binding follows
 * MessageHnnInformationItem step for step, apart from the presenter type and a debug log of the
 * picture URL. Both inflate item_message_hnn.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.Article;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.impl.MessageNoticeHnnFragmentPresenterImpl;
import com.velbetec.hnn.util.GlideOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;

public class MessageHnnNoticeItem implements AdapterItem<Article> {
    @Bind(R.id.tv_message_hnn_date)
    TextView mTvMessageHnnDate;
    @Bind(R.id.tv_message_title)
    TextView mTvMessageHnnTitle;
    @Bind(R.id.riv_message_hnn)
    RoundedImageView mRivMessageHnn;
    private Context mContext;

    private MessageNoticeHnnFragmentPresenterImpl mPresenter;
    private Article mArticle;

    public MessageHnnNoticeItem(MessageNoticeHnnFragmentPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initItemViews(View view) {
        mContext = view.getContext();
        // One listener is set per row view. It reads mArticle at tap time instead of capturing an
        // article, and passes null if the row is tapped before the first update.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.startActivity(mArticle);
            }
        });
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Article article, int position) {
        this.mArticle = article;
        mTvMessageHnnTitle.setText(article.getTitle());

        // date is in seconds
        String date = article.getDate();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // Seconds are scaled to milliseconds, so 1600000000 becomes 1600000000000. A date that is
        // null or not a whole number throws NumberFormatException, and the row is not filled.
        String format = dateFormat.format(Long.parseLong(date) * 1000);

        mTvMessageHnnDate.setText(format);
        Glide.with(mContext)
                .load(article.getPicUrl())
                .apply(GlideOptions.getNomalOption())
                .into(mRivMessageHnn);
        // String.valueOf turns a null URL into the text "null", so the log call itself does not
        // throw.
        Log.d("onUpdateViews",String.valueOf(article.getPicUrl()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_hnn;
    }
}
