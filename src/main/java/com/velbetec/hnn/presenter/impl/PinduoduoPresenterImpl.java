/*
 * Prepares a goods listing for the Pdd upload. It fetches shipping templates, then turns the SKU,
 * main-image and detail-image data into selectable bean lists for the view, keeping counts of
 * selected images up to date through event-bus messages. Finally it builds a PddGoodsParams
 * request and uploads it while a Timer pushes progress ticks to the view. initAndSave must run
 * before the reset and upload methods, because they read the lists it builds. Registering on the
 * bus in resume and unregistering in pause limits event delivery to the time the screen is in the
 * foreground.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.PddGoodsParams;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.PriceBean;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.PinduoduoPresenter;
import com.velbetec.hnn.presenter.view.PinduoduoView;
import com.velbetec.hnn.ui.pinduoduoMod.TempDetaiBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempSkuBean;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PinduoduoPresenterImpl extends BaseMvpPresenter<PinduoduoView> implements PinduoduoPresenter {
    /**
     * These lists are built by initAndSave, changed by the view through the shared bean objects,
     * and read by uplaod to collect SKU pictures and selected images.
     */
    private ArrayList<TempItemImageBean> tempItemImageBeenlist;
    private ArrayList<TempDetaiBean> tempTempDetaiBeanBeenlist;
    private ArrayList<TempSkuBean> tempSkuBeenList;

    /**
     * These values are captured in initAndSave; uplaod rereads title and weight from the view, so
     * the stored copies mainly serve goodsId and prices.
     */
    private List<PriceBean> prices;
    private String costTemplateId;
    private String weight;
    private String title;
    private String goodsId;

    /**
     * The timer is created lazily by loadingTask and dropped by cancelTimer. isSuccess is read on
     * the timer's thread at each progress tick.
     */
    private Timer timer;
    private boolean isSuccess = false;

    public PinduoduoPresenterImpl(PinduoduoView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void process(Bundle arg) {
        // The goods info and the shipping templates are requested together. A template error is
        // ignored, so the view simply receives no templates.
        getView().getAndShowGoodsInfo();
        getMubanData();
    }

    private void getMubanData() {
        // The template request is authorised with the stored uid, Pdd nick and token.
        TemplateBean.getPddTemlate(UserTabShare.getInstance().getUid(),UserTabShare.getInstance().getPddNick(),
                UserTabShare.getInstance().getPddToken(),
                new CommJsonObserver<List<TemplateBean>>() {
            @Override
            public void onSuccess(List<TemplateBean> data) {
                getView().setTemplate(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, new NetworkConsumer());
    }

    @Override
    public void init() {
    }

    @Override
    public void resume() {
        getView().getMarqueeView().startScroll();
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
    public void setTemId(String temId){
        this.costTemplateId = temId;
    }

    @Override
    public void initAndSave(String skuInfo, List<PriceBean> prices, ArrayList<ItemImg> images, List<String> detailImg, String weight, String goodsId,
                            String title,String extra) {
        this.goodsId = goodsId;
        this.title = title;
        this.weight  = weight;
        this.prices = prices;
        tempSkuBeenList = new ArrayList<>();
        List<SkuHelper.Sku> tempSkuList = null;
        List<SkuHelper> skuList;
        try {
            // Any parse failure is treated as having no SKU groups, which leads to the placeholder
            // SKU below.
            skuList = SkuHelper.getSkuTitle(skuInfo,prices);
        } catch (Exception e) {
            e.printStackTrace();
            skuList = null;
        }
        // use the SKUs of the first property group whose title contains "色" (color)
        if(skuList!=null && skuList.size()>0){
            for (SkuHelper skuHelper:skuList) {
                if(skuHelper.getPropsTitle().contains("色")){
                    tempSkuList = skuHelper.getSkuList();
                    break;
                }
            }
        }
        if(tempSkuList!=null){
            for (SkuHelper.Sku sku:tempSkuList) {
                TempSkuBean skuBean = new TempSkuBean();
                skuBean.setColor(sku.getPropsValue());
                skuBean.setColorId(sku.getPropsValueId());
                tempSkuBeenList.add(skuBean);
            }
        }
        // When no color group is found or it is empty, a single placeholder color with id "-1" is
        // added, so there is always at least one SKU entry needing a picture.
        if(tempSkuBeenList.size() == 0){
            TempSkuBean skuBean = new TempSkuBean();
            skuBean.setColor("图片色");
            skuBean.setColorId("-1");
            tempSkuBeenList.add(skuBean);
        }
        // Positions are assigned after the placeholder step, so they are always 0..n-1 in list
        // order.
        for (int i = 0;i<tempSkuBeenList.size();i++) {
            tempSkuBeenList.get(i).setPosition(i);
        }
        int zhutuSelect = 0;
        int detailSelect = 0;
        if (images != null) {
            tempItemImageBeenlist = new ArrayList<>();

            // At most the first 10 main images are preselected. For example, 13 images give 10
            // selected and 3 unselected; 4 images give all 4 selected.
            if (images.size() < 10) {
                zhutuSelect = images.size();
            } else {
                zhutuSelect = 10;
            }
            for (int i = 0; i < images.size(); i++) {
                TempItemImageBean tempItemImageBean = new TempItemImageBean();
                tempItemImageBean.setUrl(images.get(i).getUrl());
                tempItemImageBean.setPostition(i);
                if (i < zhutuSelect) {
                    tempItemImageBean.setSelect(true);
                } else {
                    tempItemImageBean.setSelect(false);
                }
                tempItemImageBeenlist.add(tempItemImageBean);

            }

        }

        if (detailImg != null) {
            tempTempDetaiBeanBeenlist = new ArrayList<>();
            // At most 20 detail images are preselected; since the test is size < 21, exactly 20
            // images are all selected. For example, 25 images give 20 selected and 5 unselected.
            if (detailImg.size() < 21) {
                detailSelect = detailImg.size();
            } else {
                detailSelect = 20;
            }
            for (int i = 0; i < detailImg.size(); i++) {
                TempDetaiBean tempDetaiBean = new TempDetaiBean();
                tempDetaiBean.setUrl(detailImg.get(i));
                tempDetaiBean.setPostition(i);
                if (i < detailSelect) {
                    tempDetaiBean.setSelect(true);
                } else {
                    tempDetaiBean.setSelect(false);
                }
                tempTempDetaiBeanBeenlist.add(tempDetaiBean);
            }

        }
        // These seed the counters that the bus-driven toggles in checkUpdateImg adjust afterwards.
        zhutunum = zhutuSelect;
        detailnum = detailSelect;
        // If images or detailImg was null, the matching list field was not rebuilt and keeps its
        // earlier value, while the count passed is "0".
        getView().initDetailRv(tempTempDetaiBeanBeenlist,"" + detailSelect);
        getView().initSkuRv(tempSkuBeenList);
        getView().initzhutuRv(tempItemImageBeenlist,"" + zhutuSelect);
    }
    @Override
    public void resZhutu() {
        // Reapplies the first-10 rule from initAndSave and resets the counter to match, discarding
        // any toggles made by the user.
        for (int i = 0;i<tempItemImageBeenlist.size();i++) {
            if(i<10){
                tempItemImageBeenlist.get(i).setSelect(true);
            }else{
                tempItemImageBeenlist.get(i).setSelect(false);
            }
        }
        zhutunum = tempItemImageBeenlist.size() < 10 ? tempItemImageBeenlist.size() : 10;
        getView().initzhutuRv(tempItemImageBeenlist,tempItemImageBeenlist.size() < 10 ? "" + tempItemImageBeenlist.size() : "10");
    }

    @Override
    public void resDetail() {
        // Reapplies the first-20 rule to the detail images and resets detailnum in the same way.
        for (int i = 0;i<tempTempDetaiBeanBeenlist.size();i++) {
            if(i<20){
                tempTempDetaiBeanBeenlist.get(i).setSelect(true);
            }else{
                tempTempDetaiBeanBeenlist.get(i).setSelect(false);
            }
        }
        detailnum = tempTempDetaiBeanBeenlist.size() < 21 ? tempTempDetaiBeanBeenlist.size() : 20;
        getView().initDetailRv(tempTempDetaiBeanBeenlist,tempTempDetaiBeanBeenlist.size() < 21 ? "" + tempTempDetaiBeanBeenlist.size() : "20");
    }

    @Override
    public void resSku() {
        for (int i = 0;i<tempSkuBeenList.size();i++) {
                // Clearing every SKU picture means uplaod will stop at the SKU picture check until
                // each one is filled in again.
                tempSkuBeenList.get(i).setSkuPic("");
        }
        getView().initSkuRv(tempSkuBeenList);
    }

    @Override
    public void uplaod() {
        String title = getView().getGoodsName();
        // The title checks run in order: empty, shorter than 20 characters, then missing template.
        // Each failure shows a message and aborts.
        if (StringUtils.isEmpty(title)) {
            getView().showMessage("商品标题不能为空!");
            return;
        }
        if (title.length() < 20) {
            getView().showMessage("商品标题长度不能小于20个字!");
            return;
        }
        if (StringUtils.isEmpty(costTemplateId)) {
            getView().showMessage("运费模板不能为空!");
            return;
        }
        // Weight and the price strings are read fresh from the view. Every SKU below gets this
        // same weight and price.
        weight = getView().getWeight();
        String multiPrice = getView().getMultiPrice();
        String marketPrice = getView().getMarketPrice();
        String price = getView().getPrice();
        PddGoodsParams pddGoodsParams = new PddGoodsParams();
        pddGoodsParams.setWeight(weight);
        pddGoodsParams.setCostTemplateId(costTemplateId);
        pddGoodsParams.setGoodsId(goodsId);
        pddGoodsParams.setGoodsName(title);
        pddGoodsParams.setNick(UserTabShare.getInstance().getPddNick());
        pddGoodsParams.setMultiPrice(multiPrice);
        pddGoodsParams.setMarketPrice(marketPrice);
        pddGoodsParams.setPrice(price);
        pddGoodsParams.setToken(UserTabShare.getInstance().getPddToken());
        pddGoodsParams.setUid(UserTabShare.getInstance().getUid());
        pddGoodsParams.setType("7");
        List<PddGoodsParams.PddSku> skuList = new ArrayList<>();
        if(prices!=null && prices.size()>0){
            for (PriceBean price1:prices) {
                // Entries with empty names are skipped. For each segment, a third field containing
                // "色" sets the color from the fourth field and the colorId from the second; any
                // other segment sets the size from the fourth field, so a later size segment
                // overwrites an earlier one.
                if(!StringUtils.isEmpty(price1.getName())){
                    PddGoodsParams.PddSku pddSku = new PddGoodsParams.PddSku();
                    String name = price1.getName();
                    // name holds ";"-separated "pid:vid:title:value" entries
                    String[] split = name.split(";");
                    for (String index :split) {
                        String[] s = index.split(":");
                        if(s[2].contains("色")){
                            pddSku.setColor(s[3]);
                            pddSku.setColorId(s[1]);
                        }else{
                            pddSku.setSize(s[3]);
                        }
                    }
                    pddSku.setWeight(weight);
                    pddSku.setPrice(price);
                    skuList.add(pddSku);
                }
            }

        }
        pddGoodsParams.setSkusList(skuList);
        List<PddGoodsParams.ColorInfo> colorInfoList = new ArrayList<>();
        // The whole upload stops at the first SKU without a picture, and the color entries built
        // so far are discarded.
        for (int i = 0;i<tempSkuBeenList.size();i++) {
            PddGoodsParams.ColorInfo colorInfo = new PddGoodsParams.ColorInfo();
            colorInfo.setColorId(tempSkuBeenList.get(i).getColorId());
            colorInfo.setColorName(tempSkuBeenList.get(i).getColor());
            colorInfo.setImage(tempSkuBeenList.get(i).getSkuPic());
            if(StringUtils.isEmpty(tempSkuBeenList.get(i).getSkuPic())){
                getView().showMessage("请补全SKU图");
                return;
            }
            colorInfoList.add(colorInfo);
        }

        pddGoodsParams.setAttrInfo(colorInfoList);
        ArrayList<String> mainPicList = new ArrayList<>();
        for (int i = 0;i<tempItemImageBeenlist.size();i++) {
            TempItemImageBean bean = tempItemImageBeenlist.get(i);
            if(bean.getSelect()){
                mainPicList.add(bean.getUrl());
            }
        }
        // The user can toggle images freely, so the selected count is checked again here; more
        // than 10 selected main images blocks the upload.
        if(mainPicList.size()>10){
            getView().showMessage("主图不能大于10张");
            return;
        }
        pddGoodsParams.setMainPic(mainPicList);
        ArrayList<String> detailPicList = new ArrayList<>();
        for (int i = 0;i<tempTempDetaiBeanBeenlist.size();i++) {
            TempDetaiBean bean = tempTempDetaiBeanBeenlist.get(i);
            if(bean.getSelect()){
                detailPicList.add(bean.getUrl());
            }
        }
        // The same limit applies to detail images: more than 20 selected blocks the upload.
        if(detailPicList.size()>20){
            getView().showMessage("详情图不能大于20张");
            return;
        }
        pddGoodsParams.setDetailPic(detailPicList);

        // isSuccess is reset and progress starts ticking after 800 ms, every 400 ms, reporting
        // false. On success the timer is replaced by one reporting true every 100 ms with no
        // delay. It keeps running until cancelTimer is called.
        isSuccess = false;
        getView().showProgress();
        loadingTask(800,400);
        PddGoodsParams.uptoPdd(pddGoodsParams, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                isSuccess = true;
                cancelTimer();
                loadingTask(0,100);
            }

            @Override
            public void onError(int code, String msg) {
                // On error the ticks stop before the message is shown, so no further progress
                // reaches the view.
                cancelTimer();
                getView().viewErrorMsg(msg);
            }
        });
    }

    @Override
    public void cancelTimer() {
        // A cancelled Timer cannot schedule new tasks, so the field is nulled and loadingTask will
        // create a fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Subscribe
    public void checkUpdateImg(HashMap<String, String> s) {
        // The map carries type and state; position is read but not used. A state of "true" adds
        // one and any other value subtracts one, with no bounds; the "sku" type changes nothing.
        String num = s.get("position");
        String type = s.get("type");
        String select = s.get("state");
        switch (type) {
            case "zhutu":
                if("true".equals(select)){
                    zhutunum++;
                }else{
                    zhutunum--;
                }
                getView().showZhuTip(tempItemImageBeenlist, "" + zhutunum);
                break;
            case "sku":
                break;
            case "detail":
                if("true".equals(select)){
                    detailnum++;
                }else{
                    detailnum--;
                }
                getView().showDetailTip(tempTempDetaiBeanBeenlist, "" + detailnum);
                break;
        }

    }

    @Subscribe
    public void messageMamnager(TempSkuBean s) {
        // A TempSkuBean posted on the bus opens the picture popup for that SKU.
        getView().showPicPop(s);
    }

    @Subscribe
    public void showSkudialog(String skutype){
        // The four keywords map to their own view actions. Any other string longer than 5
        // characters goes to deal, and shorter strings open the SKU popup.
        if("del".equals(skutype)){
            getView().deleSku();
            return;
        }
        if("jump".equals(skutype)){
            getView().jump();
            return;
        }
        if("takephoto".equals(skutype)){
            getView().takephoto();
            return;
        }
        if("photo".equals(skutype)){
            getView().photo();
            return;
        }
        if(skutype.length() >5 ){
            getView().deal(skutype);
            return;
        }
        getView().showSkupop(skutype);
    }

    @Subscribe
    public void changezhutu(TempItemImageBean changeposition){
        // The posted bean supplies only its position; the view receives the presenter's own list.
        getView().changezhutu(tempItemImageBeenlist,changeposition.getPostition());
    }

    @Subscribe
    public void changedetail(TempDetaiBean changePosition){
        getView().changedetail(tempTempDetaiBeanBeenlist,changePosition.getPostition());
    }

    /**
     * These count the selected main and detail images. They are set by initAndSave and the reset
     * methods and adjusted by the bus toggles.
     */
    int zhutunum =  0;
    int detailnum = 0;

    private void loadingTask(int delay,int period) {
        // An existing timer is reused, so a call made without cancelTimer adds a second repeating
        // task to the same timer.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's background thread, not the main thread.
                getView().viewProgress(isSuccess);
            }
        }, delay, period);
    }
}
