package com.velbetec.hnn.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easechat.DemoHelper;
import com.easemob.easechat.ui.ChatActivity;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.ContactCsPresenter;
import com.velbetec.hnn.presenter.view.ContactCsView;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.util.List;

/**
 * Customer-service page in a WebView. The page calls back through the "app" bridge, and chat
 * events from the SDK switch unread tips on in the page.
 */
public class ContactCsActivity extends PBaseAppCompatActivity<ContactCsPresenter> implements ContactCsView, EMEventListener {
    private static final String CONTACT_URL = "https://hnnapi.example/data/contact_cs.html";
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.webview)
    WebView webView;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initView() {
        setTitle("");
        title.setText("联系客服");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings ().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "app");
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.requestFocus(R.id.webview);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets this HTTPS page load some plain-HTTP subresources. The setting exists only from
            // Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading dialog is dismissed only when progress reaches 100.
                if (newProgress == 100) {
                    dismissLoadingDialog();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        webView.setWebViewClient(new MyWebViewClient());

        webView.loadUrl(CONTACT_URL);
    }

    /**
     * A URI counts as the contact site when its scheme and host match CONTACT_URL; port and path
     * are ignored. A null URI never matches.
     */
    private boolean isContactSite(Uri uri) {
        Uri base = Uri.parse(CONTACT_URL);
        return uri != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    private void openExternally(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            LogUtils.e("无法打开链接");
        }
    }
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_contact_cs;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onStop, so tips update only while the page is
        // visible. Both calls must stay paired.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage});
    }

    @NonNull
    @Override
    protected ContactCsPresenter initPresenter() {
        return new ContactCsPresenter(this,this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
    @Override
    protected void onStop() {
        super.onStop();
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared, so the next visit fetches the page again.
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
        }
        super.onDestroy();
    }

    /**
     * event handler
     */
    @Override
    public void onEvent(EMNotifierEvent event) {
        // Events can arrive off the UI thread. That is why the tip calls, which touch the WebView,
        // are posted with runOnUiThread.
        switch (event.getEvent()) {
            case EventNewMessage:
                // 获取到message
                EMMessage message = (EMMessage) event.getData();

                DemoHelper.getInstance().getNotifier().onNewMsg(message);
                String chatTo = message.getFrom();
                // The sender id picks the tip: "59orderkefu" gives tip 1 and "59kefu" gives tip 2.
                // These ids match the service_type values the bridge sends to ChatActivity; any
                // other sender only gets a notification.
                if(chatTo.equals("59orderkefu")){
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            showTip1(true);
                        }
                    });

                }else if(chatTo.equals("59kefu")){
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            showTip2(true);
                        }
                    });
                }


                break;
            case EventOfflineMessage:
                // a list of offline messages
                List<EMMessage> offlineMessages = (List<EMMessage>) event.getData();
                // Offline messages only notify; no tip is shown for them.
                DemoHelper.getInstance().getNotifier().onNewMesg(offlineMessages);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTip1(boolean show) {
        // The boolean concatenates as the literal true or false, giving showTip1(true).
        webView.loadUrl("javascript:showTip1("+show+")");
    }

    @Override
    public void showTip2(boolean show) {
        webView.loadUrl("javascript:showTip2("+show+")");
    }

    /**
     * Bridge methods are called on a WebView background thread, not the UI thread.
     */
    private final class InJavaScriptLocalObj {
        //订单客服
        @JavascriptInterface
        public void clickOrderKefu() {
            // An empty uid is treated as not logged in, and no chat is opened.
            if(UserTabShare.getInstance().getUid().equals("")){
                ToastUtil.showShort(ContactCsActivity.this,"用户未登录，请登录后再使用");
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("message_to", 0);
                bundle.putString("service_type", "59orderkefu");
                launchActivity(ChatActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        //常规客服
        @JavascriptInterface
        public void clickWebKefu() {
            if(UserTabShare.getInstance().getUid().equals("")){
                ToastUtil.showShort(ContactCsActivity.this,"用户未登录，请登录后再使用");
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("message_to", 0);
                bundle.putString("service_type", "59kefu");
                launchActivity(ChatActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        @JavascriptInterface
        public void telPhone(String phoneNum) {
            // ACTION_CALL dials without confirmation, so CALL_PHONE is requested first and the
            // call starts only once it is granted.
            final Intent it2 = new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:" + phoneNum));


            new PermissionHelper().with(ContactCsActivity.this)
                    .request(new PermissionHelper.OnSuccessListener() {
                                 @SuppressLint("MissingPermission")
                                 @Override
                                 public void onPermissionSuccess() {

                                     startActivity(it2);
                                     LogUtils.e("成功");
                                 }
                             }
                            , Manifest.permission.CALL_PHONE);




        }
        @JavascriptInterface
        public void copyText(String cs) {
            // Empty or null text copies nothing and shows no toast.
            if(!StringUtils.isEmpty(cs)){
                ClipboardManager cmb = (ClipboardManager) ContactCsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("qqGroup", cs));
                ToastUtil.showShort(ContactCsActivity.this,"已复制到剪贴板");
            }
        }
        @JavascriptInterface
        public int hasOrderMsg(){

            // The flags are returned as 1 or 0 for the page script.
            return AppConfigShare.getInstance().hasOrderMsg()?1:0;
        }
        @JavascriptInterface
        public int hasOtherMsg(){

            return AppConfigShare.getInstance().hasOtherMsg()?1:0;
        }
        @JavascriptInterface
        public String getCity() {
            return AppDataShare.getInstance().getCityId();
        }
    }
    private final class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // Same-site URLs stay in this WebView. Anything else is handed to an external app, and
            // true keeps the WebView from loading it.
            if (isContactSite(uri)) {
                view.loadUrl(url);
                return false;
            }
            openExternally(uri);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (isContactSite(request.getUrl())) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            openExternally(request.getUrl());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // 证书错误一律拒绝
            handler.cancel();
        }

    }
}
