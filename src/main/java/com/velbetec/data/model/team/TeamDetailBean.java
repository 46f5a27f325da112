/*
 * Read-only detail view of one team: scores, price and contacts as text, plus lists of markets and
 * service groups. A static helper fetches it by teamId. The service groups use the nested
 * Serializable ServiceBean, whose children are ServiceSon items. That child type is why ServiceSon
 * also implements Serializable.
 */
package com.velbetec.data.model.team;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 团队详情
 */
public class TeamDetailBean implements Serializable {

    private String city;
    private String consignorPrice;
    private String shipScore;
    private String serveScore;
    private String teamLogo;
    private String teamName;
    /**
     * Qualified as TeamDetailBean.ServiceBean to select the nested Serializable class rather than
     * the Parcelable team.ServiceBean in the same package.
     */
    private List<TeamDetailBean.ServiceBean> service;
    /**
     * Market names as plain Strings, not Market objects.
     */
    private List<String> market;
    private String description;
    private String mobile;
    private String qq;
    private String wangwang;
    private String address;

    public String getCity() {
        return city;
    }

    public String getConsignorPrice() {
        return consignorPrice;
    }

    public String getShipScore() {
        return shipScore;
    }

    public String getServeScore() {
        return serveScore;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public List<TeamDetailBean.ServiceBean> getService() {
        return service;
    }

    public List<String> getMarket() {
        return market;
    }

    public String getDescription() {
        return description;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unlike team.ServiceBean, it carries no serviceId and is not Parcelable. It is only
     * Serializable, with a name and the children.
     */
    public static class ServiceBean implements Serializable {
        /**
         * Its elements must be Serializable for this bean to serialize. ServiceSon implements
         * Serializable for that reason.
         */
        private List<ServiceSon> serviceSon;
        private String serviceName;

        public List<ServiceSon> getServiceSon() {
            return serviceSon;
        }

        public String getServiceName() {
            return serviceName;
        }

    }

    //团队详情
    public static void getTeamDetail(String teamId, CommJsonObserver<TeamDetailBean> observer, NetworkConsumer consumer) {
        // teamId is sent as given, without RetroFactory.encode, and a single TeamDetailBean
        // reaches the observer.
        RetroFactory.getInstance().getTeamDetail(teamId, 0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
