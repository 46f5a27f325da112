package com.velbetec.hnn.core;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.frame.core.entity.JsObjectAndNameEntity;
import com.velbetec.hnn.R;

/**
 * Base for the pages that show one web page (legacy screens): subclasses give the address and,
 * when the page calls the app, the JavaScript object and the name it is known by. The page's
 * title becomes the toolbar title; back goes back in the page history first.
 */
public abstract class IBaseWebActivity extends IBaseAppCompatActivity {

    protected WebView mWebView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_agent_web;
    }

    @Override
    public void initPageViewListener() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void init() {
        super.init();
        mWebView = new WebView(this);
        ViewGroup container = findViewById(R.id.container_frame_layout);
        if (container != null) {
            container.addView(mWebView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            setContentView(mWebView);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    setTitle(title);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }
        });
        JsObjectAndNameEntity jsObject = inJavaScriptLocalObj();
        if (jsObject != null) {
            mWebView.addJavascriptInterface(jsObject.getObject(), jsObject.getName());
        }
        // Subclasses may replace the clients set above.
        customWebSetting(mWebView);
        loadWeb(loadWeb());
    }

    /**
     * The address of the page to show.
     */
    protected abstract String loadWeb();

    /**
     * Loads an address, or runs a "javascript:..." call in the page shown.
     */
    public void loadWeb(String url) {
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * The object the page calls (its @JavascriptInterface methods) and its name there, or null
     * when the page does not call the app.
     */
    protected abstract JsObjectAndNameEntity inJavaScriptLocalObj();

    /**
     * Last settings before the page loads; nothing by default.
     */
    public void customWebSetting(WebView webView) {
    }

    public void showLoadingDialog(String msg, boolean cancelable) {
        showLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
