/*
 * Receives a payment result passed as a JSON string extra, reads its resultStatus, result and memo
 * fields, and opens the result screen with "Success" or "Fail". On success it also posts two
 * refresh events over the RxBus and asks the server for the payment status using the static
 * paymentNo. The activity then finishes in both cases. onCreate and onNewIntent both go through
 * handleResult, so a reused instance handles a new result the same way.
 */
package com.velbetec.hnn.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.settle.PayResultActivity;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xpage.utils.GsonUtils;

import java.util.Map;

public class AliPayResultActivity extends Activity {
    public static final String KEY_MAP = "key_map";

    /**
     * Static, so it is shared across instances; executeAliStatus sends it with the user id and
     * resets it to "" once the status call succeeds.
     */
    public static String paymentNo  = "";
    private String resultStatus;
    private String result;
    private String memo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest result.
        setIntent(intent);
        handleResult(intent);
    }


    /**
     * 处理回调结果
     *
     * @param intent Intent
     */
    private void handleResult(Intent intent) {
        // Fills the three fields from the JSON before the status check; if the extra doesn't parse
        // into a map, the fields keep what they held.
        PayResult(intent.getStringExtra(KEY_MAP));
        // Only the exact string "9000" counts as success; any other status, including null when
        // the key is absent, takes the failure path.
        if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

            PayResultActivity.start(this,"Success");
            //回调通知刷新数据-支付成功之后
            RxBusUtils.get().post("event_refresh_order_list");
            RxBusUtils.get().post("event_refresh_order_details");

            executeAliStatus();

        } else {
            // The failure toast shows the memo text from the same JSON.
            Toast.makeText(this, memo, Toast.LENGTH_SHORT).show();
            PayResultActivity.start(this,"Fail");
        }

        // Runs on both branches, so this activity never stays on screen.
        finish();
    }


    /**
     * Copies only the keys resultStatus, result and memo into fields; other keys are ignored, and
     * a missing key leaves its field unchanged.
     */
    private void PayResult(String string) {
        Map<String, String> resultMap = GsonUtils.fromJson(string, new TypeToken<Map<String, String>>() {
        }.getType());
        if (resultMap == null) {
            return;
        }
        for (String key : resultMap.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = resultMap.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = resultMap.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = resultMap.get(key);
            }
        }
    }


    /**
     * 查询支付状态
     */
    private void executeAliStatus() {
        // Queries the payment status with paymentNo and the current user id, subscribed on IO and
        // observed on main; on success only paymentNo is reset and the response body is not read.
        XHttp.custom(HnnApi.PayService.class)
                .aliStatus(paymentNo, UserHelper.getUserId())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>() {

                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        paymentNo = "";
                    }
                });
    }



}
