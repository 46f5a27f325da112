/*
 * Response of the zone-page request: a list of UWAdvertiseBean blocks plus an ExplainBean. The
 * static getUnderWearData sends cid, ccid and position unencrypted through the shared
 * RetrofitService and hands the parsed result to the observer on the main thread.
 */
package com.velbetec.data.model.underwear;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnderWearBean {
    private List<UWAdvertiseBean> data;

    private ExplainBean explain;

    public List<UWAdvertiseBean> getData() { return data;
    }

    public void setData(List<UWAdvertiseBean> data) { this.data = data;
    }

    public ExplainBean getExplain() {
        return explain;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    @Override
    public String toString() {
        // explain is not part of this text.
        return "UnderWearBean{" +
                "data=" + data +
                '}';
    }

    /**
     * 获取专区信息
     * @param cid
     * @param ccid
     * @param position
     * @param observer
     * @param networkConsumer
     */
    public static void getUnderWearData(String cid,String ccid,int position, CommJsonObserver<UnderWearBean> observer, NetworkConsumer networkConsumer) {
        // networkConsumer runs at subscribe time; the call runs on the io scheduler and the
        // observer is called on the main thread.
        RetroFactory.getInstance().getUnderWearData(cid,ccid,position)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
