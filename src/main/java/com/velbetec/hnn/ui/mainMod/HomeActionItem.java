/*
 * Shows a grid of ten shortcut entries on the home list and handles taps on them. onSetViews sets
 * each entry's width to one fifth of the screen width and registers this item as the click
 * listener for all ten. The model passed to onUpdateViews is ignored, so the entries never change
 * with data. onClick acts on four ids: one shows a toast, and three read the stored user id,
 * opening the login screen when it is null or empty and the target screen otherwise. The other six
 * entries do nothing when tapped. initItemViews must run before any tap, because the toast and
 * launchActivity use the stored view's Context.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.miniImgLibMod.MiniImgLibActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.ui.taobaoMod.MyUploadActivity;

class HomeActionItem implements AdapterItem<SparseArray<String>>,View.OnClickListener{

    /**
     * The item view is kept only for its Context, which the toast and launchActivity need.
     */
    View mItemView;

    @Bind(R.id.my_order)
    TextView activity;
    @Bind(R.id.bt_style_goods)
    TextView styleGoods;
    @Bind(R.id.new_style_day)
    TextView styleDay;
    @Bind(R.id.ranking_list)
    TextView ranking;
    @Bind(R.id.current_hot)
    TextView currentHot;
    @Bind(R.id.end_clearance)
    TextView clearnance;
    @Bind(R.id.zhuijinliulan)
    TextView zhuijinliulan;
    @Bind(R.id.wuliuchaxun)
    TextView wuliuchaxun;
    @Bind(R.id.yitushoukuan)
    TextView yitusoukuan;
    @Bind(R.id.guanzhushangxin)
    TextView guanzhushangxin;

    @Override
    public int getLayoutResId() {
        return R.layout.home_action_type;
    }

    @Override
    public void initItemViews(View itemViews) {
        mItemView = itemViews;
    }

    @Override
    public void onSetViews() {
        // Example: a 1080 px wide screen gives 216 px per entry, so five entries fill one row.
        // Integer division drops any remainder, e.g. 1082 / 5 = 216 leaves 2 px unused.
        int width = PixelUtil.getScreenW() / 5;
        // The width is changed on the existing params object and takes effect when the view is
        // next laid out.
        activity.getLayoutParams().width = width;
        styleGoods.getLayoutParams().width = width;
        styleDay.getLayoutParams().width = width;
        ranking.getLayoutParams().width = width;
        currentHot.getLayoutParams().width = width;
        clearnance.getLayoutParams().width = width;
        zhuijinliulan.getLayoutParams().width = width;
        wuliuchaxun.getLayoutParams().width = width;
        yitusoukuan.getLayoutParams().width = width;
        guanzhushangxin.getLayoutParams().width = width;
        // One listener serves all ten entries, and onClick tells them apart by view id.
        activity.setOnClickListener(this);
        styleGoods.setOnClickListener(this);
        styleDay.setOnClickListener(this);
        ranking.setOnClickListener(this);
        currentHot.setOnClickListener(this);
        clearnance.setOnClickListener(this);
        zhuijinliulan.setOnClickListener(this);
        wuliuchaxun.setOnClickListener(this);
        yitusoukuan.setOnClickListener(this);
        guanzhushangxin.setOnClickListener(this);

    }

    @Override
    public void onUpdateViews(SparseArray<String> model, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only four ids have cases; a tap on any other entry falls through the switch and does
        // nothing.
        switch (v.getId()){
            case R.id.my_order:

                // This shows a short toast and opens no screen.
                ToastUtil.showShort(mItemView.getContext(), "活动正在策划中。。。");

                break;
            case R.id.guanzhushangxin:
                // A null or empty user id counts as not logged in, and the login screen opens
                // instead of the target.
                String uid = UserTabShare.getInstance().getUid();
                if (uid == null || "".equals(uid)){
                    launchActivity(LoginNewActivity.class);
                } else {
                    launchActivity(MessageUpNewActivity.class);
                }
                break;
            case R.id.wuliuchaxun:
                // The same login check as above, here guarding MyUploadActivity.
                String uid2 = UserTabShare.getInstance().getUid();
                if (uid2 == null || "".equals(uid2)){
                    launchActivity(LoginNewActivity.class);
                } else {
                    launchActivity(MyUploadActivity.class);
                }
                break;
            case R.id.zhuijinliulan:
                // The same login check, here guarding MiniImgLibActivity.
                String uid3 = UserTabShare.getInstance().getUid();
                if (uid3 == null || "".equals(uid3)){
                    launchActivity(LoginNewActivity.class);
                } else {
                    launchActivity(MiniImgLibActivity.class);
                }
                break;
        }
    }

    private void launchActivity(Class<? extends Activity> clazz){
        // The intent is built from the item view's Context, so the new screen starts from whatever
        // hosts this list.
        Intent intent = new Intent(mItemView.getContext(), clazz);
        mItemView.getContext().startActivity(intent);
    }

}
