/*
 * Drives an authorization web page: init picks key, secret and title from the view's type, process
 * loads the URL from getUrl, and resume reloads it once after a pause. The view passes the
 * returned code to authorizedalibaba or authorizedTaobao, which exchange it on the server and
 * store the account either as a shop authorization with a time stamp or as user preferences,
 * depending on the page type.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.AlipapaBean;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.AuthShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.AuthorizedView;
import com.velbetec.hnn.ui.taobaoMod.TaobaoAuthorized;

public class AuthorizedPresenter  extends BaseMvpPresenter<AuthorizedView>{

	private String key ="";
	private String secret ="";
	/**
	 * Set by pause and cleared by resume, so the page reloads only when returning from a pause.
	 */
	private boolean stopped = false;
	
	public AuthorizedPresenter(AuthorizedView view) {
		super(view);
	}

	@Override
	public void init() {
		if(TaobaoAuthorized.ALIPAPA == getView().getType()){
			key = Constants.ALIPAPA_KEY;
			secret = Constants.ALIPAPA_SECRET;
			getView().setAuthTitle("阿里巴巴授权");
		}else{
			key = "";
			secret = "";
			getView().setAuthTitle("淘宝授权");
		}
	}

	@Override
	public void process(Bundle saveInstance) {
		getView().loadUrl(getUrl());
	}

	@Override
	public void pause() {
		stopped = true;
	}

	@Override
	public void resume() {
		if(stopped){
			getView().loadUrl(getUrl());
			stopped = false;
		}
	}

	@Override
	public void destroy() {
		
	}
	
	public void authorizedalibaba(String code) {
		AlipapaBean.authAlipapa(code, new CommJsonObserver<AlipapaBean>() {
			@Override
			public void onSuccess(AlipapaBean data) {
				// On the my_upload_record page the returned owner must equal the view's current
				// nick; on mismatch a message is shown and nothing is saved.
				if (getView().getPageType().equals("my_upload_record")) {
					if (data.getResource_owner().equals(getView().getCurrentNick())) {
						data.setAuthTime(System.currentTimeMillis());
						AuthShare.getInstance().saveAliAuth(data);
						getView().showMessage("阿里账号授权成功");
						getView().authorizedSuccess();
					} else {
						getView().showMessage("授权失败！授权账号与" + getView().getCurrentNick() + "店铺账号不符，请重新授权");
					}
				} else {
					// 存偏好
					UserTabShare.getInstance().saveAliInfo(data);
					getView().authorizedSuccess();
				}
			}

			@Override
			public void onError(int code, String msg) {
				getView().showMessage(msg);
			}
		});
    }

	public void authorizedTaobao(String code) {
		TaobaoBean.authTaobao(code, new CommJsonObserver<TaobaoBean>() {
			@Override
			public void onSuccess(TaobaoBean data) {
				if (getView().getPageType().equals("my_upload_record")) {
					if (data.getTaobao_user_nick().equals(getView().getCurrentNick())) {
						data.setAuthTime(System.currentTimeMillis());
						data.setAppType(getView().getType());
						AuthShare.getInstance().saveTaobaoAuth(data);
						getView().showMessage("淘宝账号授权成功");
						getView().authorizedSuccess();
					} else {
						getView().showMessage("授权失败！授权账号与" + getView().getCurrentNick() + "店铺账号不符，请重新授权");
					}
				} else {
					// A user id different from the stored one clears the temporary app data before
					// the new account is saved.
					if (!data.getTaobao_user_id().equals(UserTabShare.getInstance().getTaobaoUserId())) {
						AppDataShare.getInstance().clearTem();
					}
					// 存偏好
					UserTabShare.getInstance().saveTaobaoAppType(""
							+ getView().getType()).saveTaobaoUserInfo(data);
					getView().authorizedSuccess();
				}
			}

			@Override
			public void onError(int code, String msg) {
				getView().showMessage(msg);
			}
		});
    }
	
    public String getUrl() {
        // Type 3 gets the URL built with the key chosen in init; every other type gets the fixed
        // choose page.
        if(getView().getType() == 3){
            return "https://auth.1688.com/auth/authorize.htm?client_id=" +key+"&redirect_uri=http://www.shop-portal.example&site=china&_aop_signature=YOUR_AOP_SIGNATURE";
        }
        else{
			return "http://api.app-backend.example/tb/choose";
        }
    }
}
