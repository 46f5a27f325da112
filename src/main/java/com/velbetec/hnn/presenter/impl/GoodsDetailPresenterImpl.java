/*
 * Presenter for a goods detail screen that loads one product, holds it in mGoodsDetail and turns
 * user actions into view calls, page launches and network requests. process() starts the load, and
 * most later actions read the stored detail, so they do nothing, show a message, or depend on that
 * load having finished. Events arrive through an Otto bus only between resume() and pause(): image
 * taps open the picture viewer, and property-dialog results update the chosen SKU and quantity or
 * start add-to-cart and checkout. Collection toggles, sharing, image search, store pages and the
 * Taobao and Pinduoduo upload flows each check login or product state before acting.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.velbetec.data.dao.impl.GoodsGlanceDaoImpl;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.PriceBean;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.model.shop.Store;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.GoodsDetailPresenter;
import com.velbetec.hnn.presenter.view.GoodsDetailView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.goodsDetailMod.PicLookActivity;
import com.velbetec.hnn.ui.goodsDetailMod.SelectMiniImgActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.pinduoduoMod.PddAuthorized;
import com.velbetec.hnn.ui.pinduoduoMod.PinduoduoActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity2;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.ui.taobaoMod.TaobaoAuthorized;
import com.velbetec.hnn.ui.taobaoMod.UploadTaoBActivity;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.widget.ScrollViewContainer;
import com.lib.tpl.share.ShareEntity;
import com.lib.tpl.share.ShareImage;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsDetailPresenterImpl extends BaseMvpPresenter<GoodsDetailView> implements GoodsDetailPresenter {

    /**
     * Last successfully loaded product; null until getGoodsDetail succeeds, which is why most
     * handlers check it before use.
     */
    private GoodsDetail mGoodsDetail;
    /**
     * Quantity from the most recent property-dialog event; null until the first event, and
     * settlement() uses it to decide whether the dialog can be skipped.
     */
    private String num;
    /**
     * SKU price chosen in the property dialog, or the first price when the product has no SKU
     * groups; null when nothing is chosen yet.
     */
    private PriceBean priceBean;
    @Override
    public void init() {

    }

    public GoodsDetailPresenterImpl(GoodsDetailView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * Freight templates from the most recent successful checkTokenAndGet response.
     */
    ArrayList<TemplateBean> templateBeen ;

    @Override
    public void process(Bundle savedInstanceState) {
        // Every screen start triggers a fresh detail request.
        getGoodsDetail();
    }

    @Override
    public void resume() {
        // Registering here and unregistering in pause() limits the @Subscribe handlers below to
        // the time the screen is resumed.
        BusProvider.getInstance().register(this);
    }
    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }
    @Override
    public void destroy() {
        // canPullUp is a static flag shared with ScrollViewContainer, so it is reset here to keep
        // it from carrying over to the next screen that uses the container.
        ScrollViewContainer.canPullUp = false;
        getView().removeFragment();
    }

    /**
     * Opens the full-screen picture viewer at the tapped image, passing the whole image list so
     * the viewer can page through it.
     */
    @Subscribe
    public void goToImagePage(ItemImg itemImg){
        int position ;
        // A position that is not a number falls back to the first image; for example "3" opens
        // index 3, and "" or "a" opens index 0.
        if (StringUtils.isNumber(itemImg.getPosition())){
            position  = Integer.parseInt(itemImg.getPosition());
        }else {
            position  = 0;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putSerializable("item_list",mGoodsDetail.getItemImages());
        getView().launchPage(bundle,PicLookActivity.class);
    }

    /**
     * Receives property-dialog results as a SparseArray keyed by number: 0 holds the PriceBean, 1
     * the quantity string, 2 the spec label and 3 an Integer action type that must be present
     * because the cast unboxes it.
     */
    @Subscribe
    public void handleParams(SparseArray<Object> sparseArray) {
        int type = (int) sparseArray.get(3);
        PriceBean priceBean = (PriceBean) sparseArray.get(0);
        // Both fields are overwritten for every event type, including a plain display update, so a
        // later settlement() call can reuse the latest choice without reopening the dialog.
        num = (String) sparseArray.get(1);
        this.priceBean = priceBean;
        switch (type) {
            case 0://更新已选规格显示
                if (priceBean != null) {
                    // With a price selected the label shows quantity too, e.g. label "Red M" and
                    // num "2" give "Red M x2"; without one the raw label is shown.
                    String name = String.format("%s x%s", sparseArray.get(2), num);
                    getView().setSkuDisplay(name);
                } else {
                    getView().setSkuDisplay(sparseArray.get(2).toString());
                }
                break;
            // Type 1 adds the selected SKU to the cart, but only after login and only when the
            // shop has service1 enabled.
            case 1:
                if (!UserTabShare.getInstance().isLogin()) {
                    getView().launchPageForResult(null,LoginNewActivity.class,0);
                    return;
                }
                if (mGoodsDetail==null||mGoodsDetail.getShop()==null||mGoodsDetail.getShop().getService1()==false){
                    getView().showMessage("该商品不支持代发");
                }else{
                    if (priceBean != null) {
                        addCart(num,priceBean.getSkuId());
                        getView().dismissPropDialgo();
                    } else {
                        getView().showMessage("请选择商品属性");
                    }
                }
                break;
            // Type 2 follows the same login and service1 checks as type 1 but goes to checkout
            // instead of the cart.
            case 2:
                if (!UserTabShare.getInstance().isLogin()) {
                    getView().launchPageForResult(null,LoginNewActivity.class,0);
                    return;
                }
                if (mGoodsDetail==null||mGoodsDetail.getShop()==null||mGoodsDetail.getShop().getService1()==false){
                    getView().showMessage("该商品不支持代发");
                }else{
                    if (priceBean != null) {
                        settlement(num,priceBean.getSkuId());
                        getView().dismissPropDialgo();
                    } else {
                        getView().showMessage("请选择商品属性");
                    }
                }
                break;
        }
    }

    /**
     * Requests the product for the view's goods id and the current user id; the result feeds the
     * view on the callback and then a background task.
     */
    @Override
    public void getGoodsDetail() {
        getView().showLoading();
        GoodsDetail.getGoodsDetail(
                getView().getGoodsId(),
                UserTabShare.getInstance().getUid(),
                new CommJsonObserver<GoodsDetail>(getLifeful()){
                    @Override
                    public void onSuccess(GoodsDetail goodsDetail) {
                        getView().hideLoading();
                        mGoodsDetail = goodsDetail;
                        getView().setGoodsDetail(goodsDetail);
                        // SKU grouping and footprint saving run on the app executor instead of the
                        // callback; any exception there is only logged, so the detail stays shown
                        // even if SKUs fail to build.
                        AppConfig.getExecutor().execute(() -> {
                            try {
                                List<SkuHelper> skuHelpers = SkuHelper.getSkuTitle(goodsDetail.getPropsTitle(),goodsDetail.getPrices());
                                getView().setGoodsSkus(skuHelpers);
                                // When the product has prices but no SKU groups, the first price
                                // becomes the default selection, so checkout can proceed without
                                // choosing properties.
                                if (skuHelpers.size()==0&&goodsDetail.getPrices().size()>0)priceBean = goodsDetail.getPrices().get(0);
                                //设置浏览足迹
                                saveLocalGoodsData(goodsDetail);
                            }catch (Exception e){
                                TLog.i("error",e.getMessage());
                            }

                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                        // Any load error also switches the view to its disconnected state, not
                        // just shows the message.
                        getView().onNetworkDisconnect();
                    }
                },
                new NetworkConsumer());
    }

    /**
     * Passes the product fields through the shared AppConfig.getParams_2() map rather than a
     * Bundle, so PinduoduoActivity must read them back from that map.
     */
    @Override
    public void goToPinduoduo(){
        AppConfig.getParams_2().put("Price", mGoodsDetail.getPrice());
        AppConfig.getParams_2().put("Title", mGoodsDetail.getTitle());
        AppConfig.getParams_2().put("goodsId", mGoodsDetail.getGoodsId());
        AppConfig.getParams_2().put("Prices",mGoodsDetail.getPrices());
        AppConfig.getParams_2().put("desc", mGoodsDetail.getDesc());
        AppConfig.getParams_2().put("itemImages", mGoodsDetail.getItemImages());
        AppConfig.getParams_2().put("propsTitle", mGoodsDetail.getPropsTitle());
        AppConfig.getParams_2().put("weight", mGoodsDetail.getWeight());
        getView().launchPage(null,PinduoduoActivity.class);
    }

    /**
     * Fetches freight templates with the stored Pinduoduo nick and token; a success opens the
     * upload page, an error goes to authorization.
     */
    @Override
    public void checkTokenAndGet(){
        getView().showLoading();
        TemplateBean.getPddTemlate(UserTabShare.getInstance().getUid(),
                UserTabShare.getInstance().getPddNick(),
                UserTabShare.getInstance().getPddToken(),
                new CommJsonObserver<List<TemplateBean>>(){
                    @Override
                    public void onSuccess(List<TemplateBean> data) {
                        templateBeen=  (ArrayList<TemplateBean>)data;
                        getView().hideLoading();
                        // An empty template list blocks the upload with a message; a non-empty
                        // list continues to goToPinduoduo().
                        if (data.size()==0)getView().showMessage("运费模板未设置,请在拼多多商家后台添加运费模板");
                        else {
                            goToPinduoduo();
                        }
                    }
                    // Any error is handled as needing authorization: the same product fields are
                    // placed in the shared map and PddAuthorized is opened.
                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        AppConfig.getParams_2().put("Price", mGoodsDetail.getPrice());
                        AppConfig.getParams_2().put("Title", mGoodsDetail.getTitle());
                        AppConfig.getParams_2().put("goodsId", mGoodsDetail.getGoodsId());
                        AppConfig.getParams_2().put("Prices",mGoodsDetail.getPrices());
                        AppConfig.getParams_2().put("desc", mGoodsDetail.getDesc());
                        AppConfig.getParams_2().put("itemImages", mGoodsDetail.getItemImages());
                        AppConfig.getParams_2().put("propsTitle", mGoodsDetail.getPropsTitle());
                        AppConfig.getParams_2().put("weight", mGoodsDetail.getWeight());
                        getView().launchPage(null,PddAuthorized.class);
                    }
                },
                new NetworkConsumer());

    }

    @Override
    public void addShopCart() {
        // Always shows the property dialog with type 0, subject to the purchase checks in
        // checkShowPropDialog.
        checkShowPropDialog(0);
    }

    @Override
    public void settlement() {
        // Skips the dialog only when both a price and a quantity were chosen earlier; otherwise
        // the dialog opens with type 2.
        if (priceBean!=null&&num!=null){
            settlement(num,priceBean.getSkuId());
        }else {
            checkShowPropDialog(2);
        }
    }

    @Override
    public void copyTitle() {
        if (mGoodsDetail!=null){
            ClipboardUtils.copyText(mGoodsDetail.getTitle());
            getView().showMessage("已复制到剪贴板");
        }
    }

    @Override
    public void showShareDialog(Context context) {
        if (mGoodsDetail!=null){
            ShareImage shareImage ;
            if (mGoodsDetail.getItemImages()!=null&&mGoodsDetail.getItemImages().size()>0){
                String uri = mGoodsDetail.getItemImages().get(0).getUrl();
                // Image URLs containing "alicdn" get a 300x300 suffix appended; other URLs are
                // used as they are.
                if (uri.contains("alicdn")) uri = uri+"_300x300.jpg";
                shareImage = new ShareImage(context,uri);
            }else {
                // Without images the share falls back to the local loading drawable.
                shareImage = new ShareImage(context, R.drawable.loading);
            }
            // The share link is built from the goods id; title and image come from the loaded
            // detail.
            ShareEntity shareEntity = new ShareEntity(mGoodsDetail.getTitle(),
                    "http://m.goods-market.example" +"/goods/"+mGoodsDetail.getGoodsId(),
                    "我在优品汇发现一件不错的宝贝，分享给你，快来瞧瞧",
                    shareImage);
            getView().showShareDialog(shareEntity);
        }
    }

    @Override
    public void goToSearchImgPage() {
        if (mGoodsDetail!=null){
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId",mGoodsDetail.getGoodsId());
            getView().launchPage(bundle,ImgSearResultActivity.class);
        }
    }

    @Override
    public void goToSearchSamePage() {
        // Opens the same result page as goToSearchImgPage, but the extra flags tell it to search
        // by id with search type "1".
        if (mGoodsDetail!=null){
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId",mGoodsDetail.getGoodsId());
            bundle.putBoolean("searchById",true);
            bundle.putString("searchType","1");
            getView().launchPage(bundle,ImgSearResultActivity.class);
        }
    }

    @Override
    public void goToTbLinkPage() {
        // tbUrl only decides whether the link is offered; the opened address is built from numIid.
        if (mGoodsDetail==null||StringUtils.isEmpty(mGoodsDetail.getTbUrl())){
            getView().showMessage("该商品不支持淘宝链接");
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("loadLocatJs",false);
            bundle.putString("weburl",String.format("http://www.goods-market.example/jump?num_iid=%s",mGoodsDetail.getNumIid()));
            getView().launchPage(bundle, WebActivity.class);
        }
    }

    @Override
    public void goToShopPage() {
        // Launched for result with request code 0.
        if (mGoodsDetail!=null&&mGoodsDetail.getShop()!=null){
            Bundle bundle = new Bundle();
            bundle.putInt("id",mGoodsDetail.getShop().getId());
            getView().launchPageForResult(bundle, ShopDetailActivity.class,0);
        }
    }

    @Override
    public void goToShopCartPage() {
        if (!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
        } else {
            getView().launchPage(null, ShopCartActivity2.class);
        }
    }

    /**
     * Checks run in order: login, loaded detail, goods status 2, micro-source goods, then a stored
     * session key that is not older than the isExpired limit.
     */
    @Override
    public void checkTbUpload() {
        if (!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
            return;
        }
        if (mGoodsDetail==null)return;
        if (mGoodsDetail.getGoodsStatus()==2){
            getView().showMessage("商品已下架，无法上传淘宝");
        }else if(mGoodsDetail.isWeiGoods()){
            getView().showMessage("该商品属于微货源，暂不支持上传淘宝");
        }else if (!UserTabShare.getInstance().getSessionKey().equals("")&&!isExpired()){
            Bundle bundle = new Bundle();
            bundle.putString("Price", mGoodsDetail.getPrice());
            bundle.putString("Title", mGoodsDetail.getTitle());
            bundle.putString("Num_iid", mGoodsDetail.getNumIid());
            bundle.putString("TbPrice",mGoodsDetail.getTbPrice());
            bundle.putString("Number",mGoodsDetail.getItemNo());
            getView().launchPage(bundle,UploadTaoBActivity.class);
        } else {
            // An empty session key or an expired token sends the user to Taobao authorization with
            // service type 0, carrying the same fields the upload page needs.
            goToTbAuth(0);
        }
    }

    @Override
    public void goToWeiTuPage() {
        if (!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
            return;
        }
        // The desc field is passed on as the image URL; an empty desc shows a message instead of
        // opening the page.
        if (mGoodsDetail!=null&&!mGoodsDetail.getDesc().equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("imgurl",mGoodsDetail.getDesc());
            bundle.putString("title",mGoodsDetail.getTitle());
            bundle.putInt("goodsId",mGoodsDetail.getGoodsId());
            getView().launchPage(bundle, SelectMiniImgActivity.class);
        }else {
            getView().showMessage("该商品无法制作微图");
        }
    }

    /**
     * Reads mGoodsDetail without a null check, so it relies on callers such as checkTbUpload
     * having confirmed the detail is loaded.
     */
    @Override
    public void goToTbAuth(int fuwuType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fuwu_type",fuwuType);
        bundle.putString("Price", mGoodsDetail.getPrice());
        bundle.putString("Title", mGoodsDetail.getTitle());
        bundle.putString("Num_iid", mGoodsDetail.getNumIid());
        bundle.putString("TbPrice",mGoodsDetail.getTbPrice());
        bundle.putString("Number",mGoodsDetail.getItemNo());
        getView().launchPage(bundle, TaobaoAuthorized.class);
    }

    /**
     * Toggles a favourite: "goods" acts on the product and "shop" on its store, choosing add or
     * delete from the current collect flag; any other type does nothing.
     */
    @Override
    public void collection(String type) {
        if(!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
            return;
        }
        if (mGoodsDetail==null)return;
        switch (type){
            case "goods":
                if (mGoodsDetail.isCollect()) {
                    deleteGoodsCollection(mGoodsDetail.getGoodsId());
                } else {
                    addGoodsCollection(mGoodsDetail.getGoodsId(),mGoodsDetail.getTitle());
                }
                break;
            case "shop":
                if (mGoodsDetail.getShop()!=null){
                    Store shopBean = mGoodsDetail.getShop();
                    if (shopBean.isCollect()) {
                        deleteShopCollection(shopBean.getId());
                    } else {
                        addShopCollection(shopBean.getId(),shopBean.getName());
                    }
                }
                break;
        }
    }

    /**
     * The dialog opens only for a loaded product with status 0 and a total quantity above zero;
     * anything else shows a message.
     */
    @Override
    public void checkShowPropDialog(int type) {
        if (mGoodsDetail!=null&&mGoodsDetail.getGoodsStatus()==0&&mGoodsDetail.getAllQuantity()>0){
            getView().showPropDialog(type);
        }else {
            getView().showMessage("该商品不支持购买！");
        }
    }

    /**
     * Repeats the login check because it sends the user id; on success only a message is shown,
     * and the view is not refreshed.
     */
    private void addCart(String num,String skuId) {
        if(!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
            return;
        }
        getView().showLoading();
        ShopCartBean.addCart(
                UserTabShare.getInstance().getUid(),
                String.valueOf(mGoodsDetail.getGoodsId()),
                num,skuId,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        getView().showMessage("已成功添加进货车");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },new NetworkConsumer());
    }

    /**
     * Also reachable from the public settlement() without going through handleParams, so it checks
     * login itself.
     */
    private void settlement(String num,String skuId){
        if(!UserTabShare.getInstance().isLogin()) {
            getView().launchPageForResult(null,LoginNewActivity.class,0);
            return;
        }
        getView().showLoading();
        SettlementBean.goodsSettlement(UserTabShare.getInstance().getUid(),
                String.valueOf(mGoodsDetail.getGoodsId()),
                num,skuId,
                new CommJsonObserver<SettlementBean>(getLifeful()){
                    @Override
                    public void onSuccess(SettlementBean settlementBean) {
                        getView().hideLoading();
                        // Hands the same goods id, quantity and SKU id that were sent, together
                        // with the server's settlement data, to the view's checkout page.
                        getView().goToSettlementPage(mGoodsDetail.getGoodsId(),num,skuId,settlementBean);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * Records the product in local browsing history; runs on the executor thread, and a detail
     * that cannot be converted is skipped.
     */
    private void saveLocalGoodsData(GoodsDetail goodsDetail) {
        GoodsBean goodsBean = GoodsBean.goodsDetailToGoodsBean(goodsDetail);
        if (goodsBean!=null){
            GoodsGlanceDaoImpl goodsGlanceDao = new GoodsGlanceDaoImpl(getApplicationContext());
            goodsGlanceDao.insertMyData(goodsBean);
        }
    }

    /**
     * Counts whole days since the stored token time by integer division; e.g. 4 days (345,600,000
     * ms) gives 4 and counts as expired, while 3.9 days gives 3 and does not.
     */
    private boolean isExpired(){
        long elapsed = new Date().getTime()-UserTabShare.getInstance().getTokenTime();
        int day = (int)(elapsed / (1000 * 60 * 60 * 24));
        TLog.i("datetime", elapsed + "");
        if (day>3){
            TLog.i("datetime", elapsed + "");
            return true;
        }
        return false;
    }


    /**
     * On success the model flag and the view are both updated, so the next collection("goods")
     * call takes the delete path; on error the flag stays as it was.
     */
    private void addGoodsCollection(int goodsId,String title){
        getView().showLoading();
        GoodsBean.addGoodsCollection(
                UserTabShare.getInstance().getUid(),
                goodsId,
                title,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        mGoodsDetail.setCollect(true);
                        getView().showMessage("该商品已收藏");
                        getView().setGoodsCollectStatus(true);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer());
    }

    /**
     * Like addGoodsCollection but for the product's store; the store flag is set on the Store held
     * by mGoodsDetail.
     */
    private void addShopCollection(int shopId,String shopName){
        getView().showLoading();
        StallsBean.addShopCollection(
                UserTabShare.getInstance().getUid(),
                shopId,
                shopName,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        mGoodsDetail.getShop().setCollect(true);
                        getView().showMessage("该店铺已收藏");
                        getView().setShopCollectStatus(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer());
    }


    /**
     * Clears the product's collect flag after the server confirms, so the next toggle adds it
     * again.
     */
    private void deleteGoodsCollection(int goodsId){
        getView().showLoading();
        GoodsBean.deleteGoodsCollection(
                UserTabShare.getInstance().getUid(),
                String.valueOf(goodsId),
                new CommJsonNoDataObserver(getLifeful()){
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        mGoodsDetail.setCollect(false);
                        getView().showMessage("取消商品收藏");
                        getView().setGoodsCollectStatus(false);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer());
    }

    /**
     * Clears the store's collect flag after the server confirms; the store id is sent as a string
     * here, while the add call sends an int.
     */
    private void deleteShopCollection(int shopId){
        getView().showLoading();
        StallsBean.deleteShopCollection(
                UserTabShare.getInstance().getUid(),
                String.valueOf(shopId),
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        mGoodsDetail.getShop().setCollect(false);
                        getView().showMessage("取消档口收藏");
                        getView().setShopCollectStatus(false);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer());
    }

}
