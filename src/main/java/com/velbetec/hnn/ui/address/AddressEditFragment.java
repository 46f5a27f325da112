/*
 * Lets the user create or edit a shipping address and delete an existing one. initArgs builds the
 * request parameter holder, starts flattening a province/city/district tree read from an asset
 * JSON into three index-aligned picker lists, and takes the address passed in the arguments, where
 * a positive id marks an existing address. Tapping the region field opens a three-column picker
 * whose choice is written back into that address. Saving validates the form, copies the fields
 * into the parameter and calls either the update or the create endpoint. A successful save or
 * delete sets fragment result 10000 and pops the page.
 */
package com.velbetec.hnn.ui.address;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataFragment;
import com.velbetec.hnn.databinding.AddressFragmentEditBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.entity.ProvinceInfo;
import com.velbetec.hnn.http.params.User;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.MemoryCache;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "", params = "key_address_edit")
public class AddressEditFragment extends BaseDataFragment<AddressFragmentEditBinding> {
    /**
     * Request body reused across saves; executeSave sets every field it sends before each call.
     */
    private User.AddressEditParam mParam;
    /**
     * Address taken from the arguments; it may be null, and an id that is not positive means a new
     * address. The picker writes its region choice into it, and executeSave reads the region ids
     * and names from it.
     */
    private AddressInfo.DatasBean mBean;

    @Override
    protected String getPageTitle() {
        // For example, id 12 gives the edit title, while id 0 or a missing address gives the
        // new-address title.
        return mBean != null && mBean.id > 0 ? "编辑收货地址":  "新建收货地址";
    }

    @Override
    protected void initArgs() {
        mParam = new User.AddressEditParam();
        // getProvinceInfos is evaluated here, on the calling thread, before preloadData is
        // invoked; only the flattening runs through the IOThread-annotated method, which sets
        // mHasLoaded when it finishes.
        preloadData(getProvinceInfos());
        if (getArguments() != null) {
            mBean = getArguments().getParcelable("key_address_edit");
            XLogger.d(mBean + "");
        }
    }

    @Override
    protected void initViews() {
        if (mBean != null) {
            binding.etName.setText(mBean.userName);
            binding.etTel.setText(mBean.mobile);
            binding.tvPickerDialog.setText(mBean.getAddressName());
            binding.etAddressDetail.setText(mBean.address);
        }
    }

