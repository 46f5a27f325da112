/*
 * On each start it initializes JPush. When the network is up and the intent's "update_now" extra
 * equals "update_now", it also fetches city, market and category lists and stores them through the
 * JSON DAO. A null intent triggers a disk-cache size check. The fetches are asynchronous; each
 * success callback saves through getDao, which builds one shared DAO lazily under a lock, and each
 * error callback does nothing, leaving stored data as it was. Helpers also test whether the app
 * process is in the background and count whole days between two dates.
 */
package com.velbetec.hnn.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.frame.core.util.StorageUtils;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.util.GetFileSizeUtil;
import com.velbetec.hnn.util.NetWorkUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 数据更新服务
 */
@SuppressLint("SimpleDateFormat")
public class KeepDataServer extends Service {

	private JsonDao dao;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The network check gates only the refresh; JPush setup and the cleanup below run
		// regardless.
		if(checkNetWork()){
			if(intent!=null){
				String type = intent.getStringExtra("update_now");
				if(type!=null && type.equals("update_now")){
					startCityThread();
					startMarketThread();
					startCategoryThread();
				}
			}
		}
		JPushInterface.init(this);
		JPushInterface.requestPermission(this);
		if (intent==null){
			cleanCache();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 清除缓存
	 */
	private void cleanCache() {
		File cacheDir = StorageUtils.getOwnFilesDirectory(getApplicationContext(),"pi_cache");
		if(cacheDir !=null){
			try {
				// Size in whole MiB by integer division, so 104857600 bytes gives 100 and is kept;
				// clearing needs at least 101 MiB and runs on AppConfig's executor.
				Long size = GetFileSizeUtil.getFileSize(cacheDir)/(1024*1024);
				if(size>100L){
					AppConfig.getExecutor().execute(new Runnable() {
						@Override
						public void run() {
							ImageLoader.getInstance().clearDiskCache();
						}
					});
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}

	}


	private void startCityThread() {
		DomainBean.getAsyncCity(new CommJsonObserver<List<DomainBean>>() {
			@Override
			public void onSuccess(List<DomainBean> datas) {
				try {
					getDao().saveDomains(datas);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			@Override
			public void onError(int code, String msg) {

			}
		});
	}

	private void startMarketThread() {
		// cityId is captured once, so saved rows are keyed to the city in effect when the request
		// was made.
		final String cityId = AppDataShare.getInstance().getCityId();
		Market.getAsyncMarket(cityId, new CommJsonObserver<List<Market>>() {

			@Override
			public void onSuccess(List<Market> datas) {
				try {
					getDao().saveMarketFloors(datas,cityId);
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onError(int code, String msg) {
			}
		});
	}

	public void startCategoryThread() {
		final String cityId = AppDataShare.getInstance().getCityId();
		PCategory.getAsyncCategory(cityId,1, new CommJsonObserver<List<PCategory>>() {
			@Override
			public void onSuccess(List<PCategory> datas) {
				try {
					getDao().saveCategorys(datas,cityId);
				}catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onError(int code, String msg) {
			}
		});
	}


	/**
	 * 当前程序是否在后台运行
	 * @param context
	 * @return
	 */
	public static boolean isBackground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			// Only the first process named after the package decides; any importance other than
			// IMPORTANCE_BACKGROUND counts as foreground, and no match returns true.
			if (appProcess.processName.equals(context.getPackageName())) {
				if (ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND == appProcess.importance) {
					Log.i("后台", appProcess.processName);
					return true;
				} else {
					Log.i("前台", appProcess.processName);
					return false;
				}
			}
		}
		return true;
	}


	public double getGapCount(Date startDate, Date endDate) {
		Calendar fromCalendar = Calendar.getInstance();
		fromCalendar.setTime(startDate);
		Calendar toCalendar = Calendar.getInstance();
		toCalendar.setTime(endDate);
		// Milliseconds between the dates divided by 86400000 and truncated toward zero, e.g. 36
		// hours gives 1 and -36 hours gives -1; the int is then widened to double.
		return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime())/(1000*3600*24));
	}

	public boolean checkNetWork() {
		NetWorkUtil netStatusUtil = NetWorkUtil.getInstance(getApplicationContext());
		return netStatusUtil.isNetWorkAvailable();
	}


	private JsonDao getDao(){
		// Locking on the service makes sure only one JsonDaoImpl is built even if several save
		// callbacks arrive together.
		synchronized (this){
			if (dao==null){
				dao = new JsonDaoImpl(getApplicationContext());
			}
			return dao;
		}
	}
}
