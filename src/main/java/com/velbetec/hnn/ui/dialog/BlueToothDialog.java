/*
 * Shows a dialog that lists nearby Bluetooth devices found by discovery. onCreate binds the views
 * and sets up a vertical divided list backed by an adapter that starts out empty. It then creates
 * a BlueToothReceiver around that adapter and the progress bar, registers it on the hosting
 * activity for discovery, bonding and adapter-state broadcasts, and starts a scan. The sure button
 * restarts the scan and the cancel button dismisses the dialog. Because the receiver is registered
 * on the activity, uninitBroadcast is the matching call that unregisters it.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.receiver.BlueToothReceiver;
import com.velbetec.hnn.ui.adapter.item.BlueToothSelectItem1;

public class BlueToothDialog extends AlertDialog {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.pb)
    ProgressBar bar;
    private Activity mActivity;
    private BluetoothAdapter mBtAdapter;

    private BaseRvAdapter<Bluetoothbean> adapter;

    private BlueToothReceiver receiver;

    /**
     * The activity is kept because the receiver is registered on it rather than on the dialog; the
     * bound views do not exist until onCreate.
     */
    public BlueToothDialog(@NonNull Activity mActivity, @NonNull BluetoothAdapter mBtAdapter) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mBtAdapter = mBtAdapter;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bluetooth);

        // Binds the dialog's own fields against its own view hierarchy, so it must come after
        // setContentView or the required-view lookups fail.
        ButterKnife.bind(this, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 1.0F, getContext().getResources().getColor(R.color.text_gray)));

        // The adapter starts with no list, and the receiver, which is given this adapter, is the
        // only thing here that fills it.
        adapter = new BaseRvAdapter<Bluetoothbean>(null) {
            @NonNull
            @Override
            public AdapterItem<Bluetoothbean> onCreateItem(int viewType) {
                return new BlueToothSelectItem1();
            }
        };

        recyclerView.setAdapter(adapter);

        // The receiver must exist before initBroadcast, which does nothing while it is null, and
        // before the first scan, so early ACTION_FOUND results are not lost.
        receiver = new BlueToothReceiver(adapter, bar);
        initBroadcast();

        startSearchBlueTooth();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearchBlueTooth();
            }
        });

    }

    public void initBroadcast() {
        if (receiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND); // 用BroadcastReceiver来取得搜索结果
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
            filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            mActivity.registerReceiver(receiver, filter);
        }
    }


    /**
     * Does nothing when Bluetooth is off. Otherwise it cancels any running discovery and clears
     * the list, so each press of sure starts a fresh result set. The adapter null check covers
     * calls made before onCreate built the list.
     */
    public void startSearchBlueTooth() {
        //  判断手机蓝牙是否打开
        if (mBtAdapter != null && mBtAdapter.isEnabled()) {

            // 如果正在搜索，就先取消搜索
            mBtAdapter.cancelDiscovery();

            if (adapter != null)
                adapter.itemsClear();

            // 开始搜索
            mBtAdapter.startDiscovery();
        }

    }

    /**
     * The receiver is null until onCreate, so calling this earlier is a no-op; after that it
     * should run once per registration, because Android throws when unregistering a receiver that
     * is not registered.
     */
    public void uninitBroadcast() {
        if (receiver != null)
            mActivity.unregisterReceiver(receiver);
    }

    public void blueToothSelect(Bluetoothbean bluetoothbean) {

    }

    public interface getBean2PrintListener {
        void getBean2Print(Bluetoothbean bluetoothbean);
    }

}
