/*
 * Lets the user pick nearby Bluetooth devices and a courier from a popup, fill in five text
 * fields, and pass everything to ExpressAuthActivity. initPageView builds the page state in a
 * fixed order: empty lists, a permission request, the broadcast receiver, the bonded devices, the
 * RecyclerView adapter, and then the courier popup. Devices found during a scan arrive through
 * mReceiver and are appended to the adapter, while row selections come back as bus events that add
 * to or remove from SelectArray. The submit button checks the fields, the selection and the
 * courier before it bundles a BlueToothSubBean. The receiver stays registered for the activity's
 * lifetime, but the bus registration lasts only while the activity is resumed.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.tools.BlueToothSubBean;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.BlueToothitem;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.widget.ListViewPopupWindow;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ShowBlueToothActivity extends IBaseAppCompatActivity {

    /**
     * Assigned in initBlueTooth, and doDiscovery dereferences it, so a scan depends on
     * initPageView having run.
     */
    public BluetoothAdapter mBtAdapter;
    /**
     * Filled once from the bonded set in initBlueTooth, then copied into AllArray by initLv.
     */
    public ArrayList<Bluetoothbean> PairedDevicesArray;
    public ArrayList<Bluetoothbean> NewDevicesArray;
    /**
     * List handed to the adapter in initLv; it starts out holding the bonded devices.
     */
    public ArrayList<Bluetoothbean> AllArray;
    /**
     * Devices the user has ticked, kept up to date by subscribeEvent; submitting requires at least
     * one.
     */
    public ArrayList<Bluetoothbean> SelectArray;

    @Bind(R.id.et_zhandian)
    EditText et_zhandian;
    @Bind(R.id.et_pro)
    EditText et_pro;
    @Bind(R.id.et_city)
    EditText et_city;
    @Bind(R.id.et_qu)
    EditText et_qu;
    @Bind(R.id.et_jiedao)
    EditText et_jiedao;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.bt_sub)
    Button bt_sub;
    @Bind(R.id.tv_kuaidi)
    TextView tv_kuaidi;


    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.rv_showlist)
    RecyclerView rv_showlist;

    ListViewPopupWindow listViewPopupWindow;

    /**
     * Courier code chosen in the popup. The empty string means nothing has been chosen, and the
     * submit check rejects it.
     */
    String kuaidiEN = "";

    /**
     * The two string arrays are used as parallel lists. For example, clicking position 3 sets the
     * label to the fourth entry of express_company_cn and kuaidiEN to the fourth entry of
     * express_company_en, so the second array must be at least as long as the first.
     */
    private void initpopu() {
        final String[] kuaidiArray = getResources().getStringArray(R.array.express_company_cn);
        final String[] kuaidiArrayen = getResources().getStringArray(R.array.express_company_en);
        listViewPopupWindow = new ListViewPopupWindow(this, Arrays.asList(kuaidiArray));
        listViewPopupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_kuaidi.setText(kuaidiArray[position]);
                kuaidiEN = kuaidiArrayen[position];
                listViewPopupWindow.dismiss();
            }
        });
    }


    /**
     * addAll copies whatever PairedDevicesArray holds at this moment, so initBlueTooth must
     * already have filled it. Devices found later reach the list through baseRvAdapter.addItem
     * instead. BlueToothitem builds each row, and the decoration spaces the rows by 6.
     */
    private void initLv() {
        AllArray.addAll(PairedDevicesArray);
        rv_showlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_showlist.addItemDecoration(new SpacesItemDecoration(6));
        baseRvAdapter = new BaseRvAdapter<Bluetoothbean>(AllArray) {
            @NonNull
            @Override
            public AdapterItem<Bluetoothbean> onCreateItem(int i) {
                return new BlueToothitem();
            }
        };
        rv_showlist.setAdapter(baseRvAdapter);
    }

    BaseRvAdapter<Bluetoothbean> baseRvAdapter;


    /**
     * Order matters here. initData creates the lists the later steps write into, and initBlueTooth
     * must fill the bonded list before initLv copies it. listViewPopupWindow stays null until
     * initpopu runs, and the tv_kuaidi click handler shows that popup.
     */
    @Override
    public void initPageView() {
        initData();
        checkBlueToothPremission();
        initBroadcast();
        initBlueTooth();
        initLv();
        initpopu();
    }

    List<Bluetoothbean> list;

    /**
     * Each call allocates fresh empty lists, so calling it again would drop any devices and
     * selections gathered so far.
     */
    @Override
    public void initData() {
        super.initData();
        this.list = new ArrayList<>();
        NewDevicesArray = new ArrayList<>();
        PairedDevicesArray = new ArrayList<>();
        AllArray = new ArrayList<>();
        SelectArray = new ArrayList<>();
    }

    /**
     * onReceive acts only on found devices and bond changes; the other registered actions reach it
     * and are ignored. This registration is paired with unregisterReceiver in onDestroy.
     */
    private void initBroadcast() {
        // Register for broadcasts when a device is discovered
        //注册蓝牙发现广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(mReceiver, filter);

    }

    /**
     * Takes a snapshot of the devices already bonded when the page opens. Each becomes a
     * Bluetoothbean carrying only a name and an address.
     */
    private void initBlueTooth() {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> devices = mBtAdapter.getBondedDevices();
        if (devices.size() > 0) {
            // 遍历所有已经配对的设备

            for (BluetoothDevice device : devices) {

                Bluetoothbean pairedDevices = new Bluetoothbean();
                pairedDevices.setDeviceName(device.getName());
                pairedDevices.setAddress(device.getAddress());
                PairedDevicesArray.add(pairedDevices);
            }

        }

    }

    //请求定位权限（扫描蓝牙设备需要）
    private void checkBlueToothPremission() {
        // The runtime request applies only from API 23, because older versions grant permissions
        // at install. The request is asynchronous and uses request code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
        // Shown on every entry to the page, whatever the permission state.
        ToastUtil.showLong(getApplicationContext(), "请检测你的蓝牙功能是否打开");
    }

    @Override
    public void initPageViewListener() {
        // The search label hides itself while doDiscovery runs, and doDiscovery makes it visible
        // again before it returns.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                doDiscovery();
            }
        });
        bt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field counts as empty after trimming, so input made only of whitespace is
                // rejected. All five fields must be filled before the selection and the courier
                // are checked.
                if ((et_zhandian.getText().toString().trim().equals("")) || (et_pro.getText().toString().trim().equals("")) || (et_city.getText().toString().trim().equals("")) || (et_jiedao.getText().toString().trim().equals("")) || (et_qu.getText().toString().trim().equals(""))) {
                    ToastUtil.showLong(getApplicationContext(), "请填写必要参数");
                } else {
                    // Second check: at least one ticked device and a courier picked from the
                    // popup.
                    if ((SelectArray.size() == 0) || (kuaidiEN.equals(""))) {
                        ToastUtil.showLong(getApplicationContext(), "请选择必要参数");
                    } else {
                        BlueToothSubBean blueToothSubBean = new BlueToothSubBean();
                        blueToothSubBean.setZhandian(et_zhandian.getText().toString().trim());
                        blueToothSubBean.setPro(et_pro.getText().toString().trim());
                        blueToothSubBean.setCity(et_city.getText().toString().trim());
                        blueToothSubBean.setQu(et_qu.getText().toString().trim());
                        blueToothSubBean.setJiedao(et_jiedao.getText().toString().trim());
                        blueToothSubBean.setKuaidiEN(kuaidiEN);
                        blueToothSubBean.setSelectArray(SelectArray);
                        Bundle bundle = new Bundle();
                        // Passed under the key params, so the next activity must read it by that
                        // key; putParcelable requires BlueToothSubBean to be Parcelable.
                        bundle.putParcelable("params", blueToothSubBean);
                        launchActivity(ExpressAuthActivity.class, bundle);

                    }

                }
            }
        });
        tv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listViewPopupWindow.show(tv_kuaidi,1);
            }
        });

    }


    /**
     * 开始扫描周围的蓝牙设备，启动失败时最多重试5次
     */
    private void doDiscovery() {
        //  扫描时显示进度条

        tv_status.setText("寻找蓝牙，请稍后");
        pb.setVisibility(View.VISIBLE);
        //  扫描前先停止正在进行的扫描
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        //尝试开启
        int ms = 0;
        //如果开启失败，持续循环开启,ms,是循环的次数
        while (!mBtAdapter.startDiscovery() && ms < 5) {
            Log.e("BlueTooth", "扫描尝试失败");
            ms++;
            try {
                //程序休眠.每次循环休眠100毫秒
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }
        }
        // startDiscovery returns once the scan is requested, and results keep arriving through
        // mReceiver afterward. This reset therefore happens as soon as a request is accepted or
        // the retries run out, not when discovery ends.
        pb.setVisibility(View.INVISIBLE);
        tv_status.setText("扫描结束");
        tv_search.setVisibility(View.VISIBLE);


    }

    // 接收设备发现及配对状态变化的广播
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 当一个新的设备被发现执行
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 只处理未配对的成像类设备
                if (device.getBondState() == BluetoothDevice.BOND_NONE && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    boolean chongfu = true;
                    Bluetoothbean blueToothTestModelList = new Bluetoothbean();
                    blueToothTestModelList.setAddress(device.getAddress());
                    blueToothTestModelList.setDeviceName(device.getName());
                    // Duplicate check: a linear scan of the adapter's current data by device
                    // address. chongfu starts true and turns false on the first match, so a device
                    // reported several times is shown only once.
                    for (int i = 0; i < baseRvAdapter.getData().size(); i++) {
                        if (baseRvAdapter.getData().get(i).getAddress().equals(device.getAddress())) {
                            chongfu = false;
                            break;
                        }
                    }
                    //判断是否重复,重复则不添加
                    LogUtils.e(blueToothTestModelList);
                    if (chongfu) {
                        baseRvAdapter.addItem(blueToothTestModelList);
                        // Refreshes the whole list rather than just the inserted row.
                        baseRvAdapter.notifyDataSetChanged();
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond changes are only logged, and the list and SelectArray stay untouched.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("BlueToothTestActivity", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("BlueToothTestActivity", "完成配对");
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Log.d("BlueToothTestActivity", "取消配对");
                    default:
                        break;
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            }
        }
    };


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_showbluetooth;
    }

    /**
     * Receives maps from the bus in which position is a decimal index into the adapter's data and
     * state is "true" to select or any other value to deselect. For example, state "true" with
     * position "2" adds the third device. Integer.parseInt throws if position is missing or not a
     * number. A repeated "true" adds the same bean again, and remove drops only its first
     * occurrence.
     */
    @Subscribe
    public void subscribeEvent(HashMap<String, String> subscribe) {
        String state = subscribe.get("state");
        String position = subscribe.get("position");
        Bluetoothbean params = baseRvAdapter.getData().get(Integer.parseInt(position));

        if ("true".equals(state)) {
            SelectArray.add(params);


        } else {
            SelectArray.remove(params);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so subscribeEvent receives no events while the page is
        // paused.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in initPageView, so
        // the receiver stays active across pause and resume.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
