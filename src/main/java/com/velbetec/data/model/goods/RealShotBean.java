/*
 * Holds the image and link for the live-shot rules plus a category list, and fetches this data for
 * a city. getRealShot sends the city id with a fixed second argument of 0 and runs the request on
 * the IO scheduler. It delivers the parsed result to the caller's observer on the Android main
 * thread.
 */
package com.velbetec.data.model.goods;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class RealShotBean implements Serializable{
    private String ruleImageUrl;//实拍规则位置的图片
    private String ruleUrl;//实拍规则Url
    private List<PCategory> category;

    public String getRuleImageUrl() {
        return ruleImageUrl;
    }

    public void setRuleImageUrl(String ruleImageUrl) {
        this.ruleImageUrl = ruleImageUrl;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public List<PCategory> getCategory() {
        return category;
    }

    public void setCategory(List<PCategory> category) {
        this.category = category;
    }

    /**
     * networkConsumer is run through doOnSubscribe, so it receives the request's Disposable before
     * the request starts; commJsonObserver gets the result or the error.
     */
    public static void getRealShot(String cityId,CommJsonObserver<RealShotBean> commJsonObserver,
                                   NetworkConsumer networkConsumer){
        RetroFactory.getInstance().getShiPaiCate(cityId,0)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commJsonObserver);
    }
}
