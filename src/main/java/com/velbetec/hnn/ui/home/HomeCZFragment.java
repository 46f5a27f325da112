/*
 * Drives a home page that shows new goods filtered by a member grade, a row of businesses, an
 * auto-flipping banner, an auto-advancing stall pager and a paged recommendation grid. Loading
 * starts in reqLoadData or onHiddenChanged. getHomeData fires three presenter requests, and the
 * presenter answers through the HomeListener callbacks getNewShop, getHomeGoodsData and
 * getRecommedGoodsData, which refill the shared lists and then refresh their adapters or rebuild
 * their views. The page counter and recommendParmar are shared by getHomeData, the refresh
 * listeners and getRecommedGoodsData. createInit must run before any load, because it creates the
 * adapters the callbacks notify, and onDestroy undoes its EventBus registration and stops the
 * pager timer.
 */
package com.velbetec.hnn.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentHomeczBinding;
import com.velbetec.hnn.event.HomeCzMessageEv;
import com.velbetec.hnn.event.SwitchDomainidEv;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeGoodsEntity;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.listener.HomeListener;
import com.velbetec.hnn.presenter.HomePresnter;
import com.velbetec.hnn.ui.active.ImageSearchHotActivity;
import com.velbetec.hnn.ui.active.SevenDayHotActivity;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.home.adapter.HomeBusinessAdapter;
import com.velbetec.hnn.ui.home.adapter.HomeNewGoodAdapter;
import com.velbetec.hnn.ui.home.adapter.HomeStallAdapter;
import com.velbetec.hnn.ui.home.adapter.RecommendGoodsAdapter;
import com.velbetec.hnn.ui.home.adapter.StallPageAdapter;
import com.velbetec.hnn.ui.shop.DailyNewActivity;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.ui.stall.activity.StallPaihangActivity;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.MyGridview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 郴州站首页的Fragment
 */

public class HomeCZFragment extends BaseMvpFragment<HomePresnter,FragmentHomeczBinding> implements HomeListener {
    /**
     * Banner entries, taken from the second list of the home response; the flipper click handlers
     * look entries up here by id at click time.
     */
    List<HomeGoodsEntity> picList = new ArrayList<>();
    ViewPager viewpage_stall;
    MyGridview newGoosGridview;
    List<HomeGoodsEntity> listNewGoods = new ArrayList<>();
    HomeNewGoodAdapter newGoodsAdapter;
    List<HomeGoodsEntity> businessList = new ArrayList<>();
    HomeBusinessAdapter businessAdapter;
    /**
     * Filled from the first list of the home response; setStallPage builds one pager page per
     * entry.
     */
    List<HomeGoodsEntity> stallList = new ArrayList<>();//档口
    /**
     * Accumulates recommendation pages: cleared when page is 1 and appended to otherwise.
     */
    List<HomeGoodsEntity> recommendList = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    MyGridview goods_recommend;
    RecommendGoodsAdapter recommendGoodsAdapter;
    RecyclerView recyclerView;
    /**
     * Sent with each new-goods request and handed to the adapter when results arrive; onClick
     * switches it between "3", "2" and "1".
     */
    String vipGrade = "3";//会员等级 3-钻石 2-黄金 1-白银
    /**
     * Recommendation page number; pull-to-refresh and showing the fragment again reset it to 1,
     * and load-more increments it.
     */
    int page = 1;
    ViewFlipper viewFlipper;
    /**
     * Fourth comma-separated segment of the domain marker, sent as the recommendation filter; it
     * keeps its previous value when the marker has fewer than four segments.
     */
    String recommendParmar = "";

    @Override
    public HomePresnter createPresenter() {
        return new HomePresnter(this);
    }

