/*
 * Start screen for printing: the print button opens OrderPrintWebActivity and tan opens
 * GetListBlueToothActcvity. It also holds a direct print path. connectPrinter opens the printer
 * port on a worker thread, and MHandler, on success, calls printmodel to print a bundled image and
 * then the a.txt file from external storage. The static toothAddress keeps the last address tried
 * and is shared by every instance.
 */
package com.velbetec.hnn.ui.blueToothMod;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.dialog.BlueToothDialog;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.util.dowmload.FileDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class SelectToPrintActivity extends IBaseAppCompatActivity implements BlueToothDialog.getBean2PrintListener {


    /**
     * Filled lazily by connectPrinter or EnableBluetooth; it is null on devices without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private Message message;
    /**
     * Static, so the last 17 characters of the most recent address outlive any single instance of
     * this screen.
     */
    public static String toothAddress;

    @Bind(R.id.print)
    Button print;
    @Bind(R.id.tan)
    Button tan;

    private BlueToothDialog blueToothDialog;

    /**
     * 下载打印文件
     */
    private void dowmLoad() {
        // Saves the remote template as a.txt in FileManager's download folder; completion and
        // errors are only logged.
        FileDownloadManager.getInstance().download("http://static.shop.example/pi/espress/template/eed67442153dab1adf58c1a81487f01b.txt", FileManager.getInstance().getChileFile("download").getPath(), "a.txt", new FileDownloadManager.DowmloadFinishListener() {
            @Override
            public void DowmloadFinish() {
                LogUtils.e("下载完成");

            }

            @Override
            public void DowmloadError() {
                LogUtils.e("下载错误");

            }
        });
    }

    /**
     * 检查蓝牙权限
     */
    private void checkBlueToothPremission() {
        // Requests coarse location, which Bluetooth discovery needs from Android 6.0 on, with
        // request code 100. The request is asynchronous.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SelectToPrintActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SelectToPrintActivity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        100);
            }
        }
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_select2print;
    }

    @Override
    public void initPageView() {
    }

    @Override
    public void getBean2Print(Bluetoothbean bluetoothbean) {
    }

    @Override
    public void initPageViewListener() {
        // Each button only launches another activity; these clicks do no printer work on this
        // screen.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(OrderPrintWebActivity.class);
            }
        });
        tan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(GetListBlueToothActcvity.class);
            }
        });
    }

    /**
     * The same enable-and-wait routine as the web page. After enable() it sleeps 500 ms on the
     * calling thread and returns the adapter's state at that moment; it returns false when the
     * device has no adapter.
     */
    private boolean EnableBluetooth() {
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
        }
        return false;
    }

    public static class MHandler extends Handler {
        WeakReference<SelectToPrintActivity> mActivity;

        MHandler(SelectToPrintActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity is collected are dropped.
            SelectToPrintActivity theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            switch (msg.what) {
                // A 0 result from PortOpen means the port is open, so the test print runs at once.
                // A throw-away View satisfies printmodel's click-handler signature.
                case 0:
                    ToastUtil.showLong(AppConfig.get_context(), "连接成功");
                    theActivity.printmodel(new View(theActivity));
                    break;
                case -1:
                    ToastUtil.showLong(AppConfig.get_context(), "连接失败,请重新连接");
                    break;
            }
        }

    }

    /**
     * Copies the stream one byte at a time until read() returns -1. An empty stream gives an empty
     * array, and the caller remains responsible for closing the stream.
     */
    private byte[] InputStreamToByte(InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int ch;

        while ((ch = inputStream.read()) != -1) {
            baos.write(ch);
        }
        byte[] imgdata = baos.toByteArray();
        baos.close();
        return imgdata;

    }

    /**
     * Discovery is cancelled only when an adapter exists. A 17-character tail containing a colon
     * is taken as the address; for example "HM 00:11:22:33:44:55" becomes "00:11:22:33:44:55".
     */
    public void connectPrinter(Bluetoothbean bluetoothbean) {

        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        String address = bluetoothbean.getAddress();
        toothAddress = address.substring(address.length() - 17);
        if (toothAddress.contains(":")) {
            // PortOpen blocks, so it runs on its own thread and posts its return code as the
            // message what. An exception is only logged and posts nothing.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int result = HPRTPrinterHelper.PortOpen("Bluetooth," + toothAddress);
                        mHandler.obtainMessage();
                        mHandler.sendEmptyMessage(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            ToastUtil.showShort(getApplication(), "有出现问题");
        }
    }

    /**
     * Created in the field initializer, so it is bound to the thread that constructs the activity
     * and exists before connectPrinter can run.
     */
    private MHandler mHandler = new MHandler(this);

    /**
     * Prints a.txt from the external storage root only when the port is open and the file exists.
     * The file is read fully as UTF-8, and the PrintData result is logged.
     */
    public void printOrder() {
        try {
            if (HPRTPrinterHelper.IsOpened()) {
                File file = new File(Environment.getExternalStorageDirectory(), "a.txt");//事先将一个a.txt复制到卡的根目录

                LogUtils.e("文件路径" + file.getPath());
                if (file.exists()) {
                    FileInputStream is = new FileInputStream(file);
                    String result;
                    try {
                        result = new String(InputStreamToByte(is), "utf-8");
                    } finally {
                        is.close();
                    }
                    LogUtils.e(result);
                    LogUtils.e(HPRTPrinterHelper.PrintData(result));

                } else {
                    LogUtils.e("文件不存在");
                }
            } else {
                ToastUtil.showShort(getApplicationContext(), "连接有问题,请重新连接");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the printer buffer, places the bundled image and sets the print area to the bitmap's
     * size, then prints; for example a 384×200 bitmap gives "384" and "200".
     */
    public void printpic() {
        try {
            Bitmap bitMap = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.coll);
            int Hight = bitMap.getHeight();
            int Width = bitMap.getWidth();
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printImage("80", "80", bitMap, true);
            HPRTPrinterHelper.printAreaSize(Width + "", Hight + "");
            HPRTPrinterHelper.Print("1", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs the same image job as printpic, then clears the buffer and sends the file text as a
     * second job. A missing file or any printer error ends in a 打印失败 toast, possibly after the
     * image has already printed.
     */
    public void printmodel(View view) {

        try {
            Bitmap bitMap = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.coll);
            int Hight = bitMap.getHeight();
            int Width = bitMap.getWidth();
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printImage("80", "80", bitMap, true);
            HPRTPrinterHelper.printAreaSize(Width + "", Hight + "");
            HPRTPrinterHelper.Print("1", "1");
            HPRTPrinterHelper.CLS();
            File file = new File(Environment.getExternalStorageDirectory(), "a.txt");//事先将一个a.txt复制到卡的根目录
            FileInputStream is = new FileInputStream(file);
            String result;
            try {
                result = new String(InputStreamToByte(is), "utf-8");
            } finally {
                is.close();
            }

            HPRTPrinterHelper.PrintData(result);
            HPRTPrinterHelper.Print("1", "1");


        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(getApplicationContext(), "打印失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the dialog's broadcast receivers, when a dialog exists, before the superclass
        // tears down.
        if (blueToothDialog != null) {
            blueToothDialog.uninitBroadcast();
        }
        super.onDestroy();
    }
}
