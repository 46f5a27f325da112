/*
 * Groups a link, a picture URL, the user's contact details and a list of menu entries, each entry
 * holding nested lists of categories, platforms, color fastness options and report types with
 * prices. All fields are public and the whole graph is Java-Serializable rather than Parcelable.
 * getQualityBean encodes uid, sends loginName as given, requests the data on the io scheduler and
 * delivers it to the caller's observer on the main thread.
 */
package com.velbetec.data.model.quality;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class QualityMainBean implements Serializable {

    public String link;
    public List<memuBean> menu;
    public String picUrl;
    public UserInfo userInfo;


    /**
     * Non-static inner class: each instance holds a reference to an enclosing QualityMainBean,
     * which Java serialization writes along with it; memuBean and UserInfo are static and carry no
     * such reference.
     */
    public class reportTypeBean implements Serializable {
        public String name;
        public String price;
        public int reportId;

    }

    public class colorFastnessBean implements Serializable {
        public int fastnessId;

        public String name;
    }

    public static class UserInfo implements Serializable {
        public String address;
        public String area;
        public String city;
        public String email;
        public String entrustName;
        public String phone;
        public String province;
        public String userName;
    }

    public static class memuBean implements Serializable {

        public List<cateNameBean> cateName;
        public int checkNum;
        public List<colorFastnessBean> colorFastness;
        public String detail;
        public List<landingPlatformBean> landingPlatform;
        public int menuId;
        public String name;
        public String other;
        public String platform;
        public String price;
        public List<reportTypeBean> reportType;

    }

    public class cateNameBean implements Serializable {
        public int cateId;
        public String name;
        public String num;

    }

    public class landingPlatformBean implements Serializable {
        public String name;
        public int platformId;

    }

    public static void getQualityBean(String uid, String loginName, CommJsonObserver<QualityMainBean> commJsonObserver, NetworkConsumer onSubscribe) {
        uid = RetroFactory.encode(uid);
        RetroFactory.getInstance().getQualityMainData(uid, loginName).doOnSubscribe(onSubscribe).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commJsonObserver);
    }


}
