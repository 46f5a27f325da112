/*
 * Describes one column of the message center (msgCount, image, title, subtitle, time and jump
 * page) and loads the list of columns for a user. getMessageCenter builds a form map, sends it
 * through the shared RetroFactory message call, converts the JSON reply into
 * List<MessageCenterBean> and delivers that list to the observer.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.RxUtils;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心栏目
 */
public class MessageCenterBean implements Serializable {

    private int msgCount;
    private String imageUrl;
    private String title;
    private String subTitle;
    private String time;
    private int jumpPage;

    public int getMsgCount() {
        return msgCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTime() {
        return time;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    /**
     * 消息中心各栏目。Uses the message endpoint with type 3 (1 lists, 2 deletes).
     */
    public static void getMessageCenter(String uid, CommJsonObserver<List<MessageCenterBean>> observer, NetworkConsumer consumer) {
        Map<String, String> map = new HashMap<>();
        // The uid goes through RetroFactory.encode, while type and version are sent as plain
        // literals.
        map.put("uid", RetroFactory.encode(uid));
        map.put("type", "3");
        map.put("version", "0");
        // doOnSubscribe lets the consumer see the subscription as it starts; the anonymous
        // TypeToken subclass keeps the generic List type that the mapper needs to parse the reply.
        RetroFactory.getInstance().message(map)
                .doOnSubscribe(consumer)
                .map(new CommJsonMapper<>(new TypeToken<List<MessageCenterBean>>() {
                }))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
