/*
 * Shows one goods item. On load it reads the goods id from the launching intent and asks
 * GoodsPresnter for the detail. The presenter answers through goodsDetailInfo, which fills the
 * text fields, the stall block, the image pager with its dot row and the embedded WebView, and
 * records the item in the local browse history. The loaded GoodsEntity is kept in goodsEntity and
 * read by the click handlers, so several buttons do nothing until the first answer arrives.
 * Favourite actions go back through the presenter, and collectSuccse reloads the whole detail so
 * the button label follows the new state.
 */
package com.velbetec.hnn.ui.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vellavio.gt.GT;
import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseApplication;
import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BaseNewDialog;
import com.velbetec.hnn.databinding.ActivityGoodsDetailBinding;
import com.velbetec.hnn.db.GoodsDBModel;
import com.velbetec.hnn.entity.GoodsEntity;
import com.velbetec.hnn.entity.GoodsTypeBean;
import com.velbetec.hnn.entity.ListGoodsEntity;
import com.velbetec.hnn.entity.MarketBean;
import com.velbetec.hnn.entity.RelateShopEntity;
import com.velbetec.hnn.helper.AppHelper;
import com.velbetec.hnn.helper.DialogHelper;
import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.presenter.GoodsPresnter;
import com.velbetec.hnn.ui.activity.ImagePagerActivity;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.shop.adapter.GoodsImagePageAdapter;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.AppUtils;
import com.velbetec.hnn.utils.ToastUtil;
import com.velbetec.hnn.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class GoodsDetailActivity extends BaseMvpActivity<GoodsPresnter, ActivityGoodsDetailBinding> implements GoodsPresnter.ShopListener {


    ViewPager viewPager;
    /**
     * Page views for the image pager; setViewPage replaces this with a new list on every detail
     * load.
     */
    List<View> imageViews = new ArrayList<>();
    GoodsImagePageAdapter imagePageAdapter;
    /**
     * Index of the page on screen, updated by the page listener and passed to the full-screen
     * viewer so it opens on the same image.
     */
    int imageIndex = 0;
    ImageView vip_image;
    private WebView webView;

    /**
     * Launch helper; reqLoadData reads the "id" extra back, so both places must use the same key.
     */
    public static void startGoodsDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    String goodsId;
    GoodsEntity goodsEntity;
    /**
     * Height of the title bar, measured again on each global layout; the scroll fade becomes fully
     * opaque once the scroll offset passes it.
     */
    int imageHeight;
    /**
     * Empty until the detail arrives; an empty value keeps the link button invisible.
     */
    private String teamUrl = "";//淘宝连接

    /**
     * The WebView is built in code and added to llWebView rather than inflated, so onDestroy must
     * detach and destroy it itself. Registering with BaseApplication puts this screen in the list
     * that onBackPressed walks.
     */
    @Override
    public void createInit() {
        translucent();
        viewPager = viewBinding.goodsViewpage;
        vip_image = viewBinding.vipImage;
        webView = new WebView(this);
        AppUtils.setWebView(webView, this);
        viewBinding.llWebView.addView(webView);
        BaseApplication.addActivity(this);
    }

    /**
     * The page and history are blanked first. The view is then removed from its parent before
     * destroy so the container no longer holds a destroyed view, and the field is nulled so this
     * block runs only once.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {

        viewBinding.ivTitleBack.setOnClickListener(v -> {
            onBackPressed();
        });

        viewBinding.joinCollection.setOnClickListener(this);
        viewBinding.goodsAttributeLayout.setOnClickListener(this);
        viewBinding.stallRemark.setOnClickListener(this);
        viewBinding.goodsRemarkLayout.setOnClickListener(this);
        viewBinding.taobaoLinkButton.setOnClickListener(this);
        viewBinding.copyTitle.setOnClickListener(this);
        viewBinding.searchGoodsButton.setOnClickListener(this);
        viewBinding.stallButton.setOnClickListener(this);


        // imageHeight stays 0 until the first layout pass; while it is 0, any positive scroll
        // falls into the last branch, so the division in the middle branch never sees zero.
        viewBinding.titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageHeight = viewBinding.titleLayout.getMeasuredHeight();
            }
        });

        viewBinding.scrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScroll(int top) {
                // Middle branch example: with imageHeight 200 and top 50, scale is 0.25 and alpha
                // is 63.75, cast to 63, which gives a mostly clear bar; at top 200 alpha reaches
                // 255.
                if (top <= 0) {
                    viewBinding.titleLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    viewBinding.ivTitleBack.setImageResource(R.mipmap.ic_detail_back);
                } else if (top > 0 && top <= imageHeight) {
                    float scale = (float) top / imageHeight;
                    float alpha = (255 * scale);
                    viewBinding.titleLayout.setBackgroundColor(Color.argb((int) alpha, 239, 17, 106));
                    viewBinding.tvLayoutTitle.setVisibility(View.GONE);
                    viewBinding.ivTitleBack.setImageResource(R.mipmap.ic_detail_back);
                } else {
                    viewBinding.titleLayout.setBackgroundColor(Color.argb((int) 255, 239, 17, 106));
                    viewBinding.tvLayoutTitle.setVisibility(View.VISIBLE);
                    viewBinding.ivTitleBack.setImageResource(R.mipmap.ic_back);
                }

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the full-screen viewer opens at this page; the dot row is then redrawn
                // to mark it.
                imageIndex = position;
                setDotBackgroud(position, viewBinding.dotLayout);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void reqLoadData() {
        // Kept in a field because collectSuccse and the add-favourite request reuse it.
        goodsId = getIntent().getStringExtra("id");
        presenter.getGoodsDetail(this, goodsId, UserHelper.getUserId());
    }

    @Override
    public GoodsPresnter createPresenter() {
        return new GoodsPresnter(this);
    }

    /**
     * Called by the presenter with the loaded detail, both on first load and again after each
     * favourite change. Browse history is written before any view is touched.
     */
    @Override
    public void goodsDetailInfo(GoodsEntity entity) {
        teamUrl = entity.getTeamUrl();
        goodsEntity = entity;
        saveBrowseHistory(entity);
        viewBinding.goodsName.setText(entity.getTitle());
        viewBinding.goodsPrice.setText("￥" + AppHelper.formPrice(entity.getPrice()));
        viewBinding.tbGoodsPrice.setText("￥" + AppHelper.formPrice(entity.getTbPrice()));
        viewBinding.itemNo.setText("货号：" + entity.getItemNo());
        viewBinding.itemNo.setVisibility(View.VISIBLE);
        RelateShopEntity relateShop = entity.getRelateShop();
        if (relateShop != null) {
            // Loaded with the application context; a failed load shows the no-image placeholder.
            Glide.with(getApplicationContext()).load(relateShop.getLogo()).error(R.mipmap.ic_no_image).into(viewBinding.stallImage);
            viewBinding.stallName.setText(relateShop.getName());
            viewBinding.telNumber.setText("电话: " + relateShop.getMobile());
            viewBinding.taobaoNumber.setText("淘宝号：" + relateShop.getWangwang());
            viewBinding.weixinNumber.setText("微信：" + relateShop.getWeixin());
            viewBinding.qqNumber.setText("QQ：" + relateShop.getQq());
            viewBinding.address.setText(relateShop.getAddress());
            // The stall badge is shown only to a domain VIP user. Grade 0 hides it, and grades 1
            // to 3 each set a name colour and a badge image. Any other grade leaves the badge
            // visible with whatever image it already had.
            boolean isDomainVip = UserHelper.isDomainVip();
            if (isDomainVip) {
                vip_image.setVisibility(View.VISIBLE);
                switch (relateShop.getVipGrade()) {
                    case 0:
                        viewBinding.stallName.setTextColor(getResources().getColor(R.color.black_666));
                        vip_image.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewBinding.stallName.setTextColor(getResources().getColor(R.color.black_666));
                        vip_image.setImageResource(R.mipmap.by_vip_icon);
                        break;
                    case 2:
                        viewBinding.stallName.setTextColor(getResources().getColor(R.color.yellow_FEAE30));
                        vip_image.setImageResource(R.mipmap.hj_vip_icon);
                        break;
                    case 3:
                        viewBinding.stallName.setTextColor(getResources().getColor(R.color.blue_335EB3));
                        vip_image.setImageResource(R.mipmap.zs_vip_icon);
                        break;
                }
            } else {
                vip_image.setVisibility(View.GONE);
            }
        }


        // A non-null favourite record means the item is already collected, so the button offers
        // removal; the click handler makes the same check.
        if (entity.getFavorite() != null) {
            viewBinding.joinCollection.setText("取消收藏");
        } else {
            viewBinding.joinCollection.setText("加入收藏");
        }
        setViewPage();

        // Everything below shares one try, so an exception while building or loading the HTML also
        // skips the link button update.
        try {
            String html = presenter.analysisHtmlData(entity.getTitle(), entity.getDetailInfo());
            GT.logt("htmlData:" + html);
            if (html != null) {
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                // With no HTML the page is blanked and the whole container is hidden instead of
                // showing an empty WebView.
                if (webView != null) {
                    webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

                    webView.clearHistory();
                    viewBinding.llWebView.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(teamUrl))
                viewBinding.taobaoLinkButton.setVisibility(View.INVISIBLE);
            else
                viewBinding.taobaoLinkButton.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows for this goods id are deleted before the new one is written, so each item keeps a
     * single history row with its latest title, price, picture and stall address. An item without
     * a stall gets an empty address.
     */
    private void saveBrowseHistory(GoodsEntity entity) {
        LitePal.deleteAll(GoodsDBModel.class, "goodsId = ?", entity.getId());

        GoodsDBModel goodsDBModel = new GoodsDBModel();
        goodsDBModel.setGoodsId(entity.getId());
        goodsDBModel.setPicUrl(entity.getPicUrl());
        goodsDBModel.setTitle(entity.getTitle());
        goodsDBModel.setPrice(entity.getPrice());
        RelateShopEntity relateShop = entity.getRelateShop();
        if (relateShop != null)
            goodsDBModel.setAddress(relateShop.getAddress());
        else
            goodsDBModel.setAddress("");

        // The matching rows were just deleted, so saveOrUpdate finds none and inserts a new row.
        goodsDBModel.saveOrUpdate("goodsId = ?", entity.getId());
    }

    /**
     * Rebuilds the pager from scratch on each call, because goodsDetailInfo runs again after every
     * favourite change. A null image array gives an empty adapter and an empty dot row.
     */
    private void setViewPage() {
        imageViews = new ArrayList<>();
        if (goodsEntity.getImageArray() != null) {
            for (int i = 0; i < goodsEntity.getImageArray().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods_image, null);
                ImageView imageView = view.findViewById(R.id.goods_iamge);
                Glide.with(getApplicationContext()).load(goodsEntity.getImageArray().get(i)).error(R.mipmap.ic_no_image).into(imageView);
                imageViews.add(view);

                // Each page opens ImagePagerActivity with a fresh copy of all image URLs, the
                // current page index and saving turned on.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < goodsEntity.getImageArray().size(); i++) {
                            images.add(goodsEntity.getImageArray().get(i));
                        }
                        Intent intent = new Intent(GoodsDetailActivity.this, ImagePagerActivity.class);
                        intent.putExtra("image_index", imageIndex);
                        intent.putExtra("image_save", true);
                        intent.putStringArrayListExtra("image_urls", images);
                        startActivity(intent);
                    }
                });
            }
        }

        imagePageAdapter = new GoodsImagePageAdapter(imageViews);
        viewPager.setAdapter(imagePageAdapter);
        // Reset because the new adapter starts at page 0, and the dot row built next marks the
        // first dot.
        imageIndex = 0;
        getDotList(imageViews, viewBinding.dotLayout);
    }

    /**
     * The listener's list callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getMarketlist(List<MarketBean> marketList) {

    }

    @Override
    public void getGoodsType(List<GoodsTypeBean> marketList) {

    }

    @Override
    public void getGoodsData(ListGoodsEntity marketList) {

    }

    /**
     * After a favourite is added or removed, the detail is fetched again. This refreshes the label
     * and the favourite record that the next cancel reads.
     */
    @Override
    public void collectSuccse() {
        presenter.getGoodsDetail(this, goodsId, UserHelper.getUserId());
    }

    /**
     * Several branches return early while goodsEntity is null, that is, before the first detail
     * has arrived.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.join_collection://加入收藏
                if (goodsEntity == null)
                    return;

                // Cancelling asks for confirmation and needs the favourite record's id. Adding
                // sends the user id, a fixed "1" argument and the goods id. A user who is not
                // logged in is sent to the login screen instead.
                if (UserHelper.isLogin()) {
                    if (goodsEntity.getFavorite() != null) {
                        new DialogHelper(this, R.layout.dialog_yes_no)
                                .showYesOrNo("是否取消收藏?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
                                    @Override
                                    public void onSure(String... strings) {
                                        presenter.cancleCollect(goodsEntity.getFavorite().getFavId());
                                    }

                                    @Override
                                    public void onCancle(String... strings) {

                                    }
                                });

                    } else {
                        presenter.joinCollectGoods(UserHelper.getUserId(), "1", goodsId);
                    }
                } else
                    startActivity(LoginActivity.class);
                break;
            case R.id.copy_title://复制标题
                // Copies the title as currently shown in the view, not a field of goodsEntity.
                GT.ApplicationUtils.copyToClipboard(this, viewBinding.goodsName.getText().toString());
                GT.toast_s(this, "已复制宝贝标题");
                break;
            case R.id.goods_attribute_layout:
                if (goodsEntity == null)
                    return;
                new DialogHelper(this, R.layout.dialog_goods_attri).showGoodsAttriDialog(this, goodsEntity);
                break;
            case R.id.stall_remark:
                if (goodsEntity == null)
                    return;
                if (goodsEntity.getRelateShop() != null) {
                    presenter.stallData(this, goodsEntity);
                } else {
                    ToastUtil.showShort("暂无档口信息");
                }

                break;
            case R.id.goods_remark_layout:
                new DialogHelper(this, R.layout.dialog_goods_remark_layout).showGoodsRemarkLayout(this, goodsEntity);
                break;
            // Asks for confirmation before handing teamUrl to the presenter; the button is visible
            // only when teamUrl is non-empty.
            case R.id.taobao_link_button:
                new DialogHelper(this, R.layout.dialog_yes_no)
                        .showYesOrNo("是否跳转到淘宝店铺?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... strings) {
                                presenter.taobaoLink(GoodsDetailActivity.this, teamUrl);
                            }

                            @Override
                            public void onCancle(String... strings) {

                            }
                        });

                break;
            // The search starts from the displayed title, passed under the key seachKey.
            case R.id.search_goods_button://查找宝贝
                Bundle bundle = new Bundle();
                bundle.putString("seachKey", viewBinding.goodsName.getText().toString());
                startActivity(GoodsSeachListActivity.class, bundle);
                break;
            case R.id.stall_button://进入档口
                if (goodsEntity == null)
                    return;
                if (goodsEntity.getRelateShop() != null) {
                    // Opens the stall screen with the stall's id and VIP grade; without a stall
                    // only a toast is shown.
                    StallInfoActivity.startStallInfoActivity(this, goodsEntity.getRelateShop().getId(), goodsEntity.getRelateShop().getVipGrade());
                } else {
                    ToastUtil.showShort("暂无档口信息");
                }
                break;
        }
    }

    /**
     * Adds one dot per page after clearing the old ones, so the row stays in step with the rebuilt
     * pager. Index 0 uses the highlighted layout because the pager starts on the first page.
     */
    private void getDotList(List<View> views, LinearLayout linearLayout) {
        // 移除之前的加点
        linearLayout.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View view;
            if (i == 0) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_dot_pre, null);
            } else {
                // 在父布局中根据XML配置文件，实例化盒子
                view = LayoutInflater.from(this).inflate(R.layout.layout_dot, null);
            }
            // 在LinearLayout内添加点
            linearLayout.addView(view);
        }
    }

    /**
     * Replaces each dot in place: the dot at curPosition becomes the highlighted layout and every
     * other dot the plain one. With three pages and position 1, the row becomes plain,
     * highlighted, plain. Exceptions are printed, not thrown.
     */
    private void setDotBackgroud(int curPosition, LinearLayout linearLayout) {
        try {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (i == curPosition) {
                    linearLayout.removeViewAt(curPosition);
                    linearLayout.addView(LayoutInflater.from(this).inflate(R.layout.layout_dot_pre, null), curPosition);

                } else {
                    linearLayout.removeViewAt(i);
                    linearLayout.addView(LayoutInflater.from(this).inflate(R.layout.layout_dot, null), i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super.onBackPressed finishes this screen first. The list then comes from BaseApplication,
     * where createInit registered this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            List<Activity> list = BaseApplication.getActivityList();
            List<String> position = new ArrayList<>();
            if (list.size() > 0) {
                // finish every activity when this one is the root, otherwise keep the root
                if (list.get(0).getClass().equals(GoodsDetailActivity.class)) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).finish();
                        position.add(i + "");
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (i != 0) {
                            list.get(i).finish();
                            position.add(i + "");
                        }
                    }
                }
                // Indices are removed from the highest down, so earlier removals do not shift the
                // ones still to come. For list [A, B, this] with A of another class, positions 1
                // and 2 are finished and removed as 2 then 1, leaving [A].
                for (int i = position.size() - 1; i < list.size() && i >= 0; i--) {
                    Log.i("test", position.get(i) + " === ");
                    list.remove(Integer.parseInt(position.get(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
