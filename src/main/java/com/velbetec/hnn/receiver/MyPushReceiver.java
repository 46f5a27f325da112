/*
 * Receives JPush broadcasts. Registration, connection and rich-push callbacks are only logged, and
 * received notifications have their extras dumped to the log. Custom messages of type "1" are
 * shown as a local notification, and opened notifications are routed to a screen chosen by the
 * controller field of the extras JSON. Screens are launched through the myStartActivity overloads.
 * When the current activity is not MainActivity, these start OpenActivity and the target together,
 * so OpenActivity sits beneath the target in the new back stack.
 */
package com.velbetec.hnn.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.frame.core.base.AppManager;
import com.frame.core.util.TLog;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.BaseTextActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.ui.openMod.OpenActivity;
import com.velbetec.hnn.ui.orderMod.MyOrderDetailActivity;
import com.velbetec.hnn.ui.userInfoMod.AccountPurseActivity;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = "59piApp";
    private NotificationManager nm;
    /**
     * Keys read from the notification extras JSON when a notification is opened.
     */
    private static final String CONTROLLER = "controller";
    private static final String ID = "id";
    private static final String CONTENT = "content";
    private static final String MESSAGEID = "messageId";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");
            manageCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        }
        else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Reads type, param1 and param2 from the extras JSON. optString turns a missing key into "",
     * and an empty or malformed extra leaves type as "", which matches no case. Only type "1" does
     * anything: it posts a notification with a fixed title and the message text as its content.
     */
    private void manageCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        TLog.i(title);
        TLog.i(content);
        TLog.i(extra);
        String type = "";
        String param1 = "";
        String param2 = "";
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject extraJson = new JSONObject(extra);
                if (extraJson.length() > 0) {
                    type = extraJson.optString("type");
                    param1 = extraJson.optString("param1");
                    param2 = extraJson.optString("param2");
                }
            } catch (JSONException e) {
            }
        }
        switch (type) {
            case "1":
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.drawable.ic_launcher_hnn);
                builder.setContentTitle("货牛牛");//标题
                builder.setContentText(content);//内容
                builder.setDefaults(Notification.DEFAULT_SOUND);// 设置默认声音
                Notification notification = builder.build();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Every type-1 message uses notification id 1, so a newer one replaces the
                // previous one while it is still shown.
                notificationManager.notify(1, notification);
                break;
        }
    }

    // 打印所有的 intent extra 数据
    private void receivingNotification(Context context, Bundle bundle) {
        // Logging only: nothing is shown, stored or routed from a received notification.
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Log.d(TAG, key + "==============" + bundle.get(key));
        }

        Log.d(TAG, " title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        Log.d(TAG, "message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        Log.d(TAG, "extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
    }

    /**
     * 打开通知 判断应该打开通知的哪个页面
     */
    private void openNotification(Context context, Bundle bundle) {
        // Malformed extras end the method with a warning. A key that is present but missing from
        // the JSON reads as "" through optString, never as null.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        int id = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String controller;
        String goodid;
        String messageId;
        String content;
        try {
            JSONObject jsonObject = new JSONObject(extra);
            controller = jsonObject.optString(CONTROLLER);
            goodid = jsonObject.optString(ID);
            messageId = jsonObject.optString(MESSAGEID);
            content = jsonObject.optString(CONTENT);
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        // An empty controller only brings the app up. OpenActivity starts when AppManager holds no
        // MainActivity, otherwise nothing opens, and on this path the notification is not cleared.
        if (controller.equals("")) {
            if (AppManager.getActivity(MainActivity.class) == null) {
                Intent intent = new Intent(context, OpenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return;
        }
        TLog.i(controller);
        // In every case the message is marked only when uid and messageId are both non-empty.
        String uid = UserTabShare.getInstance().getUid();
        switch (controller) {
            // 消息通知
            case "1":
                // A null or empty uid opens nothing, yet the notification is still cleared after
                // the switch.
                if (uid != null && !uid.equals("")) {
                    if (!"".equals(messageId))
                        updataManager(uid, messageId);
                    myStartActivity(context, MessageUpNewActivity.class);
                }
                break;
            // 订单详情
            case "2":
                if (uid != null && !uid.equals("")) {
                    if (!"".equals(messageId))
                        updataManager(uid, messageId);
                    // For this controller the id field carries the order id, passed on as a String
                    // extra named "orderId".
                    myStartActivity(context, MyOrderDetailActivity.class, "orderId", goodid);
                }
                break;
            // 用户钱包
            case "3":
                if (uid != null && !uid.equals("")) {
                    if (!"".equals(messageId))
                        updataManager(uid, messageId);
                    myStartActivity(context, AccountPurseActivity.class);
                }
                break;
            // 只标记消息
            case "4":
                if (uid != null && !uid.equals("") && !"".equals(messageId))
                    updataManager(uid, messageId);
                break;
            // 商品信息
            case "5":
                // This case opens the goods screen even without a uid; the non-empty id is parsed
                // to an int and passed as the "id" extra.
                if (!TextUtils.isEmpty(goodid)) {
                    if (uid != null && !uid.equals("") && !messageId.equals("")) {
                        updataManager(uid, messageId);
                    }
                    myStartActivity(context, GoodsDetailActivity.class, "id", Integer.valueOf(goodid));
                }
                break;
            // 其他：显示文本内容
            default:
                if (uid != null && !uid.equals("") && !"".equals(messageId))
                    updataManager(uid, messageId);
                // content comes from optString and is never null, so the text screen opens
                // whenever the default case is reached.
                if (title != null || content != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title", title);
                    mBundle.putString("content", content);
                    myStartActivity(context, BaseTextActivity.class, mBundle);
                }
                // Returning here skips clearNotificationById, so unlike the numbered cases the
                // default case leaves the notification in place.
                return;
        }
        // Clears the tapped notification by the id taken from the bundle. This runs after cases 1
        // to 5 even when they opened nothing.
        JPushInterface.clearNotificationById(context, id);
    }

    /**
     * 打开通知，按controller对应的Activity类名跳转
     */
    private void openNotification2(Context context, Bundle bundle) {
        // Generic router: the controller value is taken as the simple class name of an activity
        // declared in this package, and title, content and id are bundled as extras for it.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        int id = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String controller;
        String goodid;
        String messageId;
        String content;
        try {
            JSONObject jsonObject = new JSONObject(extra);
            controller = jsonObject.optString(CONTROLLER);
            goodid = jsonObject.optString(ID);
            messageId = jsonObject.optString(MESSAGEID);
            content = jsonObject.optString(CONTENT);
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }

        TLog.i(controller);
        Bundle mBundle = new Bundle();
        String uid = UserTabShare.getInstance().getUid();
        // null when no declared activity has that simple name; in that case nothing opens, but the
        // message is still marked and the notification is still cleared.
        Class aClass = getActivitiesClass(context, controller);
        if (uid != null && !uid.equals("") && !"".equals(messageId))
            updataManager(uid, messageId);
        if (title != null) {
            mBundle.putString("title", title);
        }
        if (content != null) {
            mBundle.putString("content", content);
        }
        if (goodid != null) {
            mBundle.putInt("id", Integer.valueOf(goodid));
        }
        if (aClass != null) {
            myStartActivity(context, aClass, mBundle);
        }
        JPushInterface.clearNotificationById(context, id);
    }

    // 消息通知不需要类型
    private void myStartActivity(Context context, Class<?> cls) {
        // When the tracked current activity is not MainActivity, including when there is none,
        // OpenActivity and the target are started together, with OpenActivity below the target.
        // Otherwise the target starts alone. FLAG_ACTIVITY_NEW_TASK is needed because the
        // receiver's context is not an activity.
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent1 = new Intent(context, cls);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!(activity instanceof MainActivity)) {
            Intent intent0 = new Intent(context, OpenActivity.class);
            intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{intent0, intent1});
        } else {
            context.startActivity(intent1);
        }
    }

    /**
     * Same launch rule as the overload above, with an int extra stored under the given key.
     */
    private void myStartActivity(Context context, Class<?> cls, String type, int data) {
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent1 = new Intent(context, cls);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra(type, data);

        if (!(activity instanceof MainActivity)) {
            Intent intent0 = new Intent(context, OpenActivity.class);
            intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{intent0, intent1});
        } else {
            context.startActivity(intent1);
        }
    }

    /**
     * Same launch rule, with a String extra stored under the given key.
     */
    private void myStartActivity(Context context, Class<?> cls, String type, String data) {
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent1 = new Intent(context, cls);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra(type, data);

        if (!(activity instanceof MainActivity)) {
            Intent intent0 = new Intent(context, OpenActivity.class);
            intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{intent0, intent1});
        } else {
            context.startActivity(intent1);
        }
    }

    private void myStartActivity(Context context, Class<?> cls, Bundle bundle) {
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent1 = new Intent(context, cls);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtras(bundle);

        // Unlike the other overloads, a null current activity takes the direct branch, so
        // OpenActivity is added only when some other activity is in front.
        if (activity!=null&&!(activity instanceof MainActivity)) {
            Intent intent0 = new Intent(context, OpenActivity.class);
            intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{intent0, intent1});
        } else {
            context.startActivity(intent1);
        }
    }

    private void updataManager(String uid, String messageId) {
        ArrayList<String> list = new ArrayList<>();
        list.add(messageId);
    }

    /**
     * 根据controller找到对应的Activity
     */
    @Nullable
    public static Class getActivitiesClass(Context context, String controller) {
        // Scans the activities declared for this package and returns the first whose simple name
        // equals controller. Two activities with the same simple name in different packages
        // resolve to whichever the package manager lists first. Classes that fail to load are
        // logged and skipped, and a package lookup failure returns null.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo ai : packageInfo.activities) {
                try {
                    Class<?> activityClass = Class.forName(ai.name);
                    if (Activity.class.isAssignableFrom(activityClass)) {
                        if (controller.equals(activityClass.getSimpleName())) {
                            return activityClass;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    Log.d(TAG, "Class Not Found:" + ai.name);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
