/*
 * Starts KeepDataServer on boot, on device unlock, on package restart and on the app's own
 * TimeCount action. Every action except unlock also calls abortBroadcast. On unlock in a debug
 * build, it also saves the log to a timestamped file in the main cache directory.
 */
package com.velbetec.hnn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.frame.core.util.TLog;
import com.velbetec.data.cache.FileManager;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.service.KeepDataServer;

import java.io.File;

public class UpdateReceiver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
       Log.i("BroadcastReceiver", intent.getAction());

       if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
           openService(context);
           abortBroadcast();
       } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
           openService(context);

           if (AppConfig.DEBUG) {
               // The millisecond timestamp gives each file a distinct name of the form
               // log-<millis>.txt, so repeated unlocks add new files instead of overwriting one.
               TLog.saveLog(new File(FileManager.getInstance().getMainDirectory(), "log-" + System.currentTimeMillis() + ".txt"));
           }
       } else if ("android.intent.action.PACKAGE_RESTARTED".equals(intent.getAction())) {
           openService(context);
           abortBroadcast();
       } else if (intent.getAction().equals("com.velbetec.hnn.util.TimeCount")) {
           openService(context);
           abortBroadcast();
       }

   }

   private void openService(Context context) {
       // Repeated calls deliver another start command to a service that is already running; they
       // do not create a second instance.
       context.startService(new Intent(context, KeepDataServer.class));
   }

}
