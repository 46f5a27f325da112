/*
 * Shows a web page or an HTML string in a WebView and lets the page call into the app. createInit
 * configures the WebView, installs the title and navigation clients, registers a JsInterfaceUtils
 * bridge, and then loads whatever the launching intent carries; the static start helpers build
 * those intents. Links are routed through isSameHost: same-host pages stay in the WebView, tel:
 * links open the dialer, and other links go to an outside app. Bridge calls that need the UI
 * arrive as messages at MyHandler, which clears user data, goes to the main tab screen or sends
 * the user id back into the page.
 */
package com.velbetec.hnn.httpold.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbetec.hnn.databinding.ActivityHtmlBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.utils.helper.UserHelper;

/**
 * Description: html网页显示
 * <p>
 * 1. weview属性设置
 * 2. 注意：处理电话拨打的响应
 * 3.js交互的方法
 */
public class HtmlActivity extends BaseMvpActivity<BasePresenter, ActivityHtmlBinding> {

    /**
     * Intent extra keys read by createInit and the clients: HTML_URL and HTML_DATA choose what is
     * loaded, and HTML_TITLE replaces page titles.
     */
    public static final String HTML_URL = "html_url";
    public static final String HTML_DATA = "html_data";
    public static final String HTML_TITLE = "html_title";

    /**
     * Runs for each page title the WebView reports. A non-empty HTML_TITLE extra always wins, so a
     * fixed title stays put while the user navigates; otherwise the page's own title is shown.
     */
    private WebChromeClient WebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
          String stringExtra =  getIntent().getStringExtra(HTML_TITLE);
            if(!TextUtils.isEmpty( stringExtra)){
                setTvTitle(stringExtra);
            }else{
                setTvTitle(title);
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        // For any non-empty URL this returns true, so the WebView never navigates on its own.
        // Same-host links are reloaded explicitly with loadUrl, tel: links go to the dialer and
        // all other links are handed to the system. An empty URL returns false, which leaves the
        // WebView's default handling in place.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } else if (isSameHost(url)) {
                view.loadUrl(url);
            } else {
                try {
                    // An outside link needs an installed app that handles ACTION_VIEW. When there
                    // is none, the exception is caught and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
            }
            return true;
        }
    };

    /**
     * Compares the link's host with the host of the HTML_URL extra, ignoring letter case, so hosts
     * that differ only in capitals match. If HTML_URL is missing (for example when only HTML_DATA
     * was given), or the start URL has no host, every link counts as foreign.
     */
    private boolean isSameHost(String url) {
        String start = getIntent().getStringExtra(HTML_URL);
        if (TextUtils.isEmpty(start)) {
            return false;
        }
        String host = Uri.parse(start).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void createInit() {

        setIvBack();
        viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        viewBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = viewBinding.webView.getSettings();
        // DOM storage and the database are enabled so that pages using Web Storage work.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // 允许js交互
        settings.setJavaScriptEnabled(true);
        // Exposes the bridge to page scripts as window.app. It is added before any load, so the
        // first page already sees it. The handler holds this activity and the WebView so that
        // bridge calls can act on them.
        viewBinding.webView.addJavascriptInterface(new JsInterfaceUtils(new MyHandler(HtmlActivity.this,
                viewBinding.webView), HtmlActivity.this), "app");

        //设置支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        //支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        //设置布局排版方式，单列
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21. Compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The clients are set before anything loads, so the first page's links and title already
        // go through them.
        viewBinding.webView.setWebChromeClient(WebChromeClient);
        viewBinding.webView.setWebViewClient(webViewClient);

        // If both extras are present, both loads are issued and the HTML data request comes last.
        String stringExtra = getIntent().getStringExtra(HTML_URL);

        if (!TextUtils.isEmpty(stringExtra)) {
            viewBinding.webView.loadUrl(stringExtra);
        }


        String htmlData = getIntent().getStringExtra(HTML_DATA);
        if (!TextUtils.isEmpty(htmlData)) {
            // The base URL is null, so relative links in the HTML have no real origin to resolve
            // against. With only HTML_DATA set, isSameHost finds no HTML_URL, so tapped links open
            // outside.
            viewBinding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "charset=UTF-8", null);
        }

    }


    @Override
    public void initListener() {

    }

    @Override
    protected void setIvBack() {
        super.setIvBack();
        // The toolbar back button first walks back through page history and closes the screen only
        // when no history is left.
        ivBack.setOnClickListener(v -> {
            if (viewBinding.webView.canGoBack()) {
                viewBinding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the toolbar button: it is consumed while history exists
        // and otherwise passed to the default handling.
        if (viewBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            viewBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
      开始加载url的页面
     */
    public final static void startHtmlUrlActivity(Context context, String url, String title) {
        // The title given here overrides every page title; the two-argument overload leaves titles
        // to the page.
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_URL, url);
        intent.putExtra(HTML_TITLE, title);
        context.startActivity(intent);
    }

    public final static void startHtmlUrlActivity(Context context, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_URL, url);
        context.startActivity(intent);
    }

    /*
  开始加载html的data数据
 */
    public final static void startHtmlDataActivity(Context context, String data, String title) {
        // Without a title, the screen shows whatever titles the HTML declares.
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_DATA, data);
        intent.putExtra(HTML_TITLE, title);
        context.startActivity(intent);
    }

     /*
  开始加载html的data数据
 */
    public final static void startHtmlDataActivity(Context context, String data) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(HTML_DATA, data);
        context.startActivity(intent);
    }

    /**
     * Receives the messages built by JsInterfaceUtils. The no-argument Handler constructor ties it
     * to the looper of the thread that creates it, so the work below runs on that thread rather
     * than on the JavaScript bridge thread.
     */
    public static class MyHandler extends Handler {


        private Context mContext;
        private WebView mWebView;

        public MyHandler(Context mContext, WebView mWebView) {
            this.mContext = mContext;
            this.mWebView = mWebView;
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes come from JsInterfaceUtils.Constants; any other code is ignored.
            switch (msg.what) {
                case JsInterfaceUtils.Constants.CLEAR:
                    UserHelper.clearUserData();
                    break;
                // Going home also clears user data before starting MainTabActivity from the stored
                // context.
                case JsInterfaceUtils.Constants.GOHOME:
                    UserHelper.clearUserData();
                    Intent intent = new Intent(mContext, MainTabActivity.class);
                    mContext.startActivity(intent);
                    break;
                case JsInterfaceUtils.Constants.USERID:
                    String userId = UserHelper.getUserId();
                    // Answers the page by calling its global getAppUid function with the id inside
                    // single quotes.
                    mWebView.loadUrl("javascript:getAppUid('" + userId + "')");
                    break;
            }
        }
    }
}
