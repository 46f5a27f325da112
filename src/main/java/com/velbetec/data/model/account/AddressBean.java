/*
 * Carries a shipping address and wraps the address requests. As a Parcelable bean it writes its
 * fields into the parcel and reads them back in one fixed order. Each static method builds a
 * request through RetroFactory, runs the NetworkConsumer on subscribe, applies RxUtils' schedulers
 * and delivers the answer to the given observer. The list call maps the paged answer through
 * CommResponseMapper for a CommHeaderMapObserver. Add and update share addressParams, while delete
 * and set-default send only the encoded uid with the address id.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.PageUtil;
import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址
 */
public class AddressBean implements Parcelable {

    private String addressId;
    /**
     * Held as a string and sent unchanged, so whatever value the server uses for a default address
     * must be set here as text.
     */
    private String isDefault;
    private String city;
    private String province;
    private String district;
    private String consignee;
    private String mobile;
    private String street;
    private String consigner;

    public AddressBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; a parcel carries no field names, so
     * adding or moving a field on one side only shifts every later value.
     */
    protected AddressBean(Parcel in) {
        addressId = in.readString();
        isDefault = in.readString();
        city = in.readString();
        province = in.readString();
        district = in.readString();
        consignee = in.readString();
        mobile = in.readString();
        street = in.readString();
        consigner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(isDefault);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(district);
        dest.writeString(consignee);
        dest.writeString(mobile);
        dest.writeString(street);
        dest.writeString(consigner);
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, hence 0.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the bean from a parcel and to allocate typed
     * arrays.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * There is no setter; in this class only the parcel constructor assigns it, and updateAddress
     * reads it.
     */
    public String getAddressId() {
        return addressId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Consigner travels in the parcel, but addressParams does not send it.
     */
    public String getConsigner() {
        return consigner;
    }

    //获取地址列表
    public static void getAddress(String uid, PageUtil page, CommHeaderMapObserver<List<AddressBean>> observer, NetworkConsumer consumer) {
        // The page size is parsed from its string here, so a non-numeric size throws
        // NumberFormatException at this call, before any request or observer callback.
        RetroFactory.getInstance().getAddress(RetroFactory.encode(uid), page.getIntCurrentPage(), Integer.parseInt(page.getPageSize()))
                .doOnSubscribe(consumer)
                .map(new CommResponseMapper<List<AddressBean>>())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //添加地址
    public static void addAddrress(String uid, AddressBean bean, CommJsonObserver<AddressBean> observer, NetworkConsumer consumer) {
        // The answer carries the saved address; CommJsonObserver reports a success with null data
        // as code -2.
        RetroFactory.getInstance().addAddress(addressParams(uid, bean))
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //修改地址
    public static void updateAddress(String uid, AddressBean bean, CommJsonObserver<AddressBean> observer, NetworkConsumer consumer) {
        Map<String, String> params = addressParams(uid, bean);
        // Update differs from add only by this extra addressId entry; the other fields come from
        // addressParams.
        params.put("addressId", bean.getAddressId());
        RetroFactory.getInstance().updateAddress(params)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //删除地址
    public static void deleteAddress(String uid, String addressId, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Only uid is encoded; the address id goes as given, and the observer ignores any data in
        // the answer.
        RetroFactory.getInstance().deleteAddress(RetroFactory.encode(uid), addressId)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //设为默认地址
    public static void setDefaultAddress(String uid, String addressId, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().setDefaultAddress(RetroFactory.encode(uid), addressId)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * Only uid is encoded; the address fields go as typed.
     */
    private static Map<String, String> addressParams(String uid, AddressBean bean) {
        // A fresh map per call, so updateAddress can add its addressId without affecting other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("uid", RetroFactory.encode(uid));
        params.put("consignee", bean.getConsignee());
        params.put("mobile", bean.getMobile());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("district", bean.getDistrict());
        params.put("street", bean.getStreet());
        params.put("isDefault", bean.getIsDefault());
        // Version is fixed at "0" for both add and update.
        params.put("version", "0");
        return params;
    }
}