    @Override
    public void createInit() {
        // Paired with the unregister in onDestroy; onMessageEvent receives HomeCzMessageEv only
        // while registered.
        EventBus.getDefault().register(this);
        refreshLayout = viewBinding.smartRefresh;
        viewFlipper = viewBinding.viewFlipper;
        initNewGoosView();
        initBusinessView();
        viewpage_stall = viewBinding.viewpageStall;
        initRecommendGoods();
        // Must come after initNewGoosView, which assigns newGoosGridview; the blue matches what
        // setTextViewBg picks for the default grade "3".
        newGoosGridview.setBackgroundColor(getResources().getColor(R.color.blue_BDDFFF));

    }
    private void setViewFlipper() {
        // Clearing first keeps each reload from appending a second set of banner pages.
        viewFlipper.removeAllViews();
        for(int i=0;i<picList.size();i++){
            final View view =
                    LayoutInflater.from(getActivity()).inflate(R.layout.item_home_stall_image, null);
            ImageView image = view.findViewById(R.id.dk_image);
            TextView data = view.findViewById(R.id.data);
            // The tag keeps the entry id so the click handler can find the matching entry again.
            data.setTag(picList.get(i).getId());
            Glide.with(getActivity()).load(picList.get(i).getPicUrl()).into(image);
            data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Searches the current picList for the tagged id, so every entry with that id
                    // is acted on; an id that is not found, or a type outside "1" to "5", does
                    // nothing.
                    for(int i=0;i<picList.size();i++){
                        if(data.getTag().toString().equals(picList.get(i).getId())){

                            switch (picList.get(i).getType()){
                                case "1":
                                    GoodsDetailActivity.start(getContext(),picList.get(i).getItemId());
                                    break;
                                case "2":
                                    StallInfoActivity.start(getActivity(),picList.get(i).getItemId());
                                    break;
                                case "3":
                                case "4":
                                    AppHelper.goWeb(getContext(),picList.get(i).getLink());
                                    break;
                                case "5":
                                    // Type "5" posts a site switch event carrying the item id,
                                    // name and marker instead of opening a screen.
                                    EventBus.getDefault().post(new SwitchDomainidEv(picList.get(i).getItemId(),picList.get(i).getName(),picList.get(i).getMarker()));
                                    break;
                            }

                        }
                    }

                }
            });
            //添加View
            viewFlipper.addView(view);
            viewFlipper.setAutoStart(true);


        }
       // Each banner page stays 3000 ms before the next one is shown.
       viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();

    }

    //新品
    private void initNewGoosView() {
        newGoosGridview = viewBinding.newGoosListview;
        newGoodsAdapter = new HomeNewGoodAdapter(getActivity(), listNewGoods, R.layout.item_home_newgood,vipGrade);
        newGoosGridview.setAdapter(newGoodsAdapter);
        newGoosGridview.setOnItemClickListener((adapterView, view, i, l) -> {
            // Passes the entry id, while the recommendation and business clicks pass getItemId.
            startGoodsDetail(listNewGoods.get(i).getId());
        });
    }

    private void initBusinessView() {
        recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        businessAdapter = new HomeBusinessAdapter(R.layout.item_home_bussise, businessList);
        recyclerView.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            startStallInfo(businessList.get(i).getItemId(),0);
        });
    }

    /**
     * 推荐商品模块
     */
    private void initRecommendGoods() {
        goods_recommend = viewBinding.recommendGoods;
        recommendGoodsAdapter = new RecommendGoodsAdapter(getActivity(), recommendList, R.layout.item_home_recommendgoods);
        goods_recommend.setAdapter(recommendGoodsAdapter);
        goods_recommend.setOnItemClickListener((adapterView, view, i, l) -> {
            startGoodsDetail(recommendList.get(i).getItemId());
        });
    }

    @Override
    public void reqLoadData() {
        // The seven-day hot search entry is shown only when the stored domain id equals "21"; this
        // is rechecked on every load, so a site switch updates it.
        viewBinding.sevenDayHotSearchLayout.setVisibility(Objects.equals(UserHelper.getDomainId(),"21") ? View.VISIBLE : View.GONE);
        getHomeData();
    }

    private void getHomeData() {
        Log.i("test============","郴州站 站点参数=="+UserHelper.getDomainIdMarker());
        getNewGoodsData();
        // Segments 0 to 2 are rejoined as the home list marker, segment 3 becomes recommendParmar,
        // and later segments are ignored. For "a,b,c,d,e" the marker is "a,b,c" and
        // recommendParmar is "d"; for "a,b" the marker is "a,b" and recommendParmar is unchanged.
        String [] routes = UserHelper.getDomainIdMarker().split(",");
        StringBuilder marker = new StringBuilder();
        for (int i = 0; i < routes.length; i++) {
            if (i < 3) {
                // A comma is added only before the second and third segments, so the marker never
                // starts with one.
                marker.append(marker.length() > 0 ? ("," + routes[i]) : routes[i]);
            }
            if (i == 3) {
                recommendParmar = routes[i];
            }
        }
        //获取首页信息
        presenter.getHomeList("1", "9", marker.toString());
        // Uses the current page; getHomeData callers that want a fresh list reset page to 1 first.
        refreshData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeCzMessageEv messageEv) {
        // Runs on the main thread and repeats the visibility check and all three requests.
        reqLoadData();
    }

    private void refreshData() {
        // The reply arrives in getRecommedGoodsData, where page decides whether the list is
        // cleared or appended to.
        presenter.getRecommedGoodsList("" + page, "10", recommendParmar);
    }

    private void getNewGoodsData() {
        // The grade is read at call time, so a grade button click refetches with the newly chosen
        // grade.
        presenter.getNewShopList("1", "9", UserHelper.getDomainId(), vipGrade);
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("test============","郴州站  是否隐藏=="+hidden);
        // Showing the fragment again resets paging and reloads everything, so the recommendation
        // callback clears the old pages.
        if (!hidden){
            page = 1;
            getHomeData();
        }
    }

    @Override
    public void initListener() {

        viewBinding.newGoodsLayout.setOnClickListener(view -> startActivity(DailyNewActivity.class));
        viewBinding.sevenDayHotSearchLayout.setOnClickListener(view -> startActivity(SevenDayHotActivity.class));
        viewBinding.myCollectLayout.setOnClickListener(view -> startActivity(ImageSearchHotActivity.class));
        viewBinding.stallPhLayout.setOnClickListener(view -> startActivity(StallPaihangActivity.class,new Bundle()));

        // The three grade buttons are handled in onClick below.
        viewBinding.zuanshiShop.setOnClickListener(this);
        viewBinding.huangjingShop.setOnClickListener(this);
        viewBinding.baiyinShop.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the recommendations; new goods, banner, stalls and
                // businesses are not requested again.
                page = 1;
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so the callback appends instead of
                // clearing.
                page++;
                refreshData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each grade button stores its grade, requests new goods for it and recolours the buttons
        // and grid; the two calls come in different orders, but neither depends on the other.
        switch (v.getId()){

            case R.id.zuanshi_shop:
                vipGrade = "3";
                getNewGoodsData();
                setTextViewBg();
                break;
            case R.id.huangjing_shop:
                vipGrade = "2";
                setTextViewBg();
                getNewGoodsData();
                break;
            case R.id.baiyin_shop:
                vipGrade = "1";
                setTextViewBg();
                getNewGoodsData();
                break;

        }
    }

    private void setTextViewBg(){
        // Grid colour: "3" gives blue, "2" yellow, and any other value gray.
        if(vipGrade.equals("3")){
            newGoosGridview.setBackgroundColor(getResources().getColor(R.color.blue_BDDFFF));
        }else {
            int  resName=R.color.gray_DCDCDC;
            if(vipGrade.equals("2")){
                resName = R.color.yellow_FAEFD9;
            }
            newGoosGridview.setBackgroundColor(getResources().getColor(resName));
        }
        // Only the button matching vipGrade takes its grade colour; the other two turn white.
        viewBinding.zuanshiShop.setBackgroundColor(getResources().getColor(vipGrade.equals("3") ? R.color.blue_BDDFFF : R.color.white));
        viewBinding.huangjingShop.setBackgroundColor(getResources().getColor(vipGrade.equals("2") ? R.color.yellow_FAEFD9 : R.color.white));
        viewBinding.baiyinShop.setBackgroundColor(getResources().getColor(vipGrade.equals("1") ? R.color.gray_DCDCDC : R.color.white));
    }

    @Override
    public void getNewShop(HomeEntity entity) {
        listNewGoods.clear();
        listNewGoods.addAll(entity.getDatas());
        // Hands over the grade that is current when the response arrives, which is the latest one
        // chosen, even when an earlier request answers late.
        newGoodsAdapter.setVipGrade(vipGrade);
        newGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHomeGoodsData(List<HomeEntity> list) {
        // Position in the response decides the target: 0 is stalls, 1 banner pictures and 2
        // businesses. Further entries are ignored, and a list whose position is absent keeps its
        // previous contents.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {//档口
                stallList.clear();
                stallList.addAll(list.get(i).getDatas());
            }
            if (i == 1) {//banner轮播图
                picList.clear();
                picList.addAll(list.get(i).getDatas());
            }
            if (i == 2) {
                businessList.clear();
                businessList.addAll(list.get(i).getDatas());
            }

        }
        businessAdapter.notifyDataSetChanged();
        // Both the flipper and the stall pager are rebuilt from scratch on every home response.
        setViewFlipper();
        setStallPage();

    }

    @Override
    public void getSiteData(List<HomeSiteEntity> siteList) {

    }

    @Override
    public void getRecommedGoodsData(List<HomeEntity> list) {
        // Both indicators are closed, whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) recommendList.clear();
        recommendList.addAll(list.get(0).getDatas());
        recommendGoodsAdapter.notifyDataSetChanged();
        // The end-of-data toast shows only after page 1, when the accumulated count equals the
        // total reported by the first entry. With a total of 25 and 10 items per page, page 3
        // brings the count to 25 and the toast appears.
        if(page != 1 && list.size() > 0 &&  recommendList.size() == list.get(0).getTotal()){
            XToastUtils.toast("没有更多数据了");
        }
    }

    @Override
    public void getOSSToken(OSSEntity entity, OSSEntity outerEntity) {

    }

    private void startGoodsDetail(String id) {
        Bundle bundle = new Bundle();
        // The detail screen receives the id under the key "id".
        bundle.putString("id", id);
        startActivity(GoodsDetailActivity.class, bundle);
    }

    private void startStallInfo(String id,int vipGrade) {
        StallInfoActivity.start(getActivity(), id);
    }

    /*
    设置档口
     */
    private void setStallPage() {
        // One pager page is built per stall, in stallList order.
        ArrayList<View> listViews = new ArrayList<>();
        for (int i = 0; i < stallList.size(); i++) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_stall, null);
            ImageView dk_image = view.findViewById(R.id.dk_image);
            TextView stall_name = view.findViewById(R.id.stall_name);
            ImageView vip_image = view.findViewById(R.id.vip_image);
            // An empty URL shows the default image directly; a failed load also falls back to it
            // through error().
            if(!TextUtils.isEmpty(stallList.get(i).getPicUrl())) {
                Glide.with(getActivity()).load(stallList.get(i).getPicUrl()).error(R.mipmap.ic_default_normal).into(dk_image);
            }else{
                dk_image.setImageResource(R.mipmap.ic_default_normal);
            }
            stall_name.setText(stallList.get(i).getName());
            TextView stall_info = view.findViewById(R.id.stall_info_view);
            stall_info.setTag(stallList.get(i).getItemId());
            if(stallList.get(i).getRelateShop() != null){
                // Grades 3, 2 and 1 set their badge and name colour and 0 hides the badge; any
                // other value, or no related shop, leaves the layout defaults.
                switch (stallList.get(i).getRelateShop().getVipGrade()){
                    case 3:
                        vip_image.setVisibility(View.VISIBLE);
                        vip_image.setImageResource(R.mipmap.zs_vip_icon);
                        stall_name.setTextColor(getResources().getColor(R.color.blue_335EB3));
                        break;
                    case 2:
                        vip_image.setVisibility(View.VISIBLE);
                        vip_image.setImageResource(R.mipmap.hj_vip_icon);
                        stall_name.setTextColor(getResources().getColor(R.color.yellow_FEAE30));
                        break;

                    case 1:
                        vip_image.setVisibility(View.VISIBLE);
                        vip_image.setImageResource(R.mipmap.by_vip_icon);
                        stall_name.setTextColor(getResources().getColor(R.color.black_666));
                        break;

                    case 0:
                        vip_image.setVisibility(View.GONE);
                        break;

                }
            }

            MyGridview gridview = view.findViewById(R.id.item_grid_dk);
            List<GoodsEntity> goodList = new ArrayList<>();
            // Only the first three related goods go into each stall's grid; without related goods
            // the grid is empty.
            if(stallList.get(i).getRelateGoods() != null){
                for (int j = 0; j < stallList.get(i).getRelateGoods().size(); j++) {
                    if (j < 3) {
                        goodList.add(stallList.get(i).getRelateGoods().get(j));
                    }
                }
            }
            HomeStallAdapter adapter = new HomeStallAdapter(getActivity(), goodList, R.layout.item_home_dk);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener((adapterView, view1, i1, l) -> {
                // goodList is local to this page, so each grid's click resolves against its own
                // items.
                GoodsDetailActivity.start(getActivity(), goodList.get(i1).getId());
            });

            stall_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Finds the stall by the tagged item id and opens its info page for each
                        // match; any exception during the lookup is printed and the click does
                        // nothing more.
                        for (int i = 0; i < stallList.size(); i++) {
                            if (stallList.get(i).getItemId().equals(view.getTag().toString())) {
                                startStallInfo(view.getTag().toString(), stallList.get(i).getRelateShop()!= null ? stallList.get(i).getRelateShop().getVipGrade() : 0);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            //添加View
            listViews.add(view);
        }
        // A new adapter replaces the old pages on every call.
        StallPageAdapter vpAdapter = new StallPageAdapter(listViews);
        viewpage_stall.setAdapter(vpAdapter);
        // Removing the pending callback before posting keeps repeated loads from running several
        // timers that each advance the pager.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,3000);
    }


    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment; the runnable updates the pager, so that must be the main thread.
     */
    Handler handler = new Handler();

    /**
     * Advances the stall pager one page (from the last page of a pager that does not loop, back to
     * the first) and reposts itself every 3000 ms until removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //自动切换viewpager的页面
            viewpage_stall.setCurrentItem(viewpage_stall.getCurrentItem() + 1 == viewpage_stall.getAdapter().getCount() ? 0 : viewpage_stall.getCurrentItem() + 1);
            // Reposting makes the runnable repeat; it stops only when removed, either in
            // setStallPage before a restart or in onDestroy.
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pager timer and ends event delivery so that neither reaches the destroyed
        // fragment.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }
}
