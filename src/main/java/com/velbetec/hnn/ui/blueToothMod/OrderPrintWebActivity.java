/*
 * Hosts a web page for printing electronic waybills on a Bluetooth printer. The page calls the
 * methods exposed as "app", which only post coded messages to MHandler. The handler fetches
 * waybill data from the server, passes it back to the page through javascript calls, and streams
 * the template strings the page supplies to the printer. A printer picked in BlueToothDialog
 * arrives as a Bluetoothbean bus event; its port is opened on a worker thread and the result is
 * posted to the same handler. The connected bean and the handler's pending order and response data
 * carry state between these steps.
 */
package com.velbetec.hnn.ui.blueToothMod;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.frame.core.entity.JsObjectAndNameEntity;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.data.model.tools.ExpressPrintBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.core.IBaseWebActivity;
import com.velbetec.hnn.ui.dialog.BlueToothDialog;
import com.velbetec.hnn.ui.feedbackMod.FeedbackActivity;
import com.velbetec.hnn.util.BasicTools;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 电子面单打印页面
 */
public class OrderPrintWebActivity extends IBaseWebActivity {

    /**
     * Looked up in EnableBluetooth during init and also handed to BlueToothDialog; it is null on
     * devices without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private MHandler mHandler;
    private ProgressDialog mLoadingDialog;
    private BlueToothDialog blueToothDialog;

    /**
     * Set as soon as a connection attempt starts, before the port result is known; case 7 and
     * getPrintNumber treat null as no printer chosen.
     */
    private Bluetoothbean bluetoothbean; // 已连接的蓝牙打印机

    /**
     * Order matters here: the adapter must be looked up before the dialog is built with it, and
     * the handler must exist before any bridge call or connection result can post to it.
     */
    @Override
    protected void init() {
        super.init();
        checkBlueToothPremission();
        EnableBluetooth();
        mHandler = new MHandler(OrderPrintWebActivity.this);
        blueToothDialog = new BlueToothDialog(this, mBluetoothAdapter);
    }

    /**
     * Clearing the cache, disk files included, makes each visit load the page fresh from the
     * network.
     */
    @Override
    public void customWebSetting(WebView webView) {
        webView.clearCache(true);
    }

    /**
     * Unregisters the dialog's receivers and closes the printer port when leaving; a close failure
     * is only logged, so finishing continues.
     */
    @Override
    protected void onBeforeFinish() {
        if (blueToothDialog != null) {
            blueToothDialog.uninitBroadcast();
        }
        try {
            HPRTPrinterHelper.PortClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-------------------------------------- 初始化检查 ---------------------------------------------

    /**
     * 检查蓝牙权限
     */
    private void checkBlueToothPremission() {
        // From Android 6.0 on, Bluetooth device discovery needs coarse location; below that it is
        // granted at install. The request uses code 100 and does not block, so init goes on before
        // the user answers.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(OrderPrintWebActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(OrderPrintWebActivity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        100);
            }
        }
    }

