/*
 * Runs the system settings screen. init reads the login flag and preference store, initPageView
 * fills in the version, cache size and switch states and builds the dialogs, and
 * initPageViewListener routes row clicks to onClick and switch changes to onCheckedChanged. One
 * confirm dialog serves both cache clearing and logout, and its prompt text decides which action
 * OK takes. Cache clearing runs off the main thread in an AsyncTask. A developer panel for
 * choosing an API address is unlocked by rapid taps on a menu item, and the activity listens on
 * the event bus only while resumed.
 */
package com.velbetec.hnn.ui.appSettingMod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StorageUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.AppUtils;
import com.frame.core.util.utils.Utils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.ApiBean;
import com.velbetec.data.model.tools.VersionBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.About59Activity;
import com.velbetec.hnn.ui.dialog.VersionDialog;
import com.velbetec.hnn.ui.doPasswMod.ChangePasswordActivity;
import com.velbetec.hnn.ui.feedbackMod.FeedbackActivity2;
import com.velbetec.hnn.util.GetFileSizeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;

import java.io.File;

/**
 *  description:      //系统设置
 */
public class SystemSettingActivity extends IBaseAppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.setting_clean)
	TextView clearCache;

	@Bind(R.id.setting_changePassword)
	TextView modifyPass;

	@Bind(R.id.comment)
	TextView comment;

	@Bind(R.id.setting_about59)
	TextView aboutSite;

	@Bind(R.id.setting_quit)
	TextView settingQuit;


	@Bind(R.id.version_name)
	TextView versionName;


	@Bind(R.id.wiperSwitch1)
	SwitchCompat wiperSwitch;

	@Bind(R.id.wiperSwitch2)
	SwitchCompat wiperSwitch2;

	@Bind(R.id.wiperSwitch3)
	SwitchCompat wiperSwitch3;


	@Bind(R.id.setting_cheakNew)
	TextView latestVersion;

	@Bind(R.id.cache_size)
	TextView cacheSize;

	@Bind(R.id.btn_dev)
	TextView btnDev;

	@Bind(R.id.quit_content)
	LinearLayout quitContent;

	@Bind(R.id.dev_content)
	LinearLayout devContent;

	@Bind(R.id.advice)
	TextView advice;

	@Bind(R.id.setting_changeLanguage)
	TextView tvLanguage;

	@Bind(R.id.language_tip)
	TextView tvLanTip;


	/**
	 * This is the private preference file "setting_tab". Only the auto-update flag lives here: it
	 * is read in initPageView and written when the second switch changes.
	 */
	private SharedPreferences setting;

	//是否登录了
	private boolean isLogin = false;

	/**
	 * This confirm dialog is reused for both the clear-cache and logout prompts. It is created in
	 * initDialog and must exist before onClick handles those rows.
	 */
	private Dialog cacheDialog;

	/**
	 * This is the prompt view inside cacheDialog. Its text is what the user sees, and onClick also
	 * uses it to choose the OK action.
	 */
	private TextView txt;

	private VersionDialog vdialog;


	private void initDialog() {
		 cacheDialog = new Dialog(this, R.style.Dialog_Delete);
		// Dimming is applied before each show, so dismissing by any route, including the no
		// button, restores full opacity.
		cacheDialog.setOnDismissListener((dialogInterface) -> backgroundAlpha(1f));
		cacheDialog.setContentView(R.layout.delete_dialog);

		 txt = (TextView) cacheDialog.findViewById(R.id.dial_prompt);
		Button okBtn = (Button) cacheDialog.findViewById(R.id.ok_btn);
		Button noBtn = (Button) cacheDialog.findViewById(R.id.no_btn);
		// Both buttons report to this activity's onClick, which tells them apart by the ids no_btn
		// and ok_btn.
		noBtn.setOnClickListener(this);
		okBtn.setOnClickListener(this);

	}

	private void initVersionDialog() {
		// A new dialog replaces any earlier one on each call, so checkUpdate gets a fresh instance
		// before it sets the version data.
		vdialog = new VersionDialog(this,R.style.Dialog_Delete);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.setting_clean:
				txt.setText("确定清除当前缓存?");
				backgroundAlpha(0.5f);
				cacheDialog.show();
				break;
			case R.id.setting_changePassword:

				// Without login this row only shows a toast and returns, and the activity stays
				// open.
				if (!isLogin) {
					Toast.makeText(this, "用户未登录货牛牛账户，请登录后再使用", Toast.LENGTH_SHORT).show();
					return;
				}
				launchActivity(ChangePasswordActivity.class);
				// The settings screen closes after launching the password screen, so leaving that
				// screen does not return here.
				finish();
				break;
			case R.id.setting_about59:
				launchActivity(About59Activity.class);
				break;
			case R.id.setting_quit:
				txt.setText("是否确定退出当前账号");
				backgroundAlpha(0.5f);
				cacheDialog.show();
				break;
			case R.id.btn_dev:
				createDialog().show();
				break;
			case R.id.advice:
				launchActivity(FeedbackActivity2.class);
				break;
			case R.id.no_btn:
				cacheDialog.dismiss();
				break;
			case R.id.setting_cheakNew:

				checkUpdate();

				break;
			case R.id.ok_btn:
				// The OK action is chosen by comparing the prompt with the exact logout text set
				// above. If only one of the two strings is changed, OK would clear the cache
				// instead of logging out.
				if (txt.getText().toString().equals("是否确定退出当前账号")) {
					AppConfig.loginOUt();
					finish();
				} else {
					new ClearCacheTask().execute();
				}
				cacheDialog.dismiss();
				break;
			case R.id.comment:
				try {

					// This opens the app's own store page through the market: scheme. If nothing
					// handles the intent, startActivity throws and a toast is shown instead.
					String mAddress = "market://details?id=" + getPackageName();
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse(mAddress));
					marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(marketIntent);
				} catch (ActivityNotFoundException anfe) {
					Toast.makeText(getApplicationContext(), "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.setting_changeLanguage:
				String[] dataArr = getResources().getStringArray(R.array.language_entries);
				String[] valueArr=getResources().getStringArray(R.array.language_values);
				// check defaults to 0, so the first entry is preselected when no language is saved
				// or the saved value is not among the values.
				int check = 0;
				String language = AppConfigShare.getInstance().getLanguage();
				if (!"".equals(language)) {
					for (int i = 0; i < valueArr.length; i++) {
						String s = valueArr[i];
						// dataArr and valueArr are read as parallel arrays indexed alike. For
						// example, if the saved value equals valueArr[2], check becomes 2 and
						// dataArr[2] is preselected.
						if (language.equals(s)) {
							check = i;
							break;
						}
					}
				}
				showLanguageDialog(check, dataArr,valueArr);
				break;
		}
	}


	//获取最新版本   更新
	private void checkUpdate(){
		// Fetches the latest version info. The observer gets either the parsed bean or an error
		// code and message, and the message is shown as a toast.
		VersionBean.appUpdate(new CommJsonObserver<VersionBean>(this) {
			@Override
			public void onSuccess(VersionBean vb) {
				if(vb == null) return;
				// An update is offered only when the installed code is strictly lower, e.g.
				// installed 12 against server 13. An equal or higher code shows the up-to-date
				// toast instead.
				if(AppUtils.getAppVersionCode() < vb.getNowVersionCode()) {
					initVersionDialog();
					vdialog.setVb(vb);
                    vdialog.show();

				}else {
					ToastUtil.showShort(SystemSettingActivity.this, "该版本已是最新版");
				}
			}

			@Override
			public void onError(int code, String msg) {
				ToastUtil.showShort(SystemSettingActivity.this, msg);
			}

		}, new NetworkConsumer());
	}


	/**
	 * onPreExecute and onPostExecute run on the main thread around doInBackground, so the loading
	 * dialog spans the whole clear.
	 */
	private class ClearCacheTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			// Glide's disk cache is skipped when the application context is unavailable, while the
			// other loader's memory and disk caches are cleared in every case.
			if (AppConfig.get_context() != null) {
				Glide.get(AppConfig.get_context()).clearDiskCache();
			}
			System.gc();
			return "success";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// doInBackground always returns "success", so this branch runs whenever the task
			// completes. It sets the shown size to zero without measuring again.
			if (result.equals("success")) {
				dismissLoadingDialog();
				cacheSize.setText("0.00M");
				Toast.makeText(SystemSettingActivity.this, "清除缓存成功！", Toast.LENGTH_SHORT).show();
			}
		}
	}


	/**
	 * 计算缓存大小
	 */
	private String checkCacheSize() {
		// This adds the sizes of the pi_cache directory and Glide's image cache directory and
		// formats their sum. The local cacheSize shadows the TextView field of the same name. On
		// any exception the empty string is returned, so the size text stays blank.
		long cacheSize;
		String itemCacheSize = "";
		try {
			long size = 0;
			File allCache = StorageUtils.getOwnFilesDirectory(this, "pi_cache");
			File imgCache = new File(getCacheDir() + "/image_manager_disk_cache");
			size = GetFileSizeUtil.getFileSize(allCache);
			cacheSize = GetFileSizeUtil.getFileSize(imgCache);
			TLog.i("cacheSize", size, cacheSize, cacheSize + size);
			itemCacheSize = GetFileSizeUtil.formetCacheFileSize(size + cacheSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return itemCacheSize;
	}


	@Override
	protected void init() {
		super.init();
		// setting must be ready before initPageView reads it and before any switch change writes
		// to it.
		setting = getSharedPreferences("setting_tab", MODE_PRIVATE);
		// The caller passes login state as the boolean extra "isLogin". Without it the user is
		// treated as logged out: the quit row is hidden and password change is refused.
		isLogin = super.getIntent().getBooleanExtra("isLogin", false);
	}


	@Override
	protected int initPageLayoutID() {
		return R.layout.system_setting;
	}


	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// All three switches share this listener and are told apart by id.
		switch (compoundButton.getId()) {
			//消息提醒
			case R.id.wiperSwitch1:
				if (checked) {
					// The first switch keeps no stored flag of its own. Its state is the push
					// service's stopped state, which initPageView reads back.
					JPushInterface.resumePush(getApplicationContext());
				} else {
					JPushInterface.stopPush(getApplicationContext());
				}
				break;

			//自动更新
			case R.id.wiperSwitch2:
				setting.edit().putBoolean("isAutoUpdate", checked).apply();
				break;
			case R.id.wiperSwitch3:
				AppConfigShare.getInstance().saveShareShowLogo(checked);
				break;
		}
	}


	@Override
	public void initPageView() {

		// This only ever makes the panel visible. When the saved flag is off, the panel keeps
		// whatever visibility the layout gives it.
		if (AppConfigShare.getInstance().isShowDev()) {
			devContent.setVisibility(View.VISIBLE);
		}

		this.setTitle("");
		title.setText(getResources().getString(R.string.setting));
		versionName.setText(String.format("当前版本：v%s", AppUtils.getAppVersionName()));
		quitContent.setVisibility(isLogin ? View.VISIBLE : View.GONE);
		// Both dialogs are built here, before any click can need them.
		initDialog();
		initVersionDialog();

		//查看缓存大小
		cacheSize.setText(checkCacheSize());
		//极光推送是否开启
		if (JPushInterface.isPushStopped(getApplicationContext())) {

			// The message switch mirrors whether push is currently stopped.
			wiperSwitch.setChecked(false);
		} else {
			wiperSwitch.setChecked(true);
		}
		wiperSwitch2.setChecked(setting.getBoolean("isAutoUpdate", false));
		wiperSwitch3.setChecked(AppConfigShare.getInstance().isShareShowLogo());
	}


	@Override
	public void initPageViewListener() {
		clearCache.setOnClickListener(this);
		modifyPass.setOnClickListener(this);
		aboutSite.setOnClickListener(this);
		latestVersion.setOnClickListener(this);
		settingQuit.setOnClickListener(this);
		btnDev.setOnClickListener(this);

		wiperSwitch.setOnCheckedChangeListener(this);
		wiperSwitch2.setOnCheckedChangeListener(this);
		wiperSwitch3.setOnCheckedChangeListener(this);
		comment.setOnClickListener(this);
		advice.setOnClickListener(this);
		tvLanguage.setOnClickListener(this);
	}


	//安全退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen with a slide-out animation. The method returns false for the back
		// key as well as every other key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.keep_visitity, R.anim.out_to_right);
		}
		return false;
	}

	@Override
	protected int setBackIcon() {
		return R.drawable.back;
	}

	private AlertDialog alertDialog;
	private BaseLvAdapter<ApiBean> adapter;

	private AlertDialog createDialog() {
		// The debug dialog and its adapter are built on the first btn_dev tap and reused
		// afterwards, so adapter stays null until then.
		if (alertDialog == null) {
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_debug,
					null, false);
			ListView listView = (ListView) view.findViewById(R.id.listView);
			CheckBox cb = (CheckBox) view.findViewById(R.id.cb);
			adapter = new BaseLvAdapter<ApiBean>(ApiBean.getList()) {
				@NonNull
				@Override
				public AdapterItem<ApiBean> onCreateItem(int viewType) {
					return new ApiItem();
				}
			};
			listView.setAdapter(adapter);
			// The check box shows and writes the global debug flag directly, separately from the
			// API list.
			cb.setChecked(Utils.isDebug());
			cb.setOnCheckedChangeListener((buttonView, isChecked) -> Utils.setDebug(isChecked));
			alertDialog = new AlertDialog.Builder(this)
					.setTitle("请选择api地址")
					.setView(view)
					.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		}
		return alertDialog;
	}

	private void showLanguageDialog(int check, String[] dataArr,String[] valueArr) {

		// Picking an entry saves the value at the same index in valueArr, shows the matching
		// display name in the tip and closes the dialog.
		new AlertDialog.Builder(this).setTitle("语言选择").setSingleChoiceItems(dataArr, check, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AppConfigShare.getInstance().saveLanguage(valueArr[which]);
				tvLanTip.setText(String.format("当前：%s", dataArr[which]));
				dialog.dismiss();
			}
		}).create().show();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause limits bus events to the time the
		// screen is in front.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}


	@Subscribe
	public void selectApi(ApiBean api) {
		// Choosing an API address refreshes the list, logs the user out and tears down the network
		// factory. This relies on adapter, which only createDialog sets.
		adapter.setData(ApiBean.getList());
		AppConfig.loginOUt();
		RetroFactory.destroy();
	}

	private long lastClickTime;

	/**
	 * 是否在3秒内连续点击
	 */
	public boolean isFastClick() {
		// Returns true when this tap comes at most 3000 ms after the previous one, and records the
		// current time either way. The first call compares against 0 and so returns false, and a
		// clock that moved backward gives a negative gap, which also returns false.
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;

		//针对连续点击
		if (timeD >= 0 && timeD <= 3000) {
			lastClickTime = time;
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * Counts consecutive fast taps on the menu item toward unlocking the developer panel.
	 */
	private int currentClick;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_function, menu);
		// The filter item is stripped of its icon and title, leaving a blank tap target for the
		// unlock gesture.
		menu.findItem(R.id.action_filter).setIcon(null);
		menu.findItem(R.id.action_filter).setTitle("");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_filter:
				// isShown also requires every ancestor to be visible. A tap while the panel shows
				// hides it, clears the saved flag and resets the count.
				if (devContent.isShown()) {
					AppConfigShare.getInstance().saveShowDev(false);
					currentClick = 0;
					devContent.setVisibility(View.GONE);
				} else {

					// Trace: the first tap finds lastClickTime at 0 and leaves the count at 0.
					// Each of the next ten taps, each within 3 s of the previous one, raises it to
					// 10, and the twelfth tap unlocks the panel. Any gap over 3 s before that
					// resets the count to 0.
					if (currentClick == 10) {
						AppConfigShare.getInstance().saveShowDev(true);
						devContent.setVisibility(View.VISIBLE);
					} else {
						if (isFastClick()) {
							currentClick = currentClick + 1;
						} else {
							currentClick = 0;
						}
					}
				}
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
