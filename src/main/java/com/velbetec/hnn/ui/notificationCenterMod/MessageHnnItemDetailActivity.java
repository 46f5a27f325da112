/*
 * Displays one article. initView shows the title and date already carried in the launch intent.
 * setWebViewDate later replaces them with the loaded article and renders its HTML body in a
 * WebView. getArticle returns the Article taken from the intent extra.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;

import com.velbetec.data.model.account.Article;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MessageHnnItemDetailPresenter;
import com.velbetec.hnn.presenter.impl.MessageHnnItemDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageHnnItemDetailView;
import com.velbetec.hnn.util.BasicTools;

/**
 * 资讯/公告详情:启动参数 "article"(列表中的 Article),按其 id 加载全文后显示
 */
public class MessageHnnItemDetailActivity extends BasePActivity<MessageHnnItemDetailPresenter> implements MessageHnnItemDetailView {

    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tv_article_title)
    TextView mTvArticleTitle;
    @Bind(R.id.tv_article_date)
    TextView mTvArticleDate;
    @Bind(R.id.web_view)
    WebView mWebView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_hnn_item_detail;
    }

    @NonNull
    @Override
    protected MessageHnnItemDetailPresenter initPresenter() {
        return new MessageHnnItemDetailPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        // Clears the activity title; the page heading is the custom title TextView.
        setTitle("");
        mTvTitle.setText("资讯");
        Article article = getArticle();
        if (article != null) {
            mTvArticleTitle.setText(article.getTitle());
            mTvArticleDate.setText(BasicTools.getDateTimeStr(Long.parseLong(article.getDate())));    // seconds, as the list reads them
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setWebViewDate(Article article) {
        mTvArticleTitle.setText(article.getTitle());
        // As in initView, getDate must hold a decimal number, since parseLong throws on null or
        // non-numeric text.
        mTvArticleDate.setText(BasicTools.getDateTimeStr(Long.parseLong(article.getDate())));
        // Null content renders an empty page. The viewport meta tag and the img rule fit the page
        // and shrink wide images to the screen width.
        String content = article.getContent() != null ? article.getContent() : "";
        mWebView.loadDataWithBaseURL(null,
                "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width:100%;height:auto}</style></head><body>"
                        + content + "</body></html>", "text/html", "utf-8", null);
    }

    @Override
    public Article getArticle() {
        // Returns null when the extra is missing, a case initView tolerates.
        return (Article) getIntent().getSerializableExtra("article");
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity itself tears down.
        mWebView.destroy();
        super.onDestroy();
    }
}