    @Override
    protected void initListeners() {
        // Only an existing address, with a positive id, gets the delete action in the title bar.
        if (mBean != null && mBean.id > 0) {
            titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_red_delete) {
                @Override
                public void performAction(View view) {
                    showDeleteAddressDialog();
                }
            });
        }

        // false asks for the picker's non-dialog style.
        binding.tvPickerDialog.setOnClickListener(v -> showPickerView(false));
        binding.btnSave.setOnClickListener(v -> executeSave());
    }

    private void executeSave() {
        String userName = binding.etName.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
            XToastUtils.toast("请填写收货人姓名");
            return;
        }

        String tel = binding.etTel.getText().toString().trim();
        if (StringUtils.isEmpty(tel)) {
            XToastUtils.toast("请填写收货人手机号码");
            return;
        }

        // Only a minimum length is checked: 11 characters pass, 10 are rejected, and longer or
        // non-digit input is not rejected here.
        if (tel.length() < 11) {
            XToastUtils.toast("手机号码不能低于11位数");
            return;
        }

        String addressDetail = binding.etAddressDetail.getText().toString().trim();
        if (StringUtils.isEmpty(addressDetail)) {
            XToastUtils.toast("请输入您的详细地址");
            return;
        }
        // Length is counted after trimming, so "  ab  " counts as 2 and is rejected.
        if (addressDetail.length() < 4) {
            XToastUtils.toast("不少于4个字");
            return;
        }

        // Only the displayed region text is checked for emptiness; the region ids sent below come
        // from mBean, not from this text.
        String address = binding.tvPickerDialog.getText().toString().trim();
        if (StringUtils.isEmpty(address)) {
            XToastUtils.toast("请选择您所在的省、市、区");
            return;
        }

        mParam.setUserName(userName);
        mParam.setMobile(tel);
        mParam.setAddress(addressDetail);

        // A null id marks a create request; a bean whose id is 0 also gets null.
        mParam.setId(mBean != null && mBean.id > 0? mBean.id : null);
        // Region ids and names come from mBean, which the picker fills; when mBean is null they
        // are sent as empty strings.
        mParam.setProvinceId(mBean != null ? mBean.provinceId: "");
        mParam.setProvinceName(mBean != null ? mBean.provinceName: "");
        mParam.setCityId(mBean != null ? mBean.cityId: "");
        mParam.setCityName(mBean != null ? mBean.cityName: "");
        mParam.setDistrictId(mBean != null ? mBean.districtId: "");
        mParam.setDistrictName(mBean != null ? mBean.districtName: "");
        mParam.setDefaultType("1");
        mParam.setType("S");

        // The same positive-id test picks addressUpdate or addressNew; both go through the same
        // scheduler transform and the loading subscriber built on this page's progress loader.
        HnnApi.AddressService service = XHttp.custom(HnnApi.AddressService.class);
        (mBean != null && mBean.id > 0 ? service.addressUpdate(mParam.get()) : service.addressNew(mParam.get()))
                .compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AddressInfo.DatasBean>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(CustomApiResult<AddressInfo.DatasBean> addressListCustomApiResult) {
                XToastUtils.toast(mBean != null && mBean.id > 0 ? "修改成功" : "添加成功");
                // Publishes the address returned by the server on the event_default_address topic,
                // the same topic the list screen posts to when a row is tapped.
                RxBusUtils.get().post("event_default_address", addressListCustomApiResult.getData());
                // Result code 10000 is what AddressListActivity checks in onActivityResult to
                // reload its list.
                setFragmentResult(10000, null);
                popToBack();
            }
        });
    }

    private void showDeleteAddressDialog() {
        new CustomDialog.Builder(getContext()).content("确定删除该地址？")
                .positiveText(getString(R.string.text_tip_confirm))
                .negativeText(getString(R.string.text_tip_cancel))
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    executeAddressDelete();
                }).show();
    }

    private void executeAddressDelete() {
        // Only reached from the delete action, which is added only when mBean has a positive id,
        // so mBean is non-null here.
        XHttp.custom(HnnApi.AddressService.class)
                .addressDelete(mBean.id)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> addressListCustomApiResult) {
                        XToastUtils.toast("删除成功");
                        setFragmentResult(10000, null);
                        popToBack();
                    }
                });
    }

    /**
     * Picker data in three parallel levels: options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) the districts of city c in that province. The indexes must
     * stay aligned, because the picker callback reads all three by the same positions.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<ProvinceInfo.CityBean>> options2Items = new ArrayList<>();
    private List<List<List<ProvinceInfo.CityBean.AreaBean>>> options3Items = new ArrayList<>();

    /**
     * 预加载数据
     */
    @IOThread
    private void preloadData(List<ProvinceInfo> optionsItems) {
        // The province list is replaced but cities and districts are appended, so the three lists
        // stay aligned only if this runs once per fragment.
        options1Items = optionsItems;
        for (ProvinceInfo p : optionsItems) {
            List<ProvinceInfo.CityBean> cityList = new ArrayList<>();
            List<List<ProvinceInfo.CityBean.AreaBean>> areaList = new ArrayList<>();
            for (ProvinceInfo.CityBean c : p.getCityBeans()) {
                cityList.add(c);
                List<ProvinceInfo.CityBean.AreaBean> areaBeanList = new ArrayList<>();
                // A city with null or empty districts gets one blank AreaBean, so every city has
                // at least one third-column entry and index 0 always exists.
                if (c.getAreaBeans() == null || c.getAreaBeans().size() == 0) {
                    areaBeanList.add(new ProvinceInfo.CityBean.AreaBean());
                } else {
                    areaBeanList.addAll(c.getAreaBeans());
                }
                areaList.add(areaBeanList);
            }
            options2Items.add(cityList);
            options3Items.add(areaList);
        }
        // Set last, so showPickerView opens only after all three lists are complete.
        mHasLoaded = true;
    }

    private boolean mHasLoaded;

    /**
     * 弹出选择器
     */
    private void showPickerView(boolean isDialog) {
        // Stops the picker from opening while preloadData has not finished.
        if (!mHasLoaded) {
            XToastUtils.toast("data loading...");
            return;
        }
        //条件选择器
        int options[] = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            // When mBean is null the choice only updates the label, and executeSave then sends
            // empty region ids.
            if (mBean != null) {
                mBean.setProvinceId(options1Items.get(options1).getCode());
                mBean.setProvinceName(options1Items.get(options1).getPickerViewText());
                mBean.setCityId(options2Items.get(options1).get(options2).getCode());
                mBean.setCityName(options2Items.get(options1).get(options2).getPickerViewText());
                mBean.setDistrictId(options3Items.get(options1).get(options2).get(options3).getCode());
                mBean.setDistrictName(options3Items.get(options1).get(options2).get(options3).getPickerViewText());
            }
            //返回的分别是三个级别的选中位置
            String tx = String.format("%s %s %s", options1Items.get(options1).getPickerViewText(),
                    options2Items.get(options1).get(options2).getPickerViewText(),
                    options3Items.get(options1).get(options2).get(options3).getPickerViewText());
            binding.tvPickerDialog.setText(tx);
            return false;
        }).setTitleText("选项").setCancelText("取消").setSubmitText("确定")
                .setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isDialog(isDialog)//是否显示为对话框样式
                //设置默认选中的三级项目
                .setSelectOptions(options[0], options[1], options[2]).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Finds the wheel positions for an existing address by matching its province, city and
     * district names against the picker texts. Each level stops at its first match, and a level
     * with no match stays 0; for example, a province found at index 5 whose city is not found
     * gives {5, 0, 0}. The district search walks the raw getAreaBeans list, not the padded
     * options3Items.
     */
    private int[] getDefaultCity() {
        int option[] = new int[3];
        if (mBean != null && mBean.id > 0) {
            for (int i = 0; i < options1Items.size(); i ++) {
                ProvinceInfo pro = options1Items.get(i);
                // equals is called on mBean's names, so provinceName, cityName and districtName
                // must be non-null for an existing address.
                if (mBean.provinceName.equals(pro.getPickerViewText())) {
                    option[0] = i;
                    List<ProvinceInfo.CityBean> cityBeanList = pro.getCityBeans();
                    for (int j = 0; j < cityBeanList.size(); j ++) {
                        ProvinceInfo.CityBean cityBean = cityBeanList.get(j);
                        if (mBean.cityName.equals(cityBean.getPickerViewText())) {
                            option[1] = j;
                            List<ProvinceInfo.CityBean.AreaBean> areaBeanList = cityBean.getAreaBeans();
                            for (int k = 0; k < areaBeanList.size(); k ++) {
                                ProvinceInfo.CityBean.AreaBean areaBean = areaBeanList.get(k);
                                if (mBean.districtName.equals(areaBean.getPickerViewText())) {
                                    option[2] =  k;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return option;
    }


    /**
     * 获取地址对象
     */
    private List<ProvinceInfo> getProvinceInfos() {
        // Parses the asset JSON into the province tree, with Gson's TypeToken carrying the generic
        // list type.
        List<ProvinceInfo> provinceInfos = JsonUtil.fromJson(getProvinceStr(), new TypeToken<List<ProvinceInfo>>() {
        }.getType());
        return provinceInfos;
    }

    /**
     * XAOP's MemoryCache keeps the returned text in memory under the key province_str, so later
     * calls reuse it instead of reading the asset again.
     */
    @MemoryCache("province_str")
    private String getProvinceStr() {
        return ResourceUtils.readStringFromAssert("province.json");
    }

    @Override
    protected AddressFragmentEditBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return AddressFragmentEditBinding.inflate(inflater, container, attachToRoot);
    }
}
