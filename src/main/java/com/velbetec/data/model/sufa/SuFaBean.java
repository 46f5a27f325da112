/*
 * Holds an explain block plus a list of SFAdvertiseBean entries, and fetches that payload through
 * RetroFactory's getPreferredSpeed call, delivering it to a CommJsonObserver on the Android main
 * thread.
 */
package com.velbetec.data.model.sufa;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuFaBean {

    private ExplainBean explain;
    private List<SFAdvertiseBean> data;

    public List<SFAdvertiseBean> getData() {
        return data;
    }

    public void setData(List<SFAdvertiseBean> data) {
        this.data = data;
    }

    public ExplainBean getExplain() {
        return explain;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    /**
     * Only data is printed; explain is left out of the string.
     */
    @Override
    public String toString() {
        return
                "SuFaBean{" +
                        "data=" + data +
                        '}';
    }

    /**
     * Unlike the tools beans, uid and SuFaId are sent unencoded. disp receives the Disposable when
     * subscription starts, the request runs on the io scheduler and callback is notified on the
     * main thread.
     */
    public static void getSuFaData(String uid, String SuFaId, CommJsonObserver<SuFaBean> callback, NetworkConsumer disp) {
        RetroFactory.getInstance().getPreferredSpeed(uid, SuFaId)
                .doOnSubscribe(disp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
