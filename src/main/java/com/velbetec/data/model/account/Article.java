/*
 * Holds one article (id, title, content, date, picture URL and a selection flag) and fetches
 * article lists and single articles from RetroFactory. The two list calls differ only in the
 * category string they send to getArticle, "5" or "12". Both run on io, switch to the main thread
 * and only then map the reply through CommResponseMapper for a CommHeaderMapObserver. The
 * single-article call sends its reply to a CommJsonObserver with no mapping step.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No call in this class sets this flag; it is read and written only through isSelect and
     * setSelect.
     */
    private boolean isSelect;
    private String picUrl;
    private Long id;
    private String title;
    private String content;
    private String date;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public static void getConsultationList(PageUtil pageUtil, CommHeaderMapObserver<List<Article>> observer, NetworkConsumer consumer) {
        // map comes after observeOn, so CommResponseMapper runs on the main thread. getArticle
        // takes current page before page size, the reverse of Account.getAccounts, and a
        // non-numeric page size throws before the request is made.
        RetroFactory.getInstance().getArticle("5", pageUtil.getIntCurrentPage(), Integer.parseInt(pageUtil.getPageSize()))
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<Article>>())
                .subscribe(observer);
    }

    public static void getNoticeList(PageUtil pageUtil, CommHeaderMapObserver<List<Article>> observer, NetworkConsumer consumer) {
        // Same chain as getConsultationList, with category "12" instead of "5".
        RetroFactory.getInstance().getArticle("12", pageUtil.getIntCurrentPage(), Integer.parseInt(pageUtil.getPageSize()))
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<Article>>())
                .subscribe(observer);
    }

    public static void getArticleById(String id, CommJsonObserver<Article> observer, NetworkConsumer consumer) {
        // The id is passed to getArticleContent as given, and the observer receives the reply
        // without a mapping step.
        RetroFactory.getInstance().getArticleContent(id)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
