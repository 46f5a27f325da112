/*
 * Inflates the toolbar layout, then builds the WebView in code and appends it below the toolbar in
 * the root. Page titles reported by the WebView go into the toolbar text. The back button and the
 * back key share onBackPressed, and onDestroy detaches and destroys the WebView.
 */
package com.velbetec.hnn.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velbetec.hnn.databinding.FragmentAgentwebBinding;

/**
 * Shows one web page (agreements, privacy, about ...) under a small toolbar: back goes back in the
 * page history, then closes; the close button closes at once. Started by AppHelper.goWeb with the
 * address under KEY_URL and, under KEY_TITLE, whether the page title is shown.
 */
public class AgentWebActivity extends AppCompatActivity {
    public static final String KEY_TITLE = "com.xuexiang.xuidemo.base.webview.key_title";
    public static final String KEY_URL = "com.xuexiang.xuidemo.base.webview.key_url";

    private FragmentAgentwebBinding binding;
    private WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentAgentwebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing title extra means the title is shown.
        boolean showTitle = getIntent().getBooleanExtra(KEY_TITLE, true);
        String url = getIntent().getStringExtra(KEY_URL);
        // INVISIBLE rather than GONE, so the toolbar keeps its layout when the title is hidden.
        binding.includeTitle.toolbarTitle.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
        binding.includeTitle.ivMore.setVisibility(View.GONE);
        binding.includeTitle.ivBack.setOnClickListener(v -> onBackPressed());
        binding.includeTitle.ivFinish.setOnClickListener(v -> finish());

        mWebView = new LollipopFixedWebView(this);
        // A height of 0 with weight 1 gives the WebView all the height the toolbar leaves in the
        // root.
        binding.getRoot().addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this page rather than in another browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs even when the title is hidden; the text is set but stays invisible.
                binding.includeTitle.toolbarTitle.setText(title);
            }
        });
        // With no address the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one page of history; only when none is left does the activity
        // close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Removed from its parent before destroy, and the field is cleared so later calls skip
            // it.
            binding.getRoot().removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
