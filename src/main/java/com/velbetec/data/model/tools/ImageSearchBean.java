/*
 * Pairs an image URL with a list of GoodsBean results and issues paged goods searches by uploaded
 * image, by goods id or by image link. Each method encodes the uid and fills a string map with its
 * search keys plus the page's currentPage and pageSize. It posts that map to RetroFactory's
 * searchGoodsByImg and maps the reply through CommResponseMapper into a CommHeaderMapObserver. The
 * four methods differ only in the keys they put and, for the first, the subscribe scheduler.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageSearchBean implements Serializable {

    private String imgUrl;
    /**
     * Holds the goods for one page; which slice the server returns is set by the currentPage and
     * pageSize sent in the request.
     */
    private List<GoodsBean> data;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public List<GoodsBean> getData() {
        return data;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }

    /**
     * imgPath goes under "img", key under "tag" and source under "type". page must be non-null
     * because both paging values are read from it.
     */
    public static void searchGoodsByImg(String uid, String imgPath, String source, String key,
                                        PageUtil page, CommHeaderMapObserver<ImageSearchBean> disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        Map<String, String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("img",imgPath);
        maps.put("tag",key);
        maps.put("type", source);
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());

        // Subscription happens on the trampoline scheduler, that is on the calling thread, where
        // the other three methods use io. In all four methods the CommResponseMapper step sits
        // after observeOn, so it runs on the main thread.
        RetroFactory.getInstance().searchGoodsByImg(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }

    /**
     * Uses the same endpoint and paging as searchGoodsByImg, but sends the goods id under
     * "goodsId" and no image.
     */
    public static void searchGoodsById(String uid, String goodsId, String type, String tag,
                                       PageUtil page, CommHeaderMapObserver<ImageSearchBean> disp, NetworkConsumer consumer) {

        String userId = RetroFactory.encode(uid);

        Map<String, String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("goodsId",goodsId);
        maps.put("type",type);
        maps.put("tag",tag);
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());

        RetroFactory.getInstance().searchGoodsByImg(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }

    //按图片链接搜索
    public static void searchImgUrl(String uid, String url, String type, String tag,
                                       PageUtil page, CommHeaderMapObserver<ImageSearchBean> disp, NetworkConsumer consumer) {

        // Same request as searchGoodsById, with the link under "imgUrl" instead of a goods id.
        String userId = RetroFactory.encode(uid);

        Map<String, String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("imgUrl",url);
        maps.put("type",type);
        maps.put("tag",tag);
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());

        RetroFactory.getInstance().searchGoodsByImg(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }
    //按图片链接搜索，带位置
    public static void searchImgUrl(String uid, String url, String type, String location, String tag,
                                    PageUtil page, CommHeaderMapObserver<ImageSearchBean> disp, NetworkConsumer consumer) {

        // This overload adds a "location" entry to the link search; the other keys and the
        // pipeline are unchanged.
        String userId = RetroFactory.encode(uid);

        Map<String, String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("imgUrl",url);
        maps.put("type",type);
        maps.put("location",location);
        maps.put("tag",tag);
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());

        RetroFactory.getInstance().searchGoodsByImg(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }
}
