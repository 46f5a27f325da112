/*
 * Shows stalls for one market in a single-column list, 30 per page, after first loading the city's
 * markets from a local JsonDao cache or, when the cache is empty, from the network. process starts
 * loadMarketData on the app executor. When the markets arrive, the UI work is posted to the main
 * handler: the markets go into list, the first one becomes firstMarket, the first page loads and
 * the view gets the market list. getRecyclerData drops any response whose first stall belongs to a
 * market other than the one the view now shows. Bus events are received between resume and pause.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.ShopPresenter2;
import com.velbetec.hnn.presenter.view.SearchStallsView2;
import com.velbetec.hnn.ui.mainMod.StallsItem;
import com.velbetec.hnn.util.otto.MessageEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShopPresenterImpl2 extends BaseMvpPresenter<SearchStallsView2> implements ShopPresenter2 {

	private ShopParams params;
	private JsonDao dao;

	private PageUtil page = new PageUtil(30);// 店面grid一页的个数
	private RvDataManager<StallsBean> rvDataManager;

	public ShopPresenterImpl2(SearchStallsView2 iView, Lifeful lifeful) {
		super(iView, lifeful);
	}

	@Override
	public void init() {
		AppConfig application = (AppConfig) getApplicationContext();
		List data = (List) application.getObjectSparseArray().get(4);
		getView().createCityPop(data);
		params = getView().getShopParams();
		if (params == null) {
			params = new ShopParams();
			setDefaultPagams();
		}

	}

	@Override
	public void process(Bundle savedInstance) {
		loadMarketData();

		rvDataManager = new RvDataManager.Builder<StallsBean>().setPage(page).setRecyclerView(getView().getRecyclerView()).setRvAdapterItem(new CreateAdapterItem<StallsBean>() {
			@Override
			public AdapterItem<StallsBean> getAdapterItem() {
				return new StallsItem();
			}
		}).setOnNotifyPageListener(getView().getOnNotifyPageListener()).setSpansize(1).setCanUpPosition(8).build();
	}

	@Override
	public void destroy() {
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
	public void getInitialData() {
		page.indexPage();
		// Each initial load resets the filter to defaults built from firstMarket, so
		// loadMarketData sets firstMarket before calling this.
		setDefaultPagams();
		// The header and old rows are cleared before the request, so the previous market's stalls
		// are not shown while waiting.
		setEmptyData();//清空界面
		getRecyclerData();
	}

	@Override
	public void refreshData() {
		page.indexPage();
		setEmptyData();//清空界面
		getRecyclerData();
	}

	@Override
	public void getNextData() {
		// Unlike refresh, nothing is cleared here, so the next page is bound after the rows
		// already shown.
		page.nextPage();
		getRecyclerData();
	}

	/**
	 * Set only inside the runnables posted to the main handler; read by setDefaultPagams and
	 * refreshFragmentData.
	 */
	Market firstMarket;
	List<Market> list;

	private void loadMarketData() {
			String cityId = AppDataShare.getInstance().getCityId();
			//先从数据库加载，数据库没有数据时从网络获取并保存
			AppConfig.getExecutor().execute(() -> {
				try{
					List<Market> markets = getDao().getMarketFloors(cityId);
					if (markets != null && markets.size() != 0) {
						getView().getMainHandler().post(new LifefulRunnable(() -> {
							// 更新后的后续操作
							getView().hideLoading();
							setData(markets);
							// list cannot be empty here, because the cache branch is taken only
							// when markets has at least one entry.
							firstMarket = list.get(0);
							getInitialData();
							getView().setListViewData(list);
						}, getLifeful()));
					}else{
						Market.getAsyncMarket(cityId, new CommJsonObserver<List<Market>>() {
							@Override
							public void onSuccess(List<Market> result) {
								getView().getMainHandler().post(
										new LifefulRunnable(() -> {
											setData(result);
											// The network may return no markets. firstMarket is
											// then null and setDefaultPagams falls back to "" for
											// the market id and name.
											firstMarket = list.isEmpty() ? null : list.get(0);
											getInitialData();
											getView().setListViewData(list);
											AppDataShare.getInstance().saveCategoryId(cityId);
										}, getLifeful()));
								// The result is cached, so the next load for this city takes the
								// database branch instead of the network.
								getDao().saveMarketFloors(result, cityId);
							}
							@Override
							public void onError(int code, String msg) {
								getView().showMessage(msg);
							}
						});
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			});

	}

	private void getRecyclerData() {
		getView().showLoading();
		StallsBean.getShop(params, page, new CommHeaderMapObserver<List<StallsBean>>(getLifeful(), page) {
			@Override
			public void onSuccess(List<StallsBean> result) {
				// This check drops stale responses. If the view shows market B but the first
				// returned stall belongs to market A, the whole response is skipped, including
				// hideLoading and recordCurrentPage. Empty or null results are always shown.
				boolean isMarket = getView().getDisplayMarket() != null;
				boolean isDisplay = true;
				if(isMarket && result != null && result.size() > 0){
					isDisplay = getView().getDisplayMarket().getMarketId().equals(result.get(0).getMarketId());
				}
				if(isDisplay) {
					getView().hideLoading();
					page.recordCurrentPage();
					// The header takes the first stall's floor, or the selected floor name when
					// there are no results, so the chosen floor shows while the list is empty.
					if (result != null && result.size() > 0) getView().setRecyclerAdapter(page.getIntCurrentPage(), result.get(0).getFloor());
					else getView().setRecyclerAdapter(page.getIntCurrentPage(), params.getFloorName());//如果list没有数据，却选择了楼层，需在fragment 等待网络期间显示楼层
					// Both branches bind the data; only an existing adapter is also told to
					// redraw.
					if (rvDataManager.getAdapter() == null) { // 第一次请求数据，需创建适配器
						rvDataManager.bindData(result);
					} else {    // 不是第一次请求，适配器存在，不需要创建
						rvDataManager.bindData(result);
						rvDataManager.getAdapter().notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onError(int code, String msg) {
				getView().hideLoading();
				page.rollBackPage();
				getView().showMessage(msg);
				// The adapter may already be empty from setEmptyData, so it is told to redraw
				// after a failed request.
				if(rvDataManager.getAdapter() != null) rvDataManager.getAdapter().notifyDataSetChanged();
			}
		}, new NetworkConsumer());
	}

	@Subscribe
	@Override
	public void setParams(ShopParams p) {
		// The event object becomes the filter. City, market name, market id and type "3" are then
		// overwritten, whatever the event carried.
		params = p;
		Market market = getView().getDisplayMarket();
		String cityId = AppDataShare.getInstance().getCityId();
		params.setCityId(cityId);
		params.setMarket(market != null ? market.getName() : "");
		params.setmarketId(market != null ? market.getMarketId() : "");
		params.setType("3");//覆盖
		ShopParams.addParams(p, params);
		refreshData();
	}

	@Override
	public List<StallsBean> getAdapterData() {
		// Returns null until the first response has created the adapter.
		if(rvDataManager.getAdapter() != null) return rvDataManager.getAdapter().getData();
		return null;
	}

	public void setDefaultPagams() {
			String cityId = AppDataShare.getInstance().getCityId();
			params.setCityId(cityId);
			params.setmarketId(firstMarket != null ? firstMarket.getMarketId() : "");
			params.setMarket(firstMarket != null ? firstMarket.getName() : "");
			params.setService1(false);
			params.setService2(false);
			params.setService3(false);
			params.setService4(false);
			params.setFloorId("");
			params.setType("3");
			params.setFloorName("");
			params.setKeyword("");
	}

	private void setEmptyData() {
		getView().resetRecyclerHeader();
		// Swaps in a new empty list; nothing happens before the adapter exists.
		if(rvDataManager.getAdapter() != null) rvDataManager.getAdapter().setData(new ArrayList<>());
	}

	public void setData(List<Market> list) {
		// The same list object is kept across reloads and refilled, rather than replaced.
		if (this.list == null) this.list = new ArrayList<>();
		else this.list.clear();
		this.list.addAll(list);
	}

	@Override
	public void refreshFragmentData(int index) {
		// An index outside the loaded markets is ignored; for example, index 3 with three markets
		// returns without change.
		if (list == null || list.size() <= index) return;
		Market market = list.get(index);
		getView().refreshRecyclerView(market);
	}

	@Subscribe
	public void indexData(String signal) {
		if (signal.equals("DEFAULT")) {
			getView().indexUI();
			setDefaultPagams();
			// Reloading the markets ends in getInitialData, which resets the filter again from the
			// new firstMarket.
			loadMarketData();
		}
	}

	@Subscribe
	public void checkMessage(MessageEvent event) {
		getView().setUnReadStatus(event.isHasUnreadMessage());
	}

	/**
	 * Created lazily under a lock on this presenter, because the executor thread and the network
	 * callback can both reach it.
	 */
	final JsonDao getDao(){
		synchronized (this){
			if(dao == null){
				dao = new JsonDaoImpl(AppConfig.get_context());
			}
		}
		return dao;
	}
}
