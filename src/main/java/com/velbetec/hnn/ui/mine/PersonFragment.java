/*
 * Builds the personal centre screen: a user header with avatar and favourite counts, order-status
 * entries with number badges, and links to address, history, messages, contact, about and cache
 * clearing. Each time the fragment is resumed or shown again, it asks the presenter for user info
 * by token and separately fetches an order summary. A successful user-info callback chains a
 * request for the favourite counts, while onError resets the header to a logged-out look. One
 * shared click listener sends logged-out users to login for account-bound entries and otherwise
 * opens the matching screen. Clearing the cache wipes the stored goods and stall records and the
 * app cache, then shows the new cache size.
 */
package com.velbetec.hnn.ui.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.vellavio.gt.GT;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentMineBinding;
import com.velbetec.hnn.db.GoodsDBModel;
import com.velbetec.hnn.db.StallDBModel;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderSummaryInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipRequestSubscriber;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.presenter.UserInfoPresnter;
import com.velbetec.hnn.ui.activity.ContactUsActivity;
import com.velbetec.hnn.ui.address.AddressListActivity;
import com.velbetec.hnn.ui.aftersale.AfterListActivity;
import com.velbetec.hnn.ui.mine.activity.BrowseHistoryActivity;
import com.velbetec.hnn.ui.mine.activity.CollectionActivity;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.mine.activity.MessageActivity;
import com.velbetec.hnn.ui.mine.activity.PersonInfoActivity;
import com.velbetec.hnn.ui.order.OrderListActivity;
import com.velbetec.hnn.utils.Const;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

import org.litepal.LitePal;

/**
 * 个人中心
 */
public class PersonFragment extends BaseMvpFragment<UserInfoPresnter, FragmentMineBinding> implements UserInfoPresnter.UserListener {
    /**
     * Created lazily in executeOrderSummary and bound to the due, sent, wait, after-sales and
     * evaluate entries in that order; only the first four ever receive a number.
     */
    private Badge mBadgeView01, mBadgeView02, mBadgeView03, mBadgeView04, mBadgeView05;

    @Override
    public UserInfoPresnter createPresenter() {
        return new UserInfoPresnter(this);
    }

    @Override
    public void createInit() {
        viewBinding.tvVersionsData.setText(AppUtils.getAppVersionName());
        // Shows the cache size once at creation; it is refreshed again only after a clear.
        updateCleaCacheData();

    }

