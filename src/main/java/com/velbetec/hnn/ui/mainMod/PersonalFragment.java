/*
 * User-center screen with a swappable header, three counters (favorites, cart, coupons), five
 * order-status shortcuts and a grid of entries that open other activities. The presenter drives it
 * through the PersonalView callbacks. initOrderStatuUI fills the two five-slot TextView arrays,
 * and initOrderStatu labels them. refreshInfo, withLoginedHeader and withNoLoginHeader update the
 * counters and the header. Pull-to-refresh is only enabled while a logged-in header is shown; a
 * refresh disables it, and hideLoading turns it back on. Scrolling fades in the title bar. The
 * fragment is registered on the event bus only between onResume and onPause.
 */
package com.velbetec.hnn.ui.mainMod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.account.PerRefreshBean;
import com.velbetec.data.model.order.OrderStatuBean;
import com.velbetec.data.model.tools.ExpressAuthBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.PersonalPresenter;
import com.velbetec.hnn.presenter.view.PersonalView;
import com.velbetec.hnn.ui.ContactCsActivity;
import com.velbetec.hnn.ui.addressMod.AddressActivity;
import com.velbetec.hnn.ui.appSettingMod.SystemSettingActivity;
import com.velbetec.hnn.ui.blueToothMod.ExpressAuthActivity;
import com.velbetec.hnn.ui.blueToothMod.OrderPrintWebActivity;
import com.velbetec.hnn.ui.collectionMod.FavoriteActivity;
import com.velbetec.hnn.ui.dialog.CouponDialog;
import com.velbetec.hnn.ui.discountsMod.CouponActivity;
import com.velbetec.hnn.ui.expressMod.newExpressMod.QueryExpressActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.loginAndRegMod.PhoneRegisterActivity;
import com.velbetec.hnn.ui.miniImgLibMod.MiniImgLibActivity;
import com.velbetec.hnn.ui.orderMod.OrderActivity;
import com.velbetec.hnn.ui.qualityMod.QualityMainActivity;
import com.velbetec.hnn.ui.recentVisitMod.RecordsActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity2;
import com.velbetec.hnn.ui.taobaoMod.MyUploadActivity;
import com.velbetec.hnn.ui.teamMod.newTeamMod.AgencyTeamActivity;
import com.velbetec.hnn.ui.userInfoMod.AccountPurseActivity;
import com.velbetec.hnn.ui.userInfoMod.PersonInfoMagActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.util.ScrollUtils;
import com.velbetec.hnn.widget.CircleImageView;
import com.velbetec.hnn.widget.IScrollView;
import com.squareup.otto.Subscribe;

/**
 * 用户中心
 */
