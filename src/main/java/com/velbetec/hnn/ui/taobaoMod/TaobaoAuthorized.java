/*
 * Hosts an account-authorization web flow in a WebView whose URLs and results are handled by
 * AuthorizedPresenter. Page scripts talk back through a JavaScript bridge, and because those calls
 * arrive off the main thread, the bridge forwards them as messages to a handler. That handler
 * either updates the service type or clears cookies and reloads the login URL. The WebView client
 * screens every URL load: non-web schemes go to other apps, and redirects carrying an
 * authorization code are handed to the presenter instead of being loaded. On success the presenter
 * calls authorizedSuccess, which may forward the launch extras to the upload screen and finishes
 * with RESULT_OK.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.AuthorizedPresenter;
import com.velbetec.hnn.presenter.view.AuthorizedView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaobaoAuthorized extends PBaseAppCompatActivity<AuthorizedPresenter> implements AuthorizedView {

    @Bind(R.id.taobao_login_wv1)
    WebView mWebView;
    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.title)
    TextView title;

    private MyHandler handler;
    /**
     * Launch extras captured before the layout is set; null when the activity was started without
     * extras, and forwarded unchanged by authorizedSuccess.
     */
    private Bundle bundle = null;

    @Override
    protected void onBeforeSetContentLayout(Bundle savedInstanceState) {
        super.onBeforeSetContentLayout(savedInstanceState);
        bundle = getIntent().getExtras();

    }

    /**
     * Intent extra key read by getType; the three constants below are the type codes it is
     * compared against.
     */
    public static final String FUWU_TYPE = "fuwu_type";
    public static final int TAOBAO_1 = 1;
    public static final int TAOBAO_2 = 2;
    public static final int ALIPAPA = 3;
    /**
     * Starts at TAOBAO_1 and is changed only by the handler when the page calls setAppType with a
     * numeric string.
     */
    private int mType = TAOBAO_1;

    @Override
    public int getType() {
        // The extra only matters when it equals ALIPAPA: extra 3 returns 3, while extra 2 or a
        // missing extra (-1) returns mType, e.g. 1 before the page sets another type.
        int type = super.getIntent().getIntExtra(FUWU_TYPE, -1);
        return type != ALIPAPA ? mType : ALIPAPA;
    }

    @Override
    public void authorizedSuccess() {
        // Only launches carrying the Num_iid extra continue to the upload screen, with all
        // original extras; every success still sets RESULT_OK and finishes.
        if (bundle != null && bundle.containsKey("Num_iid")) {
            Intent intent = new Intent(TaobaoAuthorized.this, UploadTaoBActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        setResult(Activity.RESULT_OK);
        TaobaoAuthorized.this.finish();
    }

    @Override
    public void loadUrl(String url) {
        TLog.i("url", url);
        mWebView.loadUrl(url);
    }

    @Override
    public void setAuthTitle(String authTitile) {
        title.setText(authTitile);
    }

    @Override
    public String getPageType() {
        // A missing extra yields an empty string rather than null, and getCurrentNick below
        // follows the same rule.
        if (super.getIntent().hasExtra("pageType")) {
            return super.getIntent().getStringExtra("pageType");
        }
        return "";
    }

    @Override
    public String getCurrentNick() {
        if (super.getIntent().hasExtra("currentNick")) {
            return super.getIntent().getStringExtra("currentNick");
        }
        return "";
    }

    @Override
    public void returnErrorMessage(String msg) {
        ToastUtil.showShort(this, msg);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (isAlive())
            dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity reachable, and
     * drops any message that arrives after it is gone.
     */
    private static class MyHandler extends Handler {
        final WeakReference<TaobaoAuthorized> weakReference;

        MyHandler(TaobaoAuthorized activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            TaobaoAuthorized activity = weakReference.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 0:
                    // what 0 carries the page's type text; it updates mType only when the helper
                    // judges it numeric, e.g. "2" sets 2 and "abc" leaves mType unchanged.
                    String str = msg.obj.toString();
                    if (StringUtils.isNumber(str))
                        activity.mType = Integer.parseInt(str);
                    break;
                case 1:
//                 run OnUI Thread
                    activity.removeAllCookie();
                    activity.mWebView.loadUrl(activity.presenter.getUrl());
                    break;
            }
        }
    }

    /*
    *   提供JavaScriptInterface 接口，使用JavaScriptInterface返回页面需要参数
    */
    private final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void taobaoLoginPage() {
            // call onUI thread
            if (handler != null) {
                // JavaScript interface methods run on a WebView background thread, so the reload
                // is posted to the handler instead of touching the WebView here.
                handler.sendEmptyMessage(1);
            }
        }

        //    获取服务类型
        @JavascriptInterface
        public String fuwuType() {
            return String.valueOf(getType());
        }


        @JavascriptInterface
        public void setAppType(String o) {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = o;
                handler.sendMessage(message);
            }
        }

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_taobao;
    }

    @Override
    public void initView() {
        // The handler is created here, before initForm registers the bridge, and it binds to the
        // looper of this thread.
        handler = new MyHandler(this);
        removeAllCookie();
        setTitle("");
        pb.setMax(100);
        initForm();
    }

    @Override
    protected int getToolbarColor() {
        return getResources().getColor(R.color.orange_color);
    }

    @NonNull
    @Override
    protected AuthorizedPresenter initPresenter() {
        return new AuthorizedPresenter(this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initForm() {
        mWebView.getSettings().setJavaScriptEnabled(true);
//        设置可以支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Exposes InJavaScriptLocalObj to page scripts as the global object android.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pb != null) {
                    pb.setProgress(newProgress);
                    // Progress runs from 0 to 100; the bar hides at 100 and onPageStarted shows it
                    // again for the next page.
                    if (newProgress == 100) {
                        pb.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setTitle("返回");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending message, so a queued reload cannot reach the
            // WebView after it is destroyed below.
            handler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.stopLoading();
            // The WebView is detached from its parent before destroy so no view hierarchy still
            // refers to it.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item relabelled in onCreateOptionsMenu restarts the flow: cookies are cleared
        // and the presenter's URL is loaded again.
        if (item.getItemId() == R.id.action_filter) {
            removeAllCookie();
            loadUrl(presenter.getUrl());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with a slide-out animation instead of stepping back through
        // WebView history.
        if (keyCode == event.KEYCODE_BACK) {
            mWebView.clearCache(true);
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
        return false;
    }

    private final class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            TLog.i("url", url);
            String prefix1 = "http:";
            String prefix2 = "https:";
            // Any URL that is not http or https is offered to another app through a browsable VIEW
            // intent with component and selector cleared; if starting it fails, the exception is
            // printed and the load is still reported as handled.
            if (!(url.startsWith(prefix1) || url.startsWith(prefix2))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            String prefix = "http://api.shop-app.example/tb/appAuth?act=getToken";
            // A redirect to the token endpoint carrying code= goes to the presenter as the whole
            // URL and is not loaded in the WebView.
            if (url.contains(prefix) && url.contains("code=")) {
                // authorized success, get authMessage result
                presenter.authorizedTaobao(url);
                view.stopLoading();
                return true;
            }
            String alibabaStr = "wholesale-auth.example";
            if (url.contains("code=") && url.contains(alibabaStr)) {
                //  使用正则表达式，取获取"code="后的字符串
                Pattern pattern = Pattern.compile("(\\?|&)code=([^&?]*)");
                Matcher matcher = pattern.matcher(url);
                String code = "";
                while (matcher.find()) { // 判断是否有匹配的内容
                    code = matcher.group(2); // 注意这里的数字2，正好对应正则中第二个括号里的内容，即要获取的内容
                }
                presenter.authorizedalibaba(code);
                view.stopLoading();
                return true;
            }
            // Every remaining http or https URL is loaded in this same WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pb.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onLoadResource(WebView view, String url) {

        }
    }

    private void removeAllCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Before Lollipop, cookies are cleared synchronously and flushed with CookieSyncManager;
        // from Lollipop on, both removals run asynchronously, so they may finish after this method
        // returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(mWebView.getContext().getApplicationContext());
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieSyncManager.sync();
        } else {
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {

                }
            });
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {

                }
            });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A load in progress is stopped on pause; nothing in this class restarts it on resume.
        if (mWebView != null)
            mWebView.stopLoading();
    }
}
