/*
 * Displays the web page named by the "weburl" extra. Unless "loadLocatJs" is false, it exposes a
 * JavaScript bridge to the page under the name "app". WebView calls bridge methods off the UI
 * thread. Share requests are therefore turned into messages for the static innerHandler, which was
 * built in init on the thread that ran init and shows the share dialog or starts a direct share
 * there. Other bridge calls read the user id, open login, goods, shop or payment screens, or start
 * a settlement request. The bridge and umShareListener both reach innerHandler through the static
 * field, so init must have run before either is used.
 */
package com.velbetec.hnn.ui;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.frame.core.entity.JsObjectAndNameEntity;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserProvider;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseWebActivity;
import com.velbetec.hnn.ui.dialog.ShareDialog;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.shopCartMod.PaymentActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.lib.tpl.ShareHelper;
import com.lib.tpl.TpHelper;
import com.lib.tpl.share.PLATFORM_TYPE;
import com.lib.tpl.share.ShareEntity;
import com.lib.tpl.share.ShareImage;

import java.lang.ref.WeakReference;

public class WebActivity extends IBaseWebActivity {

    /**
     * The field is static so the static umShareListener can post to it. Each init replaces it, so
     * it always targets the most recently initialised WebActivity.
     */
    private static innerHandler innerHandler;
    private ContentResolver resolver;
    public ShareDialog shareDialog;

    /**
     * Values for Message.what that handleMessage switches on.
     */
    private static final int shareWX = 352;
    private static final int SharePop = 1;
    private static final int TOAST = 2;

    @Override
    protected void init() {
        super.init();
        resolver = getApplicationContext().getContentResolver();
        WebActivity.innerHandler = new innerHandler(this);
    }

    @Override
    protected String loadWeb() {
        // getStringExtra yields null when the caller passed no "weburl" extra.
        return super.getIntent().getStringExtra("weburl");
    }

    @Override
    protected JsObjectAndNameEntity inJavaScriptLocalObj() {
        // The bridge is installed by default and left out only when the caller passes false.
        boolean needload = super.getIntent().getBooleanExtra("loadLocatJs", true);
        if (needload) {
            return new JsObjectAndNameEntity("app", new InJavaScriptLocalObj());
        } else {
            return null;
        }
    }

    /**
     * The activity is held through a WeakReference, so queued messages do not keep it alive. If it
     * has been collected, handleMessage returns without acting.
     */
    static class innerHandler extends Handler {
        WeakReference<WebActivity> webActivityWeakReference;

