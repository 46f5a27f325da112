/*
 * Shows one goods item, fetched by the id passed in the launching Intent, and lets the user
 * collect it, share it, open its stall, or add it to the online cart, the offline stall order or
 * checkout. reqLoadData requests the detail, and on success goodsDetailInfo stores the entity in
 * goodsEntity, records browse history, fills the views, builds the image pager with its dot
 * indicator and renders the HTML description. Every click, share and cart action reads that shared
 * goodsEntity, so onClick does nothing until the first load succeeds. Spec and share dialogs
 * report back through the OnSpecListener and ShareModeDialog callbacks, which post to cart or open
 * the share and settle screens. onBackPressed also finishes activities from the MyApp activity
 * list that createInit registers this screen into.
 */
package com.velbetec.hnn.ui.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityGoodsDetailBinding;
import com.velbetec.hnn.db.GoodsDBModel;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.entity.RelateShopEntity;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Cart;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.listener.OnSpecListener;
import com.velbetec.hnn.presenter.GoodsPresnter;
import com.velbetec.hnn.ui.activity.ImagePagerActivity;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;
import com.velbetec.hnn.ui.share.ShareModeDialog;
import com.velbetec.hnn.ui.share.ShareMultiActivity;
import com.velbetec.hnn.ui.share.SharePuzzleActivity;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.ui.shop.adapter.GoodsImagePageAdapter;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.ImageDownloader;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.utils.sdkinit.UMengInit;
import com.luck.picture.lib.permission.PermissionDescription;
import com.luck.picture.lib.permission.PermissionInterceptor;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsPresnter, ActivityGoodsDetailBinding> implements GoodsPresnter.ShopListener, ShareModeDialog.OnShareCallback, OnSpecListener {

    /**
     * Pages for the image ViewPager, one inflated item_goods_image view per URL; setViewPage
     * replaces the list on every load.
     */
    private List<View> imageViews = new ArrayList<>();
    private GoodsImagePageAdapter imagePageAdapter;
    /**
     * Index of the page now shown, kept current by the page-change listener so a tapped image
     * opens the full-screen pager at the same position.
     */
    private int imageIndex = 0;


    private String goodsId;

    /**
     * Null until the detail request succeeds; onClick and the share and settle callbacks rely on
     * it once the page is filled.
     */
    private GoodsEntity goodsEntity;

    /**
     * Store link taken from the loaded goods and handed to the presenter when the user confirms
     * the Taobao jump dialog.
     */
    private String teamUrl = "";

    private GoodsDescAdapter mGoodsDescAdapter;


    /**
     * Builds the launch Intent with the goods id under the "id" extra, which reqLoadData reads
     * back; a missing or empty id makes this screen finish at once.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, GoodsDetailActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    public void createInit() {
        translucent(true);
        // The RichText cache directory is set here, before goodsDetailInfo renders the HTML
        // description into tvRichContent.
        RichText.initCacheDir(getContext());
        UMengInit.realInit(getContext());
        // Registers this activity in the MyApp list that onBackPressed walks to decide which
        // screens to close.
        MyApp.addActivity(this);


        mGoodsDescAdapter = new GoodsDescAdapter();
        viewBinding.rvGoodsDesc.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvGoodsDesc.setAdapter(mGoodsDescAdapter);

    }

    @Override
    protected void onDestroy() {
        // Releases RichText work bound to this activity before the base class tears it down.
        RichText.clear(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        viewBinding.joinCollection.setOnClickListener(this);
        viewBinding.goodsAttributeLayout.setOnClickListener(this);
        viewBinding.stallRemark.setOnClickListener(this);
        viewBinding.taobaoLinkButton.setOnClickListener(this);
        viewBinding.goodsName.setOnClickListener(this);
        viewBinding.searchGoodsButton.setOnClickListener(this);
        viewBinding.rlStallButton.setOnClickListener(this);
        viewBinding.stallButton.setOnClickListener(this);
        viewBinding.tvShareDetail.setOnClickListener(this);
        viewBinding.tvSimilarity.setOnClickListener(this);
        viewBinding.tvUpload.setOnClickListener(this);
        viewBinding.tvUpload2.setOnClickListener(this);

        viewBinding.btnOnlineCart.setOnClickListener(this);
        viewBinding.btnOnlineCart2.setOnClickListener(this);
        viewBinding.btnOfflineCart.setOnClickListener(this);


        // The toolbar back arrow goes through the overridden onBackPressed, so it closes the same
        // set of screens as the system back key.
        viewBinding.appbarLayoutToolbar.setNavigationOnClickListener(view -> onBackPressed());

        viewBinding.goodsViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the selected page for the image click handler, then moves the highlight
                // to the matching dot.
                imageIndex = i;
                setDotBackgroud(i, viewBinding.dotLayout);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab 0 shows the rendered HTML detail; any other tab hides it and shows the
                // attribute list instead.
                viewBinding.tvRichContent.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                viewBinding.rvGoodsDesc.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void reqLoadData() {
        goodsId = getIntent().getStringExtra("id");

        // Goods are loaded only with a non-empty id; otherwise the screen closes, since nothing on
        // it works without goodsEntity.
        if (!StringUtils.isEmpty(goodsId)) {
            XHttp.custom(HnnApi.GoodsService.class).getGoodsDetail(goodsId, UserHelper.getUserId()).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<ApiResult<GoodsEntity>>() {

                @Override
                protected void onSuccessResult(ApiResult<GoodsEntity> entity) {
                    // Only a successful result fills the page; on failure goodsEntity stays null
                    // and clicks remain ignored.
                    goodsDetailInfo(entity.getData());
                }


            });
        } else {
            finish();
        }

    }

    @Override
    public GoodsPresnter createPresenter() {
        return new GoodsPresnter(this);
    }

    /**
     * Fills the whole page from one detail entity; collectSuccse calls it again through
     * reqLoadData, so each step resets views rather than appending to them.
     */
    private void goodsDetailInfo(GoodsEntity entity) {
        goodsEntity = entity;
        this.teamUrl = entity.getTeamUrl();

        //1.记录浏览历史
        saveBrowseHistory(entity);

        viewBinding.goodsName.setText(entity.getTitle());
        viewBinding.goodsPrice.setText(MoneyUtils.transPrice(entity.getPrice()));
        viewBinding.tbGoodsPrice.setText(MoneyUtils.transPrice(entity.getTbPrice()));
        viewBinding.tvItemNo.setText(String.format("货号：%s", entity.getItemNo()));
        // addTime is formatted with the yyyyMMdd pattern and followed by the "上新" suffix.
        viewBinding.tvCreateTime.setText(String.format("%s上新", DateUtils.millis2String(entity.getAddTime(), DateUtils.yyyyMMdd.get())));


        mGoodsDescAdapter.setNewInstance(entity.getAttrsList());
        // Colors and sizes come from the map keys "colorList" and "sizeList", each list joined
        // into one line by AppHelper.listToString2.
        Map<String, List<String>> skuStockseMapArray = goodsEntity.getSkuStockseMapArray();
        viewBinding.tvGoodsAttrColor.setText(String.format("颜色：%s", AppHelper.listToString2(skuStockseMapArray.get("colorList"))));
        viewBinding.tvGoodsAttrSize.setText(String.format("尺码：%s", AppHelper.listToString2(skuStockseMapArray.get("sizeList"))));





        if (goodsEntity.getRelateShop() != null) {
            Glide.with(getContext())
                    .load(goodsEntity.getRelateShop().getLogo()).error(R.mipmap.ic_default_shop)
                    .into(viewBinding.stallImage);

            //显示档口名称，并显示VIP情况
            viewBinding.stallName.setText(goodsEntity.getRelateShop().getName());
            // The VIP badge shows only when UserHelper.isDomainVip() is true, and then its look
            // depends on the stall's grade.
            if (UserHelper.isDomainVip()) {
                viewBinding.vipImage.setVisibility(View.VISIBLE);
                // Grade 0 hides the badge again, grades 1 to 3 each set their own icon and name
                // color, and any other grade keeps the badge visible with the layout's defaults.
                switch (goodsEntity.getRelateShop().getVipGrade()) {
                    case 0:       //没有vip等级 隐藏
                        viewBinding.stallName.setTextColor(getColor(R.color.black_666));
                        viewBinding.vipImage.setVisibility(View.GONE);
                        break;
                    case 1:       //1白银；2黄金；3钻石
                        viewBinding.stallName.setTextColor(getColor(R.color.black_666));
                        viewBinding.vipImage.setImageResource(R.mipmap.by_vip_icon);
                        break;

                    case 2:
                        viewBinding.stallName.setTextColor(getColor(R.color.yellow_FEAE30));
                        viewBinding.vipImage.setImageResource(R.mipmap.hj_vip_icon);
                        break;
                    case 3:
                        viewBinding.stallName.setTextColor(getColor(R.color.blue_335EB3));
                        viewBinding.vipImage.setImageResource(R.mipmap.zs_vip_icon);
                        break;

                    // An unknown grade changes nothing, leaving the text color and image as they
                    // were.
                    default:
                        break;
                }
            } else {
                viewBinding.vipImage.setVisibility(View.GONE);
            }

            // For the domain id "17" the bottom bar swaps rlBottomRight01 for rlBottomRight02;
            // other domains keep the layout's own visibility.
            if (TextUtils.equals(goodsEntity.getDomainId(), "17")) {
                viewBinding.rlBottomRight01.setVisibility(View.GONE);
                viewBinding.rlBottomRight02.setVisibility(View.VISIBLE);
            }

            //商品线下档口报单
            if (goodsEntity.getRelateShop().isOfflineOrderEnable()) {
                // Only stalls with offline ordering enabled get the pickup label and a checked
                // offline button; the click handler checks the same flag again before opening the
                // offline dialog.
                viewBinding.tvShopEnable.setText("支持自提");
                viewBinding.btnOfflineCart.setChecked(true);
            }

        }


        //是否收藏
        viewBinding.joinCollection.setChecked(goodsEntity.getFavorite() != null);

        // Rebuilds the image pager and dots from the new entity's image list.
        setViewPage();

        // The description is converted by the presenter from the title and detailInfo; any
        // exception is caught, leaving the rich text area empty while the rest of the page stays
        // filled.
        try {
            String htmlData = presenter.analysisHtmlData(goodsEntity.getTitle(), goodsEntity.getDetailInfo());
            XLogger.e("htmlData:" + htmlData);
            if (htmlData != null)
                RichText.fromHtml(htmlData).into(viewBinding.tvRichContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one browse-history row per goods id in the LitePal table.
     */
    private void saveBrowseHistory(GoodsEntity entity) {
        // Existing rows for this id are deleted first, so the saveOrUpdate below finds no match
        // and inserts a single new row instead of updating a duplicate.
        LitePal.deleteAll(GoodsDBModel.class, "goodsId = ?", entity.getId());

        GoodsDBModel dbModel = new GoodsDBModel();
        dbModel.setGoodsId(entity.getId());
        dbModel.setPicUrl(entity.getPicUrl());
        dbModel.setTitle(entity.getTitle());
        dbModel.setPrice(entity.getPrice());
        RelateShopEntity relateShop1 = entity.getRelateShop();
        // Without a related shop the address is saved as an empty string rather than null.
        dbModel.setAddress(relateShop1 != null ? relateShop1.getAddress() : "");

        dbModel.saveOrUpdate("goodsId = ?", entity.getId());
    }

    /**
     * Creates one page per image URL, wires each to the full-screen viewer, then resets the pager
     * and dot row to match.
     */
    private void setViewPage() {
        imageViews = new ArrayList<>();
        if (goodsEntity.getImageArray() != null) {
            for (int i = 0; i < goodsEntity.getImageArray().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods_image, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.goods_iamge);

                Glide.with(getContext())
                        .load(goodsEntity.getImageArray().get(i)).error(R.mipmap.ic_default_normal)
                        .into(imageView);
                imageViews.add(view);
                // The URL list is copied at tap time and passed with the current imageIndex, so
                // with three images and the pager on page 2 the viewer opens at index 2.
                imageView.setOnClickListener(view12 -> {
                    List<String> imageUrls = new ArrayList<String>(goodsEntity.getImageArray());
                    Intent intent = new Intent(getContext(), ImagePagerActivity.class);
                    intent.putExtra("image_index", imageIndex);
                    // image_save is passed as true so the full-screen viewer gets the save flag.
                    intent.putExtra("image_save", true);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
                    startActivity(intent);
                });
            }
        }
        imagePageAdapter = new GoodsImagePageAdapter(imageViews);
        viewBinding.goodsViewpage.setAdapter(imagePageAdapter);
        // A new adapter starts at page 0, so the stored index is reset to match the first
        // highlighted dot.
        imageIndex = 0;
        // getDotList builds one dot per page with the first one highlighted; with no images the
        // dot row is left empty.
        getDotList(imageViews, viewBinding.dotLayout);
    }

    /**
     * Reloads the full detail, so the favorite state and the collect checkbox come back from the
     * server rather than being toggled locally.
     */
    @Override
    public void collectSuccse() {
        reqLoadData();
    }

    @Override
    public void onClick(View v) {
        // Until the detail has loaded, every click on this screen is ignored.
        if (goodsEntity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.join_collection: { //加入收藏
                if (UserHelper.isLogin()) {
                    // A present favorite record means the goods are already collected, so a tap
                    // cancels by its favId; otherwise it adds a favorite with type "1" for this
                    // goods id.
                    if (goodsEntity.getFavorite() != null) {
                        //取消收藏
                        presenter.cancleCollect(goodsEntity.getFavorite().getFavId());
                    } else {
                        presenter.joinCollectGoods(UserHelper.getUserId(), "1", goodsId);
                    }

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            }
            case R.id.goods_attribute_layout: { //商品属性
                // Opens the spec sheet built from the loaded entity, shown for viewing only with
                // no listener attached.
                SpecBottomSheetDialog.newInstance(goodsEntity).show(getSupportFragmentManager());
                break;
            }
            case R.id.stall_button:
            case R.id.rl_stall_button: { //进入档口
                if (goodsEntity.getRelateShop() != null) {
                    StallInfoActivity.start(getContext(), goodsEntity.getRelateShop().getId());
                } else {
                    XToastUtils.toast("暂无档口信息");
                }
                break;
            }
            case R.id.stall_remark: //获取档口公告
                if (goodsEntity.getRelateShop() != null) {
                    presenter.stallData(getContext(), goodsEntity);
                } else {
                    XToastUtils.toast("暂无档口信息");
                }
                break;
            case R.id.taobao_link_button: //打开参考链接
                new DialogHelper(getContext(), R.layout.dialog_yes_no)
                        .showYesOrNo("是否跳转到淘宝店铺?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... arg) {
                                // Runs only after the user confirms the dialog, using the teamUrl
                                // saved when the detail loaded.
                                presenter.taobaoLink(getContext(), teamUrl);
                            }

                            @Override
                            public void onCancle(String... arg) {
                            }
                        });
                break;
            case R.id.goods_name: //商品标题复制到粘贴板
                // The copied text is the title shown on screen; onShareCopy reaches this same
                // branch through performClick.
                AppHelper.toCopy(viewBinding.goodsName.getText().toString(), "已复制宝贝标题");
                break;
            case R.id.search_goods_button: { //商品搜索
                Bundle mBundle = new Bundle();
                mBundle.putString("seachKey", viewBinding.goodsName.getText().toString());
                startActivity(GoodsSeachListActivity.class, mBundle);
                break;
            }
            case R.id.tv_share_detail: { // 预览/分享
                new ShareModeDialog(getContext(), goodsEntity, this).bindActivity(this).show();
                break;
            }
            case R.id.tv_similarity: { //相似款
                // The similar-items page URL is built from the main picture URL and the domain id,
                // then opened in the web view.
                String url = CommonConst.getSimilarityUrl(goodsEntity.getPicUrl(), goodsEntity.getDomainId());
                AppHelper.goWeb(getContext(), url);
                break;
            }
            case R.id.tv_upload:
            case R.id.tv_upload2:
                XToastUtils.toast("开发中");
                break;

            case R.id.btn_online_cart:
            case R.id.btn_online_cart2: {
                // Mode 1 is the online cart; registering this activity as the OnSpecListener lets
                // the dialog's choice arrive in the confirm methods below.
                SpecBottomSettleDialog dialog = SpecBottomSettleDialog.newInstance(goodsEntity, 1);
                dialog.setOnSpecListener(this);
                dialog.show(getSupportFragmentManager());
                break;
            }
            case R.id.btn_offline_cart: {
                // Mode 2, the offline stall order, opens only when the stall exists and allows
                // offline orders; otherwise a toast asks the user to contact the stall.
                if (goodsEntity.getRelateShop() != null && goodsEntity.getRelateShop().isOfflineOrderEnable()) {
                    SpecBottomSettleDialog dialog = SpecBottomSettleDialog.newInstance(goodsEntity, 2);
                    dialog.setOnSpecListener(this);
                    dialog.show(getSupportFragmentManager());
                } else {
                    XToastUtils.toast("请联系档口开通线下报单功能");
                }

                break;
            }
        }
    }

    /**
     * 轮播图 点
     *
     * @param list
     * @param mDotLayout
     */
    private void getDotList(List<View> list, LinearLayout mDotLayout) {
        // Dots are rebuilt from scratch, one per page: index 0 uses layout_dot_pre as the selected
        // dot and all others use layout_dot.
        mDotLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                View layoutDot = LayoutInflater.from(this).inflate(R.layout.layout_dot_pre, null);
                mDotLayout.addView(layoutDot);
            } else {
                View layoutDot = LayoutInflater.from(this).inflate(R.layout.layout_dot, null);
                mDotLayout.addView(layoutDot);
            }
        }
    }

    /**
     * 选中 条件点设置
     *
     * @param i
     */
    private void setDotBackgroud(int i, LinearLayout mDotLayout) {
        try {
            // Each dot is replaced in place by a freshly inflated view: with three dots and page 1
            // selected, positions 0 and 2 get layout_dot and position 1 gets layout_dot_pre.
            for (int j = 0; j < mDotLayout.getChildCount(); j++) {
                if (j == i) {
                    mDotLayout.removeViewAt(i);
                    View layoutDot = LayoutInflater.from(this).inflate(R.layout.layout_dot_pre, null);
                    mDotLayout.addView(layoutDot, i);
                } else {
                    mDotLayout.removeViewAt(j);
                    View layoutDot = LayoutInflater.from(this).inflate(R.layout.layout_dot, null);
                    mDotLayout.addView(layoutDot, j);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter list callbacks this screen does not use are left empty.
     */
    @Override
    public void getMarketlist(List<MarketBean> list) {

    }

    @Override
    public void getGoodsData(ListGoodsEntity list) {

    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> list) {

    }

    /**
     * Closes screens from the MyApp activity list before the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        try {
            List<Activity> list = MyApp.getActivityList();
            List<String> number = new ArrayList<>();
            if (list.size() > 0) {
                // If this screen is first in the list, every listed activity is finished;
                // otherwise index 0 is kept and the rest are finished.
                if (list.get(0).getClass().equals(GoodsDetailActivity.class)) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).finish();
                        number.add("" + i);
                    }
                } else {
                    //关闭除首页之外的界面
                    for (int i = 1; i < list.size(); i++) {
                        list.get(i).finish();
                        number.add("" + i);
                    }
                }
                // 从后往前移除已关闭的界面
                for (int i = number.size() - 1; i >= 0 && i < list.size(); i--) {
                    Log.i("test", number.get(i) + " === ");
                    // Indexes are removed from the last recorded one back to the first so earlier
                    // removals do not shift later ones: a list of size 3 with a kept first screen
                    // records "1" and "2", removes index 2, then index 1, leaving one entry.
                    int s = Integer.parseInt(number.get(i));
                    list.remove(s);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the list cleanup so this activity also finishes through the base back
        // handling.
        super.onBackPressed();
    }

    @Override
    public void onShareLink() {
        // Copies the H5 detail link built from the goods id.
        AppHelper.toCopy(AppHelper.toDetailH5(goodsEntity.getId()));
    }

    @Override
    public void onShareCopy() {
        // Reuses the title click branch in onClick so the copy text and toast match a direct tap
        // on the title.
        viewBinding.goodsName.performClick();
    }

    @Override
    public void onShareDownload() {
        //下载图片
        requestPermissionDownloadImage();
    }

    @Override
    public void onShareMulti(String key) {
        if (goodsEntity != null) {
            // Hands the whole entity and the chosen share key to the multi-image share screen;
            // nothing happens if the detail has not loaded.
            Map<String, Object> parameterValue = new HashMap<>();
            parameterValue.put("key_goods_details_bean", goodsEntity);
            parameterValue.put("key_goods_details_share", key);
            ActivityUtils.startActivity(ShareMultiActivity.class, parameterValue);
        }
    }

    @Override
    public void onSharePuzzle(String key) {
        if (goodsEntity != null) {
            // Same parameters as onShareMulti, but opens the puzzle share screen.
            Map<String, Object> parameterValue = new HashMap<>();
            parameterValue.put("key_goods_details_bean", goodsEntity);
            parameterValue.put("key_goods_details_share", key);
            ActivityUtils.startActivity(SharePuzzleActivity.class, parameterValue);
        }

    }

    //通用图片下载
    private void requestPermissionDownloadImage() {
        // Requests the manage-external-storage permission with the picture library's interceptor
        // and description, then downloads every image URL of the goods from inside the result
        // callback.
        XXPermissions.with(this)
                .permission(PermissionLists.getManageExternalStoragePermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {

                    // Runs when the permission request reports back, with the granted and denied
                    // lists passed in.
                    @Override
                    public void onResult(List<IPermission> granted, List<IPermission> denied) {
                        //开始下载
                        ImageDownloader.downloadImages(getContext(), goodsEntity.getImageArray());
                    }

                });
    }

    /**
     * An empty token is treated as logged out and sends the user to login instead of calling the
     * cart service.
     */
    @Override
    public void onConfirmType1(Cart.NewParam param) {
        //加入线上进货车
        if (!StringUtils.isEmpty(UserHelper.getToken())) {
            XHttp.custom(HnnApi.CartService.class)
                    .addCart(param.get())
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>() {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> result) {
                            // After a successful add, the "event_refresh_cart" RxBus event is
                            // posted so other screens can refresh the cart.
                            RxBusUtils.get().post("event_refresh_cart");
                            XToastUtils.toast("已加入线上进货车");
                        }
                    });
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Same login check and refresh event as onConfirmType1, but posts the param to the offline
     * stall order service.
     */
    @Override
    public void onConfirmType2(Cart.New2Param param) {
        //加入线下档口报单 ( 就是线下档口购物车)
        if (!StringUtils.isEmpty(UserHelper.getToken())) {
            XHttp.custom(HnnApi.Cart2Service.class)
                    .addOfflineCart(param)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>() {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> result) {
                            RxBusUtils.get().post("event_refresh_cart");
                            XToastUtils.toast("已加入线下档口报单");
                        }
                    });
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * Spec updates are not handled on this screen.
     */
    @Override
    public void onConfirmUpdate(SkuStocksBean skuStockBean) {

    }

    /**
     * Opens checkout only for a logged-in user, passing method 0, the settle info and the goods
     * domain id to the settle screen.
     */
    @Override
    public void onConfirmSettle(SettleLocalInfo settleInfo) {
        //跳转结算
        if (!StringUtils.isEmpty(UserHelper.getToken())) {
            Map<String, Object> parameterValue = new HashMap<>();
            parameterValue.put("key_settle_details_method", 0);
            parameterValue.put("key_settle_details_bean", settleInfo);
            parameterValue.put("key_settle_details_domainid", goodsEntity.getDomainId());
            ActivityUtils.startActivity(MulGoodsSettleActivity.class, parameterValue);
        } else {
            startActivity(LoginActivity.class);
        }
    }
}
