/*
 * A screen that lists unpaired imaging-class Bluetooth devices found by a scan, plus already
 * paired ones, and collects courier station details to submit through the presenter. initView sets
 * up the state in a fixed order: initBlueTooth fills PairedDevicesArray before initLv copies it
 * into AllArray, the list that backs baseRvAdapter. mReceiver then appends devices found by a
 * scan, de-duplicated by MAC address, and adds paired devices again when the adapter turns on. The
 * presenter reads the screen's state through getBaseRvAdapter, getSelectList, getKuaidien and
 * getPhone. It drives the screen through selectkuaidi, updateArea, initProvinceDatas and
 * goExpressAuthActivity.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.frame.core.widget.popupwindow.EasyPopup;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.data.model.tools.ExpressAuthBean;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.impl.getListBlueToothPresenter;
import com.velbetec.hnn.presenter.view.BlueToothListPresent;
import com.velbetec.hnn.presenter.view.ListBlueToothView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.BlueToothitem;
import com.velbetec.hnn.ui.adapter.item.TextclickItem;
import com.velbetec.hnn.ui.addressMod.BaseActivity;
import com.velbetec.hnn.ui.dialog.ListViewDialog;
import com.velbetec.hnn.util.HideUtil;
import com.velbetec.hnn.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * initPresenter builds the presenter, and the activity is the ListBlueToothView that the presenter
 * calls back into.
 */
