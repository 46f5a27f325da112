/*
 * Shows one product's detail screen and turns user actions into presenter calls. The presenter
 * built in initPresenter gets the goods id through getGoodsId and pushes data back through the
 * view callbacks. setGoodsDetail fills the image carousel, prices, shop block and badges, and
 * creates the description, SKU and upload dialogs that later clicks open; setGoodsSkus then feeds
 * the SKU dialog. Scrolling fades a transparent toolbar in and the round top buttons out, and
 * reaching the second content lazily attaches a two-tab pager of web and mini-image fragments. A
 * single onClick dispatches clicks from the page, the overflow popup and the service-type dialog.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.popupwindow.EasyPopup;
import com.frame.core.widget.popupwindow.RxPopup;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.data.model.shop.Store;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.GoodsDetailPresenter;
import com.velbetec.hnn.presenter.impl.GoodsDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.GoodsDetailView;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.dialog.GoodsDescDialog;
import com.velbetec.hnn.ui.dialog.GoodsPropDialog;
import com.velbetec.hnn.ui.dialog.ShareDialog;
import com.velbetec.hnn.ui.dialog.UpLoadDialog;
import com.velbetec.hnn.ui.goodsMod.BoxGoodsActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.ui.shopCartMod.PaymentActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.util.ScrollUtils;
import com.velbetec.hnn.widget.CircleImageView;
import com.velbetec.hnn.widget.CustomScrollView;
import com.velbetec.hnn.widget.ScrollViewContainer;
import com.velbetec.hnn.widget.UpAutoScrollViewPager;
import com.lib.tpl.share.ShareEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * UI-商品详情页面
 */
