/*
 * Collects a quality-check order form and submits it. Region parts arrive as event-bus messages
 * handled by updateArea, which stores them in the three public fields and echoes them to the view.
 * createQuality later copies those fields into the bean and validates it with checkParams. On
 * success it hands the server's string reply to the view's payment step.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.quality.QualityDataBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityCheckDataPresnter;
import com.velbetec.hnn.presenter.view.QualityDataView;
import com.squareup.otto.Subscribe;

import java.util.regex.Pattern;

public class QualityCheckDataPresenterImpl extends BaseMvpPresenter<QualityDataView> implements QualityCheckDataPresnter{

    /**
     * These fields start empty and only updateArea fills them, so a form submitted before any pick
     * carries empty region values.
     */
    public String strProvince = "";
    public String strCity = "";
    public String zone = "";

    // Accepts http:// or https:// links
    String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";

    /**
     * Compiled once per presenter and reused by checkParams for the optional link field.
     */
    Pattern pattern = Pattern.compile(regex);


    public QualityCheckDataPresenterImpl(QualityDataView baseMvpView, Lifeful lifeful) {
        super(baseMvpView);
    }

    @Override
    public void init() {
        getView().initProvinceDatas();
    }

    @Override
    public void getInitialData() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {
        // Registering here and unregistering in pause means updateArea only receives picks while
        // the screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void createQuality(QualityDataBean qualityDataBean) {
        // The bean's region is always overwritten from the presenter's fields before validation.
        qualityDataBean.setProvince(strProvince);
        qualityDataBean.setCity(strCity);
        qualityDataBean.setArea(zone);
        // Nothing is sent when a check fails, because checkParams has already shown the reason.
        if(checkParams(qualityDataBean)){
            getView().showLoading();
            QualityDataBean.createQuality(UserTabShare.getInstance().getUid(), qualityDataBean, new CommJsonObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    getView().hideLoading();
                    getView().gotoPaymentActivity(s);

                }

                @Override
                public void onError(int i, String s) {
                    getView().hideLoading();
                    getView().showMessage(s);

                }
            },
                    new NetworkConsumer()
            );
        }
    }

    /**
     * Checks fields in a fixed order, stops at the first failure and returns false after showing
     * one message. Phone must be non-empty and a mobile number, region is required unless report
     * type is 1, email must pass StringUtils.isEmail, and the link is matched only when present.
     * For example, a bean with a valid phone, report type 1, empty region, valid email and empty
     * link passes.
     */
    private boolean checkParams(QualityDataBean bean) {
        if (StringUtils.isEmpty(bean.phone)
                || !StringUtils.isMobileNO(bean.phone)) {
            getView().showMessage("电话号码格式不正确，请重新核对");
            return false;
        }
        if (bean.getReportType() != 1) {
            if (StringUtils.isEmpty(bean.getProvince())) {
                getView().showMessage("请选择所在区域");
                return false;
            }
            if (StringUtils.isEmpty(bean.getCity())) {
                getView().showMessage("请选择所在区域");
                return false;
            }
            if (StringUtils.isEmpty(bean.getArea())) {
                getView().showMessage("请选择所在区域");
                return false;
            }
        }
        if (!StringUtils.isEmail(bean.email)) {
            getView().showMessage("邮箱格式不正确，请重新核对");
            return false;
        }
        if (!StringUtils.isEmpty(bean.getLink()) && !pattern.matcher(bean.getLink()).matches()) {
            getView().showMessage("宝贝网址链接格式不正确，请重新核对");
            return false;
        }
        return true;
    }

    @Subscribe
    public void updateArea(String[] s) {
        // Messages that are not a two-element key/value pair, or whose key is none of the three
        // region labels, are ignored.
        if (s.length == 2) {
            String key = s[0];
            String value = s[1];
            switch (key) {
                case "省份":
                    strProvince = value;
                    getView().updateArea(key, value);
                    break;
                case "城市":
                    strCity = value;
                    getView().updateArea(key, value);
                    break;
                case "县/区":
                    zone = value;
                    // The county pick completes the region, so the view gets all three parts
                    // joined by spaces: province A, city B and county C show as "A B C".
                    getView().updateArea(key, String.format("%s %s %s", strProvince, strCity, value));
                    break;
                default:
                    break;
            }
        }

    }
}
