/*
 * Main screen that hosts four tab fragments (home, stalls search, shop cart, personal) in one
 * container. It swaps them with switchFragment and keeps the visible one in fromFragment. Footer
 * tabs are restyled in two steps: initFooterstyle resets all tabs, then selected(index) highlights
 * one, using drawables and titles from MainPresenter. The presenter calls back through the
 * MainView methods for update dialogs, the full-screen advert, coupons and the message tip. Chat
 * events are received only between onResume and onStop. They and other producers post to
 * MyHandler, whose message codes drive tab clicks, the advert countdown and advert teardown on the
 * main thread.
 */
package com.velbetec.hnn.ui.mainMod;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.core.app.NotificationCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easechat.DemoHelper;
import com.frame.core.util.BusProvider;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.tools.VersionBean;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.MainPresenter;
import com.velbetec.hnn.presenter.view.MainView;
import com.velbetec.hnn.receiver.NetWorkReceiver;
import com.velbetec.hnn.service.AutoManagerServer;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.dialog.GetCouponDialog;
import com.velbetec.hnn.ui.dialog.VersionDialog;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.openMod.OpenActivity;
import com.velbetec.hnn.util.EventUtils;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings({"deprecation", "unused"})
public class MainActivity extends PBaseAppCompatActivity<MainPresenter> implements MainView, EMEventListener,View.OnClickListener {

    @Bind(R.id.main_home)
    TextView mainHome;

    @Bind(R.id.main_searchstalls)
    TextView stallStreet;

    @Bind(R.id.main_shopCart)
    TextView shopCart;

    @Bind(R.id.main_personal)
    TextView persionInfo;

    @Bind(R.id.adver_image)
    LinearLayout adverImg;

    @Bind(R.id.msg_tip)
    ImageView imgTip;

    // The fragment currently shown. It is the "from" argument of switchFragment and is compared
    // against a target to decide whether to record a page view.
    private Fragment fromFragment;
    // Each tab fragment is created once with the activity and reused on every tab switch.
    private PersonalFragment personalFragment = PersonalFragment.newInstance();
    private SearchStallsFragment2 searchStallsFragment = SearchStallsFragment2.newInstance();
    private ShopCartFragment2 shopCartFragment = ShopCartFragment2.newInstance();

    // One instance per MainActivity; the static MyHandler reads homeFragment.extmBean through the
    // activity.
    private HomeFragment homeFragment = HomeFragment.newInstance();
    private BroadcastReceiver receiver;
    // Index order is home 0, stalls 1, shop cart 2, personal 3. This matches the indices passed to
    // selected and the positions in the presenter's drawable and title lists.
    public TextView[] tabView;
    private TextView time_tv;
    // Time of the last back-press prompt. Starting at 0 means the first press always prompts
    // rather than exits.
    private long touchTime = 0;

