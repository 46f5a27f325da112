package com.velbetec.data.model.team;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
    private List<TeamDetailBean.ServiceBean> service;
    private List<String> market;
    private String description;
    private String mobile;
    private String qq;
    private String wangwang;
    private String address;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignorPrice() {
        return consignorPrice;
    }

    public void setConsignorPrice(String consignorPrice) {
        this.consignorPrice = consignorPrice;
    }

    public String getShipScore() {
        return shipScore;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public String getServeScore() {
        return serveScore;
    }

    public void setServeScore(String serveScore) {
        this.serveScore = serveScore;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<TeamDetailBean.ServiceBean> getService() {
        return service;
    }

    public void setService(List<TeamDetailBean.ServiceBean> service) {
        this.service = service;
    }

    public List<String> getMarket() {
        return market;
    }

    public void setMarket(List<String> market) {
        this.market = market;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public static class ServiceBean implements Serializable {
        private List<ServiceSon> serviceSon;
        private String serviceName;

        public List<ServiceSon> getServiceSon() {
            return serviceSon;
        }

        public void setServiceSon(List<ServiceSon> serviceSon) {
            this.serviceSon = serviceSon;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }

    //团队详情
    public static void getTeamDetail(String teamId, CommJsonObserver<TeamDetailBean> observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().getTeamDetail(teamId, 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
