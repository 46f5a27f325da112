/*
 * Builds a category-tabbed page of goods. process sets up the sort adapter and then fetches
 * categories for the current city. On success, one RealShotFragment per top-level category goes
 * into a MyFragmentAdapter, the header image is set, the first category's subcategories fill the
 * category popup, and the list is saved in the background. The view reports the current tab
 * through setSelectPosition. While the screen is resumed, bus events carrying a SubCategory or
 * IntelligentSort mark that row checked and pass its category id or sort type to the fragment at
 * that tab.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.IntelligentSort;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.goods.RealShotBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.RealShotPresenter;
import com.velbetec.hnn.presenter.view.RealShotView;
import com.velbetec.hnn.ui.adapter.item.IntellignetItem;
import com.velbetec.hnn.ui.adapter.item.SubCategoryItem;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RealShotPresenterImpl extends BaseMvpPresenter<RealShotView> implements RealShotPresenter {


    private MyFragmentAdapter adapter;
    private List<PCategory> pCategories;
    private BaseRvAdapter<PCategory.SubCategory> subCategoryBaseRvAdapter;
    private BaseRvAdapter<IntelligentSort> intelligentSortBaseRvAdapter;

    /**
     * Index of the current tab; it defaults to 0 and is changed only by setSelectPosition. It
     * chooses which fragment receives filter changes.
     */
    private int position;

    public RealShotPresenterImpl(RealShotView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void process(Bundle bundle) {
        setIntelligentSortAdapter();
        getRealCategory();
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void setCategory(PCategory.SubCategory subCategory) {
        // Requires the subcategory adapter to exist, and it is first created by
        // selectCategoryForPosition after categories load. Clearing every row and then checking
        // the given one keeps one checked row at most.
        for (PCategory.SubCategory s : subCategoryBaseRvAdapter.getData()) {
            s.setChecked(false);
        }
        subCategory.setChecked(true);
        subCategoryBaseRvAdapter.notifyDataSetChanged();

        // Before categories load, only the check marks change; the fragment, label and popup are
        // updated once the pager adapter exists.
        if (adapter != null) {
            ((RealShotFragment) adapter.getItem(position)).setCategory(subCategory.getCategoryId());
            getView().setCategoryTxt(subCategory.getName());
            getView().hideCategoryPopu();
        }
    }

    @Subscribe
    public void setFiller(IntelligentSort intelligentSort) {
        // The sort adapter is created in process before any bus registration, so it exists
        // whenever this handler runs.
        for (IntelligentSort into : intelligentSortBaseRvAdapter.getData()) {
            into.setChecked(false);
        }
        intelligentSort.setChecked(true);
        intelligentSortBaseRvAdapter.notifyDataSetChanged();

        if (adapter != null) {
            ((RealShotFragment) adapter.getItem(position)).setSort(intelligentSort.getType());
            getView().setSortTxt(intelligentSort.getName());
            getView().hideSortPopu();
        }
    }

    private void getRealCategory() {
        getView().showLoading();
        // The city id is read once and used both for the request and as the key for the saved
        // categories.
        String cityId = AppDataShare.getInstance().getCityId();
        RealShotBean.getRealShot(cityId,new CommJsonObserver<RealShotBean>(getLifeful()) {


            @Override
            public void onSuccess(RealShotBean s) {
                getView().hideLoading();
                pCategories = s.getCategory();

                getView().setHeaderImage(s.getRuleImageUrl(),s.getRuleUrl());
                List<RealShotFragment> fragments = new ArrayList<>();
                // Fragment i belongs to category i, because the pager takes titles from
                // pCategories and pages from fragments by the same index.
                for (PCategory category : pCategories) {
                    fragments.add(RealShotFragment.newInstance(category.getCategoryId()));
                }
                adapter = new MyFragmentAdapter(getView().getMyFragmentManager(), pCategories, fragments);
                getView().setFragmentAdaptere(adapter);

                // With no categories, no subcategory adapter is created and the category popup
                // stays empty.
                if (!pCategories.isEmpty()) {
                    selectCategoryForPosition(0);
                }

                // The save runs on the executor from AppConfig, off the response callback, using
                // the same list and city id.
                AppConfig.getExecutor().execute(() -> new JsonDaoImpl(getApplicationContext()).saveShipaiHot(pCategories,cityId));
            }

            @Override
            public void onError(int key, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {

    }

    @Override
    public void selectCategoryForPosition(int position) {
        if (pCategories != null) {
            // position must be a valid index into pCategories. This call does not change the
            // stored tab position.
            List<PCategory.SubCategory> subCategory = pCategories.get(position).getSubCategory();
            // The first call creates the adapter and gives it to the view. Later calls reuse it
            // and uncheck every subcategory before swapping the data, so a check mark from an
            // earlier visit does not carry over.
            if (subCategoryBaseRvAdapter == null) {
                subCategoryBaseRvAdapter = new BaseRvAdapter<PCategory.SubCategory>(subCategory) {
                    @NonNull
                    @Override
                    public AdapterItem<PCategory.SubCategory> onCreateItem(int type) {
                        return new SubCategoryItem();
                    }
                };
                getView().setCategoryAdapter(subCategoryBaseRvAdapter);
                // The category control is enabled only when the chosen category has at least one
                // subcategory.
                getView().checkCategoryEnable(subCategoryBaseRvAdapter.getData().size()>0);
            } else {
                for (PCategory.SubCategory s : subCategory) {
                    s.setChecked(false);
                }
                subCategoryBaseRvAdapter.setData(subCategory);
                getView().checkCategoryEnable(subCategoryBaseRvAdapter.getData().size()>0);
            }
        }
    }

    @Override
    public void setIntelligentSortAdapter() {
        // Sort options come from IntelligentSort.getIntelligentSorts(). A repeat call replaces the
        // data in the existing adapter instead of making a new one.
        if (intelligentSortBaseRvAdapter == null) {
            intelligentSortBaseRvAdapter = new BaseRvAdapter<IntelligentSort>(IntelligentSort.getIntelligentSorts()) {
                @NonNull
                @Override
                public AdapterItem<IntelligentSort> onCreateItem(int type) {
                    return new IntellignetItem();
                }
            };
            getView().setIntellignetAdapter(intelligentSortBaseRvAdapter);
        } else {
            intelligentSortBaseRvAdapter.setData(IntelligentSort.getIntelligentSorts());
        }
    }

    @Override
    public void setSelectPosition(int position) {
        this.position = position;
    }

    /**
     * Pages and titles are two parallel lists indexed alike, so both must keep the same order and
     * length.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        private List<RealShotFragment> fragments;
        private List<PCategory> list;

        MyFragmentAdapter(FragmentManager fm, List<PCategory> titles, List<RealShotFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            list = titles;

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so the casts in setCategory and setFiller reach the
            // same fragment objects created in getRealCategory.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return list.get(pos).getName();
        }

        @Override
        public int getCount() {
            // The count comes from fragments, while titles come from list; the two lists are built
            // with equal length.
            return fragments.size();
        }


        public List<PCategory> getCategorys() {
            return list;
        }
    }
}
