/*
 * Holds one group of notification messages (an addTime plus its MessageBean list) and offers
 * static calls that fetch and delete messages. Each call builds a flat string map with the encoded
 * user id and fixed protocol values, then subscribes the caller's observer to a RetroFactory
 * request. The consumer runs when the request is subscribed, the request runs on the io scheduler,
 * and results reach the observer on the Android main thread. Fetches parse the reply into
 * List<MessageBeans>, while deletes pass the raw response to a no-data observer.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.GsonUtil;
import com.frame.core.util.PageUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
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
 * description：MessageBeans
 */

public class MessageBeans implements Serializable {

    /**
     * Time label for the whole group, held as a String; nothing here parses it.
     */
    private String addTime;
    private List<MessageBean> message;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    /**
     * 消息通知
     *
     * @param uid
     * @param currentPage
     * @param observableSimple
     * @param consumer
     */
    public static void getNoticeMessage(final String uid, PageUtil currentPage, CommHeaderMapObserver<List<MessageBeans>> observableSimple, NetworkConsumer consumer) {
        // Only uid goes through RetroFactory.encode; the paging values below are sent as PageUtil
        // returns them.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("jumpPage", "2");//1:物流通知，2:消息通知
        map.put("version", "0");
        map.put("type", "1");
        // This method only reads currentPage and pageSize from PageUtil and never changes them, so
        // passing the same PageUtil again requests the same page.
        map.put("currentPage", currentPage.getCurrentPage());
        map.put("pageSize", currentPage.getPageSize());

        // Subscribing here starts the request at once. The method returns nothing, so the consumer
        // given to doOnSubscribe is where the caller receives the subscription. The empty
        // anonymous TypeToken subclass keeps the generic List<MessageBeans> type for the mapper.
        // The map step comes before observeOn, so parsing runs on the io thread and only the
        // parsed list crosses to the main thread.
        RetroFactory.getInstance().getMessageList(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonResponseMapper<List<MessageBeans>>(new TypeToken<List<MessageBeans>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }

    /**
     * 物流通知
     *
     * @param uid
     * @param currentPage
     * @param observableSimple
     * @param consumer
     */
    public static void getExpressMessage(final String uid, PageUtil currentPage, CommHeaderMapObserver<List<MessageBeans>> observableSimple, NetworkConsumer consumer) {
        // Sends the same request as getNoticeMessage with the other jumpPage value, so both lists
        // share one endpoint and one result shape.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("jumpPage", "1");//1:物流通知，2:消息通知
        map.put("version", "0");
        map.put("type", "1");
        map.put("currentPage", currentPage.getCurrentPage());
        map.put("pageSize", currentPage.getPageSize());

        RetroFactory.getInstance().getMessageList(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonResponseMapper<List<MessageBeans>>(new TypeToken<List<MessageBeans>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }

    /**
     * 单条删除
     *
     * @param uuid
     * @param list
     * @param observableSimple
     * @param consumer
     */
    public static void deleteMessage(String uuid, List<String> list, CommJsonNoDataObserver observableSimple, NetworkConsumer consumer) {
        // The parameter is named uuid, but it is encoded and sent under the uid key, as in the
        // fetch calls.
        String en_uid = RetroFactory.encode(uuid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("version", "0");
        map.put("isAllDel", "0");//是否全部删除。0表示否，1表示是。
        // GsonUtil.toJson turns the id list into a single string parameter. An empty list still
        // sends a request.
        map.put("messageId", GsonUtil.toJson(list));//要删除的消息ID
        // Unlike the delete-all calls, this call sends no jumpPage; the messageId list alone names
        // the messages to delete.
        map.put("type", "2");

        // Delete calls apply no JSON mapper. The observer receives the response of message(map)
        // directly, on the main thread.
        RetroFactory.getInstance().message(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }

    /**
     * 全部删除消息通知
     *
     * @param uuid
     * @param observableSimple
     * @param consumer
     */
    public static void deleteAllNoticeMessage(String uuid, CommJsonNoDataObserver observableSimple,
                                              NetworkConsumer consumer) {
        // Differs from deleteAllExpressMessage only in the jumpPage value. No messageId is sent,
        // because isAllDel set to 1 selects every message of that kind.
        Map<String, String> map = new HashMap<>();
        String en_uid = RetroFactory.encode(uuid);
        map.put("uid", en_uid);
        map.put("version", "0");
        map.put("isAllDel", "1");//是否全部删除。0表示否，1表示是。
        map.put("type", "2");
        map.put("jumpPage", "2");//1:物流通知，2:消息通知 即要删除哪一类信息通知或者物流通知

        RetroFactory.getInstance().message(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);

    }

    /**
     * 全部删除物流通知
     *
     * @param uuid
     * @param observableSimple
     * @param consumer
     */
    public static void deleteAllExpressMessage(String uuid, CommJsonNoDataObserver observableSimple,
                                               NetworkConsumer consumer) {
        // Mirrors deleteAllNoticeMessage. The order of the puts has no effect, since a HashMap
        // keeps no order.
        String en_uid = RetroFactory.encode(uuid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("version", "0");
        map.put("isAllDel", "1");//是否全部删除。0表示否，1表示是。
        map.put("jumpPage", "1");//1:物流通知，2:消息通知 即要删除哪一类信息通知或者物流通知
        map.put("type", "2");
        RetroFactory.getInstance().message(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);

    }
}
