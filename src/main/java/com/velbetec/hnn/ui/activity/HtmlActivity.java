/*
 * Shows either a web page or an HTML string in a WebView with JavaScript, DOM storage and zoom
 * enabled. The static start helpers put the URL or data and an optional title into the intent
 * extras. createInit installs the clients before loading, so the title extra can override page
 * titles and link taps stay in this WebView, except tel: links, which open the dialer. The back
 * icon and the hardware back key walk the WebView history before closing. MyHandler is exposed to
 * page scripts as "app" through JsInterfaceUtils and acts on message codes 1 to 3, but only while
 * the current page matches the start URL's scheme, host and port.
 */
package com.velbetec.hnn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivityHtmlBinding;
import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.utils.JsInterfaceUtils;

public class HtmlActivity extends BaseMvpActivity<BasePresenter, ActivityHtmlBinding> {
    public static final String HTML_TITLE = "html_title";
    public static final String HTML_URL = "html_url";
    public static final String HTML_DATA = "html_data";


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void createInit() {
        setIvBack();
        viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        viewBinding.webView.setBackgroundColor(0);
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用,至关重要
        settings.setDatabaseEnabled(true);   // 开启数据库
        settings.setJavaScriptEnabled(true); // 打开WebView的JavaScript功能，很多页面都必须打开此功能，用户体验才会好
        // The Handler is created here on the main thread, so its messages are handled there. It
        // receives this activity so that isStartOrigin can read the HTML_URL extra.
        viewBinding.webView.addJavascriptInterface(new JsInterfaceUtils(new MyHandler(this, viewBinding.webView)), "app");
        settings.setSupportZoom(true);       // 支持缩放
        settings.setBuiltInZoomControls(true); // 启用内置缩放控件
        settings.setDisplayZoomControls(false);  // 不显示缩放控件
        settings.setPluginState(WebSettings.PluginState.ON);// 支持插件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置布局方式
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);// 支持https和http混合模式
        }
        // Both clients are set before any load, so the first page's title and its link taps
        // already go through them.
        viewBinding.webView.setWebChromeClient( WebChromeClient);

        viewBinding.webView.setWebViewClient(webViewClient);
        // If both a URL extra and a data extra are set, both loads are issued, and the data load
        // comes last.
        String url = getIntent().getStringExtra(HTML_URL);
        if (!TextUtils.isEmpty(url)) {
            viewBinding.webView.loadUrl(url);
        }
        String data = getIntent().getStringExtra(HTML_DATA);
        if (!TextUtils.isEmpty(data)) {
            viewBinding.webView.loadDataWithBaseURL(null, data, "text/html", "charset=UTF-8", null);
        }


    }

    @Override
    protected void setIvBack() {
        super.setIvBack();
        // setOnClickListener replaces any listener the base method set. The back icon now steps
        // back through WebView history and closes the activity only when there is no history left.
        ivBack.setOnClickListener(view -> {
            if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack();
            } else {
                finish();
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only while history exists; other keys, and back on
        // the first page, go to the default handling.
        if (viewBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            viewBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private WebChromeClient WebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            String newTitle = getIntent().getStringExtra(HTML_TITLE);
            if (!TextUtils.isEmpty(newTitle)) {
                setTvTitle(newTitle);
            } else {
                setTvTitle(title);
            }
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false for an empty URL leaves it to the WebView's default handling. Every
            // other branch returns true, meaning this method has dealt with the URL itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // Every URL other than tel:, including http and https links, is loaded again inside
            // this same WebView rather than in another app.
            view.loadUrl(url);//次时view就是webview
            return true;

        }
    };

    public static final void startHtmlUrlActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_URL, url);
        intent.putExtra(HTML_TITLE, title);
        context.startActivity(intent);
    }



    /**
     * The overloads without a title leave HTML_TITLE unset, so onReceivedTitle falls back to the
     * page's own title.
     */
    public static final void startHtmlUrlActivity(Context context,String url){
        Intent intent=new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_URL,url);
        context.startActivity(intent);
    }

    public static final void startHtmlDataActivity(Context context, String html, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_DATA, html);
        intent.putExtra(HTML_TITLE, title);
        context.startActivity(intent);
    }
    public static final void startHtmlDataActivity(Context context, String html) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_DATA, html);
        context.startActivity(intent);
    }

    /**
     * Carries out actions requested from the page by numeric code, keeping the activity and
     * WebView it was built with.
     */
    public static class MyHandler extends Handler{
        private Context mContext;
        private WebView mWebView;

        public MyHandler(Context context, WebView webView){
            this.mContext = context;
            this.mWebView = webView;
        }

        @Override
        public void handleMessage(Message msg) {
            if (!isStartOrigin()) {
                return;
            }
            // Code 1 runs the page's getAppUid function with the cached user id. Code 2 clears the
            // user data and opens MainActivity. Code 3 only clears the data, and any other code
            // does nothing.
            if(msg.what == 1){
                //获取缓存中的用户id
                String userId =  UserHelper.getUserId();
                //调用js把userId传递给h5
                mWebView.loadUrl("javascript:getAppUid('" + userId + "')");
            }else if(msg.what == 2){
                //清除缓存中的用户信息
                UserHelper.clearUserData();
                //打开首页
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
            }else if(msg.what == 3){
                UserHelper.clearUserData();
            }
        }

        private boolean isStartOrigin() {
            // The check returns false when the context is not an Activity, since the start URL is
            // read from its intent.
            if (!(mContext instanceof Activity)) {
                return false;
            }
            String start = ((Activity) mContext).getIntent().getStringExtra(HTML_URL);
            String current = mWebView.getUrl();
            // Pages opened from an HTML_DATA string have no start URL, so they never pass this
            // check and their messages are dropped.
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(current)) {
                return false;
            }
            Uri s = Uri.parse(start);
            Uri c = Uri.parse(current);
            // The path may differ, but the port must match exactly. Uri.getPort gives -1 when no
            // port is written, so a start URL without a port and a current URL ending in :443 fail
            // the check.
            return s.getHost() != null && s.getHost().equalsIgnoreCase(c.getHost())
                    && s.getScheme() != null && s.getScheme().equalsIgnoreCase(c.getScheme())
                    && s.getPort() == c.getPort();
        }
    }

}
