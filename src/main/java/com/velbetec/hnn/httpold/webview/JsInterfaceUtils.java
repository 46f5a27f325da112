/*
 * Bridge object whose annotated methods page scripts call; HtmlActivity registers it as app. Calls
 * that touch user data or the WebView are posted as Constants codes to the supplied Handler, which
 * carries them out. popController and pushGoodsViewController act on the activity directly. The
 * Object parameters are accepted but never used.
 */
package com.velbetec.hnn.httpold.webview;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.velbetec.hnn.ui.goods.GoodsDetailActivity;

/**
 * @Description: app与h5交互的方法
 */
public class JsInterfaceUtils {

    /**
     * Message codes matched by HtmlActivity.MyHandler.
     */
    public interface Constants {
        int CLEAR = 3;
        int GOHOME = 2;
        int USERID = 1;
    }

    private Handler mHandler;

    private Activity mActivity;

    public JsInterfaceUtils(Handler mHandler, Activity mActivity) {
        this.mHandler = mHandler;
        this.mActivity = mActivity;
    }

    @JavascriptInterface
    public void ocFunGoHome(Object object) {
        mHandler.obtainMessage(JsInterfaceUtils.Constants.GOHOME).sendToTarget();
    }

    /*
     js清除用户的数据
    */
    @JavascriptInterface
    public void clearCookie() {
        mHandler.obtainMessage(JsInterfaceUtils.Constants.CLEAR).sendToTarget();
    }


    /*
                  js清除用户的数据
                 */
    @JavascriptInterface
    public void clearCookie(Object object) {
        mHandler.obtainMessage(JsInterfaceUtils.Constants.CLEAR).sendToTarget();
    }

    /*
         js获取当前用户的id
     */
    @JavascriptInterface
    public void ocFunGetUserId(Object object) {
        mHandler.obtainMessage(JsInterfaceUtils.Constants.USERID).sendToTarget();
    }

    @JavascriptInterface
    public void popController(Object x) {
        mActivity.finish();
    }

    @JavascriptInterface
    public void pushGoodsViewController(String goodsId) {
//        {"goodsId":"1st2323"}
        goodsId = goodsId.replace("{\"goodsId\":\"", "").replace("\"}", "");
        // Strips the JSON wrapper by plain text replacement, so {"goodsId":"42"} yields 42 and a
        // bare id passes through unchanged.
        GoodsDetailActivity.start(mActivity, goodsId);
    }
}
