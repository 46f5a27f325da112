/*
 * Drives an address edit screen: it takes the address record from the view, fills the form when
 * that record already has an id, and collects province, city and district picks that arrive over
 * the event bus. On save it copies the form into the record, validates it and sends either a
 * create or an update request; it can also delete the record or parse pasted text into area,
 * street, phone and name. The record and the pending province and city live in fields shared by
 * all of these paths. init must run first, the bus is only listened to between resume and pause,
 * and destroy releases the speech recognizer.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.view.ModifyAddressView;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.util.SpeechUtil;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ModifyAddressPresenter extends BaseMvpPresenter<ModifyAddressView> implements AddressPresenter {

    /**
     * The one record being edited; a null address id means it has not been saved yet. It is only
     * assigned in init and in the create callback, so init must run before process, save, delete
     * or paste parsing.
     */
    private AddressBean bean;
    /**
     * Latest province and city picks; they reach the record only when a district is picked or
     * pasted text is fully matched.
     */
    private String strProvince = "", strCity = "";

    public ModifyAddressPresenter(ModifyAddressView view, Lifeful lifeful) {
        super(view, lifeful);
        InitListener mInitListener = SpeechUtil.createInitListener(this.getApplicationContext());
        // Created here with the view's context and released only in destroy, which cancels and
        // then destroys it.
        mIat = SpeechRecognizer.createRecognizer(getView().getContext(), mInitListener);
        getView().initRecognizerDialog(mInitListener);
    }

    @Override
    public void init() {
        getView().initProvinceDatas();
        bean = getView().getAddress();
    }

    @Override
    public void finishPage() {
    }

    @Override
    public void process(Bundle bundle) {
        // Only a stored address fills the form; seeding the pending province and city lets a later
        // district-only pick keep the stored ones.
        if (bean.getAddressId() != null) {
            strCity = bean.getCity();
            strProvince = bean.getProvince();
            getView().setAddress(bean);
        }
    }

    @Override
    public void resume() {
        // Registration is paired with pause, so area events reach updateArea only while the screen
        // is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        mIat.cancel();
        mIat.destroy();
    }

    @Override
    public void getInitialData() {
    }

    @Override
    public void getNextData() {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void getEditAddress(AddressBean bean) {
    }

    //修改选择省，市，县
    @Subscribe
    public void updateArea(String[] addr) {
        // Arrays of any other length are ignored; element 0 is the level label and element 1 the
        // chosen name, and an unknown label matches no case.
        if (addr.length == 2) {
            String type = addr[0];
            String value = addr[1];
            switch (type) {
                case "省份":
                    strProvince = value;
                    getView().updateArea(type, value);
                    break;
                case "城市":
                    strCity = value;
                    getView().updateArea(type, value);
                    break;
                // A district completes the choice: the pending province and city are written with
                // it, and the view gets the three joined by single spaces, e.g. "P C D".
                case "县/区":
                    bean.setProvince(strProvince);
                    bean.setCity(strCity);
                    bean.setDistrict(value);
                    getView().updateArea(type, String.format("%s %s %s", bean.getProvince(), bean.getCity(), bean.getDistrict()));
                    break;
            }
        }
    }

    //讯飞语音
    private SpeechRecognizer mIat;
    /**
     * Keeps partial recognition results in arrival order; showSpeechDialog clears it so each
     * dialog starts empty.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    @Override
    public void showSpeechDialog() {
        getmIatResults().clear();
        setParams();
    }

    @Override
    public void deleteAddress() {
        getView().showLoading();
        // Loading is not hidden here; the view gets true with a fixed text on success, or false
        // with the server's message.
        AddressBean.deleteAddress(UserTabShare.getInstance().getUid(), bean.getAddressId(), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().deleteDialogHide(true, "地址删除成功");
            }

            @Override
            public void onError(int error, String errorMsg) {
                getView().deleteDialogHide(false, errorMsg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void saveAddress() {
        String name = getView().getName();
        String phone = getView().getMobile();
        String detail = getView().getDetail();
        boolean isChecked = getView().isDefault();
        // A null id chooses create, any other id chooses update.
        if (bean.getAddressId() == null)
            addAddress(name, phone, detail, isChecked);
        else
            modifyAddress(name, phone, detail, isChecked);
    }

    /**
     * 添加新地址
     */
    private void addAddress(String name, String phone, String detail, boolean isChecked) {
        bean.setConsignee(name);
        bean.setMobile(phone);
        bean.setStreet(detail);
        // The default flag is stored as the string "1" or "0".
        bean.setIsDefault(isChecked ? "1" : "0");
        // Form values are already in the record, so a failed check still leaves them there;
        // nothing is sent unless every check passes.
        if (checkParams()) {
            getView().showLoading();
            AddressBean.addAddrress(UserTabShare.getInstance().getUid(), bean, new CommJsonObserver<AddressBean>(getLifeful()) {
                @Override
                public void onSuccess(AddressBean result) {
                    getView().hideLoading();
                    // The server's record replaces the local one and carries the new id, so the
                    // next save takes the update path.
                    bean = result;
                    getView().handleAddress(bean);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    getView().hideLoading();
                    getView().showMessage(errorMsg);
                }
            }, new NetworkConsumer());
        }
    }

    /**
     * 修改地址
     */
    private void modifyAddress(String name, String phone, String detail, boolean isChecked) {
        bean.setConsignee(name);
        bean.setMobile(phone);
        bean.setStreet(detail);
        bean.setIsDefault(isChecked ? "1" : "0");
        if (checkParams()) {
            getView().showLoading();
            AddressBean.updateAddress(UserTabShare.getInstance().getUid(), bean, new CommJsonObserver<AddressBean>(getLifeful()) {
                @Override
                public void onSuccess(AddressBean result) {
                    getView().hideLoading();
                    // The returned result is ignored; the view gets the locally edited record.
                    getView().handleAddress(bean);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    getView().hideLoading();
                    getView().showMessage(errorMsg);
                }
            }, new NetworkConsumer());
        }
    }

    /**
     * 检测添加地址时的规范
     */
    private boolean checkParams() {
        // Checks run in a fixed order and only the first failing field is reported; the phone must
        // be non-empty and accepted by isMobileNO.
        if (StringUtils.isEmpty(bean.getConsignee()))
            getView().showMessage("请填写收件人姓名");
        else if (StringUtils.isEmpty(bean.getMobile()) || !StringUtils.isMobileNO(bean.getMobile()))
            getView().showMessage("电话号码格式不正确，请重新核对");
        else if (StringUtils.isEmpty(bean.getProvince()))
            getView().showMessage("请选择省份");
        else if (StringUtils.isEmpty(bean.getCity()))
            getView().showMessage("请选择城市");
        else if (StringUtils.isEmpty(bean.getDistrict()))
            getView().showMessage("请选择县/区");
        else if (StringUtils.isEmpty(bean.getStreet()))
            getView().showMessage("请填写收件详细地址");
        else
            return true;
        return false;
    }

    //讯飞语音识别结果
    private HashMap<String, String> getmIatResults() {
        return mIatResults;
    }

    private void setParams() {
        SpeechUtil.setSpeechParams(mIat);
    }

    private void printResult(RecognizerResult results) {
        getView().setDetailStreet(SpeechUtil.printResult(results, mIatResults));
    }

    /******************************************************* 辨别复制的地址 ******************************************************/
    @Override
    public void checkCopyAddress(String address) {
        if (StringUtils.isEmpty(address)) return;

        //拆分 取得手机号
        String mobile = "";
        // Every non-digit becomes a comma, so the text splits into digit runs, and the first run
        // isMobileNO accepts is kept as the phone.
        String[] arr = address.replaceAll("[^0-9]", ",").split(",");
        for (String p : arr) {
            if (StringUtils.isMobileNO(p)) {
                mobile = p;
                break;
            }
        }
        if (!mobile.isEmpty())
            address = address.replace(mobile, ",");
        LogUtils.e(address);

        String[] pStrings = getView().getProvinceDatas();
        String[] strs = new String[3];
        try {
            // Pass one: find a province whose name without its suffix appears, then its city,
            // searching every city's districts if no city name appears.
            for (String string : pStrings) {
                if (address.contains(string.replace("省", ""))) {
                    strs[0] = string;
                    strs = getCity(strs, string, address, true);
                    break;
                }
            }
            // Pass two, without a province: try each province's cities by name only, stopping once
            // a city is found.
            if (StringUtils.isEmpty(strs[0]))
                for (String string : pStrings)
                    if (!StringUtils.isEmpty((strs = getCity(strs, string, address, false))[1]))
                        break;

            // Pass three, without a city: try every province's cities and districts until a
            // district is found.
            if (StringUtils.isEmpty(strs[1]))
                for (String string : pStrings)
                    if (!StringUtils.isEmpty((strs = getCity(strs, string, address, true))[2]))
                        break;
        } catch (Exception e) {
            // Any error here is printed and parsing goes on with whatever parts were already
            // matched.
            e.printStackTrace();
        }
        // Matched names are cut out without the province or city suffix so they match how they
        // appear in the text.
        if (!StringUtils.isEmpty(strs[0]))
            address = address.replace(strs[0].replace("省", ""), ",");

        if (!StringUtils.isEmpty(strs[1]))
            address = address.replace(strs[1].replace("市", ""), ",");

        if (!StringUtils.isEmpty(strs[2]))
            address = address.replace(strs[2], ",");

        //取地址和姓名
        address = address.replace("，", ",").replace(" ", ",");
        arr = address.split(",");
        String name = "";
        String str = "";
        // The longest piece becomes the street and the name is taken from the shorter ones, unless
        // a piece holds the receive marker, which then fixes the name; for pieces "Li" and
        // "MainRoad8", the first gives street "Li", then the second moves "Li" to name and becomes
        // the street.
        for (String p : arr) {
            if (str.length() < p.length()) {
                if (!name.contains("收"))
                    name = str;
                str = p;
            } else if (name.length() < p.length()) {
                if (!name.contains("收"))
                    name = p;
            }

            if (p.contains("收"))
                name = p;
        }

        TLog.i("address", strs[0], strs[1], strs[2], str, name, address);

        // Fields are filled only when all three area levels matched; the pending province and city
        // are synced so a later district pick keeps them.
        if (!StringUtils.isEmpty(strs[0]) && !StringUtils.isEmpty(strs[1]) && !StringUtils.isEmpty(strs[2])) {
            strProvince = strs[0];
            strCity = strs[1];
            bean.setProvince(strs[0]);
            bean.setCity(strs[1]);
            bean.setDistrict(strs[2]);
            bean.setStreet(str);
            bean.setMobile(mobile);
            bean.setConsignee(name.replace("收", ""));
            // A pasted address is never marked as default.
            bean.setIsDefault("0");
            getView().setAddress(bean);
        } else
            getView().showMessage("地址识别格式有误，请检查纠正后再识别");
    }

    /**
     * Finds the first city of the given province whose name without its suffix appears and then
     * its district; when none appears and limit is set, it scans each city's districts until one
     * matches. The array is filled in place and returned, unchanged if nothing matched.
     */
    private String[] getCity(String[] strs, String item, String address, boolean limit) throws Exception {
        // The array must hold three slots: province, city and district.
        if (strs == null || strs.length < 3) throw new Exception("addr数组为空或长度小于3");
        String[] mCitisDatasArr = getView().getCitisDatasMap().get(item);
        for (String str : mCitisDatasArr) {
            if (address.contains(str.replace("市", ""))) {
                strs[0] = item;
                strs[1] = str;
                return getDistrict(strs, str, item, address);
            }
        }
        if (limit) {
            for (String str : mCitisDatasArr)
                if (!StringUtils.isEmpty((strs = getDistrict(strs, str, item, address))[2]))
                    break;
        }
        return strs;
    }

    /**
     * Here item is the city and str the province, so slot 0 gets the province and slot 1 the city;
     * the first district found in the text fills all three slots, and with no match the array
     * comes back unchanged.
     */
    private String[] getDistrict(String[] strs, String item, String str, String address) throws Exception {
        if (strs == null || strs.length < 3) throw new Exception("addr数组为空或长度小于3");
        for (String string : getView().getDistrictDatasMap().get(item)) {
            if (address.contains(string)) {
                strs[0] = str;
                strs[1] = item;
                strs[2] = string;
                break;
            }
        }
        return strs;
    }
}
