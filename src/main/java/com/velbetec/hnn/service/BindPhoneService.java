/*
 * Bound service that holds a phone number, a rand value and the user id, and returns itself to
 * clients through BindPhoneBinder.getService so they read and set these fields directly. setDialog
 * stores the dialog in a static field, so it is shared by every instance.
 */
package com.velbetec.hnn.service;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.velbetec.data.share.UserTabShare;

public class BindPhoneService extends Service{
	
	private String phone;
	private String rand;
	private String userId;
	
	/**
	 * 跟界面交互对象
	 */
	private BindPhoneBinder binder = new BindPhoneBinder();
	
	/**
	 * 弹出框
	 */
	static Dialog sdialog;
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRand() {
		return rand;
	}

	public void setRand(String rand) {
		this.rand = rand;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		// userId is read once, when the service is created.
		userId= UserTabShare.getInstance().getUid();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public class BindPhoneBinder extends Binder {
		public BindPhoneService getService(){
			return BindPhoneService.this;
		}
	}
	
	public void setDialog(Dialog d){
		sdialog=d;
	}
}
