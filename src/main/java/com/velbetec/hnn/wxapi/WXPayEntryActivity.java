/*
 * Receives WeChat Pay results. onCreate and onNewIntent pass each incoming intent to the WeChat
 * API, which calls back onResp. A pay response with errCode 0 shows success, opens the result
 * screen, posts two refresh events on the bus and reports the payment number held in the static
 * paymentNo to the server; any other code shows failure and opens the result screen with "Fail".
 * The activity finishes after every response, so paymentNo has to be set before the payment result
 * arrives.
 */
package com.velbetec.hnn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.settle.PayResultActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    /**
     * Shared by all instances; it is cleared only when the status request succeeds, so after a
     * failed request it keeps its old value.
     */
    public static String paymentNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that first
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }
    @Override
    public void onResp(BaseResp resp) {
        XLogger.d("onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are handled; any other response type just reaches finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode != 0) {
                Toast.makeText(this,"支付失败："+resp.errCode, Toast.LENGTH_SHORT).show();
                PayResultActivity.start(this,"Fail");
            } else {
                Toast.makeText(this,"支付成功", Toast.LENGTH_SHORT).show();
                PayResultActivity.start(this,"Success");
                RxBusUtils.get().post("event_refresh_order_list");
                RxBusUtils.get().post("event_refresh_order_details");
                executeWxStatus();
            }
        }
        // Runs for every response, so the activity closes as soon as WeChat has replied.
        finish();
    }
    private void executeWxStatus(){
        // The request runs on an IO thread and delivers its result on the main thread.
        XHttp.custom(HnnApi.PayService.class)
                .wxStatus(paymentNo)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>() {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> objectCustomApiResult) {
                        paymentNo = "";
                    }
                });
    }
}
