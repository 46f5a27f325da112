/*
 * Builds a home screen that fills several shared lists from presenter callbacks and shows them in
 * grids, a horizontal list, a view flipper, a banner pager and a stall pager. createInit reads the
 * bound views, attaches adapters to the still-empty lists and registers with EventBus. reqLoadData
 * and a HomeMessageEv both call getHomeData, which requests new goods, the sectioned home list and
 * the first page of recommendations. The presenter answers through the HomeListener callbacks,
 * which refill the lists in place and then notify adapters or rebuild pages. Pull-to-refresh and
 * load-more re-request only recommendations, and one Handler runnable pages both pagers until
 * onDestroy removes it.
 */
package com.velbetec.hnn.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.FragmentHomeBinding;
import com.velbetec.hnn.event.HomeMessageEv;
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
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.home.adapter.HomeBusinessAdapter;
import com.velbetec.hnn.ui.home.adapter.HomeNewGoodAdapter;
import com.velbetec.hnn.ui.home.adapter.HomeStallAdapter;
import com.velbetec.hnn.ui.home.adapter.ImagePageAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<HomePresnter, FragmentHomeBinding> implements HomeListener {
    SmartRefreshLayout refreshLayout;
    ViewPager viewPager;
    ViewPager viewpage_stall;
    LinearLayout dotLayout;
    ViewFlipper viewFlipper;
    /**
     * Banner pages built by setViewPage; it stays null until the first home list arrives, which is
     * why onPageSelected checks it before taking its size.
     */
    ArrayList<ImageView> imageViewList;
    ImagePageAdapter pageAdapter;

    HomeBusinessAdapter businessAdapter;
    RecommendGoodsAdapter recommendGoodsAdapter;
    MyGridview goods_recommend;
    HomeNewGoodAdapter newGoodsAdapter;
    MyGridview newGoosGridview;

    public HomeFragment() {
    }

    /**
     * Passed both to the new-goods adapter and to the new-shop request; nothing in this class
     * reassigns it.
     */
    String vipGrade = "0";
    /**
     * One-based recommendation page: refresh and HomeMessageEv reset it to 1, load-more increments
     * it, and getRecommedGoodsData reads it to choose between clearing and appending.
     */
    int page = 1;
    RecyclerView recyclerView;


    @Override
    public HomePresnter createPresenter() {
        return new HomePresnter(this);
    }

    @Override
    public void createInit() {
        // Paired with the unregister in onDestroy; without it onMessageEvent would never receive
        // HomeMessageEv.
        EventBus.getDefault().register(this);
        refreshLayout = viewBinding.smartRefresh;
        viewPager = viewBinding.rollViewPager;
        dotLayout = viewBinding.dotLayout;
        viewFlipper = viewBinding.viewFlipper;
        // The init helpers hand the shared lists to their adapters while still empty; later
        // callbacks clear and refill those same list objects rather than replacing them, then
        // notify.
        initNewGoosView();
        initBusinessView();
        viewpage_stall = viewBinding.viewpageStall;
        initRecommendGoods();
    }

    private void initNewGoosView() {
        newGoosGridview = viewBinding.newGoosListview;
        newGoodsAdapter = new HomeNewGoodAdapter(getActivity(), listNewGoods, R.layout.item_home_newgood, vipGrade);
        newGoosGridview.setAdapter(newGoodsAdapter);
        newGoosGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listNewGoods directly, so the grid order must match the
                // list order; new goods are opened by getId, while recommended goods use
                // getItemId.
                startGoodsDetail(listNewGoods.get(position).getId());
            }
        });
    }

    private void initBusinessView() {
        recyclerView = viewBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        businessAdapter = new HomeBusinessAdapter(R.layout.item_home_bussise, businessList);
        recyclerView.setAdapter(businessAdapter);
        // Opens the stall screen with the entry's itemId under the Bundle key "id" via
        // startStallInfo.
        businessAdapter.setOnItemClickListener((adapter, view, position) -> {
            startStallInfo(businessList.get(position).getItemId());
        });
    }

    private void initRecommendGoods() {
        goods_recommend = viewBinding.recommendGoods;
        recommendGoodsAdapter = new RecommendGoodsAdapter(getActivity(), recommendList, R.layout.item_home_recommendgoods);
        goods_recommend.setAdapter(recommendGoodsAdapter);
        goods_recommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startGoodsDetail(recommendList.get(position).getItemId());
            }
        });
    }

    /**
     * Rebuilds the flipper from picList: one inflated view per entry, its image loaded by Glide
     * and the entry id kept as the tag of the text view, whose click looks the entry up again and
     * routes it by type.
     */
    private void setViewFlipper() {
        // Clearing first keeps repeated home loads from stacking duplicate children.
        viewFlipper.removeAllViews();
        for (int i = 0; i < picList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_stall_image, null);
            ImageView imageView = view.findViewById(R.id.dk_image);
            TextView data = view.findViewById(R.id.data);
            // The tag holds the id rather than the index, so the click handler finds the entry by
            // matching ids in picList as it is at click time.
            data.setTag(picList.get(i).getId());

            Glide.with(getActivity()).load(picList.get(i).getPicUrl()).into(imageView);

            data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is scanned, so if two entries share an id each match runs its
                    // action; a type outside "1" to "5" matches no case and does nothing.
                    for (int j = 0; j < picList.size(); j++) {
                        if (data.getTag().toString().equals(picList.get(j).getId())){
                            switch (picList.get(j).getType()){
                                case "1":
                                    //商品
                                    GoodsDetailActivity.start(getContext(), picList.get(j).getItemId());
                                    break;
                                case "2":
                                    //档口
                                    StallInfoActivity.start(getActivity(), picList.get(j).getItemId());
                                    break;
                                case "3":
                                case "4":
                                    //h5
                                    AppHelper.goWeb(getContext(), picList.get(j).getLink());
                                    break;
                                case "5":
                                    // Type "5" posts a SwitchDomainidEv built from the entry's
                                    // itemId, name and marker instead of opening a screen.
                                    EventBus.getDefault().post(new SwitchDomainidEv(picList.get(j).getItemId(),picList.get(j).getName(),picList.get(j).getMarker()));
                                    break;
                            }
                        }
                    }
                }
            });

            viewFlipper.addView(view);
            viewFlipper.setAutoStart(true);
        }
        // Interval and start are applied once after all children are added, and flipping starts
        // even when picList is empty.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
    }

    @Override
    public void reqLoadData() {
        getHomeData();
    }

    private void getHomeData() {
        Log.i("test============", "广州  普宁 站点参数==" + UserHelper.getDomainIdMarker());
        // New goods are requested as page "1" with 9 items, filtered by the stored domain id.
        presenter.getNewShopList("1", "9", UserHelper.getDomainId(), vipGrade);
        String domainIdMarker = UserHelper.getDomainIdMarker();
        // The stored marker is split on commas: the first four parts are re-joined as the
        // home-list marker and the fifth becomes recommendParmar. Example: "a,b,c,d,e,f" gives
        // "a,b,c,d" and "e", and "f" is dropped. With fewer than five parts recommendParmar keeps
        // its previous value.
        String[] mark = domainIdMarker.split(",");
        StringBuilder marker = new StringBuilder();
        for (int i = 0; i < mark.length; i++) {
            if (i < 4) {
                // Only parts after the first get a leading comma, so the joined string never
                // starts with one.
                marker.append(marker.length() > 0 ? "," + mark[i] : mark[i]);
            }
            if (i == 4) {
                recommendParmar = mark[i];
            }
        }
        presenter.getHomeList("1", "9", marker.toString());
        // Must run after the loop, because refreshData reads the recommendParmar set there.
        refreshData();
    }

    /**
     * Filter sent with every recommendation request; getHomeData sets it to the fifth marker part.
     */
    String recommendParmar = "";
    /**
     * These four lists are filled by getHomeGoodsData from sections 0 to 3 of the home response:
     * banner, flipper, horizontal list and stall pager.
     */
    List<HomeGoodsEntity> listImage = new ArrayList<>();
    List<HomeGoodsEntity> picList = new ArrayList<>();
    List<HomeGoodsEntity> listNewGoods = new ArrayList<>();
    List<HomeGoodsEntity> businessList = new ArrayList<>();
    List<HomeGoodsEntity> stallList = new ArrayList<>();
    List<HomeGoodsEntity> recommendList = new ArrayList<>();

    private void refreshData() {
        // Sends the current page as a string with a page size of 10.
        presenter.getRecommedGoodsList(page + "", "10", recommendParmar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeMessageEv messageEvent) {
        Log.i("test============", "首页广州  普宁 加载数据消息==");
        // Reset before reloading so getRecommedGoodsData clears old recommendations instead of
        // appending to them.
        page=1;
        getHomeData();
    }

    @Override
    public void initListener() {
        viewBinding.newGoodsLayout.setOnClickListener(view -> startActivity(DailyNewActivity.class));

        // The stall ranking screen is started with an empty Bundle, the other two shortcuts with
        // none.
        viewBinding.stallPhLayout.setOnClickListener(view -> startActivity(StallPaihangActivity.class, new Bundle()));
        viewBinding.myCollectLayout.setOnClickListener(view->startActivity(ImageSearchHotActivity.class));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (imageViewList != null && imageViewList.size() != 0) {
                    // The modulo maps the pager position into the dot range; with four banners,
                    // position 6 selects dot 2.
                    int realPosition = position % imageViewList.size();
                    setDotBackgroud(realPosition, dotLayout);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh only restarts recommendations at page 1; the sections loaded by
                // getHomeData are not re-requested.
                page = 1;
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the request asks for the next
                // page.
                page++;
                refreshData();
            }
        });
    }

    @Override
    public void getNewShop(HomeEntity data) {
        // Replaces the contents instead of appending, so repeated loads never duplicate new goods.
        listNewGoods.clear();
        listNewGoods.addAll(data.getDatas());
        newGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOSSToken(OSSEntity data1, OSSEntity data2) {

    }

    @Override
    public void getSiteData(List<HomeSiteEntity> data) {

    }

    @Override
    public void getHomeGoodsData(List<HomeEntity> data) {
        // Sections are mapped by position; any beyond index 3 are ignored, and a missing section
        // leaves its list as it was.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                listImage.clear();
                listImage.addAll(data.get(i).getDatas());
            }
            if (i == 1) {
                picList.clear();
                picList.addAll(data.get(i).getDatas());
            }
            if (i == 2) {
                businessList.clear();
                businessList.addAll(data.get(i).getDatas());
            }
            if (i == 3) {
                stallList.clear();
                stallList.addAll(data.get(i).getDatas());
            }
        }
        // All four views are refreshed or rebuilt even when the response has fewer than four
        // sections.
        businessAdapter.notifyDataSetChanged();
        setViewFlipper();
        setViewPage();
        setStallPage();
    }

    @Override
    public void getRecommedGoodsData(List<HomeEntity> data) {
        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            recommendList.clear();
        }
        // An empty response adds nothing, but the adapter is still notified, so a page-1 clear
        // takes effect.
        if (data.size()>0){
            recommendList.addAll(data.get(0).getDatas());
        }
        recommendGoodsAdapter.notifyDataSetChanged();
        if (page!=1){
            // End of data is detected by exact equality with the reported total and only after
            // page 1. Example: total 25 with pages of 10 reaches 25 items after page 3 and shows
            // the toast.
            if (data.size()>0&&recommendList.size() == data.get(0).getTotal()) {
                XToastUtils.toast("没有更多数据了");
            }
        }
    }

    /**
     * Both start helpers pass the id under the Bundle key "id".
     */
    private void startGoodsDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(GoodsDetailActivity.class, bundle);
    }
    private void startStallInfo(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(StallInfoActivity.class, bundle);
    }
    /**
     * Builds one pager page per stallList entry, each with logo, name, up to three related goods
     * and a button that opens the stall; a new adapter replaces the old one on every call.
     */
    private void setStallPage() {
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < stallList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_stall, null);
            ImageView imageView = view.findViewById(R.id.dk_image);
            TextView name = view.findViewById(R.id.stall_name);
            // The logo loads only when the fragment has an activity and the entry has a related
            // shop; Glide shows ic_default_normal if loading fails.
            if (getActivity() != null && stallList.get(i).getRelateShop() != null) {
                Glide.with(getActivity()).load(stallList.get(i).getRelateShop().getLogo()).error(R.mipmap.ic_default_normal).into(imageView);
            }
            name.setText(stallList.get(i).getName());

            TextView textinfo = view.findViewById(R.id.stall_info_view);
            textinfo.setTag(stallList.get(i).getItemId());

            MyGridview goods_grid = view.findViewById(R.id.item_grid_dk);
            // A fresh list per page is captured by that page's grid listener, so a click indexes
            // that stall's own goods.
            final List<GoodsEntity> list = new ArrayList<>();
            if (stallList.get(i).getRelateGoods() != null) {
                for (int m = 0; m < stallList.get(i).getRelateGoods().size(); m++) {
                    // Only the first three related goods are kept; later ones are skipped.
                    if (m < 3) {
                        list.add(stallList.get(i).getRelateGoods().get(m));
                    }
                }
            }
            goods_grid.setAdapter(new HomeStallAdapter(getActivity(), list, R.layout.item_home_dk));
            goods_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GoodsDetailActivity.start(getActivity(), list.get(position).getId());
                }
            });
            textinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag set above carries the stall's itemId into startStallInfo.
                    startStallInfo(v.getTag().toString());
                }
            });
            viewList.add(view);
        }
        StallPageAdapter adapter = new StallPageAdapter(viewList);
        viewpage_stall.setAdapter(adapter);
    }

    /**
     * Rebuilds the banner pages and dots from listImage, giving each page the same type-based
     * click routing as the flipper, then restarts the auto-advance timer.
     */
    private void setViewPage() {
        imageViewList = new ArrayList<>();
        for (HomeGoodsEntity home: listImage) {
            ImageView imageView = new ImageView(getActivity());
            Glide.with(this).load(home.getPicUrl()).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setTag(home.getId());
            imageView.setOnClickListener(v -> {
                for (int i = 0; i < listImage.size(); i++) {
                    if (v.getTag().toString().equals(listImage.get(i).getId())){
                       switch (listImage.get(i).getType()){
                           case "1":
                               //商品
                               GoodsDetailActivity.start(getContext(), listImage.get(i).getItemId());
                               break;
                           case "2":
                               //档口
                               StallInfoActivity.start(getActivity(), listImage.get(i).getItemId());
                               break;
                           case "3":
                           case "4":
                               //h5
                               AppHelper.goWeb(getContext(), listImage.get(i).getLink());
                               break;
                           case "5":
                               EventBus.getDefault().post(new SwitchDomainidEv(listImage.get(i).getItemId(),listImage.get(i).getName(),listImage.get(i).getMarker()));
                               break;
                       }
                    }
                }

            });
            imageViewList.add(imageView);
        }
        pageAdapter = new ImagePageAdapter(imageViewList);
        viewPager.setAdapter(pageAdapter);
        getDotList(imageViewList, dotLayout);
        // Removing before posting leaves exactly one pending runnable, even though setViewPage
        // runs on every home load; otherwise each load would add another three-second cycle.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 3000);
    }

    private void getDotList(List<ImageView> imageViewList2, LinearLayout ll) {
        ll.removeAllViews();
        for (int i = 0; i < imageViewList2.size(); i++) {
            // The first dot uses layout_dot_pre, matching page 0 as the initial selection.
            View view = i == 0 ? LayoutInflater.from(getActivity()).inflate(R.layout.layout_dot_pre, null) : LayoutInflater.from(getActivity()).inflate(R.layout.layout_dot, null);
            ll.addView(view);
        }
    }

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler();
    /**
     * Every 3000 ms this advances both the banner pager and the stall pager by one page (from the
     * last page of a pager that does not loop, back to the first), then reposts itself.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: with four banner pages and current item 3, the next item is 0.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 == pageAdapter.getCount() ? 0 : viewPager.getCurrentItem() + 1);
            viewpage_stall.setCurrentItem(viewpage_stall.getAdapter() != null && viewpage_stall.getCurrentItem() + 1 == viewpage_stall.getAdapter().getCount() ? 0 : viewpage_stall.getCurrentItem() + 1);
            handler.postDelayed(runnable, 3000);
        }
    };

    // 底部圆点设置
    private void setDotBackgroud(int position, LinearLayout ll) {
        // Each child is removed and a freshly inflated dot is put back at the same index, so the
        // count stays equal to the banner count; the selected index gets layout_dot_pre and every
        // other index gets layout_dot. Any exception is printed and swallowed.
        try {
            for (int i = 0; i < ll.getChildCount(); i++) {
                if (i == position) {

                    ll.removeViewAt(position);
                    ll.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_dot_pre, null), position);
                } else {
                    ll.removeViewAt(i);
                    ll.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_dot, null), i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The runnable is removed first, so no pending tick can page the pagers after destruction;
        // EventBus is unregistered after the superclass call.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
