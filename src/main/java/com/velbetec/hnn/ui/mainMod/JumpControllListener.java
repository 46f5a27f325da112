/*
 * Turns a tap on an advert into navigation. onClick reads the advert's jump-page code and opens
 * the matching activity, often passing extras taken from the advert and recording a click event.
 * Codes 7, 9, 21 and 24 send users who are not logged in to the login screen instead. Code 12
 * changes the app's current city: switchCity asks for the locally stored city list through the
 * shared observer, which finds the advert's item id among the cities, saves the match and posts it
 * on the event bus. Every screen is opened through the launchActivity overloads, using the context
 * given to the constructor.
 */
package com.velbetec.hnn.ui.mainMod;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.frame.core.util.BusProvider;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.shop.City;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.camera.CameraActivity;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.expressMod.ExpressActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsMod.GoodsActivity;
import com.velbetec.hnn.ui.goodsMod.SearchSortActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.miniImgLibMod.MiniImgLibActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageHnnActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.ui.qualityMod.QualityMainActivity;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity;
import com.velbetec.hnn.ui.saleGoodMod.SaleGoodListActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.ui.taobaoMod.MyUploadActivity;
import com.velbetec.hnn.ui.underwearMod.MainUnderWearActivity;
import com.velbetec.hnn.ui.youxuanMod.YouxuanActivity;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.util.List;

public class JumpControllListener implements View.OnClickListener {

    /**
     * Holds the advert whose jump page and ids drive every click. The context both starts the
     * activities and, for code 10, must be an Activity.
     */
    private Advert advert;
    private Context mContext;

    public JumpControllListener(Context context, Advert imgBean) {
        this.advert = imgBean;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        GoodsParams goodsParams;
        String jumpPage = advert.getJumpPage();//模块
        // This is parsed before the switch for every code; a missing or non-numeric itemId gives
        // null.
        Integer advertId;
        try {
            advertId = Integer.valueOf(advert.getItemId());
        } catch (NumberFormatException e) {
            advertId = null;
        }
        // A null jump page makes the string switch throw a NullPointerException. Codes that are
        // not listed fall through to default and do nothing.
        switch (jumpPage) {
            case "2"://消息
                launchActivity(MessageHnnActivity.class);
                break;
            case "3"://商品列表
                goodsParams = new GoodsParams();
                // The module type passed to the goods list is the jump-page code itself, so it is
                // always "3" on this path.
                goodsParams.setModuleType(advert.getJumpPage());
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", advert.getTitle());
                bundle1.putSerializable("goodsParams", goodsParams);
                launchActivity(GoodsActivity.class, bundle1);
                EventUtils.newClickEvent(mContext);
                break;//"3":
            case "5"://实拍
                launchActivity(RealShotActivity.class);
                EventUtils.shipaiClickEvent(mContext);
                break;//"5":
            case "6"://现货
                launchActivity(SaleGoodListActivity.class);
                EventUtils.weihuoClickEvent(mContext);
                break;//"6":
            case "7"://微图
                if (UserTabShare.getInstance().isLogin()) {
                    launchActivity(MiniImgLibActivity.class);
                    EventUtils.wtClickWTEvent(mContext);
                } else
                    launchActivity(LoginNewActivity.class);
                break;//"7":
            case "8"://快递
                launchActivity(ExpressActivity.class);
                break;//"8":
            case "9"://通知
                if (UserTabShare.getInstance().isLogin())
                    launchActivity(MessageUpNewActivity.class);
                else
                    launchActivity(LoginNewActivity.class);
                break;//"9":
            case "10"://扫码搜索
                // The camera screen opens only after the CAMERA permission is granted. The cast
                // needs the listener to have been built with an Activity context, otherwise the
                // click throws a ClassCastException.
                new PermissionHelper().with((Activity)mContext).request(new PermissionHelper.OnSuccessListener() {
                    @Override
                    public void onPermissionSuccess() {
                        launchActivity(CameraActivity.class);
                        EventUtils.searchImageClickEvent(mContext);
                    }
                }, Manifest.permission.CAMERA
                );

                break;//"10":
            case "11"://webView
                Bundle bundle2 = new Bundle();
                bundle2.putString("weburl", advert.getLink());
                launchActivity(WebActivity.class, bundle2);
                EventUtils.webClickEvent(mContext, advert.getLink());
                break;//"11":
            case "12"://切换城市
                // Passes the raw item id string rather than the parsed advertId.
                switchCity(advert.getItemId());
                break;
            case "13"://搜索
                launchActivity(SearchSortActivity.class);
                EventUtils.searchClickEvent(mContext);
                break;
            case "18"://商品详情
                // If the item id is not numeric, the tap is ignored for both goods details and
                // shop details.
                if (advertId != null) {
                    Bundle bd = new Bundle();
                    bd.putInt("id", advertId);
                    launchActivity(GoodsDetailActivity.class, bd);
                    EventUtils.goodsdetailClickEvent(mContext, advertId);
                }
                break;//"18":
            case "19"://店铺详情
                if (advertId != null) {
                    String mTitle = advert.getTitle();
                    Bundle shopBundle = new Bundle();
                    shopBundle.putInt("id", advertId);
                    launchActivity(ShopDetailActivity.class, shopBundle);
                    EventUtils.shopdetailClickEvent(mContext, advertId);
                }
                break;//"19":
            case "20"://新的webview
                String online = advert.getLink();
                // A null or empty link is ignored. Unlike code 11, this path checks the link first
                // and also adds FLAG_ACTIVITY_NEW_TASK.
                if (online != null && !"".equals(online)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("weburl", online);
                    launchActivity(WebActivity.class, bundle3, Intent.FLAG_ACTIVITY_NEW_TASK);
                    EventUtils.webClickEvent(mContext, online);
                }
                break;//"20":
            case "21":
                if (UserTabShare.getInstance().isLogin()) {
                    launchActivity(MyUploadActivity.class);
                    EventUtils.myUploadClickEvent(mContext);
                } else
                    launchActivity(LoginNewActivity.class);
                break;//"21":
            case "22":
                launchActivity(YouxuanActivity.class);
                EventUtils.youxuanClickEvent(mContext);
                break;//"22"
            case "23":
                launchActivity(MainUnderWearActivity.class);
                EventUtils.sufaClickEvent(mContext);

                break;//"23"
            case "24":
                if(UserTabShare.getInstance().isLogin()) {
                    launchActivity(QualityMainActivity.class);
                    EventUtils.qualityClickEvent(mContext);
                }else
                    launchActivity(LoginNewActivity.class);

                break;//"24"
            default:
                break;
        }
    }


