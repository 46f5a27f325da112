/*
 * Loads the goods category list for the stored city and hands it to the view's adapter, using
 * JsonDao's cached copy when it has entries and fetching page 1 from the network otherwise. The
 * lookup runs on the AppConfig executor, and every view update is posted to the view's main
 * handler inside a LifefulRunnable tied to getLifeful(). The list kept in the list field is what
 * refreshFragmentData later uses to look up a category by position.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.SearchSortView;

import java.util.ArrayList;
import java.util.List;

public class SearchSortPresenter extends BaseMvpPresenter<SearchSortView> {

    public SearchSortPresenter(SearchSortView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    private JsonDao dao;
    /**
     * Created on the first setData and then cleared and refilled in place, so later loads reuse
     * the same instance.
     */
    List<PCategory> list;

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        loadGoodsCategory();
    }

    public void loadGoodsCategory() {
        // Loading is shown before the background work; each branch that posts to the main handler
        // hides it again.
        getView().showLoading();
        final String cityId = AppDataShare.getInstance().getCityId();
        AppConfig.getExecutor().execute(() -> {
            try {
                List<PCategory> cache = getDao().getCategorys(cityId);
                // An empty cache counts as missing and triggers the network fetch.
                if (cache.size() == 0) {
                    PCategory.getAsyncCategory(cityId, 1, new CommJsonObserver<List<PCategory>>() {
                        @Override
                        public void onSuccess(List<PCategory> data) {
                            // The UI work is posted through LifefulRunnable, but the cache save
                            // below runs right away on the callback's thread.
                            getView().getMainHandler().post(new LifefulRunnable(() -> {
                                getView().hideLoading();
                                setData(data);
                                getView().setAdapterData(list);
                                // Only the network branch stores a category id, taken from the
                                // element at index 1; loading from cache leaves the stored id as
                                // it was.
                                AppDataShare.getInstance().saveCategoryId(list.get(1).getCategoryId());
                            }, getLifeful()));
                            getDao().saveCategorys(data, cityId);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            getView().getMainHandler().post(new LifefulRunnable(() -> {
                                getView().hideLoading();
                                getView().showMessage(errorMessage);
                            }, getLifeful()));
                        }
                    });
                } else {
                    getView().getMainHandler().post(new LifefulRunnable(() -> {
                        getView().hideLoading();
                        setData(cache);
                        getView().setAdapterData(list);
                    }, getLifeful()));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Replaces the contents of list with data rather than swapping in a new list.
     */
    public void setData(List<PCategory> data) {

        if (list == null) {
            list = new ArrayList<PCategory>();
        } else {
            list.clear();
        }
        list.addAll(data);
    }

    final JsonDao getDao() {
        synchronized (this) {
            if (dao == null) {
                dao = new JsonDaoImpl(getApplicationContext());
            }
            return dao;
        }
    }

    /**
     * Positions at or past the end of the list, or calls before any data has loaded, do nothing;
     * for example, with three categories loaded, position 3 is ignored.
     */
    public void refreshFragmentData(int position) {
        if (list != null && list.size() > position) {
            PCategory category = list.get(position);
            final String cityId = AppDataShare.getInstance().getCityId();
            getView().refreshFragment(cityId,category);
        }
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
        getView().destroyFragment();
    }
}