public class GetListBlueToothActcvity extends BaseActivity<BlueToothListPresent> implements ListBlueToothView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.et_zhandian)
    EditText et_zhandian;
    @Bind(R.id.tv_kuaidi)
    TextView tv_kuaidi;
    @Bind(R.id.tv_province)
    TextView tv_province;
    @Bind(R.id.detail_edit)
    EditText detail_edit;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.bt_sub)
    Button bt_sub;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.rv_showlist)
    RecyclerView rv_showlist;
    @Bind(R.id.pb)
    ProgressBar pb;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * AllArray is the list handed to baseRvAdapter, so items the adapter adds later end up in the
     * same list the screen shows.
     */
    public ArrayList<Bluetoothbean> AllArray;
    public ArrayList<Bluetoothbean> PairedDevicesArray;
    /**
     * This class only passes SelectArray out, to presenter.tosubmit on bt_sub and through
     * getSelectList.
     */
    private ArrayList<Bluetoothbean> SelectArray;
    private ListViewDialog listViewDialog;
    private EasyPopup popupWindow;
    /**
     * Holds the code for the chosen courier company, taken from kuaidiArrayen. It stays empty
     * until selectkuaidi or initProvinceDatas sets it.
     */
    String kuaidi_en="";
    /**
     * kuaidiArrayen and kuaidiArray are parallel arrays: the same index names the same company in
     * both, and selectkuaidi and initProvinceDatas depend on that.
     */
    String[] kuaidiArrayen;
    String[] kuaidiArray;
    /**
     * These three titles are used both as the ListViewDialog title and as the type values that
     * updateArea switches on.
     */
    public static final String CityTitle="城市";
    public static final String ProvinceTitle="省份";
    public static final String CountyTitle="县/区";
    public static final String ADDRESS="address";
    @Bind(R.id.et_phone)
    EditText et_phone;
    @NonNull
    @Override
    protected BlueToothListPresent initPresenter() {
        return new getListBlueToothPresenter(this,this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_getlistbluetooth;
    }

    @Override
    public void initView() {
        title.setText("蓝牙授权信息获取页");
        // Both arrays must be loaded before initKuaidiPopu runs, because its adapter wraps
        // kuaidiArray.
        kuaidiArrayen= getResources().getStringArray(R.array.express_company_en);
         kuaidiArray= getResources().getStringArray(R.array.express_company_cn);
        PairedDevicesArray=new ArrayList<>();
        AllArray=new ArrayList<>();
        SelectArray=new ArrayList<>();
        HideUtil.init(this, ll_parent);//初始化软键盘隐藏工具，参数1是Activity，参数2是最外层布局
        initKuaidiPopu();
        // The order matters here: the adapter must exist before enabling and paired-device
        // loading, and initLv copies PairedDevicesArray, so initBlueTooth must run first. The
        // return value of EnableBluetooth is ignored.
        checkBlueToothPremission();
        EnableBluetooth();
        initBlueTooth();
        initBroadcast();
        initLv();
    }

    private void initKuaidiPopu() {

        popupWindow = new EasyPopup(this)
                 .setContentView(R.layout.popu_list)
                //是否允许点击PopupWindow之外的地方消失
                 .setFocusAndOutsideEnable(true)
                 .setWidth(tv_kuaidi.getWidth())
                 .setHeight(PixelUtil.dip2px(getApplicationContext(), 240))
                 //设置弹窗动画
                 .setAnimationStyle(R.style.PopShowAnim)
                 //设置半透明
                 .setDimValue(0.4f)
                 .setDimColor(Color.GRAY)
                 //设置PopupWindow
                 .createPopup();
      // Restores full opacity on any dismissal, undoing the 0.5 dimming applied when tv_kuaidi
      // opens the popup.
      popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        RecyclerView rv=(RecyclerView) popupWindow.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this,1,0.5f));
        // Each row's position in this list matches its index in kuaidiArray and kuaidiArrayen,
        // which is the index selectkuaidi expects.
        BaseRvAdapter<String> adapter=new BaseRvAdapter<String>(Arrays.asList(kuaidiArray)) {
            @NonNull
            @Override
            public AdapterItem<String> onCreateItem(int viewType) {
                return new TextclickItem();
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        tv_kuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(0.5f);
                popupWindow.showAtAnchorView(tv_kuaidi, 2, 3);
            }
        });
        tv_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until mProvinceDatas is available, clicking the province field does nothing.
                if (mProvinceDatas != null) {
                    listViewDialog = new ListViewDialog(GetListBlueToothActcvity.this, R.style.Dialog_Delete, mProvinceDatas, ProvinceTitle);
                    listViewDialog.show();
                }
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doDiscovery();
            }
        });
        bt_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and address are trimmed before submitting. The phone and courier code reach
                // the presenter through getPhone and getKuaidien instead.
                String name=et_zhandian.getText().toString().trim();
                String address=detail_edit.getText().toString().trim();
                presenter.tosubmit(name,address,SelectArray);

            }
        });
    }

    public final  BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action= intent.getAction();
            // Only four of the six registered actions reach a branch below.
            if(BluetoothDevice.ACTION_FOUND.equals(action)){
                BluetoothDevice device=intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only devices that are not bonded and whose major class is IMAGING get listed.
                // Paired devices come from initLv and showBondedDevices instead.
                if (device.getBondState() == BluetoothDevice.BOND_NONE&&device.getBluetoothClass().getMajorDeviceClass()== BluetoothClass.Device.Major.IMAGING) {
                    Bluetoothbean data=new Bluetoothbean();
                    data.setAddress(device.getAddress());
                    data.setDeviceName(device.getName());
                    //让搜索到的设备不重复
                    boolean flag=true;
                    // A linear scan over the adapter's list by MAC address. For example, a second
                    // ACTION_FOUND for an address already in the list sets flag to false and
                    // nothing is added.
                    if(baseRvAdapter.getData()!=null){
                        for(int i=0;i<baseRvAdapter.getData().size();i++){
                            if(baseRvAdapter.getData().get(i).getAddress().equals(device.getAddress())){
                                flag=false;
                                break;
                            }
                        }
                    }
                    // Logs every matching device, including duplicates that are not added.
                    LogUtils.e(data);
                    //flag  表示 true=列表中还没有该设备，false=列表中已有该设备
                    if(flag){
                        baseRvAdapter.addItem(data);
                        baseRvAdapter.notifyDataSetChanged();
                    }
                }
            }else if(BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)){
                // Bond state changes are only logged; the list does not change.
                BluetoothDevice device =intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                //取消，配对中，配对成功
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d("BlueToothTestActivity", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("BlueToothTestActivity", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("BlueToothTestActivity", "完成配对");
                        break;
                    default:
                        break;
                }
            }else if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
                // ERROR is the default when the extra is missing, so only an explicit STATE_ON
                // reloads the paired devices.
                if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,BluetoothAdapter.ERROR)==BluetoothAdapter.STATE_ON){
                    showBondedDevices();
                }
            }else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
                //显示结束扫描
               tv_status.setText("扫描结束");
               // Reverses the scanning state set by doDiscovery.
               tv_search.setVisibility(View.VISIBLE);
               pb.setVisibility(View.INVISIBLE);

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initBroadcast, and runs before super.onDestroy.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
    /**
     * Adds each bonded device not already in the adapter, then refreshes once after the loop. With
     * bonded A and B, and A already listed, only B is appended.
     */
    private void showBondedDevices(){
        for(BluetoothDevice device:mBluetoothAdapter.getBondedDevices()){
            boolean flag=true;
            if(baseRvAdapter.getData()!=null){
                for(int i=0;i<baseRvAdapter.getData().size();i++){
                    if(baseRvAdapter.getData().get(i).getAddress().equals(device.getAddress())){
                        flag=false;
                        break;
                    }
                }
            }
            if(flag){
                Bluetoothbean data=new Bluetoothbean();
                data.setDeviceName(device.getName());
                data.setAddress(device.getAddress());
                baseRvAdapter.addItem(data);
            }
        }
        baseRvAdapter.notifyDataSetChanged();
    }
    /**
     * AllArray starts as a copy of the paired devices loaded by initBlueTooth. If no adapter
     * exists, that list is empty.
     */
    private void initLv(){
        AllArray.addAll(PairedDevicesArray);
        rv_showlist.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_showlist.addItemDecoration(new SpacesItemDecoration(6));
         baseRvAdapter=new BaseRvAdapter<Bluetoothbean>(AllArray) {
            @NonNull
            @Override
            public AdapterItem<Bluetoothbean> onCreateItem(int viewType) {
                return new BlueToothitem();
            }
        };
        rv_showlist.setAdapter(baseRvAdapter);

    }
    /**
     * Switches the UI to the scanning state and cancels any running discovery, so startDiscovery
     * starts a fresh scan.
     */
    private void doDiscovery(){
        tv_status.setText("寻找蓝牙，请稍后");
        tv_search.setVisibility(View.GONE);
        pb.setVisibility(View.VISIBLE);
        if(mBluetoothAdapter.isDiscovering()){
            mBluetoothAdapter.cancelDiscovery();
        }
        int i=0;
        // Tries startDiscovery up to six times: the first call and five retries, with five 100 ms
        // sleeps in between on the calling thread. If every call fails, the scanning UI stays
        // shown, because only ACTION_DISCOVERY_FINISHED restores it.
        while(!mBluetoothAdapter.startDiscovery()&&i<5){
            Log.e("BlueTooth","扫描尝试失败");
            i++;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    public void selectkuaidi(int area) {
        // area indexes both parallel arrays. An index past either array's length throws.
        kuaidi_en=kuaidiArrayen[area];
        tv_kuaidi.setText(kuaidiArray[area]);
        popupWindow.dismiss();
    }

    @Override
    public String getKuaidien() {
        return kuaidi_en;
    }

    @Override
    public void updateArea(String type, String item) {
        // A chained picker. A chosen province opens the city dialog for it, a chosen city opens
        // the county dialog, and a chosen county only sets tv_province's text.
        switch (type){
            case ProvinceTitle:
                String[] citys=mCitisDatasMap.get(item);
                // A province or city missing from the map still opens a dialog, with a single
                // empty option.
                if (citys == null) {
                    citys = new String[]{""};
                }
                 listViewDialog=new ListViewDialog(GetListBlueToothActcvity.this,R.style.Dialog_Delete,citys,CityTitle);
                 listViewDialog.show();
                break;
            case CityTitle:
                String[] countys =mDistrictDatasMap.get(item);
                if (countys == null) {
                    countys = new String[]{""};
                }
               listViewDialog=new ListViewDialog(GetListBlueToothActcvity.this,R.style.Dialog_Delete,countys,CountyTitle);
               listViewDialog.show();
                break;
            case CountyTitle:
                tv_province.setText( item);
                break;
        }
    }

    @Override
    public void initProvinceDatas(ExpressAuthBean expressAuthBean) {

        if (expressAuthBean!=null){
          // Writes the three parts joined by spaces straight into tv_province through the county
          // case. String.format prints null parts as "null".
          updateArea(CountyTitle,String.format("%s %s %s",expressAuthBean.getProvince(),expressAuthBean.getCity(),expressAuthBean.getDistrict()));
          et_zhandian.setText(expressAuthBean.getName());
          detail_edit.setText(expressAuthBean.getAddress());
          et_phone.setText(expressAuthBean.getMobile());
            // kuaidi_en takes the bean's code even when it is not in kuaidiArrayen. In that case
            // the loop finds no match and tv_kuaidi keeps its previous text.
            kuaidi_en=expressAuthBean.getCpCode();
            for(int i=0;i<kuaidiArrayen.length;i++){

                // The loop does not break, so if codes repeat, the last match sets the label.
                if(kuaidiArrayen[i].equals(expressAuthBean.getCpCode())){
                    tv_kuaidi.setText(kuaidiArray[i]);
                }
            }
        }


    }

    private void checkBlueToothPremission(){
        // On API 23 and above, discovery results need a location permission, so coarse location is
        // requested at runtime with request code 100.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},100);
            }
        }
    }
    /**
     * Returns false when the device has no adapter or the adapter is not yet on right after
     * enable(); enable() is asynchronous, so paired devices are added once the adapter reports on.
     */
    private boolean EnableBluetooth(){
        // Assigns mBluetoothAdapter, which doDiscovery and showBondedDevices use later.
        mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
        if(mBluetoothAdapter!=null){
            if(mBluetoothAdapter.isEnabled()){
                return true;
            }else {
                // enable() turns the adapter on without a user prompt.
                mBluetoothAdapter.enable();//强制开启蓝牙
                if(mBluetoothAdapter.isEnabled()){
                    return true;
                }
            }
        }
        return false;//说明蓝牙不可用
    }
    private void initBroadcast(){
        IntentFilter filter=new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Pairing and scan mode actions are received but fall through every branch in mReceiver
        // and are ignored; adapter state ON adds the paired devices.
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered in initView, so mReceiver lives from then until onDestroy.
        registerReceiver(mReceiver,filter);
    }
    private void initBlueTooth(){
        // With no adapter, PairedDevicesArray stays empty and initLv shows an empty list.
        mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
        if(mBluetoothAdapter==null){
            return;
        }
        Set<BluetoothDevice> pairedDevices=mBluetoothAdapter.getBondedDevices();
        if(pairedDevices.size()>0){
            for(BluetoothDevice device:pairedDevices){
                Bluetoothbean data=new Bluetoothbean();
                data.setDeviceName(device.getName());
                data.setAddress(device.getAddress());
                PairedDevicesArray.add(data);
            }
        }
    }

    @Override
    public void goExpressAuthActivity(Bundle bundle) {
        // Opens ExpressAuthActivity with the bundle the presenter built.
        launchActivity(ExpressAuthActivity.class,bundle);
    }
    @Override
    public BaseRvAdapter<Bluetoothbean> getBaseRvAdapter() {
        return baseRvAdapter;
    }
    @Override
    public ArrayList<Bluetoothbean> getSelectList() {
        return SelectArray;
    }
    /**
     * Null until initLv runs at the end of initView.
     */
    BaseRvAdapter<Bluetoothbean> baseRvAdapter;

    @Override
    public String getPhone() {
        return et_phone.getText().toString().trim();
    }

    @Override
    public TaobaoBean getTaobaobean() {
        // Returns the parcelable extra stored under "TaobaoBean", or null when the launching
        // intent has none.
        if (super.getIntent().hasExtra("TaobaoBean"))
            return super.getIntent().getParcelableExtra("TaobaoBean");
        return null;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
