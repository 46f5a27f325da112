/*
 * Carries complaint data for an order (phone, verification result, staff list and reason list) and
 * sends every complaint request to the single RetroFactory.complaint endpoint, with the operation
 * chosen by the "type" key. Types 1, 2, 5 and 6 are lookups. Their reply is mapped into a
 * ComplaintBean by CommJsonMapper on the io thread, then handed to the observer on the main
 * thread. Types 3 and 4 submit a complaint and pass the reply on without mapping. Each request
 * encodes uid, sends the order number unchanged as orderId and fixes version at "0".
 */
package com.velbetec.data.model.account;

import com.frame.core.util.GsonUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintBean implements Serializable {

    private String phone;
    /**
     * verificationResult and complaintsStaff have getters but no setters, so no caller can assign
     * them directly.
     */
    private String verificationResult;
    private List<ComplaintsStaffBean> complaintsStaff;
    private List<ComplaintReasonBean> reasons;

    public String getVerificationResult() {
        return verificationResult;
    }

    public List<ComplaintsStaffBean> getComplaintsStaff() {
        return complaintsStaff;
    }

    public List<ComplaintReasonBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<ComplaintReasonBean> reasons) {
        this.reasons = reasons;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    //客服后台核实结果
    public static void getCsVerifResult(String orderNo, String uid, CommJsonObserver<ComplaintBean> observer, NetworkConsumer consumer) {
        // Type "5". The reply is mapped on the io thread, because map comes before observeOn.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("uid", privateUid);
        params.put("type", "5");
        params.put("version", "0");
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(ComplaintBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //队伍后台核实结果
    public static void getTeamVerifResult(String orderNo, String uid, CommJsonObserver<ComplaintBean> observer, NetworkConsumer consumer) {
        // Identical to getCsVerifResult except that it sends type "6".
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("uid", privateUid);
        params.put("type", "6");
        params.put("version", "0");
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(ComplaintBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //客服投诉类型列表
    public static void getCsComplaint(String orderNo, String uid, CommJsonObserver<ComplaintBean> observer, NetworkConsumer consumer) {
        // Type "1", with the same request shape and mapping as the verification lookups; only the
        // type code differs.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("uid", privateUid);
        params.put("type", "1");
        params.put("version", "0");
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(ComplaintBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //投诉队伍类型列表
    public static void getTeamComplaint(String orderNo, String uid, CommJsonObserver<ComplaintBean> observer, NetworkConsumer consumer) {
        // Type "2", otherwise the same as getCsComplaint.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("uid", privateUid);
        params.put("type", "2");
        params.put("version", "0");
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(ComplaintBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //投诉客服
    public static void complaintCustomServer(String orderNo, String uid, String conversationId, List<String> reasonIds, String desc, String phone, List<String> imgs, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // reasonIds and imgs are each turned into one JSON string by GsonUtil.toJson.
        // conversationId is encoded like uid, while desc and phone go as given.
        String privateUid = RetroFactory.encode(uid);
        String privateConversationId = RetroFactory.encode(conversationId);
        String ids = GsonUtil.toJson(reasonIds);
        String urls = GsonUtil.toJson(imgs);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("uid", privateUid);
        params.put("type", "3");
        params.put("conversationId", privateConversationId);
        params.put("reasonIds", ids);
        params.put("desc", desc);
        // imgs must not be null, because size() is called on it. An empty list leaves the imgs key
        // out entirely, while reasonIds is always sent. For example, two image URLs add one imgs
        // entry holding both as JSON, and zero add nothing.
        if (imgs.size() > 0) {
            params.put("imgs", urls);
        }
        params.put("phone", phone);
        params.put("version", "0");
        // There is no mapper here, so the observer gets the reply exactly as the complaint
        // endpoint returns it.
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //投诉队伍
    public static void complaintTeam(String orderNo, String uid, String conversationId, List<String> reasonIds, String desc, String phone, List<String> imgs, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Same as complaintCustomServer with type "4". The only other difference is that uid and
        // orderId are put in the other order, which has no effect on a HashMap.
        String privateUid = RetroFactory.encode(uid);
        String privateConversationId = RetroFactory.encode(conversationId);
        String ids = GsonUtil.toJson(reasonIds);
        String urls = GsonUtil.toJson(imgs);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("orderId", orderNo);
        params.put("type", "4");
        params.put("conversationId", privateConversationId);
        params.put("reasonIds", ids);
        params.put("desc", desc);
        // Same rule as above: no imgs key when the list is empty, and a NullPointerException when
        // it is null.
        if (imgs.size() > 0) {
            params.put("imgs", urls);
        }
        params.put("phone", phone);
        params.put("version", "0");
        RetroFactory.getInstance().complaint(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
