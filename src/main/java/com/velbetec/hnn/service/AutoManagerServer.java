/*
 * Downloads an APK from the URL in a start intent, shows progress in a notification, and opens the
 * package installer only when the file carries this app's package name and signatures. onCreate
 * builds the notification; onStartCommand posts it and runs DownloadApkTask. The task writes and
 * checks the file in the background and edits the notification's custom view as percentages
 * arrive. On the main thread it then either starts the installer or cancels the notification, and
 * stops the service. mManager and mNotification are shared by the service and the task.
 */
package com.velbetec.hnn.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.velbetec.hnn.R;
import com.velbetec.hnn.util.FileTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class AutoManagerServer extends Service {

	public static final String ACTION = "com,genye.pi59App.service";

	private NotificationManager mManager;
	private Notification mNotification;

	private RemoteViews remoteViews;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		iniNotifiManager();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or one without a "url" extra starts nothing; each qualifying start runs
		// its own task, and every task writes to the same file.
		if (intent != null && intent.hasExtra("url")) {
			showNotification();
			new DownloadApkTask().execute(intent.getStringExtra("url"));
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@SuppressWarnings("deprecation")
	private void iniNotifiManager() {
		mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// contentView is the RemoteViews that onProgressUpdate later edits and reposts; the flags
		// mark the notification ongoing and cancel it when tapped.
		mNotification = new Notification();
		mNotification.icon = R.drawable.ic_launcher_hnn;
		mNotification.tickerText = "开始下载";
		mNotification.when = System.currentTimeMillis();
		mNotification.contentView = new RemoteViews(getPackageName(), R.layout.download_notify_layout);
		mNotification.flags = Notification.FLAG_ONGOING_EVENT;
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
	}

	@SuppressLint("NewApi")
	private void indexNotifiManager() {
		mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		remoteViews = new RemoteViews(getPackageName(), R.layout.download_notify_layout);
		mNotification = new Notification.Builder(AutoManagerServer.this)
				.setSmallIcon(R.drawable.ic_launcher_hnn).setTicker("开始下载")
				.setWhen(System.currentTimeMillis()).setCustomContentView(remoteViews)
				.setOngoing(true).setAutoCancel(true).build();
	}

	private void showNotification() {
		// Id 0 is the same id that onProgressUpdate reposts and onPostExecute cancels, so all
		// three act on one notification.
		mManager.notify(0, mNotification);
	}

	@SuppressWarnings("deprecation")
	private boolean matchesInstalledSignature(File apk) {
		PackageManager pm = getPackageManager();
		try {
			PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| !getPackageName().equals(archive.packageName)) {
				return false;
			}
			PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private class DownloadApkTask extends AsyncTask<String, Integer, File> {

		@Override
		protected File doInBackground(String... params) {
			File file = null;
			File dir = FileTools.instance().getChileFile("download");
			file = new File(dir, "updata.apk");
			HttpURLConnection conn = null;
			InputStream is = null;
			FileOutputStream fs = null;
			try {
				URL url = new URL(params[0]);
				conn = (HttpURLConnection) url.openConnection();
				conn.connect();
				// getContentLength gives -1 when the server sends no length; then no progress is
				// ever published.
				long length = conn.getContentLength();
				is = conn.getInputStream();
				fs = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				long count = 0;
				int len;
				int cache = -1;
				while ((len = is.read(buffer)) != -1) {
					count += len;
					fs.write(buffer, 0, len);
					synchronized (this) {
						if (length > 0) {
							// Computed in long so count*100 cannot overflow; e.g. 51200 of 204800
							// bytes gives 25, and cache makes each new percent publish only once.
							int percent = (int) (count * 100 / length);
							if (cache != percent) {
								publishProgress(percent);
								cache = percent;
							}
						}
					}
				}
				// Closed before the signature check so the file is complete on disk; the finally
				// block repeats this cleanup.
				conn.disconnect();
				fs.close();
				is.close();
				// A mismatching file is deleted and null returned, which sends onPostExecute to
				// cancel the notification instead of installing.
				if (!matchesInstalledSignature(file)) {
					file.delete();
					return null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				if (fs != null) {
					try {
						fs.close();
					} catch (IOException ignored) {
					}
				}
				if (is != null) {
					try {
						is.close();
					} catch (IOException ignored) {
					}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
			return file;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(File file) {
			// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context;
			// stopSelf follows in both branches.
			if (file != null && file.exists()) {
				Intent in = new Intent();
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				in.setAction(Intent.ACTION_VIEW);
				in.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
				startActivity(in);
			}else{
				mManager.cancel(0);
			}
			stopSelf();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			RemoteViews views = mNotification.contentView;
			views.setTextViewText(R.id.content_view_text1, values[0] + "%");
			views.setProgressBar(R.id.content_view_progress, 100, values[0],
					false);
			mManager.notify(0, mNotification);
			// At 100 percent the notification is removed, before the signature check has run.
			if (values[0] == 100) {
				mManager.cancel(0);
			}
		}

	}

}
