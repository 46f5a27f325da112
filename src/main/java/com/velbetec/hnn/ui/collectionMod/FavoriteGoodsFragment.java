/*
 * Lists the user's favourite goods with pull-to-refresh, paging when the list is scrolled to the
 * end, and an empty-state page. FavoriteGoodsPresenter loads the data and calls back through the
 * set…PageData methods, which fill the adapter and set the footer's load-more state. The fragment
 * also takes part in the host activity's bus protocol. It subscribes to a Boolean for edit mode,
 * an Integer for select-all, a GoodsBean after a selection changes and a String for delete. In
 * reply it posts a "checkAll" map. It is registered on the bus only between onPageStart and
 * onPageEnd.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.FavoriteGoodsPresenter;
import com.velbetec.hnn.presenter.view.FavoriteGoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsFavoriteItem;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏商品的fragment
 */
public class FavoriteGoodsFragment extends PBaseFragment<FavoriteGoodsPresenter> implements FavoriteGoodsView{
    public static String TAG="FavoriteGoodsFragment";

    @Bind(R.id.listView)
    ListView listview;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    private BaseLvAdapter<GoodsBean> goods_adapter;
    private ExtremelyPage page;

    private LvLoadItem item;

    /**
     * Returns a new fragment on every call; it is not a shared instance.
     */
    public static FavoriteGoodsFragment getIntance(){
        return new FavoriteGoodsFragment();
    }


    @Override
    public void initView() {
        item=new LvLoadItem(getContext());
        // The footer is 96dp tall with 48dp of bottom padding, so its content sits in the upper
        // half of the footer.
        item.getItemView().getLayoutParams().height= PixelUtil.dip2px(getContext(),96);
        item.getItemView().setPadding(0,0,0,PixelUtil.dip2px(getContext(),48));
        item.bindListviewFoot(listview);


        page =new ExtremelyPage(getContext());
        page.bindFragmentView(mFragmentView);
        page.setImageViewTips(R.drawable.load_nothing);
        page.setTextViewTips("收藏夹空空如也，去逛逛网货街！");
        // The empty-state button opens the goods list with an empty search name and finishes the
        // host activity.
        page.setButtonFunction("逛逛网货街", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), MainStyleListActivity.class);
                i.putExtra("searchName", "");
                startActivity(i);
                getActivity().finish();
            }
        });

        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listview.setDividerHeight(PixelUtil.dip2px(getContext(),1));
        listview.setFooterDividersEnabled(false);


        refresh.setLastUpdateTimeRelateObject(this);


    }

    @Override
    public void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), GoodsDetailActivity.class);
                // Position maps straight to the data index; the only extra row is the footer,
                // which comes after the data.
                i.putExtra("id", goods_adapter.getData().get(position).getId());
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // getCount includes the footer row, so with 20 goods the count is 21 and the
                    // condition holds when position 20, the footer, is visible. isCanLoading
                    // guards against asking for the next page twice.
                    if (view.getLastVisiblePosition()==view.getCount()-1){
                        if (item.isCanLoading()){
                            item.loadingMore();

                            presenter.getNextData();

                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Subscribe
    public void controlFunction(Boolean isEdit){
        // Writes the static flag that GoodsFavoriteItem reads, then redraws the list. Leaving edit
        // mode goes through checkAllSelect(0), which also clears every selection.
        GoodsFavoriteItem.isEditMode=isEdit;
        if (goods_adapter!=null){
            if (isEdit){
                goods_adapter.notifyDataSetChanged();
            }else{
                checkAllSelect(0);
            }
        }
    }

    @Subscribe
    public void selectGoods(GoodsBean goods){
        // The event's GoodsBean itself is not read. The list is redrawn, and the select-all state
        // of the whole list is reported so the activity's checkbox follows it.
        goods_adapter.notifyDataSetChanged();

        Map<String, String> map = new HashMap<>();
        map.put("checkAll", String.valueOf(checkAll()));

        BusProvider.getInstance().post(map);
    }


    @Subscribe
    public void checkAllSelect(Integer isEdit){
        if (goods_adapter!=null){
            for (GoodsBean goodsBean:goods_adapter.getData()){
                // Only 1 selects the items; any other value, including 0, clears them.
                goodsBean.setSelect(isEdit==1);
            }
            goods_adapter.notifyDataSetChanged();
        }
    }
    @Subscribe
    public void deleteSelect(String action){
        switch (action){
            case "delete":
                if (goods_adapter!=null){
                    // The selected items are found by presenter.selectId from the full current
                    // data. Strings other than "delete" are ignored.
                    presenter.delCollectGoods(presenter.selectId(goods_adapter.getData()));
                }
                break;
        }
        Log.d("log****","deleteSelect");
    }



    @NonNull
    @Override
    protected FavoriteGoodsPresenter initPresenter() {
        return new FavoriteGoodsPresenter(this,this);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also ends the pull-to-refresh animation, so one callback closes both the dialog and the
        // refresh header.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(get(),message);
    }

    @Override
    public void setInitialPageData(List<GoodsBean> response) {
        // The first result creates the adapter and every later result replaces its data. Load-more
        // is then enabled again for the first page.
        page.hide();
        if (goods_adapter==null){
            goods_adapter = new BaseLvAdapter<GoodsBean>(response) {
                @NonNull
                @Override
                public AdapterItem<GoodsBean> onCreateItem(int position) {
                    return new GoodsFavoriteItem();
                }
            };
            listview.setAdapter(goods_adapter);
        }else{
            goods_adapter.setData(response);
        }
        //更新刷新标志位状态
        item.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        // Shows the empty-state page, clears any rows left from an earlier load and turns paging
        // off.
        if (!page.isShown()){
            page.show();
        }
        if (goods_adapter!=null){
            goods_adapter.itemsClear();
        }
        item.setIndexLoadMoreState(false);

    }

    @Override
    public void setNextPageData(List<GoodsBean> response) {
        // Adds the page to the existing adapter, which setInitialPageData must have created first.
        goods_adapter.addAll(response);
        item.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_favorite_goods;
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // Otto throws when unregistering an object that is not registered, and onDestroyView may
        // unregister again, so that failure is swallowed.
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    /**
     * Returns false before any data has loaded. It returns true when every item is selected, and
     * also when the loaded list is empty, since no item then fails the check.
     */
    public boolean checkAll(){
        if (goods_adapter==null){
            return false;
        }else {
            for (GoodsBean goodsBean:goods_adapter.getData()){
                if (!goodsBean.isSelect()){
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The first page is requested only when the page first becomes visible, not when the view
        // is created.
        presenter.getInitialData();
    }
}