    /**
     * Receives the city groups loaded by DomainBean.getLocalCity. onError is empty, so a failed
     * load leaves the current city unchanged.
     */
    private CommJsonObserver<List<DomainBean>> observer = new CommJsonObserver<List<DomainBean>>() {

        @Override
        public void onSuccess(List<DomainBean> domainBeen) {
            // When the local list is empty, it asks DomainBean.getCity for the data and hands over
            // this same observer as the callback.
            if (domainBeen.size() == 0)
                DomainBean.getCity(this, new NetworkConsumer());
            else if (advert != null) {
                String cityName = "";
                // The flag t stays true until a match is found. The inner break only leaves the
                // city loop, so this flag then ends the group loop, and the first matching city
                // wins.
                boolean t = true;
                for (DomainBean did : domainBeen) {
                    for (City cy : did.getList()) {
                        // The item id is parsed again for every city compared. A non-numeric id
                        // throws NumberFormatException here.
                        if (cy.getCityId() == Integer.parseInt(advert.getItemId())) {
                            cityName = cy.getName();
                            t = false;
                            break;
                        }
                    }
                    if (!t)
                        break;
                }
                // An empty cityName means no city matched, so nothing is saved or posted.
                if (!"".equals(cityName)) {
                    AppDataShare.getInstance().saveCity(advert.getItemId(), cityName);
                    City temp = new City();
                    temp.setName(cityName);
                    temp.setCityId(Integer.parseInt(advert.getItemId()));
                    // A new City carrying the matched id and name is posted so that bus
                    // subscribers can react to the switch.
                    BusProvider.getInstance().post(temp);
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {

        }
    };

    private void switchCity(String cityId) {
        // When the stored city id already equals the requested one, no lookup is made.
        if (!AppDataShare.getInstance().getCityId().equals(cityId)) {
            DomainBean.getLocalCity(observer);
        }
    }

    /**
     * The shorter overloads pass null for missing extras and flags. The three-argument form
     * applies only the values that are not null.
     */
    public void launchActivity(Class<? extends Activity> target) {
        launchActivity(target, null);
    }

    public void launchActivity(Class<? extends Activity> target, @Nullable Bundle bundle) {
        launchActivity(target, bundle, null);
    }

    public void launchActivity(Class<? extends Activity> target, @Nullable Bundle bundle, Integer flag) {
        Intent intent = new Intent(mContext, target);
        // setFlags replaces any flags on the new intent with the given value.
        if (flag != null)
            intent.setFlags(flag);
        if (bundle != null)
            intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
