/*
 * Lists stalls for the current site. The left list holds markets, and the right list pages through
 * the stalls of the selected market, optionally narrowed to one floor. reqLoadData fetches markets
 * and sites, and getMarketList then selects the first entry and requests the first stall page. The
 * refresh, load-more, left-click and floor-filter paths all reset or advance page and call
 * getStallListData. Presenter replies arrive through the StallFindListener callbacks, which write
 * the shared lists and notify the adapters. A market id of "-1" marks the recommended entry, which
 * uses a separate search request and has no floor filter.
 */
package com.velbetec.hnn.ui.stall;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentStallBinding;
import com.velbetec.hnn.event.SeachTypeMessageEv;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.FloorBean;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.velbetec.hnn.presenter.StallPresnter;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.home.HomeDomainsDialog;
import com.velbetec.hnn.ui.mine.activity.MessageActivity;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.ui.stall.adapter.StallLeftAdapter;
import com.velbetec.hnn.ui.stall.adapter.StallRigthAdapter;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StallFragment extends BaseMvpFragment<StallPresnter, FragmentStallBinding> implements StallPresnter.StallFindListener, StallLeftAdapter.ClickLisnter {

    RecyclerView leftRecyclerView;
    RecyclerView rightRecyclerView;
    StallLeftAdapter leftAdapter;
    StallRigthAdapter rightAdapter;
    List<MarketBean> leftList = new ArrayList<>();
    List<StallBean> rightList = new ArrayList<>();
    List<FloorBean> listFloor = new ArrayList<>();
    SmartRefreshLayout smartRefresh;
    /**
     * One-based page of the stall list; when it is 1, the next reply replaces the list instead of
     * appending to it.
     */
    int page = 1;
    String currentMarker;
    /**
     * "2" asks for every floor of the market; "3" asks for the single floor chosen in the filter
     * dialog.
     */
    String queryIndex = "2" ;//档口索引
    /**
     * Id of the selected market or floor, or "-1" for recommended stalls; it is sent together with
     * queryIndex.
     */
    String typeId = "";//档口索引id
    List<HomeSiteEntity> siteList = new ArrayList<>();


    @Override
    public StallPresnter createPresenter() {
        return new StallPresnter(this);
    }

    @Override
    public void createInit() {
        leftRecyclerView = viewBinding.rvLeft;
        rightRecyclerView = viewBinding.rigthRecycview;
        smartRefresh = viewBinding.smartRefresh;
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new StallLeftAdapter(R.layout.item_market, leftList, this);
        rightAdapter = new StallRigthAdapter(R.layout.item_stall_text, rightList);
        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);
        //初始化搜索标题
        viewBinding.layoutTitle.searchView.setHint("档口名称/档口号");
        viewBinding.layoutTitle.ivSimilarity.setVisibility(View.GONE);
    }

    @Override
    public void reqLoadData() {
        presenter.findMarketList(UserHelper.getDomainId());
        presenter.getSiteList();

    }

    private void getStallListData(){
        // A typeId of "-1" selects the recommended search with 15 per page. Any other id goes to
        // findStallList with 20 per page, and page is sent as text such as "2".
        if (!TextUtils.isEmpty(typeId) && Integer.parseInt(typeId) == -1) {
            //请求推荐的档口数据
            presenter.searchStallList(page+"","15", UserHelper.getDomainId(),UserHelper.getUserId());
        } else {
            presenter.findStallList(page+"","20", UserHelper.getDomainId(),queryIndex,typeId);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the location label is re-synced with the stored
        // domain. Markets are reloaded, which through getMarketList also resets paging and the
        // selection.
        if (!hidden) {
            for (int i=0;i<siteList.size();i++){
                if (UserHelper.getDomainId().equals(siteList.get(i).getId())){
                    viewBinding.layoutTitle.textLocation.setText(siteList.get(i).name);
                }
            }
            presenter.findMarketList(UserHelper.getDomainId());
        }
    }

    @Override
    public void initListener() {
        // Routed to onClick below, which acts only on the filter row.
        viewBinding.llScreen.setOnClickListener(this);
        //打开消息页面
        viewBinding.layoutTitle.messageLayout.setOnClickListener(view -> {
            startActivity(MessageActivity.class);
        });
        //前往搜索页，进行搜索
        viewBinding.layoutTitle.searchView.setOnClickListener(view -> {
            ((MainTabActivity) getActivity()).toShopFragment("stall");
            // The stall search type is posted on EventBus right after switching to the shop tab.
            EventBus.getDefault().post(new SeachTypeMessageEv("stall"));

        });

        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            StallInfoActivity.start(getActivity(), "" + rightList.get(position).getId());
        });
        // Pull-to-refresh starts again from page 1, while load-more asks for the next page, which
        // getFindStallList appends.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getStallListData();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getStallListData();
        });
        viewBinding.layoutTitle.textLocation.setOnClickListener(view -> {
            // siteList is filled by getSiteData; while it is empty, a toast is shown instead of
            // the dropdown.
            if(siteList==null||siteList.size()==0){
                XToastUtils.toast("当前平台繁忙,请稍后再试");
                return;
            }
            HomeDomainsDialog domainsDialog = new HomeDomainsDialog(getContext(), siteList,txStr -> {
                viewBinding.layoutTitle.textLocation.setText(txStr[0]);
                // txStr[0] becomes the location label and txStr[1] is kept as the marker value.
                currentMarker = txStr[1];
                //请求可见的分类
                presenter.findMarketList(UserHelper.getDomainId());
            });
            domainsDialog.showAsDropDown(view);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ll_screen) {
            // The recommended list has no floors, so filtering is refused while typeId is "-1".
            if (!TextUtils.isEmpty(typeId) && Integer.parseInt(typeId) == -1) {
                XToastUtils.toast("该档口不支持筛选");
                return;
            }
            //打开筛选
            DialogHelper dialog = new DialogHelper(getActivity(), R.layout.dialog_stall_screen);
            dialog.showDialogStallScreen(listFloor, new BaseNewDialog.DialogClicklistener() {
                @Override
                public void onSure(String... txStr) {
                    viewBinding.floorView.setText(txStr[1]);
                    // A name of "全部" (all) goes back to index "2" and any other floor uses "3"; in
                    // both cases typeId takes txStr[0].
                    if (txStr[1].equals("全部")) {
                        queryIndex =  "2" ;//档口索引
                    } else {
                        queryIndex = "3";
                    }
                    typeId = txStr[0];
                    page = 1;
                    getStallListData();
                }

                @Override
                public void onCancle(String... txStr) {

                }
            });
        }
    }

    @Override
    public void getMarketList(List<MarketBean> list, String domainId) {
        // The list is emptied and redrawn first, so a reply with no markets leaves the left column
        // blank and sends no stall request.
        leftList.clear();
        leftAdapter.notifyDataSetChanged();
        if (list.size() > 0) {
            // VIP domains get a "-1" recommended entry at the top, already selected; otherwise the
            // first real market is marked selected.
            if (UserHelper.isDomainVip()) {
                MarketBean marketBean = new MarketBean();
                marketBean.setName("推荐档口");
                marketBean.setId("-1");
                marketBean.setSelect(true);
                leftList.add(marketBean);
            } else {
                list.get(0).setSelect(true);
            }
            leftList.addAll(list);
            leftAdapter.notifyDataSetChanged();
            viewBinding.floorView.setText("全部");
            // Floors always come from the first real market, even when the recommended entry sits
            // at index 0.
            presenter.findStallFloor(list.get(0).getId());
            page = 1;
            queryIndex = "2";//每次刷新都重置档口索引
            // With the VIP entry present this is "-1", so the first page loaded is the recommended
            // search.
            typeId = leftList.get(0).getId();//每次刷新都把分类重置
            getStallListData();
        }
    }

    @Override
    public void getFindStallList(StallListDataBean listDataBean) {
        // Both indicators are stopped, whichever gesture started the request.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Page 1 replaces the rows and later pages append, so two pages of 20 give 40 rows; the
        // empty view shows only when no rows remain.
        if (page == 1) {
            rightList.clear();
        }
        rightList.addAll(listDataBean.getDatas());
        rightAdapter.notifyDataSetChanged();
        viewBinding.nodataLayout.setVisibility(rightList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getStallFloor(List<FloorBean> listFloor, String categoryId) {
        this.listFloor.clear();
        // A "全部" floor is put first, selected and carrying the market id, so the filter dialog can
        // return to all floors.
        FloorBean floorBean = new FloorBean();
        floorBean.setFloorName("全部");
        floorBean.setSelect(true);
        floorBean.setId(categoryId);
        this.listFloor.add(floorBean);
        this.listFloor.addAll(listFloor);
    }

    @Override
    public void onCliclLeft(String... id) {
        // Entries whose id matches the clicked id are selected, and every other entry is cleared.
        for (int i = 0; i < leftList.size(); i++) {
            if (leftList.get(i).getId().equals(id[0])) {
                leftList.get(i).setSelect(true);
            } else {
                leftList.get(i).setSelect(false);
            }
        }
        leftAdapter.notifyDataSetChanged();
        typeId = id[0];
        // The recommended entry gets no floor request, so listFloor keeps the previous market's
        // floors; onClick refuses the filter for "-1" anyway.
        if (Integer.parseInt(typeId) != -1) {
            //请求楼层
            presenter.findStallFloor(id[0]);
        }
        // Switching market resets the floor label, page and index before loading.
        viewBinding.floorView.setText("全部");
        page = 1;
        queryIndex = "2";
        getStallListData();
    }

    @Override
    public void getSiteData(List<HomeSiteEntity> siteList) {
        this.siteList.clear();
        this.siteList.addAll(siteList);
        // With no stored domain, the first site becomes current and its id is saved as "domainId".
        // An empty list leaves the label blank and saves nothing.
        if(TextUtils.isEmpty(UserHelper.getDomainId())){
            currentMarker = siteList.size() > 0 ? siteList.get(0).getMarkersApp() : "";
            viewBinding.layoutTitle.textLocation.setText(siteList.size() > 0 ? siteList.get(0).name : "");
            if (siteList.size() > 0) {
                UserHelper.putStringValue("domainId",siteList.get(0).getId());
            }
        }else {
            //获取当前定位地址对应的信息
            for(int i=0;i<siteList.size();i++){
                // Otherwise the site whose id matches the stored domain supplies the label and the
                // marker; with no match, both stay unchanged.
                if(UserHelper.getDomainId().equals(siteList.get(i).getId())){
                    currentMarker = siteList.get(i).getMarkersApp();
                    viewBinding.layoutTitle.textLocation.setText(siteList.get(i).name);
                }
            }
        }
    }


}
