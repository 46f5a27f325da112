/*
 * Drives the account authorization screen: a web page collects the login, and the class turns it
 * into a stored token, then opens PinduoduoActivity. One path sends the page's login JSON through
 * the "pdd" JavaScript bridge into MyHandler. From there pddUserLogin runs two HTTP POSTs on a
 * worker thread and hands the resulting code to getPddAuth. The other path catches a redirect
 * carrying code and state inside shouldOverrideUrlLoading and exchanges it. Worker and bridge
 * threads reach the UI only through mHandler, using message codes 1 to 4.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.entity.JsObjectAndNameEntity;
import com.frame.core.gson.GsonFactory;
import com.frame.core.net.http.HttpEngine;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.LogUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.PddCodeJsonObserver;
import com.velbetec.data.entity.PddLoginJsonObserver;
import com.velbetec.data.model.account.LoginBean;
import com.velbetec.data.model.tools.PddAuthToken;
import com.velbetec.data.model.tools.PddCodeRespBean;
import com.velbetec.data.model.tools.PddLoginRespBean;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.core.IBaseWebActivity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PddAuthorized extends IBaseWebActivity {
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; message
     * codes are 1 login JSON, 2 failure text, 3 show loading, 4 hide loading.
     */
    private Handler mHandler = new MyHandler(this);

    @Override
    protected String loadWeb() {
        // These stay empty strings if UTF-8 encoding throws, so the URL is still built, with blank
        // values.
        String type = "";
        String uid = "";
        String action = "";
        try {
            // Each value is passed through RetroFactory.encode first and then URL-encoded so it
            // survives as a query parameter.
            type = URLEncoder.encode(RetroFactory.encode("APP"), "UTF-8");
            uid = URLEncoder.encode(RetroFactory.encode(UserTabShare.getInstance().getUid()), "UTF-8");
            action = URLEncoder.encode(RetroFactory.encode("login"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtils.d("http://api.shop-app.example/pdd/token?type=" + type + "&uid=" + uid + "&code=");
        // code is sent empty; a later redirect supplies it.
        return "http://api.shop-app.example/pdd/token?type=" + type + "&uid=" + uid + "&code=&action=" + action;
    }

    @Override
    protected JsObjectAndNameEntity inJavaScriptLocalObj() {
        // Page script sees this object as "pdd"; bridge methods are called off the UI thread, so
        // the payload is forwarded to mHandler rather than handled here.
        return new JsObjectAndNameEntity("pdd", new Object() {
            @JavascriptInterface
            public void pddLogin(String pddLogin) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = pddLogin;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void customWebSetting(WebView resourceId) {
        resourceId.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.d("url", url);
                // Only a redirect that has both code= and &state= counts as the authorization
                // callback.
                if (url.contains("http://api.shop-app.example/pdd/token?code=") && url.contains("&state=")) {
                    PddAuthToken.authPdd(url, new CommJsonObserver<PddAuthToken>() {
                        @Override
                        public void onSuccess(PddAuthToken authToken) {
                            UserTabShare.getInstance().savePddToken(authToken);
                            launchActivity(PinduoduoActivity.class, null);
                            finish();
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastUtil.showShort(PddAuthorized.this, message);
                        }
                    });
                    // Returning true with loading stopped keeps the WebView from opening the
                    // callback URL itself; the exchange result drives navigation.
                    webView.stopLoading();
                    return true;
                } else {
                    webView.loadUrl(url);
                }
                return false;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation forwards to the String overload above, so the
                // redirect check also runs on newer API levels.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //开始加载
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image loading is turned on once a page has finished, if the settings had it off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Calling super lets main-frame failures reach the deprecated overload below.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only an unresolved host swaps in the bundled error page, with the failing URL
                // passed as its query; every error is logged.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    view.loadUrl("file:///android_asset/error.htm?url=" + failingUrl);
                }
                TLog.i(BaseAppCompatActivity.TAG, "-MyWebViewClient->onReceivedError()--\n errorCode=" + errorCode
                        + " \ndescription=" + description + " \nfailingUrl=" + failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Never continue over a certificate that failed validation
                handler.cancel();
            }
        });
    }

    private void pddLogin(String loginJson) {
        // The bridge's JSON is parsed as a LoginBean; after a successful login, a fixed client-id
        // request is sent to pddCode.
        LoginBean loginBean = GsonFactory.getGson().fromJson(loginJson, LoginBean.class);
        PddLoginRespBean.pddLogin(loginBean, new PddLoginJsonObserver(this) {
            @Override
            public void onSuccess(PddLoginRespBean.PddUserInfo userInfo) {
                String paramter = "{\"clientId\":\"YOUR_PDD_CLIENT_ID\",\"responseType\":\"code\",\"scope\":[]}";
                pddCode(paramter);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(PddAuthorized.this, message);
            }
        });
    }

    private void getPddAuth(String code) {
        // Exchanges the authorization code, together with the current uid, for a token; both
        // outcomes dismiss the loading dialog that message 3 opened.
        PddLoginRespBean.pddToken(code, UserTabShare.getInstance().getUid(), new CommJsonObserver<PddAuthToken>(this) {
            @Override
            public void onSuccess(PddAuthToken token) {
                dismissLoadingDialog();
                UserTabShare.getInstance().savePddToken(token);
                launchActivity(PinduoduoActivity.class, null);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                dismissLoadingDialog();
                ToastUtil.showShort(PddAuthorized.this, message);
            }
        });
    }

    private void pddUserLogin(String paramter) {
        AppConfig.getExecutor().execute(new LifefulRunnable(() -> {
            // Runs on the executor thread, so the dialog is shown through message 3 rather than
            // directly.
            mHandler.sendEmptyMessage(3);
            HttpURLConnection connection = null;
            try {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Connection", "keep-alive");
                // Browser-style Host, Origin and Referer headers go with the credential JSON in
                // paramter.
                params.put("Host", "mms.pinduoduo.com");
                params.put("Origin", "https://mms.pinduoduo.com");
                params.put("Referer", "https://mms.pinduoduo.com/Pdd.html");
                connection = HttpEngine.getInstance().getConnection("POST", "https://mms.pinduoduo.com/auth", paramter, params);
                String result = HttpEngine.getInstance().getEntityBody(connection);
                TLog.i("ok", result);
                if (!StringUtils.isEmpty(result)) {
                    PddLoginRespBean loginRespBean = GsonFactory.getGson().fromJson(result, PddLoginRespBean.class);
                    // Headers are read before disconnect because the session cookie comes from
                    // them.
                    Map<String, List<String>> map = connection.getHeaderFields();
                    connection.disconnect();
                    if (loginRespBean.isAuthResult() && map.containsKey("Set-Cookie")) {
                        List<String> cookies = map.get("Set-Cookie");
                        String cookie = "";
                        for (String s : cookies) {
                            // The first Set-Cookie value containing PASS_ID is taken as the
                            // session; with none, cookie stays empty and the flow falls through to
                            // failure.
                            if (s.contains("PASS_ID")) {
                                cookie = s;
                                break;
                            }
                        }
                        if (!StringUtils.isEmpty(cookie)) {
                            // The same map is cleared so the second request carries only the
                            // content type and the session cookie.
                            params.clear();
                            params.put("Content-Type", "application/json; charset=UTF-8");
                            params.put("Cookie", cookie);
                            String paramters = "{\"clientId\":\"YOUR_PDD_CLIENT_ID\",\"responseType\":\"code\",\"scope\":[]}";
                            connection = HttpEngine.getInstance().getConnection("POST", "https://mms.pinduoduo.com/mars/application/authorize", paramters, params);
                            result = HttpEngine.getInstance().getEntityBody(connection);
                            TLog.i("ok", result);
                            connection.disconnect();
                            if (!StringUtils.isEmpty(result)) {
                                PddCodeRespBean codeRespBean = GsonFactory.getGson().fromJson(result, PddCodeRespBean.class);
                                if (codeRespBean.isSuccess() && codeRespBean.getResult() != null) {
                                    // This is the only success route, and it returns early, so
                                    // messages 4 and 2 are skipped; getPddAuth dismisses the
                                    // dialog itself.
                                    getPddAuth(codeRespBean.getResult().getCode());
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // An empty first response body skips parsing but still releases the
                    // connection.
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Reached on every failure: empty body, false authResult, no cookie, bad authorize
            // reply or an exception. It hides the dialog and then reports the fixed failure text.
            mHandler.sendEmptyMessage(4);
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = "授权失败";
            mHandler.sendMessage(msg);
        }, this));
    }

    private void pddCode(String paramter) {
        // Only the returned string is logged; no token is stored on this path.
        PddLoginRespBean.pddCode(paramter, new PddCodeJsonObserver(this) {
            @Override
            public void onSuccess(String loginJson) {
                TLog.i("code", loginJson);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(PddAuthorized.this, message);
            }
        });
    }


    private static class MyHandler extends Handler {
        /**
         * The weak reference lets a finished activity be collected while messages are still
         * queued; any message arriving after that is dropped.
         */
        private WeakReference<PddAuthorized> pddAuthorizedWeakReference;

        MyHandler(PddAuthorized pddAuthorized) {
            pddAuthorizedWeakReference = new WeakReference<>(pddAuthorized);
        }

        @Override
        public void handleMessage(Message msg) {
            PddAuthorized pddAuthorized = pddAuthorizedWeakReference.get();
            if (pddAuthorized == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    pddAuthorized.pddUserLogin(msg.obj.toString());
                    break;
                case 2:
                    ToastUtil.showShort(pddAuthorized, msg.obj.toString());
                    // After a failure it toasts the text and passes a javascript: URL calling
                    // getImage() to the base class's loadWeb.
                    pddAuthorized.loadWeb("javascript:getImage()");
                    break;
                case 3:
                    pddAuthorized.showLoadingDialog();
                    break;
                case 4:
                    pddAuthorized.dismissLoadingDialog();
                    break;
            }
        }
    }
}
