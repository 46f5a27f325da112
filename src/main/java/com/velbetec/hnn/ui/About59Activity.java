/*
 * Shows the About page as a bundled HTML file in a WebView, with the page title set in a separate
 * TextView. initView sets up the WebView and registers a script bridge before loading the asset,
 * so the page's scripts can ask for the app's version name. The screen's presenter comes from
 * initPresenter, and the back icon comes from setBackIcon.
 */
package com.velbetec.hnn.ui;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.utils.AppUtils;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.About59Presenter;
import com.velbetec.hnn.presenter.view.About59View;

public class About59Activity extends PBaseAppCompatActivity<About59Presenter> implements About59View {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.webView)
    WebView webView;
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initView() {
        // The toolbar title is left empty, and the page name goes into the bound title TextView
        // instead.
        setTitle("");
        title.setText(getResources().getString(R.string.title_about59));
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Registered before loadUrl so the bridge exists when the page loads. Page script reaches
        // it as android.getVersionName().
        webView.addJavascriptInterface(new InJavaScriptLocalObj(),"android");
        webView.loadUrl("file:///android_asset/aboutme.htm");
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_about59;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void destroyWebView() {

    }

    @NonNull
    @Override
    protected About59Presenter initPresenter() {
        return new About59Presenter(this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public String getVersionName() {
            return AppUtils.getAppVersionName();
        }
    }
}