    // Created while the activity is constructed on the main thread, so handleMessage runs there
    // and may touch views.
    public MyHandler handler = new MyHandler(this);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getStringExtra("action");
        // A "force_kill" intent restarts from OpenActivity only while AppConfig.restart is false.
        // Setting the flag stops a second forced restart, since nothing here resets it.
        if ("force_kill".equals(action) && !AppConfig.restart){
            Intent mintent = new Intent(this,OpenActivity.class);
            startActivity(mintent);
            AppConfig.restart = true;
            finish();
        }

    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main3;
    }

    @Override
    protected boolean isAppExit() {
        return true;
    }

    @Override
    protected void init() {
        // tabView must be filled before initFooterstyle or selected run, because both index it
        // directly.
        checkPermission();
        tabView = new TextView[]{mainHome, stallStreet, shopCart, persionInfo};
        super.init();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        showDefaultFragment();
        recordPageInfo(0,"首页");
        int currentIndex = getIntent().getIntExtra("Fragment",-1);
        // Only an extra of exactly 1 opens the stalls tab. The default -1 and any other value
        // leave the home tab shown.
        if (currentIndex>0 && currentIndex == 1){
            showSearchStallsFragment();
        }
        super.process(savedInstanceState);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DemoHelper.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // register the event listener when enter the foreground
        EMChatManager.getInstance().registerEventListener(
                this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,EMNotifierEvent.Event.EventOfflineMessage});
    }

    @Override
    protected void onStop() {
        super.onStop();
        DemoHelper.getInstance().popActivity(this);
        // Unregistering here pairs with the registration in onResume, so chat events are not
        // handled while the activity is stopped.
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @NonNull
    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this,this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press, or any press more than 1500 ms after the last prompt, only shows a
            // toast and resets the timer. For example, presses at 10000 ms and 11200 ms are 1200
            // ms apart, so the second one exits.
            if (System.currentTimeMillis()-touchTime >1500){
                ToastUtil.showShort(this, "再按一次退出应用");
                touchTime = System.currentTimeMillis();
            }else {
                if (!AppConfig.isDebug()){
                    MobclickAgent.onKillProcess(this);
                }
                // Before finishing, the data service is asked to clear, and analytics are told of
                // the exit outside debug builds.
                ManageDataService.startClearAction(this);
                ToastUtil.exitToast();
                finish();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps on the same view. This also applies to the performClick calls
        // made by MyHandler.
        if (CommonUtils.isFastDoubleClick(v)){
            return;
        }
        switch (v.getId()){
            case R.id.main_home:
                // fromFragment is updated only after switchFragment, so the switch runs from the
                // old tab to the new one. The home fragment's rotating pager runs only while home
                // is shown.
                switchFragment(R.id.fragment_container_MainActivity, fromFragment, homeFragment, HomeFragment.TAG);
                fromFragment = homeFragment;
                initFooterstyle();
                selected(0);
                homeFragment.controlRotatPage(true);
                break;
            case R.id.main_searchstalls:
                //统计搜档口的点击事件
                EventUtils.searchShopEvent(this);

                // A page view is recorded only when arriving from a different tab, not on a repeat
                // tap of the stalls tab.
                if (fromFragment != searchStallsFragment) {
                    presenter.recordPageInfo(0,"搜档口页");
                }
                switchFragment(R.id.fragment_container_MainActivity, fromFragment, searchStallsFragment, "SearchStallsFragment");
                fromFragment = searchStallsFragment;
                initFooterstyle();
                selected(1);
                homeFragment.controlRotatPage(false);
                break;
            case R.id.main_personal:
                switchFragment(R.id.fragment_container_MainActivity, fromFragment, personalFragment, "PersonalFragment");
                fromFragment = personalFragment;
                initFooterstyle();
                selected(3);
                imgTip.setVisibility(View.GONE);
                homeFragment.controlRotatPage(false);
                break;
            case R.id.main_shopCart:
                // A logged-out user is sent to login, and the current tab and footer stay
                // unchanged.
                boolean isLogin = UserTabShare.getInstance().isLogin();
                if (!isLogin){
                    launchActivity(LoginNewActivity.class);
                    return;
                }
                switchFragment(R.id.fragment_container_MainActivity, fromFragment, shopCartFragment, "PersonalFragment");
                fromFragment = shopCartFragment;
                initFooterstyle();
                selected(2);
                homeFragment.controlRotatPage(false);
                break;
        }
    }

    /**
     *设置tab的Drawale UI
     */
    public void initFooterstyle() {
        // Resets every tab to its normal icon, gray text and title. It loops over normalList's
        // size, so tabView and tabTitleList must have at least as many entries.
        List<Drawable> normalList = presenter.getNormalList();
        List<String> tabTitleList = presenter.getTabTitleList();
        for (int i = 0; i < normalList.size() ; i++) {
            Drawable drawable = normalList.get(i);
            // setCompoundDrawables draws using the drawable's own bounds, so bounds are set from
            // its minimum size or the icon would not appear.
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tabView[i].setCompoundDrawables(null,drawable,null,null);
            tabView[i].setTextColor(getResources().getColor(R.color.my_gray_color));
            tabView[i].setText(tabTitleList.get(i));
        }
    }

    /**
     * 设置选中状态
     */
    public void selected(int index){
        // Meant to run after initFooterstyle, so only the chosen tab ends up highlighted. A null
        // selected list leaves every tab in its normal style.
        List<Drawable> seletedList = presenter.getSeletedList();
        if (seletedList != null && index < 5) {
            Drawable drawable = seletedList.get(index);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tabView[index].setCompoundDrawables(null,drawable,null,null);
            tabView[index].setTextColor(getResources().getColor(R.color.theme_color));
        }
    }

    private void register() {
        // The connectivity receiver registered here is removed in onDestroy, so register must have
        // run before the activity is destroyed.
        receiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(receiver, filter);
    }

    private void showDefaultFragment() {
        // Nothing is shown yet, so home is both the "from" and the target fragment of this first
        // switch.
        fromFragment = homeFragment;
        selected(0);
        switchFragment(R.id.fragment_container_MainActivity, fromFragment, homeFragment, HomeFragment.TAG);
    }

    private void showSearchStallsFragment(){
        if (fromFragment != searchStallsFragment) {
            TLog.i("fromFragment2不相等");
            presenter.recordPageInfo(0,"搜档口页");
        }
        switchFragment(R.id.fragment_container_MainActivity, fromFragment, searchStallsFragment, "SearchStallsFragment");
        fromFragment = searchStallsFragment;
        initFooterstyle();
        selected(1);
        homeFragment.controlRotatPage(false);
    }

    private void versionNodify(String url){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("发现新版本").setContentText("点击此处下载最新版本")
                .setTicker("亲，有新版啦！").setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_launcher_hnn)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_hnn));
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        // The notification opens AutoManagerServer with the download url only when the url is
        // non-empty. An empty url gives a notification that does nothing when tapped.
        if (!url.equals("")){
            Intent intent = new Intent(this,AutoManagerServer.class);
            intent.putExtra("url",url);
            PendingIntent pendingIntent = PendingIntent.getService(this,0,intent,0);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Always posting with id 0 means a newer update notice replaces any earlier one
            // instead of stacking.
            manager.notify(0,notification);
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()){
            // A new message is passed to the chat notifier, then handed to MyHandler as what 2 so
            // the tip dot is shown on the main thread. Offline messages only reach the notifier
            // and do not show the tip.
            case EventNewMessage:
                EMMessage message = (EMMessage) event.getData();
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
                handler.sendEmptyMessage(2);
                break;
            case EventOfflineMessage:
                List<EMMessage> messages = (List<EMMessage>) event.getData();
                DemoHelper.getInstance().getNotifier().onNewMesg(messages);
                break;
        }
    }

    @Override
    public void showUpdateDialog(VersionBean bean) {
        // An update both posts a system notification and opens an in-app dialog, so the url stays
        // reachable after the dialog closes.
        versionNodify(bean.getUrl());
        VersionDialog dialog = new VersionDialog(MainActivity.this, R.style.Dialog_Delete);
        dialog.setVb(bean);
        dialog.show();
    }

    @Override
    public void visitTip(boolean isTip) {
        imgTip.setVisibility(isTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void createBigAdver(final Bitmap bitmap, Advert advert) {

        View inflate = View.inflate(this, R.layout.adver_image, null);
        ImageView img = (ImageView) inflate.findViewById(R.id.img);
        // Kept in a field so MyHandler's what 4 countdown can update it. Countdown messages must
        // therefore arrive only after this method has run.
        time_tv = (TextView)inflate.findViewById(R.id.time_tv);
        Button return_btn = (Button)inflate.findViewById(R.id.return_btn);
        img.setImageBitmap(bitmap);
        img.setOnClickListener(new JumpControllListener(this,advert));
        return_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the advert removes its views, clears the presenter's advert state and
                // hides the container.
                adverImg.removeAllViews();
                presenter.clearBigAdver();
                adverImg.setVisibility(View.GONE);
            }
        });
        adverImg.addView(inflate);
    }


    @Override
    public void lauchPage(Class<? extends Activity> clazz, Bundle bundle) {
        launchActivity(clazz, bundle);
    }

    @Override
    public void showShopMod(boolean isShopMod) {
        // Leaving shop mode hides the stalls tab, so the home tab is shown and selected first, in
        // case the stalls tab was the visible one.
        if (!isShopMod && fromFragment!= null){
            switchFragment(R.id.fragment_container_MainActivity, fromFragment, homeFragment, HomeFragment.TAG);
            fromFragment = homeFragment;
            initFooterstyle();
            selected(0);
            homeFragment.controlRotatPage(true);
        }
        stallStreet.setVisibility(isShopMod ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sendMessage(Message msg) {
        if(handler!=null){
            handler.sendMessage(msg);
        }
    }

    @Override
    public void clearBigImageView() {
        if (adverImg != null){
            adverImg.removeAllViews();
        }
    }

    @Override
    public void showCouponPop(ExtmBean extmBean) {
        new GetCouponDialog(this,R.style.Dialog_Ex,extmBean).show();
    }

    @Override
    public void initView() {
        EventUtils.cityEvent(this);
        register();
        initFooterstyle();
    }

    @Override
    public void initListener() {
        mainHome.setOnClickListener(this);
        stallStreet.setOnClickListener(this);
        shopCart.setOnClickListener(this);
        persionInfo.setOnClickListener(this);
    }

    public void checkPermission(){
        new PermissionHelper().with(this).request(new PermissionHelper.OnSuccessListener() {
            @Override
            public void onPermissionSuccess() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CALL_PHONE,Manifest.permission.CAMERA);
    }

    // Holds the activity only weakly, so queued messages do not keep a finished activity in
    // memory. Messages that arrive after the activity is collected are dropped.
    public static class MyHandler extends Handler {
        private final WeakReference<MainActivity> mainActivityWeakReference;
        MyHandler(MainActivity activity){
            mainActivityWeakReference = new WeakReference<MainActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = mainActivityWeakReference.get();
            if (activity == null){
                return;
            }
            switch (msg.what) {
                case 2:
                    // what 2 marks unread messages: it shows the tip dot, records the state with
                    // the presenter and posts true on the event bus.
                    activity.imgTip.setVisibility(View.VISIBLE);
                    activity.presenter.recordMsg(true);
                    BusProvider.getInstance().post(true);
                    break;
                case 4:
                    // what 4 shows msg.obj followed by "s". For example, obj 3 displays "3s".
                    activity.time_tv.setText(String.format("%ss",msg.obj));
                    break;
                case 5:
                    if (activity.adverImg != null){
                        activity.adverImg.removeAllViews();
                    }
                    // what 5 ends the advert phase: it clears the advert, then checks the app
                    // version and offers a coupon from homeFragment.extmBean.
                    activity.presenter.clearBigAdver();
                    activity.presenter.checkAppVersion();
                    activity.presenter.getCoupon(activity.homeFragment.extmBean);
                    break;
                case 1:
                    // what 1 and what 6 go through onClick, so they switch tabs exactly as a user
                    // tap would.
                    activity.stallStreet.performClick();
                    break;
                case 6:
                    activity.mainHome.performClick();
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
