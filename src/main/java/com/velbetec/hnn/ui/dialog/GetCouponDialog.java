/*
 * Shows a coupon-claim popup whose parts are sized as fractions of the screen width, and which
 * displays the whole-number part of the coupon amount from the ExtmBean passed in. Tapping the
 * claim label does one of two things. A logged-out user is sent to LoginNewActivity. A logged-in
 * user triggers CouponBean.getCoupon, and the reply either opens a CouponDialog with the result or
 * shows the error message as a toast. Each call to dismiss, from the close icon or either network
 * callback, first stores today's date through AppConfigShare.saveCouponTime.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.CouponBean;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetCouponDialog extends Dialog {

    /**
     * Kept so the click handlers can start the login activity, open the follow-up dialog and show
     * toasts.
     */
    Context mContext;
    /**
     * Supplies the coupon amount and id. It must be non-null before initView runs, since both are
     * read from it.
     */
    ExtmBean mdata;

    public GetCouponDialog(@NonNull Context context, @StyleRes int themeResId, ExtmBean data) {
        super(context, themeResId);
        setContentView(R.layout.dialog_getcoupon);
        mContext = context;
        mdata = data;
        initView();
    }

    private void initView() {
        int screenW = PixelUtil.getScreenW();

        // 删除按钮
        ImageView iv_delete = (ImageView) findViewById(R.id.iv_delete);
        RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) iv_delete.getLayoutParams();
        // The close icon's right and bottom margin is 10% of the screen width, for example 108 px
        // when screenW is 1080.
        int margin = (int) (screenW * 0.1);
        ivParams.setMargins(0, 0, margin, margin);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 领取按钮
        ImageView iv_getcoupon = (ImageView) findViewById(R.id.iv_getcoupon);

        ImageView body = (ImageView) findViewById(R.id.body);
        ImageView iv_bottom = (ImageView) findViewById(R.id.iv_bottom);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl);
        // 调整整个布局的高度比例
        RelativeLayout.LayoutParams rl_lp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // All heights scale with screen width, so the layout keeps its proportions. For example, a
        // 1080 px screen gives a container 1036 px tall.
        rl_lp.height = (int) (0.96 * screenW);
        // 调整领取图片高度
        RelativeLayout.LayoutParams getCouponParams = (RelativeLayout.LayoutParams) iv_getcoupon.getLayoutParams();
        getCouponParams.height = (int) (0.53 * screenW);

        // 调整底部文字区域的图片及宽高比
        RelativeLayout.LayoutParams ivbtoomParams = (RelativeLayout.LayoutParams) iv_bottom.getLayoutParams();
        ivbtoomParams.height = (int) (0.6 * screenW);
        ivbtoomParams.width = (int) (0.64 * screenW);
        // 调整底部图片宽高
        RelativeLayout.LayoutParams bodyparam = (RelativeLayout.LayoutParams) body.getLayoutParams();
        bodyparam.height = (int) (0.853 * screenW);
        // The body image reuses the bottom image's width, so both line up. For example, 0.64 *
        // 1080 gives 691 px.
        bodyparam.width = ivbtoomParams.width;
        // 调整底部领取标签区域
        TextView get = (TextView) findViewById(R.id.tv_get);
        RelativeLayout.LayoutParams getParams = (RelativeLayout.LayoutParams) get.getLayoutParams();
        getParams.setMargins(0, 0, 0, (int) (0.07 * screenW));
        /**
         * 显示优惠劵的金额
         */
        TextView number = (TextView) findViewById(R.id.sum);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) number.getLayoutParams();

        // The amount's top offset is 13% of the body height. For example, a body of (int)(0.853 *
        // 1080) = 921 gives a 119 px offset.
        int top = (int) (bodyparam.height * 0.130);
        params.setMargins(0, top, 0, 0);

        // 去掉小数部分，没有小数点时显示原值
        String money = mdata.getCouponMoney();
        // Cuts the amount at the first dot, so "12.50" shows as "12" and "30" stays "30". A null
        // amount throws here.
        int dot = money.indexOf(".");
        number.setText(dot >= 0 ? money.substring(0, dot) : money);


        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out, only the login screen opens. This dialog stays open and no
                // request is sent.
                if (!UserTabShare.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, LoginNewActivity.class);
                    mContext.startActivity(intent);
                } else {
                    //领取优惠券
                    CouponBean.getCoupon(UserTabShare.getInstance().getUid(), mdata.getCouponId(),
                            new CommJsonObserver<CouponDialogBean>() {
                                @Override
                                public void onSuccess(CouponDialogBean dialogBean) {
                                    // Dismisses before showing the result dialog, which also
                                    // records today's date.
                                    GetCouponDialog.this.dismiss();
                                    new CouponDialog(mContext, R.style.Dialog_Ex, dialogBean, CouponDialog.TOCHECK)
                                            .show();
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    // A failed claim also dismisses, so the date is saved even
                                    // when the coupon was not received.
                                    GetCouponDialog.this.dismiss();
                                    ToastUtil.showLong(mContext, msg);
                                }
                            }, new NetworkConsumer()
                    );
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The date is formatted as yyyy-MM-dd in the device's default time zone. It is saved
        // before the dialog actually closes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String date = sdf.format(curDate);
        AppConfigShare.getInstance().saveCouponTime(date);
        super.dismiss();
    }
}
