/*
 * Carries one detail record of a check, keyed by checkId and checkSn, with its status, contact,
 * goods, shipping and payment fields, and lets it cross Android component boundaries as a Parcel.
 * The Parcel constructor and writeToParcel form a pair that must read and write the same fields in
 * the same order, and CREATOR is how the framework reaches that constructor. Two static helpers
 * call the server through RetroFactory: each passes uid and checkId through RetroFactory.encode,
 * runs the request on the io scheduler, and reports only through the caller's observer on the
 * Android main thread.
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

public class QualityDetailBean implements Parcelable {
    private int checkId;
    private String checkSn;
    /**
     * Written with writeParcelable, so QualityStatus must itself be Parcelable with a CREATOR for
     * readParcelable to rebuild it; a null status is written as null and read back as null.
     */
    private QualityStatus status;
    private String menuType;
    private String reportType;
    private String entrustName;
    private String userName;
    private String phone;
    private String email;
    private String goodsTitle;
    private String brand;
    private String itemNo;
    private String properties;
    private String link;

    private String orderAmount;

    private String invoiceNo;
    private String shippedName;

    private String address;
    private String contactPhone;

    private String payParam;
    /**
     * Declared last but parcelled fifth, right after menuType; the position in the Parcel, not in
     * the class, is what the constructor and writeToParcel must agree on.
     */
    private String sampleNum;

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

    public QualityStatus getStatus() {
        return status;
    }

    public void setStatus(QualityStatus status) {
        this.status = status;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getSampleNum() {
        return sampleNum;
    }

    public void setSampleNum(String sampleNum) {
        this.sampleNum = sampleNum;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getEntrustName() {
        return entrustName;
    }

    public void setEntrustName(String entrustName) {
        this.entrustName = entrustName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getShippedName() {
        return shippedName;
    }

    public void setShippedName(String shippedName) {
        this.shippedName = shippedName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }

    /**
     * Reads values back in exactly the sequence writeToParcel wrote them; a field added to one
     * method but not at the same position in the other shifts every later field into the wrong
     * variable.
     */
    protected QualityDetailBean(Parcel in) {
        checkId = in.readInt();
        checkSn = in.readString();
        // QualityStatus's class loader lets the nested object's CREATOR be found when the Parcel
        // is read in another component.
        status = in.readParcelable(QualityStatus.class.getClassLoader());
        menuType = in.readString();
        sampleNum = in.readString();
        reportType = in.readString();
        entrustName = in.readString();
        userName = in.readString();
        phone = in.readString();
        email = in.readString();
        goodsTitle = in.readString();
        brand = in.readString();
        itemNo = in.readString();
        properties = in.readString();
        link = in.readString();
        orderAmount = in.readString();
        invoiceNo = in.readString();
        shippedName = in.readString();
        address = in.readString();
        contactPhone = in.readString();
        payParam = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkId);
        dest.writeString(checkSn);
        dest.writeParcelable(status, flags);
        dest.writeString(menuType);
        dest.writeString(sampleNum);
        dest.writeString(reportType);
        dest.writeString(entrustName);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(goodsTitle);
        dest.writeString(brand);
        dest.writeString(itemNo);
        dest.writeString(properties);
        dest.writeString(link);
        dest.writeString(orderAmount);
        dest.writeString(invoiceNo);
        dest.writeString(shippedName);
        dest.writeString(address);
        dest.writeString(contactPhone);
        dest.writeString(payParam);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, which holds because only an int, strings and
        // a nested Parcelable go into the Parcel.
        return 0;
    }

    /**
     * Located reflectively by the exact name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<QualityDetailBean> CREATOR = new Creator<QualityDetailBean>() {
        @Override
        public QualityDetailBean createFromParcel(Parcel in) {
            return new QualityDetailBean(in);
        }

        @Override
        public QualityDetailBean[] newArray(int size) {
            return new QualityDetailBean[size];
        }
    };

    /**
     * Fetches the detail for one checkId; the result or error reaches the caller only through
     * jsonObserver, and the method returns nothing.
     */
    public static void qualityDetail(String uid, String checkId, CommJsonObserver<QualityDetailBean> jsonObserver,
                                     NetworkConsumer onSubscribe) {
        // The parameters are reassigned to their encoded form, so only the encoded values are
        // sent.
        uid = RetroFactory.encode(uid);

        checkId = RetroFactory.encode(checkId);

        // The third argument is a fixed 0. Because doOnSubscribe sits upstream of subscribeOn,
        // onSubscribe runs on the io thread that starts the request, not on the caller's thread.
        RetroFactory.getInstance().getQualityDetail(uid, checkId, 0).doOnSubscribe(onSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObserver);

    }

    /**
     * Sends a cancel request for checkId; the response carries no payload, so completion or
     * failure reaches the caller only through CommJsonNoDataObserver on the main thread.
     */
    public static void qualityOrderCancel(String uid, String checkId, CommJsonNoDataObserver jsonOrderObserver, NetworkConsumer consumer) {

        uid = RetroFactory.encode(uid);

        checkId = RetroFactory.encode(checkId);


        RetroFactory.getInstance().qualityOrderCancel(uid, checkId).doOnSubscribe(consumer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonOrderObserver);

    }

}
