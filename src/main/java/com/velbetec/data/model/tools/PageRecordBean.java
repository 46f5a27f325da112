/*
 * Carries one page-visit record (page name, start and end times, stay seconds, user, platform and
 * source ids) and posts a batch of them to a statistics endpoint. recordPage serialises the whole
 * list to a single JSON string with GsonUtil and passes it, with a fixed address, to
 * RetroFactory.recordPage. Both subscription and observation stay on the io scheduler, so the
 * observer's callbacks run on an io thread rather than the main thread.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.GsonUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class PageRecordBean implements Serializable {

    private int itemId; // 来源id
    private String platform;  // 平台
    /**
     * Set directly by the caller; unlike PageRecordEntity, nothing here derives it from the start
     * and end times.
     */
    private long staySeconds; // 停留秒数
    private String uid;       // 用户id
    private long visitEndTime;   //访问结束时间
    private String visitPageName; //访问页面
    private long visitStartTime;  //访问开始时间
    private String domainId;


    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }



    public long getStaySeconds() {
        return staySeconds;
    }

    public void setStaySeconds(long staySeconds) {
        this.staySeconds = staySeconds;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getVisitEndTime() {
        return visitEndTime;
    }

    public void setVisitEndTime(long visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public String getVisitPageName() {
        return visitPageName;
    }

    public void setVisitPageName(String visitPageName) {
        this.visitPageName = visitPageName;
    }

    public long getVisitStartTime() {
        return visitStartTime;
    }

    public void setVisitStartTime(long visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    @Override
    public String toString() {
        return "PageRecordBean{" +
                "itemId=" + itemId +
                ", platform='" + platform + '\'' +
                ", staySeconds=" + staySeconds +
                ", uid='" + uid + '\'' +
                ", visitEndTime=" + visitEndTime +
                ", visitPageName='" + visitPageName + '\'' +
                ", visitStartTime=" + visitStartTime +
                ", domainId='" + domainId + '\'' +
                '}';
    }

    /**
     * No doOnSubscribe hook and no response mapping: the observer gets the raw response, and
     * nothing can dispose the request except through the observer itself. The list is not checked,
     * so an empty list is still serialised and sent.
     */
    public static void recordPage(List<PageRecordBean> beans, CommJsonNoDataObserver observer) {

        RetroFactory
                .getInstance()
                .recordPage("http://stats.example/api.php", GsonUtil.toJson(beans))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
    }
}
