/*
 * Holds two goods lists for a zone, data and moreData, and fetches them page by page.
 * getUnderWearGoods builds a parameter map from the category ids, the paging state in PageUtil, an
 * encrypted uid and the city id. It sends the map through the shared RetrofitService and passes
 * the response through CommResponseMapper before the header-map observer sees it.
 */
package com.velbetec.data.model.underwear;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnderWearStockBean {
    //必卖商品
    List<GoodsBean> data;
    //更多商品列表
    List<GoodsBean> moreData;

    public List<GoodsBean> getData() { return data; }

    public void setData(List<GoodsBean> data) { this.data = data; }

    public List<GoodsBean> getMoreData() { return moreData; }

    public void setMoreData(List<GoodsBean> moreData) { this.moreData = moreData; }

    /**
     * 获取专区商品
     *
     * @param cid
     * @param ccid
     * @param pageUtil
     * @param uid
     * @param cityId
     */
    public static void getUnderWearGoods(String cid,String ccid,PageUtil pageUtil,String uid, String cityId, CommHeaderMapObserver<UnderWearStockBean> observer, NetworkConsumer networkConsumer) {
        // Only uid is encrypted; cid, ccid and cityId go as given. pageUtil must not be null,
        // since its page number and size are read here.
        uid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        params.put("ccid", ccid);
        params.put("uid", uid);
        params.put("currentPage", pageUtil.getCurrentPage());
        params.put("pageSize", pageUtil.getPageSize());
        params.put("version", "1");
        params.put("cityId", cityId);
        // The mapper sits after observeOn, so it runs on the main thread just before the observer.
        RetroFactory.getInstance().getUnderWearGoods(params)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(observer);
    }
}
