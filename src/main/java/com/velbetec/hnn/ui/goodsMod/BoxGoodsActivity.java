/*
 * Lists goods for purchase and switches between a grid-style RecyclerView and a ListView, each
 * inside its own pull-to-refresh container. Data loading belongs to BoxGoodsPresenter. The
 * presenter reads the views through getRecyclerView, getListView and switchList, and reports list
 * state back through the OnNotifyPageListener that this activity returns. The empty-data overlay
 * and the back-to-top button react to those callbacks. Pulling to refresh on either container asks
 * the presenter to refresh.
 */
package com.velbetec.hnn.ui.goodsMod;

import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.BoxGoodsPresenter;
import com.velbetec.hnn.presenter.view.BoxGoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

public class BoxGoodsActivity extends PBaseAppCompatActivity<BoxGoodsPresenter> implements BoxGoodsView {
	@Bind(R.id.ptr_pull_lv_to_refresh)
	PtrClassicFrameLayout lvRefresh;
	@Bind(R.id.ptr_pull_rv_to_refresh)
	PtrClassicFrameLayout rvRefresh;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.listView)
	ListView listView;
	@Bind(R.id.title)
	TextView tvTitle;
	@Bind(R.id.btn_up)
	FloatingActionButton btnUp;
	/**
	 * Holds the current display mode, which the menu toggles and switchList reports. It starts as
	 * false.
	 */
	private boolean isList;
	private ExtremelyPage page;

	@NonNull
	@Override
	protected BoxGoodsPresenter initPresenter() {
		return new BoxGoodsPresenter(this,this);
	}

	@Override
	protected int initPageLayoutID() {
		return R.layout.activity_box_goods;
	}

	@Override
	public void initView() {
		btnUp.hide();
		setTitle("");
		tvTitle.setText("选购盒子");
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Puts a spacing of 6 between recycler items.
		recyclerView.addItemDecoration(new SpacesItemDecoration(6));
		recyclerView.setBackgroundColor(getResources().getColor(R.color.gray_color));
		// Both containers use the same key, so they share one stored last-refresh time.
		rvRefresh.setLastUpdateTimeKey("goods_time"); //启用刷新时间记录功能
		lvRefresh.setLastUpdateTimeKey("goods_time");
		rvRefresh.setLastUpdateTimeRelateObject(this);
		lvRefresh.setLastUpdateTimeRelateObject(this);

		// The empty-state page attaches to content_view, and the notify listener shows or hides
		// it.
		page = new ExtremelyPage(this);
		page.setImageViewTips(R.drawable.ic_nothing);
		page.setTextViewTips("暂无数据!");
		page.bindParentViewById(R.id.content_view);

	}

	@Override
	public void initListener() {
		// Both containers have the same handler. A pull is allowed only when the content can be
		// pulled down, and every refresh goes to the same presenter call.
		lvRefresh.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				presenter.refreshData();
			}
		});
		rvRefresh.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				presenter.refreshData();
			}
		});

		// Scrolls both views to the top because only one of them is visible at a time, then hides
		// the button until the list asks for it again.
		btnUp.setOnClickListener(v -> {
			listView.smoothScrollToPosition(0);
			recyclerView.scrollToPosition(0);
			btnUp.hide();
		});
	}

	@Override
	protected int setBackIcon() {
		return R.drawable.back;
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
		// Completes the refresh on both containers, so the spinner stops on whichever one started
		// it.
		rvRefresh.refreshComplete();
		lvRefresh.refreshComplete();
	}

	@Override
	public void showMessage(String message) {
		ToastUtil.showShort(getApplicationContext(), message);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_function, menu);
		// The menu item shows only an icon, and rv is the starting icon.
		menu.findItem(R.id.action_filter).setTitle(null);
		menu.findItem(R.id.action_filter).setIcon(R.drawable.rv);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_filter) {
			// For example, the first tap sets isList to true, shows rvRefresh, hides lvRefresh and
			// switches the icon to lv. A second tap reverses all of that.
			isList = !isList;
			item.setIcon(isList ? R.drawable.lv : R.drawable.rv);
			rvRefresh.setVisibility(isList ? View.VISIBLE : View.GONE);
			lvRefresh.setVisibility(isList ? View.GONE : View.VISIBLE);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public ListView getListView() {
		return listView;
	}

	@Override
	public OnNotifyPageListener onNotifyPageListener() {
		return new OnNotifyPageListener() {

			@Override
			public void emptyDataListListener(boolean isEmpty) {
				if (isEmpty) {
					// The page is shown only when it is not already shown, which avoids calling
					// show again on repeated empty reports.
					if (!page.isShown())
						page.show();
				} else {
					page.hide();
				}
			}

			@Override
			public void requestNextPageData() {
				presenter.getNextData();
			}

			@Override
			public void showUpToTopFunction(boolean show) {//是否显示点击返回顶部按钮
				if (show) {
					btnUp.show();
				} else {
					btnUp.hide();
				}
			}
		};
	}

	@Override
	public boolean switchList() {
		return isList;
	}

}
