/*
 * Drives the underwear screen from presenter callbacks. refreshUnderWearUI builds the list
 * adapter. stickyBar builds one UnderWearFragment page per category, adds a tab bar, and keeps the
 * ScrollableLayout aimed at the visible page. The other callbacks store the dialog, the AI bean
 * and the recruit link for later. Bus events reach MessageEvent only between onResume, which
 * registers and starts banner auto-paging, and onPause, which stops both.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ScrollableLayout;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.data.model.underwear.UWAdvertiseBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.UnderWearPresenter;
import com.velbetec.hnn.presenter.impl.UnderWearPresenterimpl;
import com.velbetec.hnn.presenter.view.UnderWearView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SuFaDialog;
import com.velbetec.hnn.widget.DiyTablayout.CommonNavigator.CommonNavigator;
import com.velbetec.hnn.widget.DiyTablayout.LinePagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;
import com.velbetec.hnn.widget.DiyTablayout.ViewPagerHelper;
import com.velbetec.hnn.widget.DiyTablayout.abs.CommonNavigatorAdapter;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerTitleView;
import com.velbetec.hnn.widget.DiyTablayout.title.ClipPagerTitleView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainUnderWearActivity extends BasePActivity<UnderWearPresenter> implements UnderWearView{
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.underwear_recyclerView)
	RecyclerView recyclerView;
	/**
	 * Null until refreshUnderWearUI runs; initView hands its current value, possibly null, to the
	 * RecyclerView.
	 */
	private BaseRvAdapter<Object> recycleAdapter;
	/**
	 * Set only when the adapter creates the ad header row, which is why controlRotatePage checks
	 * it for null.
	 */
	UnderWearHeaderItem underWearHeaderItem;
	@Bind(R.id.stickybar)
	MagicIndicator stickybar;
	@Bind(R.id.vp_switch_tab)
	ViewPager vpSwitchTab;
	@Bind(R.id.scrollableLayout)
	ScrollableLayout scrollableLayout;

	/**
	 * Set by initRecruit; onPrepareOptionsMenu reads the flag and onOptionsItemSelected reads the
	 * URL.
	 */
	boolean recruit_vis=false;
	String recruit_url="";

	@Override
	protected int getToolbarColor() {
		return Color.WHITE;
	}

	@Override
	protected int initPageLayoutID() {
		return R.layout.activity_underwear;
	}

	@Override
	protected int setBackIcon() {
		return R.drawable.back_gray;
	}

	@Override
	protected void setStatusBar() {
		StatusBarUtil.setColor(this, Color.WHITE);
	}

	@Override
	public void refreshUnderWearUI(List<Object> listdata) {
		//初始化recycleviewAdapter
		recycleAdapter=new BaseRvAdapter<Object>(listdata) {
			@Override
			public int getItemViewType(int position) {
				// Each data element must be a SparseArray whose first key is the row type. For
				// example, an element keyed with UNDERWEAR_AI yields that type, and onCreateItem
				// then builds an UnderWearAiItem.
				SparseArray<Object> sparseArray = (SparseArray<Object>) getData().get(position);
				return sparseArray.keyAt(0);
			}

			@NonNull
			@Override
			public AdapterItem onCreateItem(int type) {
				switch (type) {
					case UnderWearData.ITEM_HEADER:
						return new UnderWearItemHeaderItem();
					case UnderWearData.UNDERWEAR_AD_HEADER:
						// Kept so banner paging can be started and stopped; each new header row
						// replaces the previous reference.
						underWearHeaderItem = new UnderWearHeaderItem(getSupportFragmentManager());
						return underWearHeaderItem;
					case UnderWearData.UNDERWEAR_DIJIA:
						return new UnderWearDijiaItem(getApplicationContext());
					case UnderWearData.UNDERWEAR_BAOKUAN:
						return new UnderWearBaokuanItem();
					case UnderWearData.UNDERWEAR_AI:
						return new UnderWearAiItem();
				}
				return null;
			}
		};
		// The adapter is attached through runOnUiThread, so the view is touched on the main thread
		// whatever thread the presenter calls from.
		runOnUiThread(new LifefulRunnable(()->{
			recyclerView.setAdapter(recycleAdapter);
		},this));
	}
	/**
	 * Holds the bean from the latest stickyBar call. It is stored before that method's checks, so
	 * it may be null or empty, and it is forwarded as the "kucun" extra.
	 */
	UWAdvertiseBean kucunBean;
	@Override
	public void hideLoading() {
		// A "kucun" event with any loading value other than "show" ends up here and restarts
		// banner paging; showLoading does nothing.
		controlRotatePage(true);
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void showMessage(String message) {

	}

	@Override
	@NonNull
	protected UnderWearPresenter initPresenter() {
		return new UnderWearPresenterimpl(this, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops paging and leaves the bus, mirroring onResume, so no events are handled while the
		// screen is paused.
		controlRotatePage(false);
		BusProvider.getInstance().unregister(this);
	}
	/**
	 * Pages for the ViewPager, in category order. onPageSelected indexes this list by pager
	 * position, so it must stay aligned with the tabs.
	 */
	List<UnderWearFragment> list=new ArrayList<>();
	UnderWearFragmentAdapter adapter;
	@Override
	public void stickyBar(UWAdvertiseBean bean) {
		kucunBean = bean;
		CommonNavigator commonNavigator=new CommonNavigator(this);
		// Returns without touching the pager or tab bar in four cases: the bean is null, its data
		// list is null, the list is empty, or its first entry is null.
		if (bean==null) return;
		if (bean.getData()==null) return;
		if (bean.getData().isEmpty() || bean.getData().get(0)==null) return;
		List<UWAdvert> uwAdvertList= bean.getData();
		//构建fragment
		for (UWAdvert uwAdvert : uwAdvertList) {
			list.add(UnderWearFragment.newInstance(uwAdvert.getCategoryId(),""));
		}
		//实例化fragmentAdapter
		adapter=new UnderWearFragmentAdapter(getSupportFragmentManager(),list);
		if (list.size()>0) {
			scrollableLayout.getHelper().setCurrentScrollableContainer(list.get(0));
		}
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return uwAdvertList.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
				clipPagerTitleView.setText(uwAdvertList.get(index).getTitle());
				clipPagerTitleView.setPadding(PixelUtil.dip2px(context,15),0,PixelUtil.dip2px(context,15),0);
				clipPagerTitleView.setTextColor(Color.parseColor("#222222"));
				clipPagerTitleView.setClipColor(Color.WHITE);
				clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						vpSwitchTab.setCurrentItem(index);
					}
				});
				return clipPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// Worked example: with a 40dp navigator and an 8dp border, the line is 40 − 16 =
				// 24dp tall. Its corner radius is 12dp, giving a pill shape offset by 8dp.
				float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
				float borderWidth = PixelUtil.dip2px(context, 8);
				float lineHeight = navigatorHeight - 2 * borderWidth;
				indicator.setLineHeight(lineHeight);
				indicator.setRoundRadius(lineHeight / 2);
				indicator.setYOffset(borderWidth);
				indicator.setColors(Color.parseColor("#FF2C6B"));
				return indicator;
			}
		});
		vpSwitchTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Points the ScrollableLayout at the newly shown page's fragment, so scrolling
				// goes to that page.
				scrollableLayout.getHelper().setCurrentScrollableContainer(list.get(position));
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		ViewPagerHelper.bind(stickybar,vpSwitchTab);
		//预加载两页
		vpSwitchTab.setOffscreenPageLimit(2);
		runOnUiThread(new LifefulRunnable(()->{
			vpSwitchTab.setAdapter(adapter);
			stickybar.setNavigator(commonNavigator);
		},this));
	}
	UWAdvertiseBean aiBean;
	SuFaDialog dialog;
	@Override
	public void initUnderWearPop(ExplainBean bean) {
		// Created once, so later calls keep the first dialog and ignore the new bean. The dismiss
		// listener restores the full alpha that the "header" event lowered to 0.5.
		if (dialog==null) {
			dialog=new SuFaDialog(this,R.style.Dialog_Delete,bean);
			dialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
		}
	}

	@Override
	public void getBeanAiList(UWAdvertiseBean bean) {
		// Null until the presenter delivers it; in that case the "ai" event sends a null extra.
		aiBean=bean;
	}

	/**
	 * 控制轮播自动翻页
	 * @param isStart 控制是否启动
	 */
	public void controlRotatePage(boolean isStart){
		if (isStart){
			if (underWearHeaderItem!=null){
				underWearHeaderItem.startAutoPage();
			}
		}else {
			if (underWearHeaderItem!=null){
				underWearHeaderItem.stopAutoPage();
			}
		}
	}

	@Subscribe
	public void MessageEvent(HashMap<String, String> params){
		String item = params.get("item");
		if ("header".equals(item)){
			// The dialog exists only after initUnderWearPop, so a tap before that shows a wait
			// message instead.
			if (dialog==null){
				ToastUtil.showLong(getApplicationContext(),"数据加载中请稍后");
			}else {
				backgroundAlpha(0.5f);
				dialog.show();
			}
		}
		else if ("ai".equals(item)){

			Intent intent = new Intent(this,UnderWearInnerActivity.class);
			intent.putExtra("ai",aiBean);
			intent.putExtra("kucun",kucunBean);
			// position must be a decimal string; if it is missing or not numeric, Integer.valueOf
			// throws NumberFormatException.
			intent.putExtra("position",Integer.valueOf(params.get("position")));
			startActivity(intent);
		}else if ("kucun".equals(item)){
			//控制库存加载动画
			String loading = params.get("loading");
			if ("show".equals(loading)){
				showLoading();
			}else {
				hideLoading();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
		controlRotatePage(true);
	}

	@Override
	public void initRecruit(boolean vis,String recruit_url) {
		this.recruit_vis=vis;
		this.recruit_url=recruit_url;
		// Makes the system run onPrepareOptionsMenu again, so the recruit item's visibility
		// follows the new flag.
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_underwear,menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId()==R.id.it_recruit){
			if (!TextUtils.isEmpty(recruit_url)){
				Bundle bundle=new Bundle();
				bundle.putString("weburl",recruit_url);
				launchActivity(WebActivity.class,bundle);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		Log.e(TAG, "onPrepareOptionsMenu: 在运行" );
		// Assumes the recruit item is the first item of menu_underwear.
		if (recruit_vis){
			menu.getItem(0).setVisible(true);
		}else {
			menu.getItem(0).setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView(){
		setTitle("");
		title.setText(R.string.uwTitle);
		recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
		// Takes the list out of nested scrolling with its scrolling parent.
		recyclerView.setNestedScrollingEnabled(false);
		//缓存个数
		recyclerView.setItemViewCacheSize(10);
		recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0,0,0));
		recyclerView.setAdapter(recycleAdapter);
	}

	@Override
	public void initListener() {

	}

}
