/*
 * Shows one stall's profile. reqLoadData asks the presenter for the stall named by the launching
 * Intent's "id" extra, and the presenter hands the result back through getStalInfo, which fills
 * the bound views with contact fields, address, joined category names and a membership label. The
 * dial button reads the phone text that getStalInfo wrote, so it only finds a number after that
 * callback has run.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityStallDetailBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.presenter.StallInfoPresnter;
import com.xuexiang.xui.utils.XToastUtils;

public class StallDetailActivity extends BaseMvpActivity<StallInfoPresnter, ActivityStallDetailBinding> implements StallInfoPresnter.StallInfoListener {

    @Override
    public void createInit() {

        setIvBack();
        setTvTitle("档口信息");

    }

    @Override
    public void initListener() {
        viewBinding.telPhone.setOnClickListener(view -> {
            // An empty phone field shows a toast instead of opening the dialer; ACTION_DIAL only
            // opens the dialer with the number filled in and does not place the call.
            if(!TextUtils.isEmpty(viewBinding.telNumber.getText().toString())){
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+viewBinding.telNumber.getText().toString())));

            }else{
                XToastUtils.toast("暂无号码");
            }
        });

    }

    @Override
    public void reqLoadData() {
        // If the Intent carries no "id" extra, getStringExtra returns null and that null goes to
        // the presenter.
        presenter.getStallDetail(getIntent().getStringExtra("id"));
    }


    @Override
    public StallInfoPresnter createPresenter() {
        // Passing this activity makes it the listener that receives the presenter's results.
        return new StallInfoPresnter(this);
    }

    @Override
    public void getStalInfo(StallBean stallBean) {
        viewBinding.stallName.setText(stallBean.getName());
        viewBinding.telNumber.setText(stallBean.getMobile());

        viewBinding.wangwangNumber.setText(stallBean.getNick());
        viewBinding.weixinNumber.setText(stallBean.getWeixin());
        viewBinding.qqNumber.setText(stallBean.getQq());
        viewBinding.qqGroup.setText(stallBean.getQqGroup());

        viewBinding.address.setText(stallBean.getAddress());
        StringBuilder builder = new StringBuilder();
        if(stallBean.getCategories() != null){
            for (int i = 0; i < stallBean.getCategories().size(); i++) {
                // The separator goes only between names, so categories A, B, C give "A、B、C", and a
                // null or empty list leaves the field blank.
                builder.append(builder.length() > 0 ?  "、" +stallBean.getCategories().get(i).getName() : stallBean.getCategories().get(i).getName());
            }
        }
        viewBinding.type.setText(builder.toString());

        // Grade 0 sets only the label text. Grades 1 to 3 also show the VIP image with an icon for
        // that grade, and grades 2 and 3 recolor the label. Any other grade leaves these views
        // unchanged.
        switch (stallBean.getVipGrade()){
            case 0:
                viewBinding.userLever.setText("普通会员");
                break;
            case 1:
                viewBinding.userLever.setText("白银会员");
                viewBinding.vipImage.setVisibility(View.VISIBLE);
                viewBinding.vipImage.setImageResource(R.mipmap.by_vip_icon);
                break;
            case 2:
                viewBinding.userLever.setText("黄金会员");
                viewBinding.userLever.setTextColor(getColor(R.color.yellow_FEAE30));

                viewBinding.vipImage.setVisibility(View.VISIBLE);
                viewBinding.vipImage.setImageResource(R.mipmap.hj_vip_icon);
                break;
            case 3:
                viewBinding.userLever.setText("钻石会员");
                viewBinding.userLever.setTextColor(getColor(R.color.blue_335EB3));

                viewBinding.vipImage.setVisibility(View.VISIBLE);
                viewBinding.vipImage.setImageResource(R.mipmap.zs_vip_icon);
                break;
        }


    }

    /**
     * This callback and the two after it are left empty, so this screen ignores goods, collect and
     * OSS results.
     */
    @Override
    public void getShopGoods(ListGoodsEntity listGoodsEntity) {

    }

    @Override
    public void collectSuccse() {

    }

    @Override
    public void getOSSToken(OSSEntity ossEntityZt,OSSEntity ossEntityAliCloud) {

    }


}
