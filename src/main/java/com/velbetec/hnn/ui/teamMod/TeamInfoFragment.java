/*
 * Shows a team's description, address, phone, QQ and wangwang numbers, and offers a one-tap call
 * to the phone number. A caller gets the fragment from getInstance and passes a TeamDetailBean to
 * setData. initPageView then fills the text views, and initPageViewListener wires the call button.
 */
package com.velbetec.hnn.ui.teamMod;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;

/**
 * 项目名称:HNN
 * 类描述:  已加入团队页面的团队信息fragment
 */
public class TeamInfoFragment extends IBaseFragment {

    public static final String TAG = TeamInfoFragment.class.getSimpleName();//log tag
    /**
     * Because this field is static, getInstance hands every caller the same fragment for the life
     * of the process, and a later setData replaces the bean that an earlier caller set.
     */
    private static TeamInfoFragment teamInfoFragmentInstance;//实例

    public static TeamInfoFragment getInstance() {
        if (teamInfoFragmentInstance == null) {
            teamInfoFragmentInstance = new TeamInfoFragment();
        }
        return teamInfoFragmentInstance;
    }

    //--------------------widget setting-------------------------
    //团队描述
    @Bind(R.id.tv_team_descr)
    TextView tv_team_descr;
    //团队地址
    @Bind(R.id.tv_team_addr)
    TextView tv_team_addr;
    //电话
    @Bind(R.id.tv_mobile)
    TextView tv_mobile;
    //qq号码
    @Bind(R.id.tv_qq)
    TextView tv_qq;
    //wangwang号码
    @Bind(R.id.tv_wangwang)
    TextView tv_wangwang;
    //一键拨号
    @Bind(R.id.call_btn)
    Button call_btn;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_teaminfo;
    }

    //-----------------data -------------------------------------

    private TeamDetailBean detailBean;//团队信息bean

    public void setData(TeamDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public void initPageView() {
        // detailBean is read without a null check, so setData must run before this method.
        tv_team_descr.setText(detailBean.getDescription());//设置团队描述
        tv_mobile.setText(detailBean.getMobile());//设置电话号码
        tv_qq.setText(detailBean.getQq());//设置QQ号码
        tv_wangwang.setText(detailBean.getWangwang());//设置wangwang号
        tv_team_addr.setText(detailBean.getAddress());//设置团队地址
    }

    @Override
    public void initPageViewListener() {
        call_btn.setOnClickListener(new View.OnClickListener() {//给按钮设置点击监听事件
            @Override
            public void onClick(View view) {//点击事件回调
                // Builds an ACTION_CALL intent, which places the call directly rather than opening
                // the dialer; on Android it needs the CALL_PHONE permission.
                Intent intent = new Intent();//创建intent对象
                intent.setAction(Intent.ACTION_CALL);//设置打电话
                intent.addCategory(Intent.CATEGORY_DEFAULT);//添加默认类别
                // The number is read when the button is clicked, so the bean current at that
                // moment is the one dialed; e.g. mobile 12345 gives the URI tel:12345.
                intent.setData(Uri.parse("tel:" + detailBean.getMobile()));//设置电话号码
                startActivity(intent);
            }
        });
    }
}
