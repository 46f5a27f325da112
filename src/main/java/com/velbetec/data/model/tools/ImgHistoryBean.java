/*
 * Groups history images under an addTime, and loads or clears a user's image history. Both calls
 * encode the uid and pass a fixed second argument: "2" to fetch, "3" to delete. Each subscribes on
 * io and reports on the main thread, after the NetworkConsumer has received the Disposable.
 */
package com.velbetec.data.model.tools;

import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImgHistoryBean {

    private String addTime;
    /**
     * The images recorded under this entry's addTime.
     */
    private List<ImageHistoryBean> imgs;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<ImageHistoryBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageHistoryBean> imgs) {
        this.imgs = imgs;
    }

    public static void getImgHistory(String uid, CommJsonObserver<List<ImgHistoryBean>> disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        RetroFactory.getInstance().getImgHistory(userId,"2").doOnSubscribe(consumer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disp);
    }

    /**
     * Clears the history by uid alone. The CommJsonNoDataObserver declares no payload type for the
     * reply.
     */
    public static void deleteImgHistory(String uid, CommJsonNoDataObserver disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        RetroFactory.getInstance().deleteImgHistory(userId,"3").doOnSubscribe(consumer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disp);
    }
}
