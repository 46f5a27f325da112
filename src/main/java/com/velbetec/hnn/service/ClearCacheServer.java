/*
 * Started service that, on each start, clears the image loader's memory and disk caches, requests
 * garbage collection, then stops itself.
 */
package com.velbetec.hnn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 清理缓存
 */
public class ClearCacheServer extends Service{


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// Done on a new thread so file deletion stays off the main thread; that thread calls
		// stopSelf when finished.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ImageLoader.getInstance().clearMemoryCache();
				ImageLoader.getInstance().clearDiskCache();
				System.gc();
				ClearCacheServer.this.stopSelf();
			}
		}).start();
		
		return super.onStartCommand(intent, flags, startId);
	}

	
}