public class GoodsDetailActivity extends BasePActivity<GoodsDetailPresenter> implements GoodsDetailView, View.OnClickListener, UpLoadListener {

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.tv_collect)
    TextView tvGoodsCollect;
    @Bind(R.id.add_shopCart)
    TextView tvAddShopCart;
    @Bind(R.id.scroll_context)
    ScrollViewContainer scrollContext;
    @Bind(R.id.scrollView)
    CustomScrollView scrollView;
    @Bind(R.id.fragment_container_advert)
    UpAutoScrollViewPager pager;
    @Bind(R.id.viewGroup)
    LinearLayout viewGroup;
    @Bind(R.id.iv_goodstatu)
    ImageView iv_goodstatu;
    @Bind(R.id.goods_title)
    TextView goodsTitle;
    @Bind(R.id.copy)
    TextView copy;
    @Bind(R.id.tv_item_no)
    TextView tvItemNo;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.taobao_price)
    TextView taobaoPrice;
    @Bind(R.id.tv_01)
    TextView tvD;
    @Bind(R.id.tv_03)
    TextView tvT;
    @Bind(R.id.tv_02)
    TextView tvS;
    @Bind(R.id.tv_04)
    TextView tvH;
    @Bind(R.id.tv_select_sku)
    TextView tvSelSku;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.search_img)
    TextView tvSearchImg;
    @Bind(R.id.search_same)
    TextView tvSearchSame;
    @Bind(R.id.tb_link)
    TextView tvTbLink;
    @Bind(R.id.stall_logo)
    CircleImageView stallLogo;
    @Bind(R.id.stall_name)
    TextView tvStallName;
    @Bind(R.id.iv_vip)
    ImageView ivVip;
    @Bind(R.id.stalls_business)
    TextView tvBusiness;
    @Bind(R.id.tv_stall_info)
    TextView tvStallInfo;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.tv_tb)
    TextView tvTb;
    @Bind(R.id.tv_wx)
    TextView tvWx;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewPage;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.ll_01)
    LinearLayout ll01;
    @Bind(R.id.ll_03)
    LinearLayout ll03;
    @Bind(R.id.rl_01)
    RelativeLayout rl01;
    @Bind(R.id.tv_boxes)
    TextView tvBox;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.ll_second_content)
    LinearLayout llSecondContent;
    @Bind(R.id.ll_02)
    LinearLayout ll02;
    @Bind(R.id.iv_deposit)
    ImageView ivDeposit;
    @Bind(R.id.iv_qc)
    ImageView ivQc;
    @Bind(R.id.iv_recover)
    ImageView ivRecover;
    @Bind(R.id.tv_lackRate)
    TextView tv_lackRate;
    @Bind(R.id.tv_return_rate)
    TextView tv_return_rate;
    @Bind(R.id.ll_star)
    LinearLayout ll_star;
    @Bind(R.id.tv_shop)
    TextView tv_shop;
    @Bind(R.id.tv_collect_new)
    TextView tv_collect_new;

    @Bind(R.id.onekeyup)
    TextView onekeyup;
    @Bind(R.id.ri_back)
    RoundedImageView riBack;
    @Bind(R.id.ri_shopcart)
    RoundedImageView riShopCart;
    @Bind(R.id.ri_more)
    RoundedImageView riMore;

    /**
     * Created together with rxPopup on the first showPopWindow call. The menu click cases dismiss
     * it only when it exists.
     */
    private EasyPopup easyPopup;
    /**
     * Scroll distance in pixels that sets the fade speed. The fade fraction is scrollY / maxHeight
     * * 1.5, so it reaches 1 at about 333 px of scroll; at scrollY 200 it is 0.6.
     */
    private float maxHeight = 500;
    /**
     * Holds one dot ImageView per carousel image and is rebuilt by initImages. It stays null until
     * images arrive, which setToCurrentDot checks for.
     */
    private ImageView[] tips;
    private ShareDialog shareDialog;
    private GoodsPropDialog propDialog;
    private RxPopup rxPopup;
    private GoodsDescDialog descDialog;
    private UpLoadDialog uploadDialog;
    private AlertDialog mAlertDialog;

    /**
     * Both fragments are created in init, filled in setGoodsDetail and served by
     * MyViewPagerAdapter; removeFragment sets them back to null.
     */
    private WebViewFragment webfragment;
    private MiniImgFragment miniImgFragment;

    private MyViewPagerAdapter adapter;

    /**
     * Creates the two tab fragments only when they are absent, so a repeated init keeps the
     * existing instances.
     */
    @Override
    protected void init() {
        super.init();
        if (webfragment == null)
            webfragment = WebViewFragment.newInstance();
        if (miniImgFragment == null)
            miniImgFragment = MiniImgFragment.newInstance();
    }

    @NonNull
    @Override
    protected GoodsDetailPresenter initPresenter() {
        // Passes this activity as both constructor arguments.
        return new GoodsDetailPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        setTitle("");
        // Toolbar height is the button size plus the status bar height. The second content is
        // padded by the same amount so it starts below the toolbar that overlays it.
        int tlHeight = getResources().getDimensionPixelOffset(R.dimen.button_size) + PixelUtil.getStatusHeight(this);
        rlToolbar.getLayoutParams().height = tlHeight;
        // Toolbar background and title start fully transparent; actionBarFading raises their alpha
        // as the page scrolls.
        rlToolbar.setBackgroundColor(0x00000000);
        llSecondContent.setPadding(0, tlHeight, 0, 0);
        title.setText("商品详情");
        title.setTextColor(0x00000000);
        // Clears the static pull-up flag shared with ScrollViewContainer; showShopInfo clears it
        // again when the shop block expands.
        ScrollViewContainer.canPullUp = false;
        // Making the carousel container as tall as the screen is wide gives a square image area.
        rl.getLayoutParams().height = PixelUtil.getScreenW();


        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(viewPage);
        // Four equal columns: on a 1080 px wide screen, each service label gets 270 px.
        int w = PixelUtil.getScreenW() / 4;
        tvD.getLayoutParams().width = w;
        tvS.getLayoutParams().width = w;
        tvT.getLayoutParams().width = w;
        tvH.getLayoutParams().width = w;

        getActionBarToolbar().setNavigationIcon(null);

        // The back-to-top button stays hidden until the container reports a scroll to its second
        // content.
        btnUp.hide();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    public void initListener() {
        // scrollUpDown shows the button and, on its first call only, creates the tab adapter. The
        // web and mini-image fragments are therefore not attached until the user reaches the
        // second content. scrollDownUp hides the button again.
        scrollContext.setOnScrollUpDownListener(new ScrollViewContainer.OnScrollUpDownListener() {
            @Override
            public void scrollUpDown() {
                if (!btnUp.isShown()) {
                    btnUp.show();
                }
                if (adapter == null) {
                    adapter = new MyViewPagerAdapter(getSupportFragmentManager());
                    viewPage.setAdapter(adapter);
                }
            }

            @Override
            public void scrollDownUp() {
                btnUp.hide();
            }
        });
        // API 23 and above use the platform scroll-change listener; older versions fall back to
        // the listener CustomScrollView offers. The two bodies must stay identical for the fade to
        // match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // scrollY is divided by the float maxHeight, so the division is not truncated. The
                // result is clamped to 0..1, and the top buttons get the complement: at 0.6 the
                // toolbar is at 60% alpha and the buttons at 40%.
                float a = scrollY / maxHeight * 1.5f;
                actionBarFading(a > 1 ? 1 : (a < 0 ? 0 : a));
                topButtonFading(1 - (a > 1 ? 1 : (a < 0 ? 0 : a)));
                a = a > 1 ? 1 : (a < 0 ? 0 : a);
                // The cast truncates the clamped fraction. The value passed is 0 at every scroll
                // position below the full fade and 1 once the fade is complete.
                StatusBarUtil.setTranslucentForImageViewInFragment(this, (int) a, null);
            });
        } else {
            scrollView.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
                float a = scrollY / maxHeight * 1.5f;
                actionBarFading(a > 1 ? 1 : (a < 0 ? 0 : a));
                topButtonFading(1 - (a > 1 ? 1 : (a < 0 ? 0 : a)));
                a = a > 1 ? 1 : (a < 0 ? 0 : a);
                StatusBarUtil.setTranslucentForImageViewInFragment(this, (int) a, null);
            });
        }
        // Only onPageSelected acts: it moves the highlighted dot to the page the carousel now
        // shows.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setToCurrentDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvStallInfo.setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        tvSelSku.setOnClickListener(this);
        tvAddShopCart.setOnClickListener(this);
        copy.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvSearchImg.setOnClickListener(this);
        tvSearchSame.setOnClickListener(this);
        tvTbLink.setOnClickListener(this);
        rl01.setOnClickListener(this);
        tvGoodsCollect.setOnClickListener(this);
        btnUp.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        tv_collect_new.setOnClickListener(this);
        onekeyup.setOnClickListener(this);

        riBack.setOnClickListener(this);
        riShopCart.setOnClickListener(this);
        riMore.setOnClickListener(this);

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }

    /**
     * Both menu items still fall through to the superclass handler after acting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_more:
                showPopWindow(getActionBarToolbar());
                break;
            case R.id.shop_cart:
                presenter.goToShopCartPage();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getGoodsId() {
        // Returns -1 when the intent carries no "id" extra.
        return getIntent().getIntExtra("id", -1);
    }

    @Override
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        // Runs each time the presenter delivers data, including the reload after a successful
        // login in onActivityResult.
        EventUtils.categoryEvent(this, goodsDetail.getCategoryId());
        if (goodsDetail.isSupplyOfGoods()) {
            // The five-character prefix is colored by the span over indices 0 to 5. Changing the
            // prefix text means changing that end index too.
            String goods = "【内衣馆】" + goodsDetail.getTitle();
            SpannableStringBuilder builder = new SpannableStringBuilder(goods);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_color));
            builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            goodsTitle.setText(builder);
        } else
            goodsTitle.setText(goodsDetail.getTitle());
        // tvBox is only ever made visible here and gets its click listener only in this branch.
        // Taps on it reach onClick just when the service flag is set.
        if (goodsDetail.isDisplayService()) {
            tvBox.setVisibility(View.VISIBLE);
            tvBox.setText(goodsDetail.getDisplayServiceName() == null ? "" : goodsDetail.getDisplayServiceName());
            tvBox.setOnClickListener(this);
        }
        goodsPrice.setText(BasicTools.getPrice(goodsDetail.getPrice()));
        taobaoPrice.setText(String.format("￥%s", goodsDetail.getTbPrice()));
        // Setting the strike-through flag on the text's Paint draws the reference price crossed
        // out.
        taobaoPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvItemNo.setText(String.format("货号：%s", goodsDetail.getItemNo() != null ? goodsDetail.getItemNo() : ""));
        // Only a status of 2 shows the status image; any other value hides it.
        iv_goodstatu.setVisibility(goodsDetail.getGoodsStatus() == 2 ? View.VISIBLE : View.GONE);
        List<ItemImg> itemImages = goodsDetail.getItemImages();
        // Each image becomes one ImageFragment in a local list that the anonymous adapter reads.
        // The carousel is then reset to page 0, the dots are built and the first one is marked.
        // With no images, the pager just shows the loading drawable.
        if (itemImages != null && itemImages.size() > 0) {
            List<Fragment> fragments = new ArrayList<>();
            for (ItemImg itemImage : itemImages) {
                fragments.add(ImageFragment.getInstance(itemImage));
            }
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });
            pager.setCurrentItem(0);
            initImages(itemImages, viewGroup);
            setToCurrentDot(0);
        } else {
            pager.setBackground(getResources().getDrawable(R.drawable.loading));
        }
        collect(tv_collect_new, goodsDetail.isCollect());
        Store shop = goodsDetail.getShop();
        if (shop != null) {
            rl01.setVisibility(View.VISIBLE);
            tvStallInfo.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(shop.getLogo(), stallLogo, DisplayImageOptionsUtils.getInstance().initOptions());
            tvStallName.setText(shop.getName());
            tvBusiness.setText(String.format("主营：%s", shop.getCategory()));
            // Only an empty string falls back to "无". Writing the test as "".equals means the
            // comparison itself does not throw on a null value.
            tvCall.setText(String.format("电话：%s", !"".equals(shop.getMobile()) ? shop.getMobile() : "无"));
            tvTb.setText(String.format("淘宝号：%s", !"".equals(shop.getWangwang()) ? shop.getWangwang() : "无"));
            tvWx.setText(String.format("微信：%s", !"".equals(shop.getWeixin()) ? shop.getWeixin() : "无"));
            tvQq.setText(String.format("QQ：%s", !"".equals(shop.getQq()) ? shop.getQq() : "无"));
            tvAddress.setText(shop.getAddress());
            // Services map crosswise: tvS shows service 3 and tvT shows service 2, while tvD and
            // tvH follow 1 and 4.
            tvD.setVisibility(shop.getService1() ? View.VISIBLE : View.GONE);
            tvS.setVisibility(shop.getService3() ? View.VISIBLE : View.GONE);
            tvT.setVisibility(shop.getService2() ? View.VISIBLE : View.GONE);
            tvH.setVisibility(shop.getService4() ? View.VISIBLE : View.GONE);
            ivVip.setVisibility(shop.getVip() ? View.VISIBLE : View.GONE);
            // The shop class is drawn as that many star images. Old stars are removed first, so a
            // second delivery does not add to them. Zero or a negative value draws none, and null
            // only logs.
            Integer shopClass = shop.getShopClass();
            ll_star.removeAllViews();
            if (shopClass != null) {
                ImageView starView = null;
                for (int i = 0; i < shopClass; i++) {
                    starView = new ImageView(this);
                    starView.setImageDrawable(getResources().getDrawable(R.drawable.img_star));
                    ll_star.addView(starView);
                }
            } else {
                LogUtils.e("没数据");
            }
        } else {
            rl01.setVisibility(View.GONE);
            tvStallInfo.setVisibility(View.GONE);
        }

        // The badge row ll02 appears as soon as any one of the deposit, QC or recover flags is
        // set; none of these branches hides it again.
        if (goodsDetail.isDeposit()) {
            ivDeposit.setVisibility(View.VISIBLE);
            ll02.setVisibility(View.VISIBLE);
        }
        if (goodsDetail.isQc()) {
            ivQc.setVisibility(View.VISIBLE);
            ll02.setVisibility(View.VISIBLE);
        }
        if (goodsDetail.isRecoverable()) {
            ivRecover.setVisibility(View.VISIBLE);
            ll02.setVisibility(View.VISIBLE);
        }
        // Both fragments must exist here. They are only created in init and are cleared by
        // removeFragment.
        webfragment.setData(goodsDetail.getDesc());
        miniImgFragment.setData(goodsDetail);
        // The props string is split on commas, giving one entry per line in the description
        // dialog. Unlike the SKU and upload dialogs below, this dialog is rebuilt on every call.
        String[] split = goodsDetail.getPropsName().split(",");
        descDialog = new GoodsDescDialog(this, R.style.Dialog_Delete);
        descDialog.setData(Arrays.asList(split));
        // Each bottom dialog restores full background alpha on dismiss, pairing with the
        // backgroundAlpha(0.5f) call made just before it is shown.
        descDialog.setOnDismissListener(dialog -> backgroundAlpha(1F));
        Window window = descDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        // Created only on the first delivery, so the SKU dialog keeps the goods detail it was
        // first given. showPropDialog treats a null here as data not yet loaded.
        if (propDialog == null) {
            propDialog = new GoodsPropDialog(this, R.style.Dialog_Delete);
            propDialog.setGoodsDetail(goodsDetail);
            propDialog.setOnDismissListener(dialog -> backgroundAlpha(1F));
            Window propWindow = propDialog.getWindow();
            propWindow.setGravity(Gravity.BOTTOM);
            propWindow.setWindowAnimations(R.style.AnimBottom);
        }
        if (uploadDialog == null) {
            uploadDialog = new UpLoadDialog(this, R.style.Dialog_Delete);
            uploadDialog.setUpLoadListener(this);
            uploadDialog.setOnDismissListener(dialog -> backgroundAlpha(1F));
            Window upWindow = uploadDialog.getWindow();
            upWindow.setGravity(Gravity.BOTTOM);
            upWindow.setWindowAnimations(R.style.AnimBottom);
        }
        // The rate row shows only for items on sale. Otherwise the whole ll_lackRate row is hidden
        // and setLeve is not called.
        if (goodsDetail.isSale()) {
            setLeve(goodsDetail.isSale(), goodsDetail.getLackRate(), tv_lackRate);
            setLeve(goodsDetail.isSale(), goodsDetail.getReturnRate(), tv_return_rate);
        } else
            findViewById(R.id.ll_lackRate).setVisibility(View.GONE);
    }

    /**
     * 设置显示字体的颜色
     *
     * @param isSale   是否在代卖状态
     * @param value    数值
     * @param textView 对应控件
     */
    public void setLeve(boolean isSale, float value, TextView textView) {
        // value is a fraction shown as a percentage with two decimals. Below 0.2 the text keeps
        // its current color, from 0.2 up to 0.6 it turns orange, and at 0.6 or more it turns red;
        // 0.35 prints "35.00%" in orange. A NaN fails both comparisons and lands in the red
        // branch.
        if (isSale) {
            if (value < 0.2f) {
                LogUtils.e("value<20");
                textView.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%2.2f", value * 100) + "%");
            } else if (value >= 0.2f && value < 0.6f) {
                textView.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%2.2f", value * 100) + "%");
                textView.setTextColor(0xfffc7700);
            } else {
                textView.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%2.2f", value * 100) + "%");
                textView.setTextColor(0xffe81010);
            }
        } else {
            textView.setText("--");
        }
    }

    @Override
    public void setGoodsSkus(List<SkuHelper> helpers) {
        // Sets the SKU list on the UI thread through a LifefulRunnable tied to this activity.
        // propDialog is created in setGoodsDetail and must exist when this runs.
        runOnUiThread(new LifefulRunnable(() -> propDialog.setHelpers(helpers), this));
    }

    @Override
    public void setSkuDisplay(String sku) {
        tvSelSku.setText(sku);
    }

    @Override
    public void showPropDialog(int type) {
        // A null dialog means setGoodsDetail has not run yet, so the user gets a wait message
        // instead. The type is set before showing, and a dialog already on screen is left alone.
        if (propDialog != null) {
            if (!propDialog.isShowing()) {
                propDialog.setType(type);
                backgroundAlpha(0.5f);
                propDialog.show();
            }
        } else
            showMessage("数据正在初始化，请稍后...");
    }

    @Override
    public void dismissPropDialgo() {
        if (propDialog != null) {
            propDialog.dismiss();
        }
    }

    @Override
    public void showShareDialog(ShareEntity entity) {
        // Built once on first use; later calls only replace the share entity and show the dialog
        // if it is hidden.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, R.style.Dialog_Delete);
            shareDialog.setOnDismissListener(dialog -> backgroundAlpha(1F));
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
        }
        shareDialog.setShareEntity(entity);
        if (!shareDialog.isShowing()) {
            backgroundAlpha(0.5f);
            shareDialog.show();
        }
    }

    @Override
    public void launchPage(Bundle bundle, Class<? extends Activity> activity) {
        launchActivity(activity, bundle);
    }

    @Override
    public void launchPageForResult(Bundle bundle, Class<? extends Activity> activity, int requestCode) {
        launchActivityForResult(activity, requestCode, bundle);
    }

    @Override
    public void goToSettlementPage(int goodsId, String quantity, String skuId, SettlementBean item) {
        // These bundle keys (goods_id, quantity, sku_id, settlement) are what the payment page
        // receives. The transition override slides that page in from the right.
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodsId);
        bundle.putString("quantity", quantity);
        bundle.putString("sku_id", skuId);
        bundle.putParcelable("settlement", item);
        launchActivity(PaymentActivity.class, bundle);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void showTbAuthDialog() {
        // Inflated once. Both options route to onClick, where tv_athy asks the presenter for auth
        // type 1 and tv_qdt for type 2, and each then dismisses this dialog.
        if (mAlertDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.layou_taobao_fuwu, null);
            v.findViewById(R.id.tv_athy).setOnClickListener(this);
            v.findViewById(R.id.tv_qdt).setOnClickListener(this);
            mAlertDialog = new AlertDialog.Builder(this).setTitle("请选择服务类型").setView(v).create();
        }
        if (!mAlertDialog.isShowing())
            mAlertDialog.show();
    }

    @Override
    public void setGoodsCollectStatus(boolean status) {
        // Goods collection state drives the icon on tv_collect_new, while setShopCollectStatus
        // drives tvGoodsCollect (id tv_collect). Both use collect to swap the top drawable.
        collect(tv_collect_new, status);
    }

    @Override
    public void setShopCollectStatus(boolean status) {
        collect(tvGoodsCollect, status);
    }

    @Override
    public void removeFragment() {
        // After this, init recreates the fragments only if it runs again. setGoodsDetail and the
        // tab adapter read these fields directly.
        miniImgFragment = null;
        webfragment = null;
    }

    @Override
    public void onNetworkDisconnect() {
        // Turns off the actions that need the network and hides all four service labels.
        onekeyup.setEnabled(false);
        tvSelSku.setEnabled(false);
        tvTbLink.setEnabled(false);
        tvD.setVisibility(View.GONE);
        tvS.setVisibility(View.GONE);
        tvT.setVisibility(View.GONE);
        tvH.setVisibility(View.GONE);
    }

    /**
     * 设置轮播图导航点
     */
    private void initImages(List<ItemImg> imgList, ViewGroup ll) {
        // Builds one dot per image with a 6 dp right margin. One image or none hides the whole dot
        // row.
        ll.removeAllViews();
        tips = new ImageView[imgList.size()];
        if (tips.length <= 1) {
            ll.setVisibility(View.GONE);
        }
        for (int i = 0; i < tips.length; i++) {
            tips[i] = new ImageView(this);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.rightMargin = PixelUtil.dip2px(this, 6);
            tips[i].setLayoutParams(mParams);
            tips[i].setBackgroundResource(R.drawable.draw_dot);
            tips[i].setEnabled(true);
            ll.addView(tips[i]);
        }
    }

    /**
     * 被广告图选中的导航点
     *
     * @param position viewpager被选中的现在页
     */
    private void setToCurrentDot(int position) {
        // The dot at position is disabled and every other dot is enabled. A position outside the
        // array leaves all dots enabled, and before initImages runs nothing happens.
        if (tips != null) {
            for (int i = 0; i < tips.length; i++) {
                if (i != position) {
                    tips[i].setEnabled(true);
                } else {
                    tips[position].setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A quick repeat tap on the same view, as judged by CommonUtils, is dropped before
        // dispatch.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        // This one listener serves ids from the page, the popup menu (menu_share, menu_search,
        // menu_home) and the service-type dialog (tv_athy, tv_qdt).
        switch (v.getId()) {
            case R.id.add_shopCart:
                presenter.addShopCart();
                break;
            case R.id.buy_now:
                presenter.settlement();
                break;
            case R.id.copy:
                presenter.copyTitle();
                break;
            case R.id.btn_up:
                btnUp.hide();
                // Hides the button first, then scrolls the container back to its first content.
                scrollContext.upToFirstContent();
                break;
            case R.id.tv_share:
                presenter.showShareDialog(this);
                break;
            case R.id.menu_share:
                presenter.showShareDialog(this);
                if (easyPopup != null)
                    easyPopup.dismiss();
                break;
            case R.id.menu_home:
                // Sends message 6 to the main activity's handler if that activity still exists. It
                // then closes every other activity and finishes this page.
                MainActivity ac = (MainActivity) AppManager.getActivity(MainActivity.class);
                if (ac != null) {
                    ac.handler.sendEmptyMessage(6);
                }
                AppManager.getAppManager().removeOtherActivity(MainActivity.class);
                if (easyPopup != null)
                    easyPopup.dismiss();
                finish();
                break;
            case R.id.tv_select_sku:
                presenter.checkShowPropDialog(0);
                break;
            case R.id.tv_desc:
                if (descDialog != null && !descDialog.isShowing()) {
                    backgroundAlpha(0.5f);
                    descDialog.show();
                }
                break;
            case R.id.tv_boxes:
                launchActivity(BoxGoodsActivity.class);
                break;
            case R.id.menu_search:
                SearchActivity.searchGoods(this, null);
                if (easyPopup != null)
                    easyPopup.dismiss();
                break;
            case R.id.tv_collect:
                presenter.collection("shop");
                break;
            case R.id.tv_goods_collect:
                presenter.collection("goods");
                break;
            case R.id.rl_01:
                presenter.goToShopPage();
                break;
            case R.id.tv_stall_info:
                // 标记在 TRUE 与 null 之间切换，用于展开/收起档口信息
                v.setTag(v.getTag() == null ? Boolean.TRUE : null);
                // The new tag decides the state: the first click sets TRUE and expands, and the
                // next click clears it and collapses.
                showShopInfo(v.getTag() != null);
                break;
            case R.id.search_img:
                presenter.goToSearchImgPage();
                break;
            case R.id.search_same:
                presenter.goToSearchSamePage();
                break;
            case R.id.tb_link:
                presenter.goToTbLinkPage();
                break;
            case R.id.tv_shop:
                presenter.goToShopPage();
                break;
            case R.id.tv_collect_new:
                presenter.collection("goods");
                break;
            case R.id.onekeyup:
                //点击的时候，弹出一个对话框给出三种选择
                if (uploadDialog != null) {
                    backgroundAlpha(0.5f);
                    uploadDialog.show();
                } else showMessage("商品详情未加载成功");
                break;
            case R.id.tv_athy:
                presenter.goToTbAuth(1);
                mAlertDialog.dismiss();
                break;
            case R.id.tv_qdt:
                presenter.goToTbAuth(2);
                mAlertDialog.dismiss();
                break;
            case R.id.ri_back:
                finishPage();
                break;
            case R.id.ri_more:
                showPopWindow(getActionBarToolbar());
                break;
            case R.id.ri_shopcart:
                presenter.goToShopCartPage();
                break;
        }
    }

    @Override
    public void uploadTaobao() {
        // Dismisses the dialog after asking the presenter to check the upload. Each of the three
        // upload handlers also logs its own click event.
        presenter.checkTbUpload();
        uploadDialog.dismiss();
        EventUtils.upLoadTbClickEvent(GoodsDetailActivity.this);
    }

    @Override
    public void uploadPinduoduo() {
        uploadDialog.dismiss();
        EventUtils.upLoadPddClickEvent(GoodsDetailActivity.this);
        // A guest is sent to login with request code 0, and onActivityResult reloads the goods
        // detail when that login returns RESULT_OK. A logged-in user goes straight to the
        // presenter.
        if (!UserTabShare.getInstance().isLogin()) {
            launchPageForResult(null, LoginNewActivity.class, 0);
        } else
            presenter.checkTokenAndGet();
    }

    @Override
    public void uploadWeixin() {
        presenter.goToWeiTuPage();
        uploadDialog.dismiss();
        EventUtils.upLoadWxClickEvent(this);
    }

    /**
     * fraction runs from 0 to 1 and comes from the scroll listener. It sets the alpha of the
     * theme-colored toolbar background and of the white title, so at 0 both are invisible.
     */
    private void actionBarFading(float fraction) {
        int color = getResources().getColor(R.color.theme_color);
        rlToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(fraction, color));
        color = getResources().getColor(R.color.white);
        title.setTextColor(ScrollUtils.getColorWithAlpha(fraction, color));
    }

    /**
     * Receives the complement of the toolbar fraction. The gray fill behind the round back, cart
     * and more buttons fades out as the toolbar fades in.
     */
    private void topButtonFading(float fraction) {
        int color = getResources().getColor(R.color.my_gray_color);
        color = ScrollUtils.getColorWithAlpha(fraction, color);
        riBack.setImageDrawable(new ColorDrawable(color));
        riShopCart.setImageDrawable(new ColorDrawable(color));
        riMore.setImageDrawable(new ColorDrawable(color));
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.ic_detail_back;
    }

    private void showShopInfo(boolean isChecked) {
        // Only expanding clears the pull-up flag; collapsing leaves it as it was.
        if (isChecked)
            ScrollViewContainer.canPullUp = false;
        Drawable drawable = getResources().getDrawable(isChecked ? R.drawable.ic_down_gray : R.drawable.ic_right_gray);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first, or the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStallInfo.setCompoundDrawables(null, null, drawable, null);
        ll01.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll03.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvAddress.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void collect(TextView view, boolean status) {
        Drawable drawable = getResources().getDrawable(status ? R.drawable.ic_detail_collected : R.drawable.ic_detail_uncollect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The state icon goes above the text. Bounds are set first because the relative variant
        // also relies on them.
        view.setCompoundDrawablesRelative(null, drawable, null, null);
    }

    private void showPopWindow(View parent) {
        // The popup is built once and reused; its three menu items route their clicks back to
        // onClick.
        if (rxPopup == null) {
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.detail_menu_layout, null);
            //分享
            view.findViewById(R.id.menu_share).setOnClickListener(this);
            //搜索
            view.findViewById(R.id.menu_search).setOnClickListener(this);
            //回到首页
            view.findViewById(R.id.menu_home).setOnClickListener(this);

            rxPopup = new RxPopup(this)
                    .setBackgroundColor(0xEEFFFFFF)
                    .setAlign(2)
                    .setPosition(1)
                    .setView(view);
            easyPopup = rxPopup.createPopup()
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        // Anchored to the round more button, shifted 80 px to the left.
        rxPopup.showAtAnchorView(riMore, -80, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from the login started in uploadPinduoduo; only a successful return
        // reloads the detail.
        if (resultCode == RESULT_OK && requestCode == 0) {
            presenter.getGoodsDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected int getToolbarColor() {
        // Transparent toolbar color, matching the transparent start that initView sets.
        return 0x00000000;
    }

    /**
     * Adapter for the lower tab pager, created on the first scroll into the second content; tab
     * titles come from titles.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {"商品展示", "微图"};

        private MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the web description fragment and any other position is the mini-image
            // fragment. With two titles, the positions are 0 and 1.
            return position == 0 ? webfragment : miniImgFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so adding a tab means adding a title and a
            // case in getItem.
            return titles.length;
        }
    }

}
