/*
 * Holds the rule images and the category list, and sends three requests: categories for a store
 * category, styles for a store category, and one page of goods. Each request runs on the IO
 * scheduler and reports to its observer on the Android main thread, with networkConsumer given the
 * Disposable at subscription. Only the goods request maps the response through CommResponseMapper,
 * for the header-aware observer. That map is placed after observeOn, so it runs on the main
 * thread.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.AppDataShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class YouxuanCategoryBean implements Serializable{
    private List<String> ruleImages;

    private List<PCategory> category;

    public List<String> getRuleImages() {
        return ruleImages;
    }

    public void setRuleImages(List<String> ruleImages) {
        this.ruleImages = ruleImages;
    }

    public List<PCategory> getCategory() {
        return category;
    }

    public void setCategory(List<PCategory> category) {
        this.category = category;
    }

    public static void getOptimizationCategory(String storeCatId,CommJsonObserver<YouxuanCategoryBean> commJsonObserver,
                                               NetworkConsumer networkConsumer){
        // The fixed second argument is passed as the string "0" here and in getGoodsStyle.
        RetroFactory.getInstance().getOptimizationCategory(storeCatId,"0")
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commJsonObserver);
    };

    public static void getGoodsStyle(String storeCatId,CommJsonObserver<List<StyleBean>> commJsonObserver,
                                               NetworkConsumer networkConsumer){
        RetroFactory.getInstance().getGoodsStyle(storeCatId,"0")
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commJsonObserver);
    };

    public static void getOptimizationGoods(GoodsParams params,PageUtil pageUtil,
                                            CommHeaderMapObserver<List<GoodsBean>> commHeaderMapObserver,
                                            NetworkConsumer networkConsumer) {
        // The city is read from the shared app data when the call is made, not taken from params.
        String cityId = AppDataShare.getInstance().getCityId();
        // The fixed keys below are put into the params map, replacing any entries it already has
        // under the same names.
        Map<String,String> map = params.getParams();
        // The page that is fetched is whatever pageUtil holds at call time, so the caller moves
        // pageUtil before asking for the next page.
        map.put("currentPage",pageUtil.getCurrentPage());
        map.put("moduleType","22");
        map.put("pageSize",pageUtil.getPageSize());
        map.put("version","0");
        map.put("cityId",cityId);
        RetroFactory.getInstance().getGoodses(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(commHeaderMapObserver);
    }
}
