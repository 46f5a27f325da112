/*
 * Shows one category page: a banner image, a title, a one-row list, and a pager of fragments
 * switched by a sticky tab strip inside a ScrollableLayout. The presenter from initPresenter gets
 * this activity as its view. initView sizes the banner and prepares the list, while stickyBar and
 * refreshUnderWearUI read their data from the launching Intent's 'kucun' and 'ai' extras.
 * refreshUnderWearUI stores ccid, which stickyBar passes to every fragment it creates, so the ccid
 * a fragment gets depends on which of the two ran first.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.ScrollableLayout;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.data.model.underwear.UWAdvertiseBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.UnderWearInnerPresenter;
import com.velbetec.hnn.presenter.impl.UnderWearInnerPresenterimpl;
import com.velbetec.hnn.presenter.view.UnderWearInnerView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.DiyTablayout.CommonNavigator.CommonNavigator;
import com.velbetec.hnn.widget.DiyTablayout.LinePagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;
import com.velbetec.hnn.widget.DiyTablayout.ViewPagerHelper;
import com.velbetec.hnn.widget.DiyTablayout.abs.CommonNavigatorAdapter;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerTitleView;
import com.velbetec.hnn.widget.DiyTablayout.title.ClipPagerTitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UnderWearInnerActivity extends BasePActivity<UnderWearInnerPresenter> implements UnderWearInnerView {
	
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.stickybar)
	MagicIndicator         stickybar;
	@Bind(R.id.vp_switch_tab)
	ViewPager              vpSwitchTab;
	@Bind(R.id.item_image)
	ImageView itemImage;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.scrollableLayout)
	ScrollableLayout scrollableLayout;
	
	/**
	 * One fragment per advert from the 'kucun' extra, in tab order. stickyBar appends to it, and
	 * the page-change listener indexes it by pager position to pick the scroll container.
	 */
	List<UnderWearFragment> list= new ArrayList<>();
	UnderWearFragmentAdapter adapter;

	@Override
	protected int initPageLayoutID() {
		return R.layout.activity_underwear_inner;
	}
	
	@NonNull
	@Override
	protected UnderWearInnerPresenter initPresenter() {
		return new UnderWearInnerPresenterimpl(this,this);
	}
	
	@Override
	public void showMessage(String msg) {
	
	}
	
	@Override
	public void initView() {
		setTitle("");
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// Nested scrolling is off, so this list does not dispatch nested scroll events to its
		// parents.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setItemViewCacheSize(10);
		recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 10));
		// recycleAdapter is null until refreshUnderWearUI assigns it, and that method sets its own
		// adapter on the list again, so the rows come from that call.
		recyclerView.setAdapter(recycleAdapter);
		
		
		// The banner fills the screen width with a height of width*50/375 in integer division; on
		// a 1080px-wide screen that is 1080*50/375 = 144px.
		ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
		layoutParams.width = PixelUtil.getScreenW();//设置宽度
		layoutParams.height = PixelUtil.getScreenW()*50/375;//设置高度
		
	}
	
	/**
	 * Written by refreshUnderWearUI from the chosen advert and read by stickyBar when it creates
	 * fragments.
	 */
	String ccid;
	private BaseRvAdapter<UWAdvert> recycleAdapter;
	
	@Override
	public void initListener() {
	
	}
	
	@Override
	public void showLoading() {
		showLoadingDialog();
	}
	
	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}
	
	@Override
	public void stickyBar() {
		// Each guard returns before any fragment, adapter or listener is created, so a missing
		// extra, an empty list or a null first element leaves the pager and tab strip empty.
		UWAdvertiseBean kucun = (UWAdvertiseBean) getIntent().getSerializableExtra("kucun");
		CommonNavigator commonNavigator = new CommonNavigator(this);
		
		if (kucun==null){
			return;
		}
		
		if (kucun.getData()==null || kucun.getData().isEmpty()){
			return;
		}
		
		if (kucun.getData().get(0)==null){
			return;
		}
		
		final List<UWAdvert> uwAdvertList = kucun.getData();
		for (UWAdvert uwAdvert : uwAdvertList) {
			// Each fragment gets its advert's category id plus ccid as it stands at this moment.
			list.add(UnderWearFragment.newInstance(uwAdvert.getCategoryId(),ccid));
		}
		adapter= new UnderWearFragmentAdapter(getSupportFragmentManager(),list);
		if (list.size()>0){
			// The first fragment becomes the ScrollableLayout's scroll container, matching the
			// pager's starting item before any page is selected.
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
				float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
				float borderWidth = PixelUtil.dip2px(context, 8);
				// The pill fills the navigator height minus an 8dp border above and below, and
				// half its height as radius rounds the ends; a 135px navigator with a 24px border
				// gives lineHeight 135-48 = 87, radius 43.5 and Y offset 24.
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
				// Hands the ScrollableLayout's scroll container to the fragment at the newly
				// selected position.
				scrollableLayout.getHelper().setCurrentScrollableContainer(list.get(position));
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			
			}
		});
		
		ViewPagerHelper.bind(stickybar, vpSwitchTab);
		vpSwitchTab.setOffscreenPageLimit(2);
		
		// The adapter and navigator are attached through runOnUiThread, so these view changes run
		// on the main thread even if stickyBar is invoked elsewhere.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				vpSwitchTab.setAdapter(adapter);
				stickybar.setNavigator(commonNavigator);
			}
		});
	}
	
	@Override
	public void refreshUnderWearUI() {
		Intent intent = getIntent();
		UWAdvertiseBean data = (UWAdvertiseBean) intent.getSerializableExtra("ai");
		if (data.getData().size()<1){
			return;
		}
		// position is 1-based with a default of 1: position 2 selects data.getData().get(1), the
		// second advert, and only that advert goes into the single-row list.
		final int position = intent.getIntExtra("position", 1);
		final List<UWAdvert> uwAdvertList= new ArrayList<>();
		uwAdvertList.add(data.getData().get(position-1));
		ccid = uwAdvertList.get(0).getCCid();
		title.setText(uwAdvertList.get(0).getTitle());
		recycleAdapter= new BaseRvAdapter<UWAdvert>(uwAdvertList) {
			@NonNull
			@Override
			public AdapterItem onCreateItem(int viewType) {
				return new UnderWearAiInnerItem(position,false);
			}
		};
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				recyclerView.setAdapter(recycleAdapter);
			}
		});
		
		// The banner loads the bean's logo, not the chosen advert's, through LifeImageAware
		// wrapping itemImage.
		ImageLoader.getInstance().displayImage(data.getLogo(),new LifeImageAware(itemImage),DisplayImageOptionsUtils.getInstance().showOptions());
	}
	
	@Override
	protected void setStatusBar() {
		StatusBarUtil.setColor(this,Color.WHITE);
	}
	
	@Override
	protected int getToolbarColor() {
		return Color.WHITE;
	}
	
	@Override
	protected int setBackIcon() {
		return R.drawable.back_gray;
	}
	
}
