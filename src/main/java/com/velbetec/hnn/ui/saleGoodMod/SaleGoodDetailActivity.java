/*
 * Shows one sale item's detail page and hands the data loading and the sharing, copying and link
 * actions to a SaleGoodDetailPresenter. The base activity calls initView() and initListener() to
 * set up the page. The presenter later calls initView(SaleGoodDetailBean) with the item, which
 * fills the image pager, dot indicators, prices and contact lines. Scrolling fades the toolbar and
 * status bar in. The first pull-up to the second content area loads the description fragment. A
 * single onClick handles the page views, the toolbar popup menu and the call dialog buttons.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.SaleGoodDetailPresenter;
import com.velbetec.hnn.presenter.impl.SaleGoodDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.SaleGoodDetailView;
import com.velbetec.hnn.ui.dialog.SaleGoodListDialog;
import com.velbetec.hnn.ui.dialog.ShareDialog;
import com.velbetec.hnn.ui.goodsDetailMod.ImageFragment;
import com.velbetec.hnn.ui.goodsDetailMod.WebViewFragment;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.IntentUtils;
import com.velbetec.hnn.util.ScrollUtils;
import com.velbetec.hnn.widget.CircleImageView;
import com.velbetec.hnn.widget.CustomScrollView;
import com.velbetec.hnn.widget.ScrollViewContainer;
import com.velbetec.hnn.widget.UpAutoScrollViewPager;
import com.lib.tpl.share.ShareEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodDetailActivity extends BasePActivity<SaleGoodDetailPresenter> implements SaleGoodDetailView,
    View.OnClickListener
{
    /**
     * Intent extra key for the goods id. getGoodsid() reads it. The field is public static but not
     * final.
     */
    public static String GOODSID = "goodsId";
    @Bind(R.id.tv_goods_collect) TextView tvGoodsCollect;
    @Bind(R.id.tv_up_wt) TextView tvUpWt;
    @Bind(R.id.ll) LinearLayout ll;
    @Bind(R.id.fragment_container_advert) UpAutoScrollViewPager fragmentContainerAdvert;
    @Bind(R.id.viewGroup) LinearLayout viewGroup;
    /**
     * rl is given a height equal to the screen width in initView(), so the image pager area is
     * square.
     */
    @Bind(R.id.rl) RelativeLayout rl;// 广告框
    @Bind(R.id.copy) TextView copy;
    @Bind(R.id.tv_item_no) TextView tvItemNo;
    @Bind(R.id.goods_price) TextView goodsPrice;
    @Bind(R.id.tv_desc) TextView tvDesc;
    @Bind(R.id.stall_logo) CircleImageView stallLogo;
    @Bind(R.id.rl_01) RelativeLayout rl01;
    @Bind(R.id.tv_call) TextView tvCall;
    @Bind(R.id.tv_tb) TextView tvTb; // 淘宝
    @Bind(R.id.ll_01) LinearLayout ll01; // 第一部分
    @Bind(R.id.tv_wx) TextView tvWx; // 微信
    @Bind(R.id.tv_qq) TextView tvQq; // QQ
    @Bind(R.id.ll_03) LinearLayout ll03;
    @Bind(R.id.tv_address) TextView tvAddress;
    @Bind(R.id.scrollView) CustomScrollView scrollView;
    @Bind(R.id.ll_second_content) LinearLayout llSecondContent;
    @Bind(R.id.scroll_context) ScrollViewContainer scrollContext;
    @Bind(R.id.title) TextView title;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.rl_toolbar) RelativeLayout rlToolbar;
    @Bind(R.id.up_btn) Button upBtn;
    @Bind(R.id.content_view) RelativeLayout contentView;
    @Bind(R.id.goods_title) TextView goodsTitle;
    @Bind(R.id.taobao_price) TextView taobaoPrice;
    @Bind(R.id.tv_stock) TextView tvStock;
    @Bind(R.id.tv_explain) TextView tv_explain;
    @Bind(R.id.tv_link) TextView tvLink;
    @Bind(R.id.stall_name) TextView stallName;
    /**
     * Scroll distance divisor for the fade. Because it is a float, scrollY / maxHeight is float
     * division and not integer division.
     */
    private float maxHeight = 500;
    /**
     * One dot view per item image, in the same order as the pager pages. The array is null until
     * initImages() runs.
     */
    private ImageView[] tips;

    private WebViewFragment webfragment;
    private emptyFragment emptyfragment;
    private PopupWindow popupWindow;

    private ShareDialog shareDialog;
    private Dialog callDialog;
    private SaleGoodListDialog saleGoodListDialog;

    @Override
    protected void setStatusBar()
    {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @NonNull
    @Override
    protected SaleGoodDetailPresenter initPresenter()
    {
        // The activity is passed in both arguments. The presenter holds this activity as its view,
        // and calls back into it through SaleGoodDetailView.
        return new SaleGoodDetailPresenterImpl(this, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_salegoods_detail, menu);
        // The menu is inflated before super runs, and the result of super decides whether the menu
        // is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // 更多，下拉框
        if (id == R.id.action_more)
        {
            // action_more is the only item handled here. The popup is anchored to the toolbar
            // returned by getActionBarToolbar(). Every item, handled or not, still reaches super.
            showPopWindow(getActionBarToolbar());
        }

        return super.onOptionsItemSelected(item);
    }

    private void showPopWindow(View view)
    {
        // The popup and its content view are built on the first call only. Later calls reuse them,
        // and the three menu click listeners are attached once.
        if (popupWindow == null)
        {
            LayoutInflater mLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = mLayoutInflater.inflate(R.layout.detail_salegoodmenu_layout, null);
            view1.findViewById(R.id.menu_share).setOnClickListener(this);
            view1.findViewById(R.id.choose).setOnClickListener(this);
            view1.findViewById(R.id.menu_home).setOnClickListener(this);

            int w = PixelUtil.getScreenW();
            // Integer division sizes the window. For example, w = 1080 gives a width of 270 and a
            // height of 154 * 2 = 308. The next two calls then replace both values with
            // WRAP_CONTENT.
            popupWindow =
                new PopupWindow(view1, w / 4, w / 7 * 2);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);// 获取焦点
        popupWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        // 设置popwindow的背景,这样返回键就起作用了
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示在ActionBar的下面
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The content view is measured just above, so its width is known before it is laid out.
        // For example, a 1080 screen, a measured width of 300 and dip2px(this, 9) returning 27
        // give xoff = 753, which puts the menu's right edge 27 px in from the screen's right edge.
        int xoff = PixelUtil.getScreenW() - popupWindow.getContentView().getMeasuredWidth() - PixelUtil.dip2px(this, 9);
        popupWindow.showAsDropDown(view, xoff, 0);
    }

    @Override
    public void initView()
    {
        super.init();
        this.setTitle("");
        // This resets the static ScrollViewContainer.canPullUp before the page is used. Being
        // static, the flag is shared with every other ScrollViewContainer.
        ScrollViewContainer.canPullUp = false;
        // The bar height is the button_size dimension plus the status bar height, because the
        // toolbar lies under a transparent status bar. The same value is used as the top padding
        // of the second content area, so that area starts below the toolbar.
        int w = getResources().getDimensionPixelOffset(R.dimen.button_size) + PixelUtil.getStatusHeight(this);
        rlToolbar.getLayoutParams().height = w;
        // 初始为完全透明的白色，滚动时渐变
        rlToolbar.setBackgroundColor(0x00FFFFFF);
        llSecondContent.setPadding(0, w, 0, 0);
        // The title stays invisible until actionBarFading() gives it a colour with some alpha.
        title.setTextColor(Color.TRANSPARENT);

        title.setText("商品详情");
        ScrollViewContainer.canPullUp = false;
        rl.getLayoutParams().height = PixelUtil.getScreenW();
    }

    /**
     * Becomes true the first time scrollUpDown() runs and is never reset. This keeps the
     * description fragment from being added to R.id.fragment more than once.
     */
    boolean fristTimes = false;

    @Override
    public void initListener()
    {
        scrollContext.setOnScrollUpDownListener(new ScrollViewContainer.OnScrollUpDownListener()
        {
            @Override
            public void scrollUpDown()
            {

                // The back-to-top button shows on every pull-up. The fragment set-up below runs
                // only on the first one.
                upBtn.setVisibility(View.VISIBLE);
                if (!fristTimes)
                {
                    fristTimes = true;
                    // The presenter's bean and its description must already be non-null when this
                    // runs, or trim() throws. Only a description that is non-empty after trimming
                    // gets the web fragment. A blank one gets emptyFragment instead.
                    String desc = presenter.getSaleGoodDetailBean().getDesc().trim();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    if (desc.length() > 0)
                    {
                        if (webfragment == null)
                        {
                            webfragment = WebViewFragment.newInstance();
                        }
                        webfragment.setData(presenter.getSaleGoodDetailBean().getDesc());
                        transaction.add(R.id.fragment, webfragment);
                    }
                    else
                    {
                        if (emptyfragment == null)
                        {
                            emptyfragment = emptyFragment.newInstance();
                        }
                        transaction.add(R.id.fragment, emptyfragment);
                    }
                    // Both branches add into the same R.id.fragment container in one transaction,
                    // which is committed once.
                    transaction.commit();
                }
            }

            @Override
            public void scrollDownUp()
            {
                upBtn.setVisibility(View.GONE);
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener)(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The scroll offset becomes a fade factor that is clamped to 0 to 1. For example,
                // scrollY = 100 gives 100 / 500 * 1.5 = 0.3, which sets the toolbar alpha factor
                // to 0.3 and the status bar alpha to (int)(0.3 * 122) = 36. The factor reaches 1
                // at about scrollY 333.
                float h = (scrollY / maxHeight) * 1.5f;
                actionBarFading(h > 1 ? 1 : h < 0 ? 0 : h);
                if (h > 1)
                {
                    h = 1;
                }
                else if (h < 0)
                {
                    h = 0;
                }
                // The clamped h limits the status bar alpha to the range 0 to 122.
                StatusBarUtil.setTranslucentForImageViewInFragment(this, (int)(h * 122), null);
            });
        }
        else
        {
            // Below API 23 View.OnScrollChangeListener does not exist, so CustomScrollView's own
            // scroll listener is used with the same fade code.
            scrollView.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
                float h = (scrollY / maxHeight) * 1.5f;
                actionBarFading(h > 1 ? 1 : h < 0 ? 0 : h);
                if (h > 1)
                {
                    h = 1;
                }
                else if (h < 0)
                {
                    h = 0;
                }
                StatusBarUtil.setTranslucentForImageViewInFragment(this, (int)(h * 122), null);
            });
        }

        // All of these views share this activity's onClick. The popup and call dialog buttons are
        // wired to it separately when those are created.
        copy.setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        tvLink.setOnClickListener(this);
        upBtn.setOnClickListener(this);
        tvUpWt.setOnClickListener(this);
        tvGoodsCollect.setOnClickListener(this);
    }

    private void actionBarFading(float h)
    {
        // 顶部导航栏渐变
        int c = ScrollUtils.getColorWithAlpha(h, getResources().getColor(R.color.white_color));
        // The background and title both get alpha from the same h, so the white bar and the black
        // title appear together. At h = 0 both are fully transparent, and at h = 1 both are
        // opaque.
        rlToolbar.setBackgroundColor(c);
        int c2 = ScrollUtils.getColorWithAlpha(h, getResources().getColor(R.color.text_black));
        title.setTextColor(c2);
    }

    @Override
    public String getGoodsid()
    {
        // If the extra is missing, an empty string is returned rather than null.
        return getIntent().getStringExtra(GOODSID) == null ? "" : getIntent().getStringExtra(GOODSID);
    }

    @Override
    public void initView(SaleGoodDetailBean detailBean)
    {
        // Blank URL pieces are skipped, but the index i still becomes the ItemImg ids. For
        // example, ["a", " ", "b"] gives ids "0" and "2".
        String[] urls = presenter.spiltStr(detailBean.getItemImages());
        // 得到商品寻址ImageUrl集合
        List<ItemImg> imgUrls = new ArrayList<>();
        if (urls != null && urls.length != 0)
        {
            for (int i = 0; i < urls.length; i++)
            {
                if (urls[i].trim().length() > 0)
                {
                    imgUrls.add(new ItemImg("" + i, "" + i, urls[i]));
                }
            }
        }

        if (imgUrls.size() > 0)
        {
            // 初始化广告列表
            final List<Fragment> fragments = new ArrayList<>();
            for (ItemImg url : imgUrls)
            {
                fragments.add(ImageFragment.getInstance(url));
            }

            // The adapter keeps the fragment list built above. The page count and page order
            // follow imgUrls.
            fragmentContainerAdvert.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
            {
                @Override
                public int getCount()
                {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position)
                {
                    return fragments.get(position);
                }
            });
            // Dot 0 is marked selected to match page 0, because the page change listener does not
            // fire for the first page.
            fragmentContainerAdvert.setCurrentItem(0);
            // 设置游标显示
            initImages(imgUrls, viewGroup);

            // 初始化第一项游标为选中状态
            setToCurrentDot(0);
        }
        else
        {
            // With no usable image URLs, no adapter is set and the loading drawable is shown as
            // the pager background.
            fragmentContainerAdvert.setBackground(getResources().getDrawable(R.drawable
                .loading));
        }

        // The listener is attached even when no images exist. In that case tips can still hold
        // dots from an earlier call, and setToCurrentDot() acts on them.
        fragmentContainerAdvert.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // 标记选中后的游标位置
                setToCurrentDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }
        });
        goodsTitle.setText(detailBean.getTitle());
        goodsPrice.setText(BasicTools.getPrice(detailBean.getPrice()));
        taobaoPrice.setText(detailBean.getDiscount());
        tvStock.setText("库存量：" + detailBean.getQuantity());
        tv_explain.setText("*特别说明： " + detailBean.getExplain());

        ImageLoader.getInstance().displayImage(detailBean.getLogo(), stallLogo, DisplayImageOptionsUtils.getInstance
            ().initOptions());
        stallName.setText(detailBean.getShopName());
        // A placeholder is shown only when a field equals the empty string. A null field is not
        // equal to "" and is formatted as the text null.
        tvCall.setText(String.format("电话：%s", !"".equals(detailBean.getMobile()) ? detailBean.getMobile() : "无"));
        tvTb.setText(String.format("淘宝号：%s", !"".equals(detailBean.getWangwang()) ? detailBean.getWangwang() : "无"));
        tvWx.setText(String.format("微信：%s", !"".equals(detailBean.getWeixin()) ? detailBean.getWeixin() : "无"));
        tvQq.setText(String.format("QQ：%s", !"".equals(detailBean.getQq()) ? detailBean.getQq() : "无"));
        // The link view is shown when either the old goods id or the goods URL is non-blank after
        // trimming.
        tvLink.setVisibility((detailBean.getOldGoodsId().trim().length() > 0) ||
            (detailBean.getTbUrl().trim().length() > 0) ? View.VISIBLE : View.GONE);

        // 初始化 底部弹出型菜单选择框
        initListDialog(detailBean.getSkuName());
    }

    private void initListDialog(List<SaleGoodDetailBean.SkuNameBean> list)
    {
        // A new list dialog is created each time item data arrives, replacing any earlier one.
        // Dismissing it calls backgroundAlpha(1f), which pairs with the 0.5f call made before
        // show().
        saleGoodListDialog = new SaleGoodListDialog(SaleGoodDetailActivity.this, R.style.Dialog_Delete, list);
        saleGoodListDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        Window dlgwindow = saleGoodListDialog.getWindow();// 获取窗口对象

        dlgwindow.setGravity(Gravity.BOTTOM); // 设置对话框位置为屏幕底部
        dlgwindow.setWindowAnimations(R.style.AnimBottom);
    }

    @Override
    public void showShareDialog(ShareEntity shareEntity)
    {
        // The share dialog is built once. The share entity is replaced on every call, so a dialog
        // that is already open keeps its window but gets the new entity.
        if (shareDialog == null)
        {
            shareDialog = new ShareDialog(this, R.style.Dialog_Delete);
            shareDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
            Window dlgwindow = shareDialog.getWindow();// 获取窗口对象

            dlgwindow.setGravity(Gravity.BOTTOM); // 设置对话框位置为屏幕底部
            dlgwindow.setWindowAnimations(R.style.AnimBottom);
        }
        shareDialog.setShareEntity(shareEntity);
        if (!shareDialog.isShowing())
        { // 显示弹窗
            backgroundAlpha(0.5f);
            shareDialog.show();
        }
    }

    @Override
    public void launchPage(Bundle bundle, Class<? extends Activity> cls)
    {
        // The arguments are passed in the opposite order to the base class's launchActivity().
        launchActivity(cls, bundle);
    }

    private void setToCurrentDot(int position)
    {
        // The selected dot is disabled and all the others are enabled. A position outside the
        // array leaves every dot enabled. Before initImages() runs, tips is null and nothing
        // happens.
        if (tips != null)
        {
            for (int i = 0; i < tips.length; ++i)
            {
                if (i != position)
                {
                    tips[i].setEnabled(true);
                }
                else
                {
                    tips[position].setEnabled(false);
                }
            }
        }
    }

    private void initImages(List<ItemImg> imgUrls, ViewGroup group)
    {
        // Old dots are removed first so a repeated call does not add to them. With zero or one
        // image the dot row is hidden, and it is not set back to visible here.
        group.removeAllViews();

        tips = new ImageView[imgUrls.size()];
        if (tips.length <= 1)
        {
            group.setVisibility(View.GONE);
        }

        for (int i = 0; i < tips.length; ++i)
        {
            tips[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot gets a right margin from PixelUtil.dip2px(this, 6), which spaces the dots
            // apart.
            params.rightMargin = PixelUtil.dip2px(this, 6);
            tips[i].setLayoutParams(params);
            tips[i].setBackgroundResource(R.drawable.draw_dot);
            tips[i].setEnabled(true);

            group.addView(tips[i]);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Quick repeated clicks are ignored before the view id is checked, for every source that
        // shares this listener.
        if (CommonUtils.isFastDoubleClick(v))
        {
            return;
        }
        switch (v.getId())
        {
            // Despite its id, this view starts the call flow. It needs a non-blank mobile number.
            // Each click builds a fresh call dialog through initDialog() before showing it.
            case R.id.tv_goods_collect:
                if (presenter.getSaleGoodDetailBean().getMobile().trim().length() > 0)
                {
                    initDialog();
                    backgroundAlpha(0.5f);
                    callDialog.show();
                }
                else
                {
                    ToastUtil.showLong(this, "店主很懒，并没有留下电话");
                }

                break;
            case R.id.tv_up_wt:
                presenter.goShare(); // 分享功能
                break;
            case R.id.up_btn:
                // The button is hidden before the container scrolls back to the first content.
                upBtn.setVisibility(View.GONE);
                scrollContext.upToFirstContent();
                break;
            case R.id.tv_link: // 打开淘宝链接
                presenter.goGoodLink();
                break;
            case R.id.tv_desc:
                // The list dialog exists only after the item data has arrived, so earlier clicks
                // do nothing.
                if (saleGoodListDialog != null)
                {
                    if (!saleGoodListDialog.isShowing())
                    {
                        backgroundAlpha(0.5f);
                        saleGoodListDialog.show();
                    }
                }
                break;
            case R.id.menu_home:
                MainActivity mainActivity = (MainActivity)AppManager.getActivity(MainActivity.class);
                if (mainActivity != null)
                {
                    // Message 6 is sent only if a MainActivity instance is found. The other
                    // activities are then removed, and the popup is dismissed before this activity
                    // finishes.
                    mainActivity.handler.sendEmptyMessage(6);
                }
                AppManager.getAppManager().removeOtherActivity(MainActivity.class);
                popupWindow.dismiss();
                finish();
                break;
            case R.id.menu_share:
                presenter.showShareDialog(SaleGoodDetailActivity.this);
                popupWindow.dismiss();

                break;
            // no_btn and ok_btn live in the call dialog built by initDialog(), so callDialog is
            // non-null whenever they are clicked.
            case R.id.no_btn:
                callDialog.dismiss();
                break;
            case R.id.copy:
                presenter.copyTitle();
                break;
            case R.id.ok_btn: //打开拨号窗口
                // The dialog is dismissed before the permission check, so it also closes when the
                // call is refused. Without CALL_PHONE the method returns after the toast, and the
                // call intent is not started.
                callDialog.dismiss();
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                {
                    ToastUtil.showShort(this, "电话权限未开启，请到设置开启电话权限");
                    return;
                }
                startActivity(IntentUtils.getCallIntent(presenter.getSaleGoodDetailBean().getMobile()));
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(String msg)
    {
        // The toast uses the application context rather than this activity.
        ToastUtil.showLong(getApplication(), msg);
    }

    @Override
    protected int getToolbarColor()
    {
        // A transparent base toolbar colour lets the fading rlToolbar background show through.
        return Color.TRANSPARENT;
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showLoading()
    {

    }

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.activity_salegooddetail;
    }

    @Override
    protected int setBackIcon()
    {
        return R.drawable.ic_detail_back;
    }

    private void initDialog()
    {
        // A new dialog is built on every call, and only the latest one is stored in callDialog.
        // Its dismiss listener restores backgroundAlpha to 1f.
        callDialog = new Dialog(this, R.style.notitleDialog);
        callDialog.setContentView(R.layout.sina);
        callDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        ((TextView)callDialog.findViewById(R.id.dial_prompt)).setText("将为您拨打该档口");
        // The dialog body is set to two thirds of the screen width. Integer division applies, so a
        // 1080 screen gives 360 * 2 = 720.
        callDialog.findViewById(R.id.ll).getLayoutParams().width = PixelUtil.getScreenW() / 3 * 2;
        Button ok_btn = (Button)callDialog.findViewById(R.id.ok_btn);
        Button no_btn = (Button)callDialog.findViewById(R.id.no_btn);
        no_btn.setOnClickListener(this);
        ok_btn.setOnClickListener(this);
    }
}