        innerHandler(WebActivity activity) {
            webActivityWeakReference = new WeakReference<WebActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebActivity webActivity = webActivityWeakReference.get();
            if (webActivity == null) {
                return;
            }
            switch (msg.what) {
                case SharePop:
                    // The dialog is created once, on the first SharePop, and then reused.
                    // Dismissing it restores full background alpha.
                    if (webActivity.shareDialog == null) {
                        webActivity.shareDialog = new ShareDialog(webActivity, R.style.Dialog_Delete);
                        webActivity.shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                webActivity.backgroundAlpha(1f);
                            }
                        });
                        Window window = webActivity.shareDialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setWindowAnimations(R.style.AnimBottom);
                    }
                    // A request that arrives while the dialog is already open only swaps its share
                    // content, without dimming again.
                    webActivity.shareDialog.setShareEntity((ShareEntity) msg.obj);
                    if (!webActivity.shareDialog.isShowing()) {
                        webActivity.backgroundAlpha(0.5f);
                        webActivity.shareDialog.show();
                    }
                    break;
                case shareWX:
                    // Type "1" shares straight to WEIXIN without showing the dialog.
                    TpHelper.share().shareWeb(webActivity, (ShareEntity) msg.obj, PLATFORM_TYPE.WEIXIN);
                    break;
                case TOAST:
                    ToastUtil.showLong(webActivity, (String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Bridge object whose methods the page calls through the "app" name.
     */
    private class InJavaScriptLocalObj {
        //1=微信分享 其他=弹出分享框
        @JavascriptInterface
        public void shareToAssign(String title, String linkUrl, String desc, String imageUrl, String type) {
            String share_title = title;
            String share_url = linkUrl;
            String share_desc = desc;
            String share_image = imageUrl;
            String s = type;
            ShareImage shareImage = new ShareImage(WebActivity.this, share_image);
            ShareEntity shareEntity = new ShareEntity(share_title, share_url, share_desc, shareImage);
            Message message = WebActivity.innerHandler.obtainMessage();
            // Only the exact string "1" selects the direct share. Every other type value opens the
            // share dialog.
            switch (s) {
                case "1":
                    message.obj = shareEntity;
                    message.what = shareWX;
                    break;
                default:
                    message.obj = new ShareEntity(share_title, share_url, share_desc, shareImage);
                    message.what = SharePop;
                    break;

            }
            WebActivity.innerHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void showSource(String html) {
            System.out.println(html);
        }

        //获取用户id 如果id为空则去登录页面
        @JavascriptInterface
        public String getUid() {
            String uid = "";
            // Only the first row of the user provider is read, and the uid is taken from column
            // index 1.
            Cursor cursor = resolver.query(UserProvider.URI, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    uid = cursor.getString(1);
                }
                cursor.close();
            }
            // A non-empty uid is returned encrypted with INDEX_KEY. Otherwise the login screen is
            // opened and the page receives an empty string.
            if (!StringUtils.isEmpty(uid))
                return Encryptor.encrypt(Constants.INDEX_KEY, uid);
            else {
                launchActivity(LoginNewActivity.class);
                return "";
            }
        }

        @JavascriptInterface
        public boolean isInApp() {
            // Lets page scripts tell that they are running inside the app's WebView.
            return true;
        }

        @JavascriptInterface
        public void toLoginPage() {
            launchActivity(LoginNewActivity.class);
        }

        @JavascriptInterface
        public void toGoodsDetailPage(int id) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            launchActivity(GoodsDetailActivity.class, bundle);
        }


        @JavascriptInterface
        public void toShopDetailPage(int id) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            launchActivity(ShopDetailActivity.class, bundle);
        }

        @JavascriptInterface
        public void toSettlementPage(int goods_id, int quantity, long sku_id) {
            // The loading dialog shown here is dismissed in both the success and the error
            // callback.
            showLoadingDialog();
            SettlementBean.goodsSettlement(UserTabShare.getInstance().getUid(), String.valueOf(goods_id), String.valueOf(quantity), String.valueOf(sku_id),
                    new CommJsonObserver<SettlementBean>(WebActivity.this) {
                        @Override
                        public void onSuccess(SettlementBean data) {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // PaymentActivity receives goods_id as an int, quantity and sku_id as
                            // strings, and the settlement result as a Parcelable.
                            bundle.putInt("goods_id", goods_id);
                            bundle.putString("quantity", String.valueOf(quantity));
                            bundle.putString("sku_id", String.valueOf(sku_id));
                            bundle.putParcelable("settlement", data);
                            launchActivity(PaymentActivity.class, bundle);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            dismissLoadingDialog();
                            ToastUtil.showShort(WebActivity.this, msg);
                        }
                    }, new NetworkConsumer());
        }
    }

    /**
     * Each share outcome is reported as a TOAST message posted through innerHandler, so the
     * message is shown on the handler's thread.
     */
    private static ShareHelper.ShareListener umShareListener = new ShareHelper.ShareListener() {
        @Override
        public void onResult(PLATFORM_TYPE share_media) {
            //分享成功的时候的逻辑
            Message message = WebActivity.innerHandler.obtainMessage();
            message.what = TOAST;
            message.obj = "分享成功啦";
            WebActivity.innerHandler.sendMessage(message);
        }

        @Override
        public void onStart(PLATFORM_TYPE share_media) {
        }

        @Override
        public void onError(PLATFORM_TYPE share_media, Throwable throwable) {
            //分享失败
            Message message = WebActivity.innerHandler.obtainMessage();
            message.what = TOAST;
            message.obj = "分享失败啦";
            WebActivity.innerHandler.sendMessage(message);

        }

        @Override
        public void onCancel(PLATFORM_TYPE share_media) {
            //分享取消
            Message message = WebActivity.innerHandler.obtainMessage();
            message.what = TOAST;
            message.obj = "分享取消了";
            WebActivity.innerHandler.sendMessage(message);
        }
    };
}
