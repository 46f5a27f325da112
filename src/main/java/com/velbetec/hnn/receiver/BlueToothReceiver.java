/*
 * Receives Bluetooth discovery broadcasts and keeps a list adapter of imaging-class devices in
 * step with them, showing a progress bar while discovery runs. It holds the adapter and bar given
 * at construction, so it must be registered for ACTION_FOUND, ACTION_DISCOVERY_STARTED and
 * ACTION_DISCOVERY_FINISHED with the same adapter the list displays.
 */
package com.velbetec.hnn.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.frame.core.adapter.BaseRvAdapter;
import com.velbetec.data.model.tools.Bluetoothbean;

/**
 * 发现蓝牙设备广播接受者
 */

public class BlueToothReceiver extends BroadcastReceiver {
    private BaseRvAdapter<Bluetoothbean> adapter;
    private ProgressBar bar;

    public BlueToothReceiver(BaseRvAdapter<Bluetoothbean> adapter, ProgressBar bar) {
        this.adapter = adapter;
        this.bar = bar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The device extra is read before the action is checked, but only the ACTION_FOUND branch
        // uses it.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        if (BluetoothDevice.ACTION_FOUND.equals(action)) { //发现一个新设备
            // Bonded and unbonded devices pass; a device that is in the middle of bonding
            // (BOND_BONDING) is skipped.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED || device.getBondState() == BluetoothDevice.BOND_NONE) {
                if (device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    //如果是已经配对的设备或非配对的设备且该设施设备是：图像类设备，比如打印机，照相机等--->添加设备到右边的列表中
                    boolean flag = false;//标识位，看当前设备是否已经添加
                    // Discovery can report the same device more than once, so the adapter's
                    // current items are scanned by hardware address and a device already listed is
                    // not added again.
                    for (Bluetoothbean bean : adapter.getData()) {
                        if (bean.getAddress().equals(device.getAddress())) {//如果设备已经存在，不用添加
                            flag = true;
                            break;
                        }
                    }
                    if (flag == false) {
                        Bluetoothbean bean = new Bluetoothbean();
                        bean.setAddress(device.getAddress());
                        // The name may be null for a device that has not reported one; it is
                        // stored as it is.
                        bean.setDeviceName(device.getName());
                        adapter.addItem(bean);
                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {//搜索开始---》搜索界面提示用户等待
            bar.setVisibility(View.VISIBLE);
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//搜索完成---》提示用户完成
            bar.setVisibility(View.GONE);
        }
    }
}
