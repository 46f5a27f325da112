/*
 * Shows one coupon in a popup: a title and text from the CouponDialogBean, plus the coupon's
 * amount, name, expiry date and first usage condition. Its boxes are sized from the screen width.
 * The action button depends on the mode given at construction. In TOUSE mode it navigates to the
 * page picked by the coupon's jump-page code; in any other mode it opens the coupon list. initView
 * reads mData and mContext, which only the four-argument constructor sets.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.discountsMod.CouponActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.ui.suFaMod.SuFaActivity;
import com.velbetec.hnn.ui.youxuanMod.YouxuanActivity;
import com.velbetec.hnn.util.BasicTools;

public class CouponDialog extends Dialog {
    Context mContext;
    CouponDialogBean mData;

    public CouponDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * modle is compared only against TOUSE, so any value other than 1 gets the TOCHECK behaviour.
     */
    public static int TOUSE =1;//去使用
    public static int TOCHECK =2;//去查看
    int modle;//按钮去向模式

    /**
     * The content view is set here, before onCreate, so the lookups in initView find the layout's
     * views.
     */
    public CouponDialog(@NonNull Context context, @StyleRes int themeResId, CouponDialogBean data, int model) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.dialog_coupdialog);
        mData = data;
        modle = model;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        // Sizes are fractions of the screen width. For w = 1080, the root width is (1080 / 10) * 8
        // = 864, the content height is 834, and the inner box is 699 wide by 754 high; casting to
        // int truncates each result.
        int w = PixelUtil.getScreenW();

        LinearLayout ll_root = findViewById(R.id.rl);
        ViewGroup.LayoutParams lp_rl = ll_root.getLayoutParams();
        lp_rl.width = (w / 10) * 8;

        LinearLayout ll_contentlayout = findViewById(R.id.ll_context);
        ViewGroup.LayoutParams lp_ll_contentlayout = ll_contentlayout.getLayoutParams();
        lp_ll_contentlayout.height = (int) (w * 0.773);

        LinearLayout ll_innerlayout = findViewById(R.id.ll_innercontext);
        ViewGroup.LayoutParams lp_ll_innerlayout = ll_innerlayout.getLayoutParams();
        lp_ll_innerlayout.height = (int) ((w * 0.699));
        lp_ll_innerlayout.width = (int) (w * 0.648);
        TextView tv_title_1 = findViewById(R.id.tv_title_head);
        tv_title_1.setText(mData.getTitle());
        TextView tv_title_2 = findViewById(R.id.tv_title_content);
        tv_title_2.setText(mData.getContent());

        TextView price = findViewById(R.id.price);//金额
        TextView title = findViewById(R.id.tv_title);//优惠券名称
        TextView date = findViewById(R.id.tv_date);  //有效期
        TextView condition = findViewById(R.id.condition);//使用条件
        //获取dialog数据对象
        final CouponItemBean coupon = mData.getCoupon();
        String amounts = coupon.getAmounts();//原始的，未转化的金额
        // Drops the last three characters of the raw amount, so for example "100.00" becomes
        // "100". The amount must be at least three characters long, or substring throws.
        amounts = amounts.substring(0, amounts.length() - 3);
        // Longer amounts get a smaller font: for example, "100" has three digits and is shown at
        // 24sp, while "50" has two and is shown at 30sp.
        if (amounts.length() > 2) {
            price.setTextSize(24);
            price.setText(BasicTools.getPrice(amounts));
        } else {
            price.setTextSize(30);
            price.setText(BasicTools.getPrice(amounts));
        }
        title.setText(coupon.getTitle());
        date.setText(coupon.getExpirationDate());
        // Only the first detail entry is shown; with no details, the whole condition row is
        // hidden.
        if (coupon.getDetails() != null && !coupon.getDetails().isEmpty()) {
            condition.setText((CharSequence) coupon.getDetails().get(0));
        } else {
            findViewById(R.id.ll_condition).setVisibility(View.GONE);
        }

        findViewById(R.id.tv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final TextView use = findViewById(R.id.use);
        // In TOUSE mode the button keeps the layout's own label; only the other branch relabels
        // it.
        if(modle == TOUSE){
            use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到指定页面 根据自己传进来的数据跳转
                    dismiss();
                    Intent intent = new Intent();
                    // Codes 1 and 8 both open MainStyleListActivity, but only code 8 passes a
                    // category filter. Codes 2 and 3 pass the item id as an int extra named "id".
                    // Code 7 and any unknown code only dismiss.
                    switch (coupon.getJumpPage()) {
                        case 1: //商城首页
                            intent.setClass(mContext, MainStyleListActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2: //商品详情页
                            intent.setClass(mContext, GoodsDetailActivity.class);
                            // Integer.parseInt throws NumberFormatException unless the item id is
                            // a plain decimal integer string.
                            intent.putExtra("id", Integer.parseInt(coupon.getItemId()));
                            mContext.startActivity(intent);
                            break;
                        case 3://店铺详情页

                            intent.setClass(mContext, ShopDetailActivity.class);
                            intent.putExtra("id", Integer.parseInt(coupon.getItemId()));
                            mContext.startActivity(intent);
                            break;
                        case 4://严选页

                            intent.setClass(mContext, YouxuanActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 5://实拍区

                            intent.setClass(mContext, RealShotActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 6:  //速发区

                            intent.setClass(mContext, SuFaActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 8://跳转商品列表页
                            intent.setClass(mContext, MainStyleListActivity.class);
                            GoodsParams params = new GoodsParams();
                            // Appending "" turns the id into its string form, and a null id
                            // becomes the text "null".
                            params.setCategoryId(coupon.getItemId() + "");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("goodsParams", params);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }else {

            // Opens the coupon list first and then dismisses, which is the reverse of the TOUSE
            // order.
            use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CouponActivity.class);
                    mContext.startActivity(intent);
                    dismiss();
                }
            });
            use.setText("去查看");
        }


    }
}
