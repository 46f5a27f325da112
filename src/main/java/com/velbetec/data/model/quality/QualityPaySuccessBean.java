/*
 * Holds a check's identifiers, sample count, the receiving company's name, address, contact person
 * and phone, and a string list shipp, and passes between components as a Parcel.
 * getQualityPaySuccess fetches that record for one checkId, and submitQualityExpress posts an
 * invoice number and name for the same check. Both encode uid and checkId first, run the request
 * on the io scheduler and report through the caller's observer on the Android main thread. The
 * Parcel constructor and writeToParcel must keep matching field order.
 */
package com.velbetec.data.model.quality;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityPaySuccessBean implements Parcelable {

    private int checkId;
    private String checkSn;
    private String sampleNum;
    private String company_name;
    private String address;
    private String contacts;
    private String phone;
    /**
     * Parcelled as a string list: a null list is written as null and createStringArrayList returns
     * null for it, while an empty list comes back empty.
     */
    private List<String> shipp;

    /**
     * Reads fields in writeToParcel's order, ending with the shipp list; a change to one method
     * needs the same change at the same position in the other.
     */
    protected QualityPaySuccessBean(Parcel in) {
        checkId = in.readInt();
        checkSn = in.readString();
        sampleNum = in.readString();
        company_name = in.readString();
        address = in.readString();
        contacts = in.readString();
        phone = in.readString();
        shipp = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkId);
        dest.writeString(checkSn);
        dest.writeString(sampleNum);
        dest.writeString(company_name);
        dest.writeString(address);
        dest.writeString(contacts);
        dest.writeString(phone);
        dest.writeStringList(shipp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QualityPaySuccessBean> CREATOR = new Creator<QualityPaySuccessBean>() {
        @Override
        public QualityPaySuccessBean createFromParcel(Parcel in) {
            return new QualityPaySuccessBean(in);
        }

        @Override
        public QualityPaySuccessBean[] newArray(int size) {
            return new QualityPaySuccessBean[size];
        }
    };

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public String getCheckSn() {
        return checkSn;
    }

    public void setCheckSn(String checkSn) {
        this.checkSn = checkSn;
    }

    public String getSampleNum() {
        return sampleNum;
    }

    public void setSampleNum(String sampleNum) {
        this.sampleNum = sampleNum;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getShipp() {
        return shipp;
    }

    public void setShipp(List<String> shipp) {
        this.shipp = shipp;
    }

    /**
     * The record reaches the caller only through observer on the main thread; onSubscribe runs on
     * the io thread because doOnSubscribe precedes subscribeOn.
     */
    public static void getQualityPaySuccess(String uid, String checkId, CommJsonObserver<QualityPaySuccessBean> observer,
                                            NetworkConsumer onSubscribe) {
        uid = RetroFactory.encode(uid);
        checkId = RetroFactory.encode(checkId);
        // The fixed 0 is forwarded as the third argument, as in QualityDetailBean.qualityDetail.
        RetroFactory.getInstance().getQualityPaySuccess(uid, checkId, 0).doOnSubscribe(onSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public static void submitQualityExpress(String uid, String checkId, String invoiceId, String invoiceName, CommJsonNoDataObserver jsonObserver, NetworkConsumer onSubscribe) {
        uid = RetroFactory.encode(uid);
        checkId = RetroFactory.encode(checkId);
        // The form keys match QualityDetailBean's field names: invoiceId is sent as invoiceNo and
        // invoiceName as shippedName, both unencoded, while uid and checkId carry their encoded
        // form.
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("checkId", checkId);
        data.put("invoiceNo", invoiceId);
        data.put("shippedName", invoiceName);
        // No payload comes back; success or failure reaches the caller only through
        // CommJsonNoDataObserver on the main thread.
        RetroFactory.getInstance().submitQualityExpress(data).doOnSubscribe(onSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObserver);
    }


}