    @Override
    public void initListener() {
        viewBinding.loginLayout.setOnClickListener(clickListener);
        viewBinding.clContactUs.setOnClickListener(clickListener);
        viewBinding.clCleaCache.setOnClickListener(clickListener);
        viewBinding.clAsRegards.setOnClickListener(clickListener);
        viewBinding.addressLayout.setOnClickListener(clickListener);
        viewBinding.browseLayout.setOnClickListener(clickListener);
        viewBinding.messageLayout.setOnClickListener(clickListener);

        viewBinding.stvOrderAll.setOnClickListener(clickListener);
        viewBinding.stvOrderDue.setOnClickListener(clickListener);
        viewBinding.stvOrderSent.setOnClickListener(clickListener);
        viewBinding.stvOrderWait.setOnClickListener(clickListener);
        viewBinding.stvOrderEvaluate.setOnClickListener(clickListener);
        viewBinding.stvOrderAfter.setOnClickListener(clickListener);

        // Tapping the avatar opens login when signed out and the profile editor when signed in.
        viewBinding.userHead.setOnClickListener(view -> {
            //未登陆
            if (!UserHelper.isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(PersonInfoActivity.class);
            }
        });
        // Both collection entries open the same activity and differ only in the "type" extra, "0"
        // here and "1" for the stall entry.
        viewBinding.collectShopLayout.setOnClickListener(view -> {
            if (UserHelper.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                startActivity(CollectionActivity.class, bundle);
            } else {
                startActivity(LoginActivity.class);
            }

        });
        viewBinding.collectStallLayout.setOnClickListener(view -> {
            if (UserHelper.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                startActivity(CollectionActivity.class, bundle);

            } else {
                startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the header and badges follow the current token, including after
        // returning from login or profile screens.
        presenter.selUserInfoByToken(UserHelper.getToken());
        executeOrderSummary();
    }

    /**
     * Fragments switched with hide and show do not get onResume, so the same refresh is repeated
     * when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.selUserInfoByToken(UserHelper.getToken());
            executeOrderSummary();
        }
    }

    public void updateCleaCacheData() {
        try {
            // Guards against a call before the binding exists or after the context is gone; any
            // failure while measuring the cache is printed and leaves the old label in place.
            if (viewBinding != null && context != null) {
                viewBinding.tvCleaCacheData.setText(GT.CleanDataUtils.getTotalCacheSize(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showClearCacheDialog() {
        new CustomDialog.Builder(getContext())
                .content("确定清除当前缓存?")
                .positiveText(getString(R.string.text_tip_confirm))
                .negativeText(getString(R.string.text_tip_cancel))
                .onNegative((dialog1, action) -> dialog1.dismiss())
                .onPositive((dialog1, action) -> {

                    dialog1.dismiss();

                    // Removes every locally stored goods and stall record before clearing the file
                    // cache, so both kinds of cached data go together.
                    LitePal.deleteAll(GoodsDBModel.class);
                    LitePal.deleteAll(StallDBModel.class);

                    GT.CleanDataUtils.clearAllCache(context);

                    XToastUtils.toast("清除缓存成功");

                    // Re-measures afterwards so the label shows the size left after clearing.
                    updateCleaCacheData();

                }).show();
    }

    @Override
    public void getUserInfo(UserInfoEntity data) {
        // The count request is chained here, so counts are only fetched after user info succeeds;
        // on failure onError sets them to "0" instead.
        presenter.getUserDataCount(UserHelper.getUserId());

        viewBinding.userNick.setText(data.getUsername());
        viewBinding.userMobie.setText(data.getMobile());
        viewBinding.userMobie.setVisibility(View.VISIBLE);
        // The avatar is only loaded when one is set; otherwise the image already in the view is
        // kept.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(this).load(data.getAvatar()).error(R.mipmap.top_head).into(viewBinding.userHead);
        }
    }

    @Override
    public void getUserCount(UserInfoEntity data) {
        viewBinding.messageCount.setText(data.getMessageCount());
        viewBinding.goodsCount.setText(data.getFavoriteGoodsCount());
        viewBinding.stallCount.setText(data.getFavoriteShopCont());
    }

    @Override
    public void onError() {
        // Puts the header back into its logged-out state: empty nickname, hidden mobile, default
        // head image and zero counts.
        viewBinding.userNick.setText("");
        viewBinding.userMobie.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.top_head).into(viewBinding.userHead);

        viewBinding.messageCount.setText("0");
        viewBinding.goodsCount.setText("0");
        viewBinding.stallCount.setText("0");
    }

    private View.OnClickListener clickListener = view -> {
        // Account-bound entries redirect to login when signed out; contact, cache and about stay
        // reachable, and the avatar and collection entries have their own listeners.
        if (!UserHelper.isLogin() && (view.getId() == R.id.login_layout || view.getId() == R.id.address_layout
                || view.getId() == R.id.browse_layout || view.getId() == R.id.message_layout
                || view.getId() == R.id.stv_order_all
                || view.getId() == R.id.stv_order_due || view.getId() == R.id.stv_order_sent
                || view.getId() == R.id.stv_order_wait || view.getId() == R.id.stv_order_after
                || view.getId() == R.id.stv_order_evaluate)) {
            startActivity(LoginActivity.class);
            return;
        }

        switch (view.getId()) {

            case R.id.login_layout:
                startActivity(PersonInfoActivity.class);
                break;

            case R.id.cl_contactUs:
                //联系我们
                startActivity(ContactUsActivity.class);
                break;
            case R.id.cl_cleaCache:
                //清理缓存
                showClearCacheDialog();
                break;
            case R.id.cl_asRegards:
                //关于
                AppHelper.goWeb(getContext(), CommonConst.getAboutUrl());
                break;
            case R.id.address_layout:
                //地址
                Const.KEY_START_ADDRESS = false;
                startActivity(AddressListActivity.class);
                break;
            case R.id.browse_layout:
                //浏览记录
                startActivity(BrowseHistoryActivity.class);
                break;
            case R.id.message_layout:
                //消息
                startActivity(MessageActivity.class);
                break;
            case R.id.stv_order_all:

                //全部
                Const.KEY_START_ORDER = 0;
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_order_due:

                //待支付
                Const.KEY_START_ORDER = 1;
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_order_sent:

                //待发货
                Const.KEY_START_ORDER = 2;
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_order_wait:

                //待收货
                Const.KEY_START_ORDER = 3;
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_order_evaluate:

                //待评价
                Const.KEY_START_ORDER = 5;
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
            case R.id.stv_order_after:

                //售后
                ActivityUtils.startActivity(AfterListActivity.class);
                break;
        }
    };

    private void executeOrderSummary() {
        // Called from onResume and onHiddenChanged, which can run when the view binding is not
        // there, so it returns early without touching the badges.
        if (viewBinding == null) {
            return;
        }

        int badgeColor = getResources().getColor(R.color.colorPrimary);
        Drawable mDrawable = getResources().getDrawable(R.drawable.draw_oval_thumb_04);
        // Each badge is built and styled only the first time and then reused, so repeated resumes
        // do not stack extra badges on the same entry.
        if (mBadgeView01 == null) {
            mBadgeView01 = new BadgeView(getContext()).bindTarget(viewBinding.stvOrderDue);
            mBadgeView01.setGravityOffset(15, 5, true);
            mBadgeView01.setBadgePadding(1, true);
            mBadgeView01.setBadgeTextSize(9, true);
            mBadgeView01.setBadgeBackground(mDrawable);
            mBadgeView01.setBadgeTextColor(badgeColor);
        }
        if (mBadgeView02 == null) {
            mBadgeView02 = new BadgeView(getContext()).bindTarget(viewBinding.stvOrderSent);
            mBadgeView02.setGravityOffset(15, 5, true);
            mBadgeView02.setBadgePadding(1, true);
            mBadgeView02.setBadgeTextSize(9, true);
            mBadgeView02.setBadgeBackground(mDrawable);
            mBadgeView02.setBadgeTextColor(badgeColor);
        }
        if (mBadgeView03 == null) {
            mBadgeView03 = new BadgeView(getContext()).bindTarget(viewBinding.stvOrderWait);
            mBadgeView03.setGravityOffset(15, 5, true);
            mBadgeView03.setBadgePadding(1, true);
            mBadgeView03.setBadgeTextSize(9, true);
            mBadgeView03.setBadgeBackground(mDrawable);
            mBadgeView03.setBadgeTextColor(badgeColor);
        }
        if (mBadgeView04 == null) {
            mBadgeView04 = new BadgeView(getContext()).bindTarget(viewBinding.stvOrderAfter);
            mBadgeView04.setGravityOffset(15, 5, true);
            mBadgeView04.setBadgePadding(1, true);
            mBadgeView04.setBadgeTextSize(9, true);
            mBadgeView04.setBadgeBackground(mDrawable);
            mBadgeView04.setBadgeTextColor(badgeColor);
        }
        if (mBadgeView05 == null) {
            mBadgeView05 = new BadgeView(getContext()).bindTarget(viewBinding.stvOrderEvaluate);
            mBadgeView05.setGravityOffset(15, 5, true);
            mBadgeView05.setBadgePadding(1, true);
            mBadgeView05.setBadgeTextSize(9, true);
            mBadgeView05.setBadgeBackground(mDrawable);
            mBadgeView05.setBadgeTextColor(badgeColor);
        }
        // The four numbered badges are hidden before each fetch so stale counts do not remain when
        // signed out or when the request fails.
        mBadgeView01.hide(false);
        mBadgeView02.hide(false);
        mBadgeView03.hide(false);
        mBadgeView04.hide(false);

        // Without a token no summary is requested and the badges stay hidden.
        if (StringUtils.isEmpty(UserHelper.getToken())) {
            return;
        }
        // The summary is fetched for the user's domain id on an IO thread and delivered on the
        // main thread, where the badges can be updated.
        XHttp.custom(HnnApi.OrderService.class).getOrderSummary(UserHelper.getDomainId())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipRequestSubscriber<CustomApiResult<List<OrderSummaryInfo>>>() {
                    @Override
                    protected void onSuccessResult(CustomApiResult<List<OrderSummaryInfo>> result) {
                        // packageOrderNum turns the summary list into an array whose first four
                        // slots feed the due, sent, wait and after-sales badges; for example an
                        // array starting 2, 0, 1, 0 puts 2 on due and 1 on wait.
                        int[] orderNum = OrderSummaryInfo.packageOrderNum(result.getData());
                        mBadgeView01.setBadgeNumber(orderNum[0]);
                        mBadgeView02.setBadgeNumber(orderNum[1]);
                        mBadgeView03.setBadgeNumber(orderNum[2]);
                        mBadgeView04.setBadgeNumber(orderNum[3]);
                    }
                });
    }

    @Override
    public void getOSSInfo(OSSEntity entity) {

    }

    @Override
    public void getOSSToken(OSSEntity ossInfoEntity, OSSEntity ossTokenEntity) {

    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void updateSuccse() {

    }
}
