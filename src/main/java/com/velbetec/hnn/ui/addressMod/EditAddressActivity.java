/*
 * Edits one delivery address and returns it to the calling screen. initView and setAddress fill
 * the form from the AddressBean passed in the ADDRESS intent extra. Tapping the province text
 * opens a chain of ListViewDialog lists (province, then city, then county) that report back
 * through updateArea, and the getters hand the trimmed form values to ModifyAddressPresenter.
 * Saving from the menu and deleting from the dialog both go through the presenter, which answers
 * with handleAddress or deleteDialogHide.
 */
package com.velbetec.hnn.ui.addressMod;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.iflytek.cloud.InitListener;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.impl.ModifyAddressPresenter;
import com.velbetec.hnn.presenter.view.ModifyAddressView;
import com.velbetec.hnn.ui.dialog.ListViewDialog;

import java.util.Map;

public class EditAddressActivity extends BaseActivity<AddressPresenter> implements View.OnClickListener, ModifyAddressView {
    /**
     * These three titles label the area dialogs and are also the case labels in updateArea, so a
     * changed value must stay the same in both places.
     */
    public static final String ProvinceTitle ="省份";
    public static final String CityTitle="城市";
    public static final String CountyTitle="县/区";
    /**
     * Intent extra key used both for the address passed in and for the one handed back in
     * handleAddress.
     */
    public static final String ADDRESS = "address";

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.name_edit)
    EditText name_edit ;

    @Bind(R.id.mobile_edit)
    EditText mobile_edit ;

    @Bind(R.id.detail_edit)
    EditText detail_edit ;

    @Bind(R.id.btn_delete)
    Button btnDelete;

    @Bind(R.id.cb)
    CheckBox cb_setDef;

    @Bind(R.id.tv_province)
    TextView tv_province;

    @Bind(R.id.iv_speech)
    LinearLayout ivSpeech;
    @Bind(R.id.et_edit)
    EditText etEdit;
    @Bind(R.id.tv)
    TextView tv;

    /**
     * Set only when the delete button is tapped; deleteDialogHide dismisses it, so that callback
     * needs this tap to have happened first.
     */
    private Dialog deleteDialog;
    private ListViewDialog listViewDialog;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_address_add2;
    }

    @Override
    public void initView() {
        // An empty address id means a new address, so the delete button is hidden; with no ADDRESS
        // extra, getAddress returns a new AddressBean, which takes the same path.
        btnDelete.setVisibility(StringUtils.isEmpty(getAddress().getAddressId())? View.GONE: View.VISIBLE);
        setTitle("");
        title.setTextSize(16);
        title.setText(getResources().getString(R.string.modify_addr_title));
        // When the caller reports that no default exists yet, the box is forced on and locked, so
        // this address is saved as the default; a missing extra reads as true and leaves the box
        // free.
        if (!super.getIntent().getBooleanExtra("hasDefault",true)){
            cb_setDef.setChecked(true);
            cb_setDef.setClickable(false);
        }
    }

    @Override
    public void initListener() {
        tv_province.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        ivSpeech.setOnClickListener(this);
        tv.setOnClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // The action_filter item shows this text view instead of its icon. Width and height both
        // use button_size, so the touch area is square, and a tap asks the presenter to save.
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_layout, null);
        textView.setText(R.string.save);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        int integer = getResources().getDimensionPixelOffset(R.dimen.button_size);
        textView.setLayoutParams(new ViewGroup.LayoutParams(integer,integer));
        textView.setOnClickListener(v->presenter.saveAddress());
        menu.findItem(R.id.action_filter).setActionView(textView);
        menu.findItem(R.id.action_filter).setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation returns RESULT_OK with no ADDRESS extra, which lets the caller tell it
        // apart from a save through handleAddress.
        setResult(RESULT_OK, new Intent());
        finish();
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    @NonNull
    protected AddressPresenter initPresenter() {
        return new ModifyAddressPresenter(this, this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void handleAddress(AddressBean addressBean) {
        Intent intent=new Intent();
        intent.putExtra(ADDRESS,addressBean);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setDetailStreet(String street) {
        detail_edit.setText(street);
        detail_edit.setSelection(detail_edit.length());
    }


    @Override
    public AddressBean getAddress() {
        // Reads the intent on every call instead of keeping one bean in a field.
        AddressBean address = super.getIntent().hasExtra(ADDRESS)? (AddressBean) super.getIntent().getParcelableExtra(ADDRESS) : new AddressBean();
        return address;
    }

    @Override
    public void setAddress(AddressBean addressBean) {
        name_edit.setText(addressBean.getConsignee());
        name_edit.setSelection(name_edit.length());
        mobile_edit.setText(addressBean.getMobile());
        // Joins the three parts with single spaces: province "A", city "B" and district "C" show
        // as "A B C".
        tv_province.setText(String.format("%s %s %s",addressBean.getProvince(),addressBean.getCity(),addressBean.getDistrict()));
        detail_edit.setText(addressBean.getStreet());
        // Only the string "1" counts as default; in the else branch the box is unchecked, but its
        // clickable state is left as it was.
        if(addressBean.getIsDefault().equals("1")){  //默认地址 不能取消
            cb_setDef.setChecked(true);
            cb_setDef.setClickable(false);
        }else{
            cb_setDef.setChecked(false);
        }
    }

    @Override
    public void updateArea(String areaType, String chosedItem) {
        switch (areaType){
            case ProvinceTitle:
                //根据省 更新 市
               String[] cityDatas = mCitisDatasMap.get(chosedItem);
                // A key with no list yields a one-item array holding an empty string, so the next
                // dialog still opens with a single blank entry.
                if (cityDatas==null){
                    cityDatas=new String[]{""};
                }
                listViewDialog = new ListViewDialog(this, R.style.Dialog_Delete, cityDatas, CityTitle);
                listViewDialog.show();
                break;
            case CityTitle:
                //根据市 更新 县
                String[] districtDatas=mDistrictDatasMap.get(chosedItem);
                // Same fallback as for cities: with no district list, the dialog shows a single
                // empty entry.
                if (districtDatas==null){
                    districtDatas=new String[]{""};
                }
                listViewDialog = new ListViewDialog(this, R.style.Dialog_Delete, districtDatas, CountyTitle);
                listViewDialog.show();
                break;
            case CountyTitle:
                tv_province.setText(chosedItem);
                break;
        }
    }

    @Override
    public String getName() {
        // The text getters trim surrounding whitespace, so a field holding only spaces reads as an
        // empty string.
        return name_edit.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return mobile_edit.getText().toString().trim();
    }

    @Override
    public String getDetail() {
        return detail_edit.getText().toString().trim();
    }

    @Override
    public boolean isDefault() {
        return cb_setDef.isChecked();
    }

    @Override
    public String[] getProvinceDatas() {
        // These are the same tables the area dialogs draw from, exposed through the view
        // interface.
        return mProvinceDatas;
    }

    @Override
    public Map<String, String[]> getCitisDatasMap() {
        return mCitisDatasMap;
    }

    @Override
    public Map<String, String[]> getDistrictDatasMap() {
        return mDistrictDatasMap;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog    ();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getApplicationContext(),msg);
    }

    @Override
    public void showSpeedchDialog() {

    }

    @Override
    public void initRecognizerDialog(InitListener mInitListener) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // While this dialog is open the window is dimmed to half alpha. Confirming calls
                // presenter.deleteAddress, and deleteDialogHide later closes the dialog and
                // restores full alpha; cancelling restores it right here.
                deleteDialog = new Dialog(v.getContext(), R.style.Dialog_Delete);
                deleteDialog.setContentView(R.layout.delete_dialog);
                deleteDialog.findViewById(R.id.ok_btn).setOnClickListener(v1 -> presenter.deleteAddress());
                deleteDialog.findViewById(R.id.no_btn).setOnClickListener(v1 -> {
                    deleteDialog.dismiss();
                    backgroundAlpha(1f);
                });
                backgroundAlpha(0.5f);
                deleteDialog.show();
                break;
            case R.id.iv_speech:
                // Clears the detail field first, so text from the speech dialog replaces the old
                // street rather than joining it.
                setDetailStreet("");
                presenter.showSpeechDialog();
                break;
            case R.id.tv:
                // Taps that isFastDoubleClick(80, v) flags are ignored, so each accepted tap sends
                // one checkCopyAddress request with the trimmed pasted text.
                if (CommonUtils.isFastDoubleClick(80,v)){
                    return;
                }
                String addressDetail = etEdit.getText().toString().trim();
                presenter.checkCopyAddress(addressDetail);
                break;
            case R.id.tv_province:
                String[] provinceDatas=mProvinceDatas;
                // With no province table loaded, the tap does nothing.
                if(provinceDatas!=null){
                    listViewDialog = new ListViewDialog(this, R.style.Dialog_Delete, provinceDatas, ProvinceTitle);
                    listViewDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void backgroundAlpha(Float alpha) {
        // Delegates to the base class, so the view interface and the dialogs share one dimming
        // routine.
        super.backgroundAlpha(alpha);
    }




    @Override
    public void deleteDialogHide(boolean isFinish ,String msg) {
        // msg is shown in both cases; the screen closes only when isFinish is true, otherwise the
        // form stays open.
        ToastUtil.showLong(this,msg);
        deleteDialog.dismiss();
        backgroundAlpha(1f);
        if(isFinish)
         finish();
    }

}
