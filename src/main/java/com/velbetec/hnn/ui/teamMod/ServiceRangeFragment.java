/*
 * Shows a team's service area: the city name in a TextView and each market string as one grid
 * cell. The caller creates the fragment with getInstance and must call setData before initPageView
 * runs, because initPageView reads detailBean without a null check.
 */
package com.velbetec.hnn.ui.teamMod;

import androidx.annotation.NonNull;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.adapter.item.CommentStringItem;

/**
 * 项目名称:HNN
 * 类描述:  已加入代理商页面 的 已加入代理商 服务范围 Fragment
 */
public class ServiceRangeFragment extends IBaseFragment {
    public static final String TAG=ServiceRangeFragment.class.getSimpleName();//log tag

    /**
     * Creates a new fragment on every call, so setData on it affects only that caller.
     */
    public static  ServiceRangeFragment getInstance(){
        return  new ServiceRangeFragment();
    }
    //------------------widget setting-----------------------
    @Bind(R.id.tv_agency_city)
    TextView city;
    @Bind(R.id.gridview)
    GridView gridview;
    //----------------data---------------------------------------
    private TeamDetailBean detailBean;//团队信息

    public void setData(TeamDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public void initPageView() {
        city.setText(detailBean.getCity());
        // Each String from getMarket() becomes one cell rendered by a CommentStringItem, and a new
        // adapter is built every time initPageView runs.
        BaseLvAdapter<String> baseLvAdapter = new BaseLvAdapter<String>(detailBean.getMarket()) {
            @NonNull
            @Override
            public AdapterItem<String> onCreateItem(int type) {
                return new CommentStringItem();
            }
        };
        gridview.setAdapter(baseLvAdapter);
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected int initPageLayoutId() {
        // This layout must contain the views tv_agency_city and gridview, because the binder
        // requires both ids and fails without them.
        return R.layout.fragment_servicerange;
    }
}
