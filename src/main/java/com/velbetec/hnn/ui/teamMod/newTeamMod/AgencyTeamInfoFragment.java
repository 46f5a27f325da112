/*
 * Shows one TeamDetailBean. setData stores the bean, and initPageView copies its description,
 * mobile, QQ, wangwang and address into the bound text views. initPageViewListener makes the dial
 * button request CALL_PHONE before calling the bean's mobile number. setData has to be called
 * before initPageView runs, because that method reads the bean without a null check.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

/**
 * Shows a team's description and contact details and dials the team's mobile number when the dial
 * button is tapped. Each caller gets its own instance.
 */
public class AgencyTeamInfoFragment extends IBaseFragment {
    @Bind(R.id.tv_angency_team_detail)
    TextView tv_angency_team_descr;
    @Bind(R.id.tv_angency_time)
    TextView tv_angency_team_time;
    @Bind(R.id.tv_angency_address)
    TextView tv_angency_team_addr;
    @Bind(R.id.tv_service_name)
    TextView tv_angency_mobile;
    @Bind(R.id.tv_angency_qq)
    TextView tv_angency_qq;
    @Bind(R.id.tv_angency_ww)
    TextView tv_angency_wangwang;
    @Bind(R.id.tv_angency_dial)
    ImageView call_angency_btn;


    /**
     * Read when the page is set up and again on every tap of the dial button. A later setData
     * therefore changes the number dialed, but not the text already shown.
     */
    private TeamDetailBean detailBean;
    public static final String TAG = "TeamInfoFragment";


    /**
     * Creates a new fragment on every call, so setData on it affects only that caller.
     */
    public static AgencyTeamInfoFragment getInstance() {
        return new AgencyTeamInfoFragment();
    }


    public void setData(TeamDetailBean detailBean) {
        this.detailBean = detailBean;

    }

    @Override
    public void initPageView() {
        tv_angency_team_descr.setText(detailBean.getDescription());
        tv_angency_mobile.setText(detailBean.getMobile());
        tv_angency_qq.setText(detailBean.getQq());
        tv_angency_wangwang.setText(detailBean.getWangwang());
        tv_angency_team_addr.setText(detailBean.getAddress());
    }

    @Override
    public void initPageViewListener() {
        call_angency_btn.setOnClickListener((view) -> {
            // A fresh helper is built for each tap, and the call starts only from its success
            // callback.
            PermissionHelper permissionHelper = new PermissionHelper();
            permissionHelper.with(AgencyTeamInfoFragment.this).request(new PermissionHelper.OnSuccessListener() {
                @Override
                public void onPermissionSuccess() {
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly, without the dialer step, which is why
                    // CALL_PHONE is requested first.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("tel:" + detailBean.getMobile()));
                    startActivity(intent);
                }
            }, Manifest.permission.CALL_PHONE);
        });
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_agency_team_detail;
    }


}