@SuppressLint("SimpleDateFormat")
public class PersonalFragment extends PBaseFragment<PersonalPresenter> implements View.OnClickListener, PersonalView {
    public static final String TAG = "PersonalFragment";
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.head)
    LinearLayout headview;

    /**
     * Reassigned each time a header is inflated, so setAvatar always targets the header currently
     * shown. It stays null until withLoginedHeader or withNoLoginHeader has run once.
     */
    private CircleImageView personal_img;
    /**
     * Five slots indexed by the index the presenter passes. An index outside 0..4 throws
     * ArrayIndexOutOfBoundsException, and a slot stays null until initOrderStatuUI fills it.
     */
    private TextView[] orderName = new TextView[5];
    /**
     * Badge views paired by index with orderName. initOrderStatu shows or hides them, and
     * cleanOrderCount blanks them all.
     */
    private TextView[] orderCount = new TextView[5];
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_shopcart)
    TextView tv_shopcart;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.ll_qianbao)
    LinearLayout tv_qianbao;//钱包
    @Bind(R.id.ll_liulan)
    LinearLayout tv_liulan;//最近浏览
    @Bind(R.id.ll_weitu)
    LinearLayout tv_weitu;//微图库
    @Bind(R.id.ll_fabutaobao)
    LinearLayout tv_fabutaobao;//发布淘宝
    @Bind(R.id.ll_zhijian)
    LinearLayout tv_zhijian;//质检
    @Bind(R.id.ll_wuliu)
    LinearLayout tv_wuliu;//物流
    @Bind(R.id.ll_daifa)
    LinearLayout tv_daifa;//代发
    @Bind(R.id.ll_kefu)
    LinearLayout tv_kefu;//客服
    @Bind(R.id.ll_shezhi)
    LinearLayout tv_shezhi;//设置
    @Bind(R.id.ll_address)
    LinearLayout tv_address;//地址
    @Bind(R.id.persona_info)
    LinearLayout ll;
    @Bind(R.id.fake_status_bar)
    View mStatusBar;
    @Bind(R.id.ll_bluetooth)
    LinearLayout ll_bluetooth;
    @Bind(R.id.sv)
    IScrollView scrollView;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_personal2;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Requires initOrderStatuUI to have filled this index first, and bean.getOrderCount() to be
     * non-null, since equals is called on it.
     */
    @Override
    public void initOrderStatu(int index, OrderStatuBean bean) {
        orderName[index].setText(bean.getName());
        orderName[index].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean's parameter must be a numeric string; it becomes the "orderstatus"
                // extra through sendOrder, which checks login itself.
                sendOrder(Integer.parseInt(bean.getParameter()));
            }
        });

        // This local shadows the field, so the array is reached through this.orderCount below.
        String orderCount = bean.getOrderCount();

        // The badge is hidden for a zero count and always for the status whose parameter is "8",
        // whatever its count.
        if (!orderCount.equals("0") && !bean.getParameter().equals("8")) {
            this.orderCount[index].setVisibility(View.VISIBLE);
            // Example: "150" parses to 150 and shows "99+" at 8sp. "5" shows "5" at 10sp. A
            // non-numeric count throws NumberFormatException.
            if (Integer.valueOf(orderCount) > 99) {
                this.orderCount[index].setTextSize(8f);
                this.orderCount[index].setText("99+");
            } else {
                this.orderCount[index].setTextSize(10);
                this.orderCount[index].setText(orderCount);
            }
        } else {
            this.orderCount[index].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        //设置状态栏占位高度
        (mStatusBar).getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());
        // Sizes the info block to one third of the screen height.
        ll.getLayoutParams().height = PixelUtil.getScreenH() / 3;
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2,
                R.color.color3, R.color.color4);
        // Shows zero counts until the first refresh result arrives.
        setNumData("0", "0", "0");
        // Starts building the order-status row, which depends on the fields already bound.
        presenter.createOrderStatu();
    }

    @Override
    public void initListener() {
        // ll_order has no bound field, so it is looked up in the fragment's root view.
        mFragmentView.findViewById(R.id.ll_order).setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_shopcart.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        tv_qianbao.setOnClickListener(this);
        tv_liulan.setOnClickListener(this);
        tv_wuliu.setOnClickListener(this);
        tv_weitu.setOnClickListener(this);
        tv_fabutaobao.setOnClickListener(this);
        tv_zhijian.setOnClickListener(this);
        tv_daifa.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_shezhi.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        ll_bluetooth.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        rl.setOnClickListener(this);

        // The enabled flag guards against overlap. Starting a refresh disables the layout so a
        // second pull cannot trigger another request until hideLoading re-enables it. If the
        // layout is already disabled, the spinner is simply stopped.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (swipeRefreshLayout.isEnabled()) {
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                presenter.refreshInfo();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices use
        // IScrollView's own listener. Both branches compute the same fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                // Example: at density 3, 142dp is 426px, so scrollY 213 gives alpha 0.5. The value
                // is clamped to 0..1, so the bar is fully opaque from 426px down.
                int paddingHeight = PixelUtil.dip2px(getContext(), 142f);
                float alpha = (float) scrollY / paddingHeight;
                TLog.i("alpha", paddingHeight, scrollY, alpha);
                alpha = alpha > 1 ? 1 : alpha < 0 ? 0 : alpha;
                int titlebarAlpha = ScrollUtils.getColorWithAlpha(alpha, getResources().getColor(R.color.theme_color));
                // The title text fades in with the same alpha as the bar background, so both reach
                // full colour together.
                int textColor = ScrollUtils.getColorWithAlpha(alpha < 0 ? 0 : alpha, getResources().getColor(R.color.white));
                rl.setBackgroundColor(titlebarAlpha);
                tvTitle.setTextColor(textColor);
            });
        } else {
            scrollView.setOnScrollListener((int l, int scrollY, int oldl, int oldt) -> {
                int paddingHeight = PixelUtil.dip2px(getContext(), 142f);
                float alpha = (float) scrollY / paddingHeight;
                TLog.i("alpha", paddingHeight, scrollY, alpha);
                alpha = alpha > 1 ? 1 : alpha < 0 ? 0 : alpha;
                int titlebarAlpha = ScrollUtils.getColorWithAlpha(alpha, getResources().getColor(R.color.theme_color));
                int textColor = ScrollUtils.getColorWithAlpha(alpha < 0 ? 0 : alpha, getResources().getColor(R.color.white));
                rl.setBackgroundColor(titlebarAlpha);
                tvTitle.setTextColor(textColor);
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps before any login check or navigation.
        if (BasicTools.isFastDoubleClick()) {
            return;
        }
        // Login state is read once per tap. Gated cases show a not-logged-in toast and return.
        // ll_wuliu, ll_liulan, ll_daifa, ll_kefu, ll_bluetooth, the login/register buttons and
        // settings open without it.
        boolean res = presenter.checkLogin();
        switch (v.getId()) {
            case R.id.ll_fabutaobao:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(MyUploadActivity.class);
                break;
            case R.id.ll_address:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(AddressActivity.class);//地址
                break;
            case R.id.ll_qianbao:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(AccountPurseActivity.class);//钱包
                break;
            case R.id.ll_wuliu:
                launchActivity(QueryExpressActivity.class);//物流
                break;
            case R.id.ll_liulan:
                launchActivity(RecordsActivity.class);//最近浏览
                break;
            case R.id.iv_setting:
                // Settings receives the current login state as "isLogin" rather than checking it
                // again.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLogin", res);
                launchActivity(SystemSettingActivity.class,bundle);//设置
                break;
            case R.id.ll_bluetooth:
                checkIsExpress();//蓝牙打印
                break;
            // login_btn and reg_btn only exist in the logged-out header, and withNoLoginHeader
            // routes them here.
            case R.id.login_btn:
                launchActivity(LoginNewActivity.class);//登录
                break;
            case R.id.reg_btn:
                launchActivity(PhoneRegisterActivity.class);//注册
                break;
            case R.id.tv_message:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(CouponActivity.class);//优惠券
                break;
            // tv_money displays the favorites count (see setNumData), which is why it opens the
            // favorites screen.
            case R.id.tv_money:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(FavoriteActivity.class);//收藏
                break;
            case R.id.tv_shopcart:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                Bundle bundle2 = new Bundle();
                // The cart screen receives an empty "uid" extra.
                bundle2.putString("uid", "");
                launchActivity(ShopCartActivity2.class, bundle2);//进货车
                break;
            case R.id.ll_daifa:
                launchActivity(AgencyTeamActivity.class);
                break;
            case R.id.ll_zhijian:
                if (!res) {
                    ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
                    return;
                }
                EventUtils.qualityClickEvent(getActivity());
                launchActivity(QualityMainActivity.class);//质检
                break;
            case R.id.ll_weitu:
                if (!res) {
                    ToastUtil.showShort(mContext, "用户未登录，请登录后再使用");
                    return;
                }
                launchActivity(MiniImgLibActivity.class);//微图库
                break;
            case R.id.ll_order:
                // Status 0 is passed for the whole-order entry; sendOrder performs the login
                // check.
                sendOrder(0);
                break;
            case R.id.ll_kefu:
                launchActivity(ContactCsActivity.class);//客服
                break;
            default:
                break;
        }
    }


    /**
     * 根据用户类型跳转快递授权页面或打印页面
     */
    private void checkIsExpress() {
        // With an empty uid the print page opens directly, with no network call. Otherwise the
        // server decides the page.
        if ("".equals(UserTabShare.getInstance().getUid())) {
            launchActivity(OrderPrintWebActivity.class);
        } else {
            ExpressAuthBean.isExpress(UserTabShare.getInstance().getUid(), new CommJsonObserver<ExpressAuthBean>() {
                @Override
                public void onSuccess(ExpressAuthBean data) {
                    // A true user type leads to the express authorization page; any other answer
                    // opens the print page.
                    if (data.isUserType()) {
                        launchActivity(ExpressAuthActivity.class);
                    } else {
                        launchActivity(OrderPrintWebActivity.class);
                    }
                }

                @Override
                public void onError(int mResultCode, String resultMsg) {
                    // On failure no page opens; the server's message is shown instead.
                    ToastUtil.showShort(getContext(), resultMsg);
                }
            }, new NetworkConsumer());

        }

    }

    /**
     * 订单跳转
     *
     * @param type 订单状态
     */
    private void sendOrder(int type) {
        // Checks login again because the order-status labels call this method directly, bypassing
        // the check in onClick.
        if (!presenter.checkLogin()) {
            ToastUtil.showShort(getActivity(), "用户未登录，请登录后再使用");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("orderstatus", type);
        launchActivity(OrderActivity.class, bundle);
    }

    /**
     * Otto subscriber for Boolean events posted while this fragment is registered. checkMsg also
     * calls it directly.
     */
    @Subscribe
    public void hasMsg(Boolean has) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the calls paired; Otto rejects
        // unregistering an object that is not registered.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    @NonNull
    protected PersonalPresenter initPresenter() {
        return new PersonalPresenter(this, this);
    }

    @Override
    public void checkMsg(boolean b) {
        hasMsg(b);
    }

    @Override
    public void initOrderStatuUI(int index, int orderName, int ordercount) {
        // Resolves the ids against the fragment's root view. This must run for an index before
        // initOrderStatu or cleanOrderCount touches it.
        this.orderName[index] = (TextView) mFragmentView.findViewById(orderName);
        this.orderCount[index] = (TextView) mFragmentView.findViewById(ordercount);
    }

    @Override
    public void cleanOrderCount() {
        // Walks all five slots, so every slot must already be filled by initOrderStatuUI.
        for (int i = 0; i < orderCount.length; i++) {
            orderCount[i].setText("");
            orderCount[i].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showCouponPop(CouponDialogBean bean) {
        new CouponDialog(getContext(), R.style.Dialog_Ex, bean, CouponDialog.TOUSE).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled. The host is cast to MainActivity, so this
        // fragment must live in that activity. A btn_type of 0 or 1 is forwarded as the handler
        // message, a missing extra counts as 0, and other values are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            MainActivity activity = (MainActivity) getActivity();
            int btnType = data.getIntExtra("btn_type", 0);
            if (btnType == 0) {
                activity.handler.sendEmptyMessage(0);
            } else if (btnType == 1) {
                activity.handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Closes the pull-to-refresh cycle started in initListener: the spinner stops and pulling
        // is allowed again.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setAvatar(String avatar) {
        // Loads into whichever header is current, so a header must have been inflated first.
        Glide.with(getActivity()).load(avatar).apply(GlideOptions.getNomalOption()).into(personal_img);
        personal_img.invalidate();
    }

    @Override
    public void withLoginedHeader(MemberBean memberBean) {
        // Pull-to-refresh is allowed only while the logged-in header is shown.
        swipeRefreshLayout.setEnabled(true);
        // A fresh header is inflated on every call and replaces the previous one below, so
        // repeated calls do not stack headers.
        View headerView = View.inflate(getActivity(), R.layout.mode_logined2, null);
        //点击头部跳转到个人信息修改界面
        headerView.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), PersonInfoMagActivity.class));
        });
        // personal_img is repointed before setAvatar so the avatar lands in the new header, not
        // the removed one.
        personal_img = (CircleImageView) headerView.findViewById(R.id.personal_img);
        setAvatar(memberBean.getAvatar());
        TextView username = (TextView) headerView.findViewById(R.id.username);
        username.setText(memberBean.getUsername());
        TextView mobile = (TextView) headerView.findViewById(R.id.mobile_txt);
        TextView email = (TextView) headerView.findViewById(R.id.email_txt);
        // An empty mobile or email hides its line; the text is still set, so the view keeps the
        // empty value.
        if (StringUtils.isEmpty(memberBean.getMobile())) {
            mobile.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(memberBean.getEmail())) {
            email.setVisibility(View.GONE);
        }
        mobile.setText(memberBean.getMobile());
        email.setText(memberBean.getEmail());
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        headview.removeAllViews();
        headview.addView(headerView);
    }

    @Override
    public void withNoLoginHeader() {
        // Disabled so a pull does nothing while logged out. withLoginedHeader enables it again.
        swipeRefreshLayout.setEnabled(false);
        View headerView = View.inflate(getActivity(), R.layout.mode_login2, null);
        personal_img = (CircleImageView) headerView.findViewById(R.id.personal_img);
        Button login_btn = (Button) headerView.findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);
        Button reg_btn = (Button) headerView.findViewById(R.id.reg_btn);
        reg_btn.setOnClickListener(this);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        headview.removeAllViews();
        headview.addView(headerView);
        // Resets all three counters to zero because logged-out users have no data.
        setNumData("0", "0", "0");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter is told whether the page is visible, and becoming visible triggers a
        // refresh.
        presenter.setIsShow(!hidden);
        if (presenter.isShow()) {
            presenter.refreshInfo();
        }
    }

    @Override
    public void refreshInfo(PerRefreshBean bean) {
        // Maps the collect count to tv_money, the cart count to tv_shopcart and the coupon count
        // to tv_message.
        setNumData(bean.getDecCollect(), bean.getDecCartCount(), bean.getDecUserCouponCount());
        setAvatar(bean.getAvatar());
    }

    public void setNumData(String tv1, String tv2, String tv3) {
        // Each label is the count, a line break from Html.fromHtml("<br/>") and then a caption.
        // Example: ("3", "0", "2") gives "3", newline, favorites caption on the first view, and so
        // on.
        tv_money.setText(new StringBuffer(tv1).append(Html.fromHtml("<br/>")).append("收藏"));
        tv_shopcart.setText(new StringBuffer(tv2).append(Html.fromHtml("<br/>")).append("进货车"));
        tv_message.setText(new StringBuffer(tv3).append(Html.fromHtml("<br/>")).append("优惠券"));
    }
}
