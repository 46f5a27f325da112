/*
 * Binding always throws UnsupportedOperationException; no other service callback is overridden.
 */
package com.velbetec.hnn.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DealDataService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
