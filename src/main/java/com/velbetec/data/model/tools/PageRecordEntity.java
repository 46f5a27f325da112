/*
 * Models one page visit with start and end times held in milliseconds. From them it derives a stay
 * time in seconds, second-based getters and formatted date strings. Several getters write back
 * what they compute: getStayTime stores the derived value, and the time-string getters overwrite
 * their fields on every call, so those fields track startTime and endTime rather than whatever a
 * setter stored. toString calls these getters, so printing an entity can fill in stayTime as a
 * side effect. recordPage serialises a PageRecordBean list and posts it, with both scheduling
 * steps on io.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.GsonUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *  页面访问实体类
 */
public class PageRecordEntity implements Serializable {

    private int id;
    private int itemId; // 来源id
    private String os;   //用户使用的操作系统
    private String userId;  //用戶id
    private String currentUrl; // 当前页面url
    private long startTime; //开始访问时间
    private long endTime;   //离开访问时间
    private long stayTime;  //访问停留时间
    private String startTimeStr;
    private String endTimeStr;
    private String domainId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public long getStayTime() {
        // 未设置时按开始、结束时间计算停留秒数
        if (stayTime==0) {
            // Each time is truncated to whole seconds before subtracting. For example, a start of
            // 1000500 ms and an end of 1005200 ms give 1005 - 1000 = 5. A start of 1999 ms and an
            // end of 2000 ms count as 1 second.
            stayTime = ((endTime / 1000) - (startTime / 1000));
            if (stayTime <= 0) {
                // An end before the start is clamped to 0. Because 0 also means "not set", the
                // calculation runs again on the next call. A non-zero result stays cached, even if
                // the times change later, until setStayTime(0) is called.
                stayTime = 0;
            }
            setStayTime(stayTime);
        }
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public String getStartTimeStr() {
        // A new formatter is created on each call and uses the device's default time zone and
        // locale. startTime of 0 formats as the epoch in that zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTimeStr = sdf.format(new Date(startTime));
        setStartTimeStr(startTimeStr);
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        endTimeStr = sdf.format(new Date(endTime));
        setEndTimeStr(endTimeStr);
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public long getStartTime() {
        // The setter takes milliseconds but this getter returns whole seconds, so setting 5250
        // reads back as 5. Code that copies getStartTime into setStartTime shrinks the value a
        // thousandfold.
        return startTime / 1000;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime / 1000;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStartStrTime() {
        // Returns the raw milliseconds as text, unlike getStartTime.
        return String.valueOf(startTime);
    }

    public void setStartStrTime(String time) {
        // A null or non-numeric string only prints the stack trace; startTime keeps its previous
        // value.
        try {
             this.startTime = Long.parseLong(time) ;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getEndStrTime() {
        return String.valueOf(endTime);
    }

    public void setEndStrTime(String time) {
        // Same rule as setStartStrTime: unparsable input leaves endTime unchanged.
        try {
            this.endTime = Long.parseLong(time) ;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    @Override
    public String toString() {
        return "PageRecordEntity{" +
                "id=" + id +
                ", gsId=" + itemId +
                ", os='" + os + '\'' +
                ", userId='" + userId + '\'' +
                ", currentUrl='" + currentUrl + '\'' +
                ", startTimeStr='" + getStartTimeStr() + '\'' +
                ", endTimeStr='" + getEndTimeStr() + '\'' +
                ", stayTime='" + getStayTime() + '\'' +
                ", startTime=" + startTime +
                "', endTime=" + endTime +
                "', domainId=" + domainId +
                '}';
    }

    /**
     * Takes PageRecordBean items and posts them exactly as PageRecordBean.recordPage does: one
     * JSON string, a fixed address, and subscription and observation both on io.
     */
    public static void recordPage(List<PageRecordBean>beans, CommJsonNoDataObserver observer) {

        RetroFactory
                .getInstance()
                .recordPage("http://stats.example/api.php", GsonUtil.toJson(beans))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
    }
}