    /**
     * 打开蓝牙
     */
    private boolean EnableBluetooth() {
        // Returns true at once if Bluetooth is on. Otherwise it calls enable(), waits 500 ms on
        // the calling thread and checks again, so a slow adapter can still report false here.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled())
                return true;
            mBluetoothAdapter.enable();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return mBluetoothAdapter.isEnabled();
        } else {
            ToastUtil.showShort(getApplicationContext(), "该设备不支持蓝牙");
            return false;
        }
    }

    //----------------------------------- Bus 注册与解注册 -----------------------------------------

    @Override
    protected void onResume() {
        // Bus events, such as a chosen Bluetoothbean, are only delivered while the page is in the
        // foreground; this is paired with the unregister in onPause.
        BusProvider.getInstance().register(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    //----------------------------------- 订阅Bus消息 -------------------------------------------

    /**
     * 连接蓝牙打印机
     */
    @Subscribe
    public void connectPrinter(Bluetoothbean bluetoothbean) { // 连接蓝牙打印机
        // Shows a cancelable spinner, remembers the bean and stops any running discovery, since
        // scanning slows a new Bluetooth connection.
        blueToothDialog.dismiss();
        showLoadingDialog(String.format("正在连接%s蓝牙打印机...", bluetoothbean.getDeviceName()), true);
        this.bluetoothbean = bluetoothbean;
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        String address = bluetoothbean.getAddress();
        // Takes the last 17 characters, the length of a colon-separated MAC; for example "Printer
        // 00:11:22:33:44:55" yields "00:11:22:33:44:55". An address shorter than 17 characters
        // throws here.
        final String toothAddress = address.substring(address.length() - 17);
        if (toothAddress.contains(":")) {
            // PortOpen blocks, so it runs on a new thread. Its return code becomes the message
            // what: 0 reaches the success case, while -1 or an exception reaches the failure case.
            // Any other value goes to whichever case shares its number, if any.
            new Thread(() -> {
                try {
                    int result = HPRTPrinterHelper.PortOpen("Bluetooth," + toothAddress);
                    mHandler.sendEmptyMessage(result);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(-1);
                    e.printStackTrace();
                }
            }).start();
        } else {
            ToastUtil.showShort(getApplication(), "有出现问题");
        }
    }

    /**
     * 启动定时器关闭蓝牙连接
     */
    private void timeToClose() {
        // Closes the port 1.8 seconds later on the Timer's own thread and clears the connected
        // bean, so a later reprint (case 7) shows the printer picker again.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    HPRTPrinterHelper.PortClose();
                    bluetoothbean = null; //关闭蓝牙后 重置
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1800L);
    }


    //-------------------------------------- LoadingDialog -------------------------------------------

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // A new dialog is built only when none is showing. While one is visible the call is
        // ignored and the old message stays, so code that needs new text calls setMessage
        // directly, as case 4 does.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.setIndeterminate(true);
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // isDestroyed keeps dismiss off a destroyed window. The reference is dropped so the next
        // show builds a fresh dialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With blueToothDialog null, case -1's check skips reopening the picker after teardown.
        mLoadingDialog = null;
        blueToothDialog = null;
    }

    //-------------------------------------- javascript -----------------------------------------------
    @Override
    protected JsObjectAndNameEntity inJavaScriptLocalObj() {
        // The page sees this object as window.app. Methods marked @JavascriptInterface run on a
        // WebView background thread, so each one that touches UI or the printer only posts to
        // mHandler, which runs on the main thread it was created on.
        return new JsObjectAndNameEntity("app", new Object() {
            @JavascriptInterface
            public void printOrder(String orderData) { // 携带报文打印面单
                // Repeated taps within the double-click window are dropped, so one order is not
                // requested twice.
                if (BasicTools.isFastDoubleClick()) {
                    return;
                }
                TLog.i("orderData", orderData);
                Message msg = Message.obtain();
                if (StringUtils.isEmpty(orderData)) {
                    msg.what = 2;
                    msg.obj = "订单数据不能为空";
                } else {
                    msg.what = 3;
                    msg.obj = orderData;
                }
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }

            @JavascriptInterface
            public void printTemplets(String data) { // 打印外部的面单模板 list
                Message msg = Message.obtain();
                if (!StringUtils.isEmpty(data)) {
                    try {
                        // Expects a JSON array of strings; for example ["A","B"] gives a two-item
                        // list that case 4 prints in order. Malformed JSON becomes a what 2 toast.
                        List<String> datas = GsonUtil.fromJson(data, new TypeToken<List<String>>() {
                        });
                        msg.what = 4;
                        msg.obj = datas;
                    } catch (Exception e) {
                        msg.what = 2;
                        msg.obj = "打印模板数据格式异常";
                    }
                } else {
                    msg.what = 2;
                    msg.obj = "电子面单数据不能为空";
                }
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }

            @JavascriptInterface
            public void printText(String data) { // 直接打印字符串
                // The text is passed on unchecked; case 5 catches and logs any failure, null text
                // included.
                Message msg = Message.obtain();
                msg.what = 5;
                msg.obj = data;
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }

            @JavascriptInterface
            public void printAgain(String data) { // 用于重新打印面单模板
                // Reprints from waybill data the page already holds, without contacting the
                // server; case 7 first checks that a printer is connected.
                Message msg = Message.obtain();
                if (StringUtils.isEmpty(data)) {
                    msg.what = 2;
                    msg.obj = "电子面单数据不能为空";
                } else {
                    msg.what = 7;
                    msg.obj = data;
                }
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }

            @JavascriptInterface
            public void feedback() { // 问题反馈
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(6);
                }
            }

            @JavascriptInterface
            public String getDeviceId() {
                return AppConfig.getDeviceId_2();
            }

            @JavascriptInterface
            public boolean isInApp() {
                return true;
            }

            // Returns the connected printer's full address, or an empty string when none has been
            // chosen.
            @JavascriptInterface
            public String getPrintNumber() {
                return bluetoothbean != null ? bluetoothbean.getAddress() : "";
            }
        });
    }

    //----------------------------------- 重载父类-------------------------------------------
    @Override
    protected String loadWeb() {
        return "https://express.shop.example/data/index.html";
    }

    //----------------------------------- Handler -----------------------------------------

    private static class MHandler extends Handler {

        /**
         * Held weakly so a queued message does not keep a finished activity alive; get() can
         * return null once the activity is collected.
         */
        WeakReference<OrderPrintWebActivity> mActivity;
        /**
         * The last order sent by the page. It is kept until its templates are transferred, so a
         * reconnect (case 0) repeats the server request for it.
         */
        String orderData = "";
        /**
         * JSON of the last server response. After a successful transfer it is sent back to the
         * page Base64-encoded and then cleared.
         */
        String data = "";

        MHandler(OrderPrintWebActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderPrintWebActivity activity = mActivity.get();
            switch (msg.what) {
                // The port is open. If an order is still pending, its waybill is requested again
                // now that a printer is available.
                case 0: // 连接成功
                    activity.dismissLoadingDialog();
                    ToastUtil.showLong(AppConfig.get_context(), "连接成功");
                    if (!StringUtils.isEmpty(orderData)) {
                        getExpressByOrder(orderData, activity);
                    }
                    break;
                case -1: // 连接失败
                    // Skipped when the activity or the dialog is already gone; otherwise the
                    // picker is reopened so the user can choose again.
                    if (activity == null || activity.blueToothDialog == null) {
                        break;
                    }
                    activity.dismissLoadingDialog();
                    activity.blueToothDialog.show();
                    ToastUtil.showLong(AppConfig.get_context(), "连接失败,请重新连接");
                    break;
                case 1: // 打印结束
                    activity.dismissLoadingDialog();
                    ToastUtil.showLong(AppConfig.get_context(), "打印完毕");
                    break;
                case 2: // 提示信息
                    activity.dismissLoadingDialog();
                    ToastUtil.showLong(AppConfig.get_context(), msg.obj.toString());
                    break;
                case 3: // 直接携带订单信息 获取面单数据
                    // The order is stored before the request, so a failed print or a reconnect can
                    // reuse it.
                    orderData = msg.obj.toString();
                    getExpressByOrder(orderData, activity); // 获取电子面单
                    break;
                case 4: // 直接打印页面模板数据
                    // Sends each template string with PrintData. A result above 0 counts as sent
                    // and updates the spinner; for example the second of five reads (2/5). A
                    // failure marks the batch failed, but the remaining strings are still sent.
                    List<String> data = (List<String>) msg.obj;
                    if (data != null && data.size() > 0) {
                        int size = data.size();
                        boolean failed = false;
                        for (int i = 0; i < size; i++) {
                            String s = data.get(i);
                            try {
                                int res = HPRTPrinterHelper.PrintData(new String(s.getBytes(), "utf-8"));
                                if (res > 0) {
                                    if (activity.mLoadingDialog != null) {
                                        activity.mLoadingDialog.setMessage(String.format("传输中(%s/%s)...", i + 1, size));
                                    }
                                } else {
                                    failed = true;
                                }
                            } catch (Exception e) {
                                failed = true;
                                e.printStackTrace();
                            }
                        }
                        activity.dismissLoadingDialog();
                        // On failure, orderData and data are kept, so reconnecting repeats the
                        // request.
                        if (failed) {
                            ToastUtil.showLong(AppConfig.get_context(), "传输出错，请检查打印机连接后重试");
                            break;
                        }
                        ToastUtil.showLong(AppConfig.get_context(), "传输完毕,请等待打印机打印");
                        // Success clears the pending order so a later connection does not print it
                        // again. The shipped waybill is then reported to the page as Base64, so
                        // quotes in the JSON cannot break the javascript string literal.
                        orderData = "";
                        if (!StringUtils.isEmpty(this.data)) {
                            String base64Str = Base64.encodeToString(this.data.getBytes(), Base64.DEFAULT);
                            System.out.println(base64Str);
                            activity.loadWeb("javascript:getShippingInformation('" + base64Str + "')");
                            this.data = "";
                        }
                    } else {
                        activity.dismissLoadingDialog();
                        ToastUtil.showLong(AppConfig.get_context(), "传输出错，请重新选择");
                    }
                    break;
                case 5: // 打印文字数据
                    try {
                        int result = HPRTPrinterHelper.PrintData(new String(msg.obj.toString().getBytes(), "utf-8"));
                        TLog.i("result", result);
                    } catch (Exception e) {
                        TLog.i("result_error", e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                case 6: // 跳转问题反馈页面
                    activity.launchActivity(FeedbackActivity.class);
                    break;
                case 7:
                    // Without an open port or a chosen printer, the picker is shown and the
                    // reprint is dropped. Otherwise the data goes straight to the page's
                    // getExpressTemplet, with no server request.
                    if (!HPRTPrinterHelper.IsOpened() || activity.bluetoothbean == null) {
                        activity.blueToothDialog.show();
                    } else {
                        activity.showLoadingDialog("正在传输数据。。。", false);
                        activity.loadWeb("javascript:getExpressTemplet('" + msg.obj.toString() + "')");
                    }
                    break;
            }
        }

        /**
         * 发起订单并根据订单打印电子面单
         */
        private void getExpressByOrder(String orderData, OrderPrintWebActivity activity) {
            // The spinner cannot be cancelled, and it stays up after success until a later handler
            // message dismisses it. The response JSON is kept in data, and the same text is passed
            // to the page's getExpressTemplet.
            activity.showLoadingDialog("正在传输数据。。。", false);
            TLog.i("data", orderData);
            // The first argument is a fixed address string, not the connected printer's address.
            ExpressPrintBean.printExpressOrder("02:00:00:00:00:00", orderData, new CommJsonObserver<Object>(activity) {
                @Override
                public void onSuccess(Object model) {
                    data = GsonUtil.toJson(model);
                    activity.loadWeb("javascript:getExpressTemplet('" + data + "')");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    activity.dismissLoadingDialog();
                    ToastUtil.showShort(AppConfig.get_context(), errorMsg);
                }
            }, new NetworkConsumer());
        }
    }
}
