/*
 * Coordinates the main tabbed screen. It builds the four tab icon and title lists, shows an
 * optional full-screen ad with a background countdown, checks for app updates, opens goods or shop
 * pages from copied link text, and publishes unread-message state on the Otto bus. `process`
 * stores the clipboard text and either starts the ad countdown or checks the version. Each
 * `resume` then registers on the bus, consumes that stored text and queries the message centre.
 * The `timeOut` field is shared between the countdown thread and `clearBigAdver`, and the static
 * `messageEvent` keeps the last unread state across presenter instances.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;

import com.easemob.easeui.controller.EaseUI;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.utils.AppUtils;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.data.model.shop.City;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.data.model.tools.VersionBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.MainView;
import com.velbetec.hnn.service.AutoManagerServer;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.NetWorkUtil;
import com.velbetec.hnn.util.otto.MessageEvent;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainPresenter extends BaseMvpPresenter<MainView> {

	private List<Drawable> normalList;
	private List<Drawable> seletedList;
	private List<String> tabTitleList;
	/**
	 * `normals`, `seleteds` and `tabTitles` are parallel: index i of each describes the same tab,
	 * so the three arrays must be kept in the same order and length.
	 */
	private final int[] normals = new int[] { R.drawable.home, R.drawable.searchstalls, R.drawable.tabbar_shopcart,
			R.drawable.personal };
	private final int[] seleteds = new int[] { R.drawable.home_selected, R.drawable.searchstalls_selected,
			R.drawable.tabbar_shopcart_selected, R.drawable.personal_selected };
	private final String[] tabTitles = new String[] { "首页", "找档口", "进货车", "个人中心" };

	/**
	 * Volatile because a background thread reads and decrements it while `clearBigAdver` can set
	 * it from another thread.
	 */
	private volatile int timeOut = 3;// 倒计时
	private Bitmap bitmap = null;
	/**
	 * Static, so the last unread state outlives this presenter and lets `checkMessage` skip
	 * reposting an unchanged "no unread" event.
	 */
	public static MessageEvent messageEvent;// 是否未读消息

	public MainPresenter(MainView view, Lifeful lifeful) {
		super(view, lifeful);

	}

	public List<Drawable> getNormalList() {
		return normalList;
	}

	public List<Drawable> getSeletedList() {
		return seletedList;
	}

	public List<String> getTabTitleList() {
		return tabTitleList;
	}

	@Override
	public void init() {
		// The tab lists stay null until `init` runs, so the getters must not be used before it.
		getTalbars();
		hideShopForPanyu();// 是否显示选购
	}

	@Override
	public void process(Bundle savedInstanceState) {
		// When the full-screen ad countdown starts, the version check is skipped for this run so
		// an update dialog does not appear over the ad.
		if (!showBigAdver())
			checkAppVersion();
		checkClipData();
	}

	@Override
	public void resume() {
		// The bus only delivers `switchCity` posts between `resume` and the matching `pause`
		// unregister.
		BusProvider.getInstance().register(this);
		if (EaseUI.getInstance().getNotifier() != null) {
			EaseUI.getInstance().getNotifier().reset();
		}
		// 判断是否访问
		isVisitTip();
		checkUri();
		checkMessage();
	}

	@Override
	public void pause() {
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void destroy() {

	}

	/**
	 * Called for each `City` posted on the bus. It stops any running ad countdown, clears the ad
	 * image and re-evaluates whether the shop tab is shown for the new city id.
	 */
	@Subscribe
	public void switchCity(City city) {
		clearBigAdver();// 默认不显示广告
		getView().clearBigImageView();
		hideShopForPanyu();// 是否显示选购
	}

	/**
	 * 版本更新
	 */
	public void checkAppVersion() {

		VersionBean.appUpdate(new CommJsonObserver<VersionBean>(this.getLifeful()) {
			@Override
			public void onSuccess(VersionBean bean) {
				// An update is offered only when the server's version code is strictly greater
				// than the installed one; equal codes do nothing.
				if (AppUtils.getAppVersionCode() < bean.getNowVersionCode()) {
					// If auto-update is enabled and the network type reports 1, the download
					// service is started with the package URL; otherwise the view shows an update
					// dialog.
					if (AppConfigShare.getInstance().isAutoUpdate()
							&& NetWorkUtil.getInstance(getApplicationContext()).getNetWorkType() == 1) {
						Intent intent = new Intent(getApplicationContext(), AutoManagerServer.class);
						intent.putExtra("url", bean.getUrl());
						getApplicationContext().startService(intent);
					} else
						getView().showUpdateDialog(bean);
				}
			}

			@Override
			public void onError(int ret, String msg) {
				// On a failed version request, any cached `updata.apk` in the download folder is
				// deleted.
				File chileFile = FileManager.getInstance().getChileFile("download");
				File file = new File(chileFile, "updata.apk");
				if (file.exists())// 删除缓存的文件
					FileTools.instance().deleteFile(file);
			}
		}, new NetworkConsumer());
	}

	/**
	 * 判断是否消息提醒
	 */
	private void isVisitTip() {
		boolean hasMsg = AppConfigShare.getInstance().hasMsg();
		getView().visitTip(hasMsg);
		// When there is no logged-in uid (empty string), an Integer 0 is posted on the bus.
		if (UserTabShare.getInstance().getUid().equals(""))
			BusProvider.getInstance().post(0);

	}

	/**
	 * 首页tabbar的图片和文字
	 */
	private void getTalbars() {
		normalList = new ArrayList<Drawable>();
		seletedList = new ArrayList<Drawable>();
		tabTitleList = new ArrayList<String>();
		// The loop length comes from `normals`, so `seleteds` and `tabTitles` must have at least
		// as many entries or indexing throws.
		for (int i = 0; i < normals.length; i++) {
			normalList.add(AppConfig.get_resource().getDrawable(normals[i]));
			seletedList.add(AppConfig.get_resource().getDrawable(seleteds[i]));
			tabTitleList.add(tabTitles[i]);
		}

	}

	/**
	 * 统计界面打开
	 */
	public void recordPageInfo(Integer itemId, String url) {
		// Nothing is recorded in debug builds. Start and end time are both taken here, so the two
		// stamps differ only by the logging in between.
		if (!AppConfig.isDebug()) {
			PageRecordEntity pageRecordEntity = new PageRecordEntity();
			pageRecordEntity.setItemId(itemId);
			// Produces text such as "<model>,android:<release>" from the device build fields.
			pageRecordEntity.setOs(String.format("%s,android:%s", Build.MODEL, Build.VERSION.RELEASE));
			pageRecordEntity.setUserId(UserTabShare.getInstance().getUid());
			pageRecordEntity.setCurrentUrl(url);
			pageRecordEntity.setStartTime(new Date().getTime());
			pageRecordEntity.setDomainId(AppDataShare.getInstance().getCityId());

			TLog.i(pageRecordEntity.toString());
			pageRecordEntity.setEndTime(new Date().getTime());
			pageRecordEntity.setDomainId(AppDataShare.getInstance().getCityId());
			ManageDataService.startPageRecordAction(getApplicationContext(), pageRecordEntity,
					"com.velbetec.hnn.service.action.PAGERECORD", false);

			TLog.i(pageRecordEntity.toString() + "===============>sendSuccess");
		}
	}

	// 得到、复制剪切板内容
	private void checkClipData() {

		// Any failure here, including a null clipboard value, is caught and printed, so `checkUri`
		// then finds no text.
		try {
			((AppConfig) getApplicationContext()).setDataString(ClipboardUtils.getText().toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void checkUri() {
		String dataString = ((AppConfig) getApplicationContext()).getDataString();
		// The stored text is cleared after this check whether or not a page opened or parsing
		// failed, so each copied text is handled at most once.
		if (!StringUtils.isEmpty(dataString)) {
			try {
				if (dataString.contains("huoniuniu.com/goods")) {

					// Takes the text after "goods/" as the id, e.g. "…/goods/123" gives 123;
					// trailing non-digits make `parseInt` throw and the page is not opened.
					int parseInt = Integer.parseInt(dataString.split("goods/")[1]);
					Bundle bundle = new Bundle();
					bundle.putInt("id", parseInt);
					getView().lauchPage(GoodsDetailActivity.class, bundle);
					// Emptying the clipboard stops the next `checkClipData` from storing the same
					// link and reopening the page.
					ClipboardUtils.copyText("");
				} else if (dataString.contains("huoniuniu.com/shop")) {

					int parseInt = Integer.parseInt(dataString.split("shop/")[1]);
					Bundle bundle = new Bundle();
					bundle.putInt("id", parseInt);
					getView().lauchPage(ShopDetailActivity.class, bundle);
					ClipboardUtils.copyText("");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			((AppConfig) getApplicationContext()).setDataString(null);
		}
	}

	private void checkMessage() {
		String uid = UserTabShare.getInstance().getUid();
		if (!StringUtils.isEmpty(uid)) {
			MessageCenterBean.getMessageCenter(uid, new CommJsonObserver<List<MessageCenterBean>>(getLifeful()) {

				@Override
				public void onSuccess(List<MessageCenterBean> bean) {
					// The first entry with a positive count posts a true event and returns; later
					// entries are not looked at.
					for (MessageCenterBean messageCenterBean : bean) {
						if (messageCenterBean.getMsgCount() > 0) {
							messageEvent = new MessageEvent(true);
							BusProvider.getInstance().post(messageEvent);
							return;
						}
					}
					// A false event is posted only when there was no previous event or the
					// previous one was true, so repeated "all read" results post nothing.
					if (messageEvent == null || messageEvent.isHasUnreadMessage()) {
						messageEvent = new MessageEvent(false);
						BusProvider.getInstance().post(messageEvent);
					}
				}

				@Override
				public void onError(int ret, String msg) {
				}
			}, new NetworkConsumer());
		}
	}

	/**
	 * ,大图广告显示
	 */
	@SuppressWarnings("unchecked")
	private boolean showBigAdver() {
		bitmap = ((AppConfig) getApplicationContext()).getAdBitmap();
		SparseArray<Object> objectSparseArray = ((AppConfig) getApplicationContext()).getObjectSparseArray();
		// The ad data is read from key 3 of the application's shared array and cast to
		// `AdvertiseBean`.
		AdvertiseBean advertiseBean = (AdvertiseBean) objectSparseArray.get(3);
		if (advertiseBean != null && advertiseBean.getData() != null && advertiseBean.getData().size() > 0) {
			TLog.i(advertiseBean.getData().get(0).toString());
			String displayDevice = advertiseBean.getDisplayDevice();
			// Only display-device values "0" or "2" show the ad; any other value returns false.
			if (displayDevice.equals("0") || displayDevice.equals("2")) {
				// An empty or null display time falls back to 3 seconds; a non-numeric value makes
				// `parseInt` throw.
				timeOut = advertiseBean.getDisplayTime() != null && !advertiseBean.getDisplayTime().equals("")
						? Integer.parseInt(advertiseBean.getDisplayTime()) : 3;
				if (!(bitmap == null || bitmap.isRecycled())) {
					final Advert data = advertiseBean.getData().get(0);
					getView().createBigAdver(bitmap, data);
					// 倒计时使用字段 timeOut，clearBigAdver 置 0 可提前结束
					AppConfig.getExecutor().execute(() -> {
						// With `timeOut` 3, messages with what 4 carry 3, 2, 1 and 0, each
						// followed by a one-second sleep and a decrement. Once `timeOut` reaches
						// -1 the loop exits.
						while (timeOut >= 0) {
							Message msg = Message.obtain();
							msg.obj = timeOut;
							msg.what = 4;
							getView().sendMessage(msg);
							if (timeOut > -1) {
								try {
									Thread.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							} else {
								break;
							}
							// Inside the lambda `this` is the enclosing presenter, so this lock is
							// the same monitor that `clearBigAdver` uses.
							synchronized (this) {
								timeOut--;
							}
						}
						// A what 5 message is sent once the countdown ends, whether it ran out or
						// was shortened.
						Message msg = new Message();
						msg.what = 5;
						getView().sendMessage(msg);
					});
					// True is returned only when a usable, unrecycled bitmap existed and the
					// countdown thread was submitted.
					return true;
				}
			}

		}
		return false;

	}

	/**
	 * 清除广告数据
	 */
	public void clearBigAdver() {
		// Setting 0 lets the countdown thread send one more tick of 0, then finish after its next
		// decrement.
		synchronized (this) {
			timeOut = 0;
		}
		try {
			// The bitmap is recycled only once; later calls see null and skip.
			if (!(bitmap == null || bitmap.isRecycled())) {
				bitmap.recycle();
				bitmap = null;
			}
		} catch (Exception e) {

		}

	}

	/**
	 * 保存未读消息或者是否访问信息
	 * 
	 * @param hasMsg
	 */
	public void recordMsg(boolean hasMsg) {
		AppConfigShare.getInstance().saveMsgStatu(hasMsg);
	}

	/**
	 * 判断是否选购
	 */
	private void hideShopForPanyu() {
		String cityId = AppDataShare.getInstance().getCityId();
		// The shop module is hidden only when the stored city id equals "30"; a null id shows it.
		getView().showShopMod(!"30".equals(cityId));
	}

	/**
	 * 抵用券弹出
	 * 
	 * @param extmBean
	 */
	public void getCoupon(ExtmBean extmBean) {
		String couonTime = AppConfigShare.getInstance().getCouonTime();
		SimpleDateFormat dataTime = new SimpleDateFormat("yyyy-MM-dd");
		String format = dataTime.format(new Date(System.currentTimeMillis()));
		// The popup is shown only for a coupon-flagged bean whose stored coupon date differs from
		// today's yyyy-MM-dd string.
		if (extmBean != null && extmBean.isCoupon() && !format.equals(couonTime)) {
			getView().showCouponPop(extmBean);
		}

	}

}
