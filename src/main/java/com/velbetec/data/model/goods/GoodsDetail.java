/*
 * Holds the full detail of one goods item on top of the quantity, title and prices kept by
 * PropsBean, and moves it through an Android Parcel. writeToParcel writes the PropsBean part first
 * and then all 32 own fields. The Parcel constructor reads them back in exactly that order. Nested
 * data uses three mechanisms: a generic list for teams, a typed list with ItemImg.CREATOR for
 * images, and Java serialization for the Store. getGoodsDetail fetches one detail over the network
 * and hands it to an observer on the main thread.
 */
package com.velbetec.data.model.goods;

import android.os.Parcel;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.shop.Store;
import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 *
 */
public class GoodsDetail extends PropsBean {
    /**
     * A primitive int, so an unset id is 0. GoodsBean.goodsDetailToGoodsBean autoboxes it into
     * GoodsBean's Integer id.
     */
    private int goodsId;
    private String title;
    private String price;
    private String tbPrice;
    private String propsName;
    private String desc;
    private int goodsStatus;
    private boolean isWeiGoods;
    private boolean isDeposit;
    private boolean isQc;
    private boolean isRecoverable;
    private boolean isDisplayService;
    private String displayServiceName;
    private String itemNo;
    private boolean collect;
    private String shippingZone;
    private String numIid;
    private String tbUrl;
    private List<TeamDetailBean>  teams;
    /**
     * Declared as ArrayList to match what createTypedArrayList returns. goodsDetailToGoodsBean
     * reads only its first element.
     */
    private ArrayList<ItemImg> itemImages;
    /**
     * Parceled with Java serialization, which the writeSerializable call requires Store to
     * support.
     */
    private Store shop;
    private boolean isSupplyOfGoods;
    /**
     * Both rates are floats, and both setReturnRate overloads write returnRate.
     */
    private float lackRate;
    private float returnRate;
    private String weight;
    private String saleCount;
    private String addTime;
    private String categoryId;
    private String teamId;
    private String storage;
    private String shopName;
    private boolean isSale;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Lists every own field but none of PropsBean's quantity, title or prices.
        return "GoodsDetail{" +
                "goodsId=" + goodsId +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", tbPrice='" + tbPrice + '\'' +
                ", propsName='" + propsName + '\'' +
                ", desc='" + desc + '\'' +
                ", goodsStatus=" + goodsStatus +
                ", isWeiGoods=" + isWeiGoods +
                ", isDeposit=" + isDeposit +
                ", isQc=" + isQc +
                ", isRecoverable=" + isRecoverable +
                ", isDisplayService=" + isDisplayService +
                ", displayServiceName='" + displayServiceName + '\'' +
                ", itemNo='" + itemNo + '\'' +
                ", collect=" + collect +
                ", shippingZone='" + shippingZone + '\'' +
                ", numIid='" + numIid + '\'' +
                ", tbUrl='" + tbUrl + '\'' +
                ", teams=" + teams +
                ", itemImages=" + itemImages +
                ", shop=" + shop +
                ", isSupplyOfGoods=" + isSupplyOfGoods +
                ", lackRate=" + lackRate +
                ", returnRate=" + returnRate +
                ", isSale=" + isSale +
                ", weight='" + weight + '\'' +
                ", saleCount='" + saleCount + '\'' +
                ", addTime='" + addTime + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", teamId='" + teamId + '\'' +
                ", storage='" + storage + '\'' +
                ", shopName='" + shopName + '\'' +
                '}';
    }

    /**
     * Reads PropsBean's fields, then this class's own in the order writeToParcel writes them.
     */
    protected GoodsDetail(Parcel in) {
        // Stays first because writeToParcel writes PropsBean's quantity, title and prices ahead of
        // everything else.
        super(in);
        goodsId = in.readInt();
        title = in.readString();
        price = in.readString();
        tbPrice = in.readString();
        propsName = in.readString();
        desc = in.readString();
        goodsStatus = in.readInt();
        // Each boolean occupies one byte, and any non-zero byte reads as true.
        isWeiGoods = in.readByte() != 0;
        isDeposit = in.readByte() != 0;
        isQc = in.readByte() != 0;
        isRecoverable = in.readByte() != 0;
        isDisplayService = in.readByte() != 0;
        displayServiceName = in.readString();
        itemNo = in.readString();
        collect = in.readByte() != 0;
        shippingZone = in.readString();
        numIid = in.readString();
        tbUrl = in.readString();
        // teams is written with writeList, so it is read back with readArrayList. TeamDetailBean's
        // class loader is used to resolve the element classes.
        teams = in.readArrayList(TeamDetailBean.class.getClassLoader());
        // Pairs with writeTypedList, and each image is rebuilt through ItemImg.CREATOR.
        itemImages = in.createTypedArrayList(ItemImg.CREATOR);
        // readSerializable returns a Serializable, hence the cast. A shop written as null reads
        // back as null.
        shop = (Store) in.readSerializable();
        isSupplyOfGoods = in.readByte() != 0;
        lackRate = in.readFloat();
        returnRate = in.readFloat();
        weight = in.readString();
        saleCount = in.readString();
        addTime = in.readString();
        categoryId = in.readString();
        teamId = in.readString();
        storage = in.readString();
        shopName = in.readString();
        // isSale is last in both the reads and the writes, and a new field must be added at the
        // same position in each.
        isSale = in.readByte() != 0;
    }

    /**
     * Declared here so that a Parcel holding this type is rebuilt as a GoodsDetail through the
     * constructor above, not through PropsBean.CREATOR. describeContents is inherited from
     * PropsBean and returns 0.
     */
    public static final Creator<GoodsDetail> CREATOR = new Creator<GoodsDetail>() {
        @Override
        public GoodsDetail createFromParcel(Parcel in) {
            return new GoodsDetail(in);
        }

        @Override
        public GoodsDetail[] newArray(int size) {
            return new GoodsDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Comes first because the constructor's super(in) takes the PropsBean values before this
        // class's own.
        super.writeToParcel(dest, flags);
        dest.writeInt(goodsId);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(tbPrice);
        dest.writeString(propsName);
        dest.writeString(desc);
        dest.writeInt(goodsStatus);
        dest.writeByte((byte) (isWeiGoods ? 1 : 0));
        dest.writeByte((byte) (isDeposit ? 1 : 0));
        dest.writeByte((byte) (isQc ? 1 : 0));
        dest.writeByte((byte) (isRecoverable ? 1 : 0));
        dest.writeByte((byte) (isDisplayService ? 1 : 0));
        dest.writeString(displayServiceName);
        dest.writeString(itemNo);
        dest.writeByte((byte) (collect ? 1 : 0));
        dest.writeString(shippingZone);
        dest.writeString(numIid);
        dest.writeString(tbUrl);
        // writeList records each team with a type tag, which the constructor's readArrayList uses
        // to rebuild the elements.
        dest.writeList(teams);
        dest.writeTypedList(itemImages);
        dest.writeSerializable(shop);
        dest.writeByte((byte) (isSupplyOfGoods ? 1 : 0));
        dest.writeFloat(lackRate);
        dest.writeFloat(returnRate);
        dest.writeString(weight);
        dest.writeString(saleCount);
        dest.writeString(addTime);
        dest.writeString(categoryId);
        dest.writeString(teamId);
        dest.writeString(storage);
        dest.writeString(shopName);
        dest.writeByte((byte) (isSale ? 1 : 0));
    }

    public float getLackRate() {
        return lackRate;
    }

    public void setLackRate(float lackRate) {
        this.lackRate = lackRate;
    }

    public float getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(float returnRate) {
        this.returnRate = returnRate;
    }

    /**
     * Widens an int to a float, e.g. setReturnRate(3) stores 3.0f. With an int argument Java picks
     * this overload over the float one.
     */
    public void setReturnRate(int returnRate) {
        this.returnRate = returnRate;
    }
    public int getGoodsId() {
        return goodsId;
    }
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getTbPrice() {
        return tbPrice;
    }
    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }
    public String getPropsName() {
        return propsName;
    }
    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public int getGoodsStatus() {
        return goodsStatus;
    }
    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }
    public boolean isWeiGoods() {
        return isWeiGoods;
    }
    public void setWeiGoods(boolean weiGoods) {
        isWeiGoods = weiGoods;
    }
    public boolean isDeposit() {
        return isDeposit;
    }
    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }
    public boolean isQc() {
        return isQc;
    }
    public void setQc(boolean qc) {
        isQc = qc;
    }
    public boolean isRecoverable() {
        return isRecoverable;
    }
    public void setRecoverable(boolean recoverable) {
        isRecoverable = recoverable;
    }
    public boolean isDisplayService() {
        return isDisplayService;
    }
    public void setDisplayService(boolean displayService) {
        isDisplayService = displayService;
    }
    public String getDisplayServiceName() {
        return displayServiceName;
    }
    public void setDisplayServiceName(String displayServiceName) {
        this.displayServiceName = displayServiceName;
    }
    public String getItemNo() {
        return itemNo;
    }
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
    public boolean isCollect() {
        return collect;
    }
    public void setCollect(boolean collect) {
        this.collect = collect;
    }
    public String getSaleCount() {
        return saleCount;
    }
    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }
    public String getAddTime() {
        return addTime;
    }
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public String getTeamId() {
        return teamId;
    }
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getNumIid() {
        return numIid;
    }
    public void setNumIid(String numIid) {
        this.numIid = numIid;
    }
    public String getTbUrl() {
        return tbUrl;
    }
    public void setTbUrl(String tbUrl) {
        this.tbUrl = tbUrl;
    }
    public List<TeamDetailBean> getTeams() {
        return teams;
    }
    public void setTeams(List<TeamDetailBean> teams) {
        this.teams = teams;
    }
    public ArrayList<ItemImg> getItemImages() {
        return itemImages;
    }
    public void setItemImages(ArrayList<ItemImg> itemImages) {
        this.itemImages = itemImages;
    }
    public Store getShop() {
        return shop;
    }
    public void setShop(Store shop) {
        this.shop = shop;
    }
    public String getShippingZone() {
        return shippingZone;
    }
    public void setShippingZone(String shippingZone) {
        this.shippingZone = shippingZone;
    }

    public boolean isSupplyOfGoods() {
        return isSupplyOfGoods;
    }

    public void setSupplyOfGoods(boolean supplyOfGoods) {
        isSupplyOfGoods = supplyOfGoods;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    /**
     * Encodes uid with RetroFactory.encode and registers consumer on subscribe. The request runs
     * on io and the result is delivered on the main thread. No mapper is applied, so the observer
     * receives getGoodsDetail's emission unchanged.
     */
    public static void getGoodsDetail(int goodsId, String uid, CommJsonObserver<GoodsDetail> observer, NetworkConsumer consumer){
        String encodeUid = RetroFactory.encode(uid);
        RetroFactory.getInstance()
                .getGoodsDetail(goodsId,encodeUid)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
