/*
 * Has the same shape as RecordBean, but each group holds Withdraw entries. recordWithdraw queries
 * the shared record endpoint and parses the reply into List<RecordWithdrawBean> for the observer
 * on the main thread.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.PageUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：WithdrawRecordBean
 */

public class RecordWithdrawBean  implements Serializable {

    private String timeString;
    /**
     * Holds Withdraw items; this field type is the only difference from RecordBean's record field.
     */
    private List<Withdraw> record;

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public List<Withdraw> getRecord() {
        return record;
    }

    public void setRecord(List<Withdraw> record) {
        this.record = record;
    }


    /**
     * 提现记录
     * @param uid
     * @param type
     * @param st
     * @param et
     * @param currentPage
     * @param observableSimple
     * @param consumer
     */
    public static void recordWithdraw(String uid, String type, String st, String et, PageUtil currentPage, CommHeaderMapObserver<List<RecordWithdrawBean>> observableSimple, NetworkConsumer consumer) {
        // st and et are sent as startTimestamp and endTimestamp with no conversion or validation.
        // Only uid passes through RetroFactory.encode.
        String en_uid= RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("type", type);
        map.put("startTimestamp", st);
        map.put("endTimestamp", et);
        map.put("currentPage", currentPage.getCurrentPage());
        map.put("pageSize", currentPage.getPageSize());
        map.put("version", "0");

        // The mapper comes before observeOn, so parsing happens on the io thread and only the
        // finished list reaches the main thread. The empty anonymous TypeToken body is required to
        // capture the generic list type for parsing.
        RetroFactory.getInstance().getRecoed(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonResponseMapper<List<RecordWithdrawBean>>(new TypeToken<List<RecordWithdrawBean>>() {  }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }
}
