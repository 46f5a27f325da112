/*
 * Runs the express-dot form: process prepares province data and, for a logged-in user, prefills
 * any saved dot; tosubmit validates the fields, requires a Taobao authorization, posts the dot
 * with the chosen printer addresses and opens the print page on success. Otto bus events update
 * the printer selection, courier and area, but only between resume and pause, so events posted
 * while paused are missed.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.squareup.otto.Subscribe;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.data.model.tools.ExpressAuthBean;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.BlueToothListPresent;
import com.velbetec.hnn.presenter.view.ListBlueToothView;
import com.velbetec.hnn.ui.blueToothMod.OrderPrintWebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 快递网点资料:读出已有网点资料填入表单,提交网点(HNNExpressDot/add)后进入打印页面
 */
public class getListBlueToothPresenter extends BaseMvpPresenter<ListBlueToothView> implements BlueToothListPresent {

    public getListBlueToothPresenter(ListBlueToothView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Province data is set up before the login check, so the area picker works even with no
        // uid.
        getView().initProvinceDatas();
        String uid = UserTabShare.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        ExpressAuthBean.isExpress(uid, new CommJsonObserver<ExpressAuthBean>(getLifeful()) {
            @Override
            public void onSuccess(ExpressAuthBean bean) {
                // userType: 还没有网点资料(先授权的新用户),表单留空
                if (!bean.isUserType()) {
                    // Only users with saved data get the overload taking the bean, which fills the
                    // form from it.
                    getView().initProvinceDatas(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // 还没有网点资料,表单留空
            }
        }, new NetworkConsumer());
    }

    @Override
    public void tosubmit(String editName, String editId, List<Bluetoothbean> list) {
        // Checks stop at the first empty field so the user sees one message at a time, in the
        // order name, address, phone, courier, printers.
        String error = null;
        if (TextUtils.isEmpty(editName)) {
            error = "请填写网点名称";
        } else if (TextUtils.isEmpty(editId)) {
            error = "请填写详细地址";
        } else if (TextUtils.isEmpty(getView().getPhone())) {
            error = "请填写联系电话";
        } else if (TextUtils.isEmpty(getView().getKuaidien())) {
            error = "请选择快递公司";
        } else if (list == null || list.isEmpty()) {
            // A null list counts as no printers chosen, which also keeps the join loop below from
            // meeting null.
            error = "请选择蓝牙打印机";
        }
        if (error != null) {
            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        TaobaoBean taobaoBean = getView().getTaobaobean();
        if (taobaoBean == null) {
            // 没有淘宝授权,先去授权
            getView().goExpressAuthActivity(new Bundle());
            return;
        }
        // Joins printer addresses with commas and no trailing comma: addresses A and B give "A,B",
        // and one printer gives just its address.
        StringBuilder devices = new StringBuilder();
        for (Bluetoothbean bean : list) {
            if (devices.length() > 0) {
                devices.append(',');
            }
            devices.append(bean.getAddress());
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", RetroFactory.encode(UserTabShare.getInstance().getUid()));
        params.put("name", editName);
        params.put("address", editId);
        params.put("mobile", getView().getPhone());
        params.put("cpCode", getView().getKuaidien());
        params.put("devices", devices.toString());
        params.put("taobaoUserId", String.valueOf(taobaoBean.getTaobao_user_id()));
        params.put("taobaoUserNick", String.valueOf(taobaoBean.getTaobao_user_nick()));
        params.put("accessToken", String.valueOf(taobaoBean.getAccess_token()));
        // The request runs on the io scheduler and the observer runs on the main thread, where its
        // Toasts and startActivity belong.
        RetroFactory.getInstance().authExpress(params)
                .doOnSubscribe(new NetworkConsumer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(getApplicationContext(), "网点已保存", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), OrderPrintWebActivity.class);
                        // The application context is not an activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** 勾选或取消一台蓝牙打印机(BlueToothitem 发出 {state, position}) */
    @Subscribe
    public void selectBlueTooth(HashMap<String, String> item) {
        // Looks the posted position up in the adapter's current data, so that data must not change
        // between post and handling; a missing or non-numeric position throws
        // NumberFormatException.
        Bluetoothbean bean = getView().getBaseRvAdapter().getData().get(Integer.parseInt(item.get("position")));
        // Any state other than the text "true", including null, counts as unchecked; remove
        // matches by equals and leaves the list unchanged if the bean is absent.
        if ("true".equals(item.get("state"))) {
            getView().getSelectList().add(bean);
        } else {
            getView().getSelectList().remove(bean);
        }
    }

    /** 快递公司列表中点中的一项(TextclickItem 发出位置) */
    @Subscribe
    public void selectKuaidi(Integer position) {
        getView().selectkuaidi(position);
    }

    /** 省市区对话框选中的 {标题, 选项} */
    @Subscribe
    public void updateArea(String[] area) {
        // Arrays of any other length are ignored; element 0 is the dialog title and element 1 the
        // chosen option.
        if (area.length == 2) {
            getView().updateArea(area[0], area[1]);
        }
    }

    @Override
    public void resume() {
        // Registering here and unregistering in pause keeps the subscriber methods active only
        // while the screen is in front, and the pair must stay balanced.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }
}
