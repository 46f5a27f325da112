/*
 * Builds the channel screen. It fetches the current city's categories, makes one YouxuanFragment
 * per category for a pager, picks the first tab from the view's category id, and fills the
 * sub-category and intelligent-sort lists. Bus events from those lists and from the filter are
 * forwarded to one category fragment, while the chosen sub-category id and sort type are kept for
 * the view to read. Loading ends in EMPTY, SUCCESS or ERROR, which setView makes the view read
 * through getResult. Subscriptions are live only between resume and pause.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.IntelligentSort;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.goods.YouxuanCategoryBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.YouxuanPresenter;
import com.velbetec.hnn.presenter.view.YouxuanView;
import com.velbetec.hnn.ui.adapter.item.IntellignetItem;
import com.velbetec.hnn.ui.adapter.item.SubCategoryItem;
import com.velbetec.hnn.ui.youxuanMod.YouxuanFragment;
import com.velbetec.hnn.widget.LoadDataUi;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class YouxuanPresenterImpl extends BaseMvpPresenter<YouxuanView>
        implements YouxuanPresenter{

    /**
     * pCategories and mList run in parallel: the fragment at index i belongs to the category at
     * index i, and the pager adapter reads both by the same index.
     */
    private List<PCategory> pCategories;
    private List<YouxuanFragment> mList;
    /**
     * Null until the first successful load that returns a category list; every bus handler below
     * checks it before forwarding.
     */
    private MyFragmentAdapter adapter;
    private BaseRvAdapter<PCategory.SubCategory> subCategoryBaseRvAdapter;
    private BaseRvAdapter<IntelligentSort> intelligentSortBaseRvAdapter;
    private LoadDataUi.Result mResult;
    /**
     * Set only through setSelectPosition and used by setCategory and setFiller;
     * getShaixuanYouxuanData uses the view's page position instead, so the two can point at
     * different fragments.
     */
    private int position;
    private List<String> mRuleImages;

    /**
     * An empty string means no sub-category or sort type chosen; setSubCategoryId and setSubType
     * put them back to that state.
     */
    private String mSubCategoryId="",mSortType="";

    /**
     * 构造器
     * @param view
     * @param lifeful
     */
    public YouxuanPresenterImpl(YouxuanView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        // 设置 修饰词条
        setIntelligentSortAdapter();
        // The sort list is set up before the category request, so it is filled even when the
        // request fails.
        getOptimizationCategory();
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**获取优选频道的分类信息*/
    @Override
    public void getOptimizationCategory() {
        getView().showLoading();
        YouxuanCategoryBean.getOptimizationCategory(
                AppDataShare.getInstance().getCityId(),
                new CommJsonObserver<YouxuanCategoryBean>
                        (getLifeful()) {
                    @Override
                    public void onSuccess(YouxuanCategoryBean bean) {
                        getView().hideLoading();
                        mRuleImages = bean.getRuleImages();
                        pCategories = bean.getCategory();
                        // A new fragment list is made on every success, so a null category list
                        // leaves an empty fragment list and no pager adapter.
                        mList = new ArrayList<>();
                        if (pCategories != null) {
                            // 根据每页数据 添加fragment数据
                            for (PCategory f : pCategories){
                                mList.add(YouxuanFragment
                                .newInstance(f.getCategoryId()));
                            }
                            // The same fragment list object is given to the adapter, so
                            // instantiateItem's write-back also updates what getFragmentList
                            // returns.
                            adapter = new MyFragmentAdapter(
                                    getView().getMyFragmentManager(),
                                    pCategories,
                                    mList);
                            // 获取选中的位置
                            int posi = getSelectPosition(pCategories);
                            getView().setFragmentAdaptere(
                                    adapter, pCategories.size(),posi);
                            // Fills the sub-category list for the starting tab, then a task on the
                            // app executor saves the categories for the current city.
                            selectCategoryForPosition(posi);
                            /**持久化数据*/
                            AppConfig.getExecutor().execute(() ->
                                    new JsonDaoImpl(getApplicationContext())
                                            .saveYouxuanHot(pCategories,
                                                    AppDataShare.getInstance()
                                                            .getCityId()));

                            }

                        // An empty but non-null list still gets a zero-page adapter and ends as
                        // EMPTY; a null list skips the pager setup and also ends as EMPTY.
                        if (pCategories == null ||
                                pCategories.size() == 0)
                            mResult = LoadDataUi.Result.EMPTY;
                        else {
                            mResult = LoadDataUi.Result.SUCCESS;
                        }
                        getView().setView();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                        mResult = LoadDataUi.Result.ERROR;
                        getView().setView();
                    }
                },new NetworkConsumer());

    }

    /**
     * 获取位置
     * @param categories
     * @return
     */
    private int getSelectPosition(List<PCategory> categories) {
        // Returns the index of the first category whose id equals the view's category id, and 0
        // when that id is empty or nothing matches. Example: ids ["a","b","c"] with view id "b"
        // give 1, and "x" gives 0.
        String cate = getView().getCategoryId();
        if (StringUtils.isEmpty(cate))
            return 0;
        for (int i=0;i < categories.size(); i++) {
            PCategory p = categories.get(i);
            if (p.getCategoryId().equals(cate))
                return i;
        }

        return 0;
    }

    @Override
    public void setSelectPosition(int position) {
        this.position = position;
    }

    /**
     * 设置子分类的适配器
     * @param defSelect 默认选中的位置
     */
    @Override
    public void selectCategoryForPosition(int defSelect) {
        // Does nothing until categories are loaded; defSelect must be a valid index into
        // pCategories.
        if (pCategories == null || pCategories.isEmpty())
            return;

        List<PCategory.SubCategory> list =
                pCategories.get(defSelect).getSubCategory();
        // The first call creates the adapter and hands it to the view, and the sub-category bar is
        // enabled only when the list has items. Later calls clear the checked flags of the new
        // list before swapping it in, so no earlier choice shows as selected; the first call keeps
        // whatever flags the list holds.
        if (subCategoryBaseRvAdapter == null) {
            subCategoryBaseRvAdapter = new BaseRvAdapter<PCategory.SubCategory>(list) {
                @Override
                @NonNull
                public AdapterItem<PCategory.SubCategory> onCreateItem(int position) {
                    return new SubCategoryItem();
                }
            };
            getView().setCategoryAdapter(subCategoryBaseRvAdapter);
            // 是否可见
            boolean visible =
                    subCategoryBaseRvAdapter.getData().size() > 0? true : false;
            getView().checkCategoryEnable(visible);
        }
        else {
            for (PCategory.SubCategory item : list) {
                item.setChecked(false);
            }
            subCategoryBaseRvAdapter.setData(list);
            boolean visible =
                    subCategoryBaseRvAdapter.getData().size() > 0? true : false;
            getView().checkCategoryEnable(visible);
        }
    }

    /**
     * 设置智能适配器
     */
    @Override
    public void setIntelligentSortAdapter() {
        // Same create-once, then swap-data pattern as the sub-category list, using the fixed list
        // from IntelligentSort.
        List<IntelligentSort> sorts  = IntelligentSort.getIntelligentSorts();
        if (intelligentSortBaseRvAdapter == null) {
            intelligentSortBaseRvAdapter = new BaseRvAdapter<IntelligentSort>(sorts) {
                @Override
                @NonNull
                public AdapterItem<IntelligentSort> onCreateItem(int position) {
                    return new IntellignetItem();
                }
            };
            getView().setIntellignetAdapter(intelligentSortBaseRvAdapter);
        }
        else {
            intelligentSortBaseRvAdapter.setData(sorts);
        }
    }


    @Override
    public List<String> getRuleImageUrl() {
        return this.mRuleImages;
    }

    @Override
    public List<YouxuanFragment> getFragmentList() {
        return mList;
    }

    @Override
    public List<PCategory> getCategory() {
        return pCategories;
    }

    /**
     * 获取优选商品
     * @param params
     */
    @Subscribe
    public void getShaixuanYouxuanData(GoodsParams params) {
        // Forwards the filter to the fragment at the view's current page position; with no pager
        // adapter yet, the event is dropped.
        if (this.adapter != null) {
            // 获取每一个 选中的 fragment
            YouxuanFragment fragment =
                    (YouxuanFragment)
                            this.adapter.getItem(getView().getPagePosition());
            // getItem returns the fragment the pager actually attached, because instantiateItem
            // writes it back into the list.
            fragment.getFiltrateYouXuanData(params);
        }
    }

    /**
     * 设置分类的 查询
     */
    @Subscribe
    public void setCategory(PCategory.SubCategory subCategory) {
        // Single choice: every item is unchecked before the chosen one is checked. This needs the
        // sub-category adapter, which exists only after selectCategoryForPosition has run on a
        // non-empty category list.
        for (PCategory.SubCategory item :
                subCategoryBaseRvAdapter.getData()) {
            item.setChecked(false);
        }
        subCategory.setChecked(true);

        subCategoryBaseRvAdapter.notifyDataSetChanged();

        if (this.adapter != null) {
            // 获取每一个 选中的 fragment

            YouxuanFragment fragment =
                    (YouxuanFragment)
                            this.adapter.getItem(position);
            // 设置选择的分类参数
            fragment.setCategory(subCategory.getCategoryId());
            // 设置一个 标题
            getView().setCategoryTxt(subCategory.getName());
            // 关闭 popu
            getView().hideCategoryPopu();
        }
        // The id is kept even when no pager adapter exists, so getSubCategoryId reflects the last
        // choice either way.
        this.mSubCategoryId = subCategory.getCategoryId();
    }

    @Override
    public String getSubCategoryId() {
        return mSubCategoryId;
    }

    @Override
    public void setSubCategoryId() {
        this.mSubCategoryId="";
    }

    @Override
    public void setSubType() {
        this.mSortType="";
    }

    @Override
    public LoadDataUi.Result getResult() {
        return this.mResult;
    }

    @Subscribe
    public void setFiller(IntelligentSort intelligentSort) {
        // Same single-choice pattern as setCategory, for the sort list; the fragment at the
        // presenter's position gets the sort type.
        for (IntelligentSort item :
                intelligentSortBaseRvAdapter.getData()) {
            item.setChecked(false);
        }
        intelligentSort.setChecked(true);
        intelligentSortBaseRvAdapter.notifyDataSetChanged();
        if (this.adapter != null) {
            // 获取每一个 选中的 fragment
            YouxuanFragment fragment =
                    (YouxuanFragment)
                            this.adapter.getItem(position);
            // 设置选择的排序参数
            fragment.setSort(intelligentSort.getType());
            // 设置一个 标题
            getView().setSortTxt(intelligentSort.getName());
            // 关闭 popu
            getView().hideSortPopu();
        }

        // Kept even without a pager adapter, so getSortType always reflects the last event.
        this.mSortType = intelligentSort.getType();
    }

    @Override
    public String getSortType() {
        return this.mSortType;
    }

    /**
     * 适配器
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as the presenter's mList; titles come from the category list at the
         * same index.
         */
        private List<YouxuanFragment> fragments;
        private List<PCategory> list;

        MyFragmentAdapter(FragmentManager fm,
                          List<PCategory> list,
                          List<YouxuanFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment already held by the FragmentManager and calls
            // getItem only when none exists. Storing the returned instance keeps getItem, and so
            // every forwarded call, pointed at the fragment that is actually attached.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, (YouxuanFragment) f);
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, which was built with one entry per
            // category, so getPageTitle's index stays in range.
            return fragments.size();
        }

        public List<PCategory> getCategorys() {
            return list;
        }
    }

}
