/*
 * Searches stalls with the filter held in ShopParams and shows each page of results twice, in a
 * one-column list and a two-column grid. Both views share one PageUtil of 18 items, so they move
 * through pages together. init builds the city popup from key 4 of the application's sparse array
 * and takes the filter from the view, falling back to defaults. process builds both managers and
 * starts the first load. After that, otto bus events received between resume and pause reset the
 * filter, change the ranking type, merge in new filters or update the unread badge.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.ShopPresenter;
import com.velbetec.hnn.presenter.view.SearchStallsView;
import com.velbetec.hnn.ui.mainMod.StallsGridItem;
import com.velbetec.hnn.ui.mainMod.StallsListitemV2;
import com.velbetec.hnn.util.otto.MessageEvent;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Presenter for stall search. The same results are shown two ways: as a list (listDataManager) and
 * as a grid (gridDataManager).
 */
public class ShopPresenterImpl extends BaseMvpPresenter<SearchStallsView> implements ShopPresenter {

	private ShopParams params;

	/**
	 * Both managers get this same object, so paging the list also pages the grid.
	 */
	private PageUtil page = new PageUtil(18);// 店面一页的个数
	private RvDataManager<StallsBean> listDataManager;
	private RvDataManager<StallsBean> gridDataManager;

	public ShopPresenterImpl(SearchStallsView iView, Lifeful lifeful) {
		super(iView, lifeful);
	}

	@Override
	public void init() {
		AppConfig application = (AppConfig) getApplicationContext();
		List data = (List) application.getObjectSparseArray().get(4);
		getView().createCityPop(data);
		params = getView().getShopParams();
		// Defaults are filled in only when the view supplied no filter; a filter from the view is
		// used as it is.
		if (params == null) {
			params = new ShopParams();
			setDefaultPagams();
		}
	}

	@Override
	public void process(Bundle savedInstance) {

		listDataManager = new RvDataManager.Builder<StallsBean>().setPage(page).setRecyclerView(getView().getLsRecyclerView()).setRvAdapterItem(new CreateAdapterItem<StallsBean>() {
					@Override
					public AdapterItem<StallsBean> getAdapterItem() {
						return new StallsListitemV2();
					}
				}).setOnNotifyPageListener(getView().getOnNotifyPageListener()).setSpansize(1).setCanUpPosition(8).build();

		gridDataManager = new RvDataManager.Builder<StallsBean>().setPage(page).setRecyclerView(getView().getRsRecyclerView()).setRvAdapterItem(new CreateAdapterItem<StallsBean>() {
					@Override
					public AdapterItem<StallsBean> getAdapterItem() {
						return new StallsGridItem();
					}
				}).setOnNotifyPageListener(getView().getOnNotifyPageListener()).setSpansize(2).setCanUpPosition(8).build();
		// The first load starts only after both managers exist, because the success path reads
		// both of their adapters.
		getInitialData();
	}

	@Override
	public void destroy() {
	}

	@Override
	public void resume() {
		// Bus events are received only between resume and pause; anything posted while paused does
		// not reach this presenter.
		BusProvider.getInstance().register(this);
	}

	@Override
	public void pause() {
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void getInitialData() {
		page.indexPage();
		getView().showLoading();
		requestRemote();
	}

	@Override
	public void refreshData() {
		page.indexPage();
		requestRemote();
	}

	@Override
	public void getNextData() {
		page.nextPage();
		requestRemote();
	}

	@Override
	public void setDefaultPagams() {
			String cityId = AppDataShare.getInstance().getCityId();
			params.setCityId(cityId);
			params.setmarketId("");
			params.setService1(false);
			params.setService2(false);
			params.setService3(false);
			params.setService4(false);
			params.setFloorId("");
			params.setType("0");
			params.setFloorName("");
			params.setMarket("");
			params.setKeyword("");
	}

	@Override
	public ShopParams getShopParams() {
		return params;
	}

	private void requestRemote() {
		StallsBean.getShop(params, page, new CommHeaderMapObserver<List<StallsBean>>(getLifeful(), page) {
			@Override
			public void onSuccess(List<StallsBean> shop) {

				getView().hideLoading();
				page.recordCurrentPage();
				// Rank numbers are set only on page 1 when the filter type is "1"; later pages
				// keep whatever rank the server gave.
				if (page.getIntCurrentPage() == 1) {
					if (shop.size() > 0 && params.getType().equals("1")) {
						setRankStalls(shop);
					}
				}
				// While either adapter is missing, the data is bound to both so each view gets an
				// adapter. After that, only the visible view binds the new page and the hidden one
				// is just told to redraw.
				if (listDataManager.getAdapter() == null || gridDataManager.getAdapter() == null) { // 第一次请求数据，需创建适配器
					listDataManager.bindData(shop);
					gridDataManager.bindData(shop);
				} else {	// 不是第一次请求，适配器存在，不需要创建
					if (getView().switchList()) { // listView 视图
						listDataManager.bindData(shop);
						gridDataManager.getAdapter().notifyDataSetChanged();
					} else {
						gridDataManager.bindData(shop);
						listDataManager.getAdapter().notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onError(int code, String msg) {
				getView().hideLoading();
				page.rollBackPage();
				getView().showMessage(msg);
			}
		},new NetworkConsumer());
	}

	/**
	 * Ranks follow list order and start at 1, so three stalls get 1, 2 and 3.
	 */
	private void setRankStalls(List<StallsBean> shops) {
		int rankCount = 0;// 排名
		for (StallsBean s : shops) {
			s.setRankSort(++rankCount);
		}
	}

	@Subscribe
	public void indexData(String signal) {
		// Only the "DEFAULT" signal is handled and any other string is ignored. The UI and filter
		// are reset, then the list reloads without the loading indicator.
		if (signal.equals("DEFAULT")) {
			getView().indexUI();
			setDefaultPagams();
			refreshData();
		}
	}

	@Subscribe
	public void ranksFilter(SparseArray<String> array) {
		getView().ranksFilter(array);// 修改排序条件
		// Key 0 of the array holds the new type. A type of "1" turns on ranking in onSuccess once
		// page 1 comes back.
		getShopParams().setType(array.get(0));
		getInitialData();
	}

	@Subscribe
	public void getParams(ShopParams p) {
		getView().getParams_2();
		// The current filter and the incoming one are both handed to ShopParams.addParams, then
		// the search reloads from the first page.
		ShopParams.addParams(getShopParams(), p);
		getInitialData();
	}


	@Subscribe
	public void checkMessage(MessageEvent event) {
		getView().setUnReadStatus(event.isHasUnreadMessage());
	}
}
