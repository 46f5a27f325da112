/*
 * Represents one group of record entries (a timeString and its PersonRecordBean list) and fetches
 * a page of such groups. getCTRecord sends the encoded uid along with the caller's type, time
 * range and paging, and delivers the parsed List<RecordBean> to the observer.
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
 * description：RecordBean
 */
public class RecordBean implements Serializable {

    /**
     * Label for the group, held as text; nothing here parses it.
     */
    private String timeString;
    private List<PersonRecordBean> record;

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public List<PersonRecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<PersonRecordBean> record) {
        this.record = record;
    }

    /**
     * 获取佣金
     */
    public static void getCTRecord(String uid, String type, String st, String et, PageUtil currentPage, CommHeaderMapObserver<List<RecordBean>> observableSimple, NetworkConsumer consumer) {
        // Only uid is encoded. type, st and et are sent exactly as given, so matching the expected
        // format is up to the caller.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("type", type);
        map.put("startTimestamp", st);
        map.put("endTimestamp", et);
        map.put("currentPage", currentPage.getCurrentPage());
        map.put("pageSize", currentPage.getPageSize());
        map.put("version", "0");

        // getRecoed is the same endpoint that RecordWithdrawBean.recordWithdraw uses. The type
        // argument and the TypeToken decide which record shape is requested and parsed.
        RetroFactory.getInstance().getRecoed(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommJsonResponseMapper<List<RecordBean>>(new TypeToken<List<RecordBean>>() {
                }))
                .subscribe(observableSimple);
    }
}
