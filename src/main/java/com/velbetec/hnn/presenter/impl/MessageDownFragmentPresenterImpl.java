/*
 * Drives a paged list of the user's delisted goods, optionally filtered by a date. `process`
 * builds the list manager around the view's list and an item that calls back into this presenter,
 * then loads page one. Initial load, refresh and date change reset the page and report EMPTY,
 * SUCCESS or ERROR through `mResult` and `setView`. Next-page loads only append data and update
 * the result on error. The view reads the outcome through `getResult`.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.PopupWindow;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.AttentionBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.MessageDownFragmentPresenter;
import com.velbetec.hnn.presenter.view.MessageDownFragmentView;
import com.velbetec.hnn.ui.adapter.item.MessageShopDownItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class MessageDownFragmentPresenterImpl extends BaseMvpPresenter<MessageDownFragmentView>
		implements MessageDownFragmentPresenter {
	private LvDataManager<AttentionBean> manager;
	/**
	 * A single page counter is shared by every request and by the observers, so index and
	 * next-page calls move the same state.
	 */
	private final PageUtil page = new PageUtil();
	/**
	 * Null means no date filter and is sent as an empty string; set only by `getDateDownData`.
	 */
	private String mDate = null;
	private PopupWindow mDownPopup;
	/**
	 * Stays null until the first response arrives.
	 */
	private LoadDataUi.Result mResult;
	private RecyclerView recyclerView1;

	public MessageDownFragmentPresenterImpl(MessageDownFragmentView view, Lifeful lifeful) {
		super(view, lifeful);
	}

	@Override
	public void init() {

	}

	@Override
	public void destroy() {

	}

	@Override
	public void process(Bundle savedInstanceState) {

		// The manager must exist before any request returns, which is why `getInitialData` is only
		// called after it is built here.
		manager = new LvDataManager.Builder<AttentionBean>().setPage(page).setListView(getView().getListView())
				.setLvAdapterItem(new CreateAdapterItem<AttentionBean>() {
					@Override
					public AdapterItem<AttentionBean> getAdapterItem() {
						return new MessageShopDownItem(MessageDownFragmentPresenterImpl.this);
					}
				}).setOnNotifyPageListener(getView().onNotifyPageListener()).build();
		getInitialData();
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	/**
	 * 下架商品
	 * 
	 * @param date
	 */
	private void getAttentionOut(String date) {
		if (date == null) {
			// The null and non-null branches differ only in the date argument passed, "" or
			// `date`.
			AttentionBean.getAttentionOut(UserTabShare.getInstance().getUid(), "", page,
					new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {

						@Override
						public void onSuccess(List<AttentionBean> bean) {
							getView().hideLoading();
							manager.bindData(bean);
							// An empty first page means EMPTY, and any rows mean SUCCESS; the view
							// then redraws from `getResult`.
							if (bean.size() == 0) {
								mResult = LoadDataUi.Result.EMPTY;
							} else {
								mResult = LoadDataUi.Result.SUCCESS;
							}
							getView().setView();
						}

						@Override
						public void onError(int ret, String msg) {
							getView().hideLoading();
							getView().showMessage(msg);
							mResult = LoadDataUi.Result.ERROR;
							getView().setView();
						}
					}, new NetworkConsumer());
		} else {
			AttentionBean.getAttentionOut(UserTabShare.getInstance().getUid(), date, page,
					new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {

						@Override
						public void onSuccess(List<AttentionBean> bean) {
							getView().hideLoading();
							manager.bindData(bean);
							if (bean.size() == 0) {
								mResult = LoadDataUi.Result.EMPTY;
							} else {
								mResult = LoadDataUi.Result.SUCCESS;
							}
							getView().setView();
						}

						@Override
						public void onError(int ret, String msg) {
							getView().hideLoading();
							getView().showMessage(msg);
							mResult = LoadDataUi.Result.ERROR;
							getView().setView();
						}
					}, new NetworkConsumer());
		}

	}

	@Override
	public void getInitialData() {
		// Resets to the first page and shows the loader; `refreshData` does the same without the
		// loader.
		page.indexPage();
		getView().showLoading();
		getAttentionOut(mDate);
	}

	@Override
	public void refreshData() {
		page.indexPage();
		getAttentionOut(mDate);
	}

	@Override
	public void getNextData() {
		// The page is advanced before the request so the call fetches the next page.
		page.nextPage();
		getAttentionNextOut(mDate);
	}

	/**
	 * 下架商品下一页
	 * 
	 * @param date
	 */
	private void getAttentionNextOut(String date) {
		if (date == null) {

			// Unlike the first-page load, success here leaves `mResult` unchanged and does not
			// call `setView`, so an empty later page keeps the earlier state.
			AttentionBean.getAttentionOut(UserTabShare.getInstance().getUid(), "", page,
					new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {

						@Override
						public void onSuccess(List<AttentionBean> bean) {
							getView().hideLoading();
							manager.bindData(bean);

						}

						@Override
						public void onError(int ret, String msg) {
							getView().hideLoading();
							getView().showMessage(msg);
							mResult = LoadDataUi.Result.ERROR;
							getView().setView();
						}
					}, new NetworkConsumer());
		} else {

			AttentionBean.getAttentionOut(UserTabShare.getInstance().getUid(), date, page,
					new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {

						@Override
						public void onSuccess(List<AttentionBean> bean) {
							getView().hideLoading();
							manager.bindData(bean);

						}

						@Override
						public void onError(int ret, String msg) {
							getView().hideLoading();
							getView().showMessage(msg);
							mResult = LoadDataUi.Result.ERROR;
							getView().setView();
						}
					}, new NetworkConsumer());

		}

	}

	public void startActivity(String shopId, String pid) {
		getView().startActivity(shopId, pid);
	}

	/**
	 * 日期选择统计
	 * 
	 * @param date
	 */
	@Override
	public void getDateDownData(String date) {
		// Stores the date so later refreshes and next-page loads keep the same filter.
		mDate = date;
		page.indexPage();
		getView().showLoading();
		getAttentionOut(mDate);
	}

	@Override
	public LoadDataUi.Result getResult() {
		return mResult;
	}

}
