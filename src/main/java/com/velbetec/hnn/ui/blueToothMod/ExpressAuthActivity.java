/*
 * Shows a web authorization page in a WebView and watches its navigation for a callback URL that
 * carries a code. That URL is passed to TaobaoBean.authTaobao. A non-null result opens the
 * Bluetooth device list. A null result or an error reloads the authorization page and shows a
 * failure toast. The Chrome client fills the progress bar from load progress, and the page client
 * shows the bar again each time a page starts.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

/**
 * Describe : 生快授权
 */
public class ExpressAuthActivity extends IBaseAppCompatActivity {

    public static final String PARAMS = "params";

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.pb)
    ProgressBar pb;

    @Override
    protected void init() {
        super.init();

    }

    @Override
    public void initPageView() {
        setTitle("");
        // Progress values from the Chrome client run from 0 to 100, so this max lets them be
        // passed straight to the bar.
        pb.setMax(100);
        initForm();

        // The web view is configured by initForm before this first load, so the progress and URL
        // handlers are active for the opening page.
        webview.loadUrl("http://api.shop.example/tb/expressAuth");
    }


    //初始化表单
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initForm() {
        //支持JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        //让webview支持放大缩小功能
        webview.getSettings().setBuiltInZoomControls(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pb != null) {
                    pb.setProgress(newProgress);
                    // The bar hides from 90 onward, so a page that reports 95 hides it before it
                    // finishes; onPageStarted shows it again for the next page.
                    if (newProgress >= 90) {
                        pb.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webview.setWebViewClient(new MyWebViewClient());
    }


    // 拦截授权回调地址，用其中的code获取授权后的accessToken
    private final class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 授权回调中的code不写入日志
            TLog.i("url", url.contains("code=") ? "auth callback" : url);
            // Only a URL with this callback prefix that also contains a code is treated as the
            // authorization callback; any other URL falls through to a normal load.
            if (url.startsWith("http://api.shop.example/tb/appAuth?act=getToken") && url.contains("code=")) {
                TaobaoBean.authTaobao(url, new CommJsonObserver<TaobaoBean>(ExpressAuthActivity.this) {
                    @Override
                    public void onSuccess(TaobaoBean taobaoBean) {
                        dismissLoadingDialog();
                        if(taobaoBean!=null){
                            authExpress(taobaoBean);
                        }else{
                            webview.loadUrl("http://api.shop.example/tb/expressAuth");
                            ToastUtil.showShort(ExpressAuthActivity.this,"授权失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoadingDialog();
                        if (webview != null) {
                            webview.loadUrl("http://api.shop.example/tb/expressAuth");
                        }
                        ToastUtil.showShort(ExpressAuthActivity.this,"授权失败");
                    }
                });
                // Stops the web view from loading the callback page itself while the code is sent
                // off through authTaobao.
                view.stopLoading();
            } else {
                // Loads every other URL in this same web view, so navigation stays inside the
                // screen.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String s) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            //显示进度条
            if (pb != null) {
                pb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String s) {
        }
    }


    /**
     * 授权成功后跳转到蓝牙设备列表
     *
     */
    private void authExpress(TaobaoBean taobaoBean) {
        // The result is put in the Bundle under the key "TaobaoBean" as a Parcelable, so the
        // device list screen reads it from there.
        showLoadingDialog();
        Intent intent = new Intent(AppConfig.get_context(), GetListBlueToothActcvity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("TaobaoBean", taobaoBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 删掉所有的cookie缓存
     */
    private void removeAllCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Below Lollipop, removal goes through CookieSyncManager and sync; newer versions use the
        // callback forms of the same calls, here with empty callbacks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webview.getContext().getApplicationContext());
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieSyncManager.sync();
        } else {
            cookieManager.removeSessionCookies(value -> {
            });
            cookieManager.removeAllCookies(value -> {
            });
        }
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_express_auth;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void onDestroy() {
        // Clears the cache, stops loading and detaches the web view from its parent before
        // destroy, so destroy runs on a view that is no longer attached.
        if (webview != null) {
            webview.clearCache(true);
            webview.stopLoading();
            if (webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            webview.destroy();
        }
        super.onDestroy();
    }
}
