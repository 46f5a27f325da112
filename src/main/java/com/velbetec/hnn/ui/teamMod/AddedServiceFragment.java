/*
 * Shows a team's opened services as a one-column list of sub-services. A caller creates the
 * fragment with getInstance and hands it a TeamDetailBean through setData. Later, initPageView
 * flattens that bean's services into ServiceSon rows and attaches a BaseRvAdapter that renders
 * each row with a TeamServiceItem. detailBean is the only state shared between setData and
 * initPageView, so setData has to come first.
 */
package com.velbetec.hnn.ui.teamMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.adapter.item.TeamServiceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称:HNN
 * 类描述:  已加入代理商页面 的 已加入代理商 已开通服务Fragment
 */
public class AddedServiceFragment extends IBaseFragment {
    public static final String TAG = AddedServiceFragment.class.getSimpleName();//log tag

    /**
     * Creates a new fragment on every call, so setData on it affects only that caller.
     */
    public static AddedServiceFragment getInstance() {
        return new AddedServiceFragment();
    }

    //--------------------widget setting-------------------------
    @Bind(R.id.addedService_list)
    RecyclerView addedService_list;//已开通服务列表

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_team_service;
    }
    //-----------------data -------------------------------------

    private TeamDetailBean detailBean;//页面要加载的数据
    private GridLayoutManager manager;//表格布局管理器
    private BaseRvAdapter adapter;//recyclerView通用适配器

    public void setData(TeamDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public void initPageView() {
        // detailBean and its service list are read without null checks, so either being null here
        // throws.
        List<TeamDetailBean.ServiceBean> list = detailBean.getService();//从model中获取已经开通的服务
        List<ServiceSon> servicesonList = new ArrayList<>();//准备这个List集合用于List数据类型转换
        for (int i = 0; i < list.size(); i++) {//循环
            TeamDetailBean.ServiceBean serviceBean = list.get(i);//从list中获取bean对象
            // A service with a null or empty child list adds no rows, and a parent service is
            // never shown as a row of its own.
            if (serviceBean.getServiceSon() != null && serviceBean.getServiceSon().size() > 0) {
                String serviceName = serviceBean.getServiceName();//获取该bean对象对应的父服务名称
                List<ServiceSon> serviceSons = serviceBean.getServiceSon();//从bean中获取子服务名称
                for (int j = 0; j < serviceSons.size(); j++) {//循环
                    ServiceSon serviceSon = serviceSons.get(j);//从子服务列表中获取bean对象
                    // The parent name is written onto each child object in place, so the beans
                    // held by detailBean change too; e.g. parent "A" with children x and y, plus
                    // parent "B" with none, gives rows [x, y], both named "A".
                    serviceSon.setServiceName(serviceName);//修改bean对象的serviceName的值
                }
                servicesonList.addAll(serviceSons);//添加进转换的数据集合中
            }
        }
        // A span count of 1 makes the grid a single column.
        manager = new GridLayoutManager(getContext(), 1);//设置网格布局管理器
        addedService_list.setLayoutManager(manager);//将管理器关联到列表
        adapter = new BaseRvAdapter<ServiceSon>(servicesonList) {
            @NonNull
            @Override
            public AdapterItem onCreateItem(int type) {
                return new TeamServiceItem();
            }
        };
        addedService_list.setAdapter(adapter);//给列表添加适配器
    }

    @Override
    public void initPageViewListener() {

    }
}
