/*
 * Shows the order form for a quality check and turns it into a request. initView reads the chosen
 * menu item, report type, report price, category id and saved user details from the launching
 * Intent, styles the labels, then fills prices and prefills contact fields. initListener wires the
 * address, color fastness and platform pickers plus the submit button, and the address picker
 * walks province, city and county through updateArea. On submit, initBean copies the form into one
 * reused QualityDataBean and hands it to the presenter's createQuality. The color, platform and
 * submit listeners dereference menuBean, so initView must have run before any of them fires.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.quality.QualityDataBean;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.QualityCheckDataPresnter;
import com.velbetec.hnn.presenter.impl.QualityCheckDataPresenterImpl;
import com.velbetec.hnn.presenter.view.QualityDataView;
import com.velbetec.hnn.ui.addressMod.BaseActivity;
import com.velbetec.hnn.ui.dialog.ListViewDialog;
import com.velbetec.hnn.ui.dialog.QualityColorFastnessDialog;
import com.velbetec.hnn.ui.dialog.QualityPlatformDialog;

/**
 * @用途 填写资料
 */

public class QualityDataActivity extends BaseActivity<QualityCheckDataPresnter> implements QualityDataView {
    @Bind(R.id.title)
    TextView title;//标题
    @Bind(R.id.quality_priceTv)
    TextView priceTv;//单价
    @Bind(R.id.quality_priceSumTv)
    TextView priceSumTv;// 总价
    @Bind(R.id.qualitydata_platname)
    TextView platenameTv;//   入住平台
    @Bind(R.id.quality_project)
    TextView projectTv;//质检项目
    @Bind(R.id.quality_shopEdt)
    EditText shopEdt;// 输入店铺名称
    @Bind(R.id.quality_nameEdt)
    EditText nameEdt;//  输入负责人姓名
    @Bind(R.id.quality_emailEdt)
    EditText emailEdt;// 输入邮箱
    @Bind(R.id.quality_telEdt)
    EditText telEdt;// 输入电话
    @Bind(R.id.quality_addressEdt)
    EditText addressEdt;//输入地址
    @Bind(R.id.quality_goodnameEdt)
    EditText goodnameEdt;//输入宝贝标题
    @Bind(R.id.quality_num)
    EditText numEdt;//宝贝编号
    @Bind(R.id.quality_shopName)
    EditText shopNameEdt;//品牌名称
    @Bind(R.id.quality_standard)
    EditText standarEdt;//警告说明
    @Bind(R.id.quality_urlEdt)
    EditText urlEdt;//检测链接
    @Bind(R.id.qualitySubBtn)
    Button subBtn;// 提交
    @Bind(R.id.quality_province)
    TextView qualityProvinceTv;// 选择的城镇市区
    @Bind(R.id.qualitydata_tv)
    TextView qualityName_tv;// 质检类型名称
    @Bind(R.id.qualitydata_projectnum)
    TextView projectnumTv;// 质检项目数量
    @Bind(R.id.quality_platenameRL)
    RelativeLayout quality_platenameRL;
    @Bind(R.id.quality_colorFastnessRL)
    RelativeLayout quality_colorFastnessRL;
    @Bind(R.id.qualitydata_colorFastnesslect)
    TextView colorTv;// 颜色牢固度选择
    @Bind(R.id.qualitydata_platselect)
    TextView platTv;// 入住平台选择
    /**
     * Replaced with a new dialog at each step of the province-city-county cascade; only the latest
     * one is kept.
     */
    private ListViewDialog listViewDialog = null;// 地址选择dialog
    @Bind(R.id.quality_platenameRL_view)
    View qualityPlatenameRLView;// 入住平台选择View
    @Bind(R.id.quality_colorFastnessRL_view)
    View qualityColorFastnessRLView;// 颜色牢固度选择

    @Bind(R.id.qualitydata_danwei)
    TextView danweiTv;//单位
    @Bind(R.id.qualitydata_person)
    TextView personTv;//负责人
    @Bind(R.id.qualitydata_email)
    TextView emailTv;//邮箱
    @Bind(R.id.qualitydata_phone)
    TextView phoneTv;//电话
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;//地址Layout
    @Bind(R.id.qualitydata_address)
    TextView addressTv;// 地址
    @Bind(R.id.quality_goodTv)
    TextView goodsTv;//宝贝名称
    @Bind(R.id.qualitydata_plate)
    TextView plateTv;//警告说明
    @Bind(R.id.qualitydata_colorFastness)
    TextView colorTvText;// 颜色牢固度
    @Bind(R.id.quality_shopTv)
    TextView shopTv;//店铺名称
    /**
     * Kept alongside what initPresenter returns so the submit listener can call createQuality on
     * the same instance.
     */
    private QualityCheckDataPresnter presnter;
    /**
     * Each picker dialog is kept in a field so its dismiss listener can read the choice back from
     * it.
     */
    private QualityColorFastnessDialog qualityColorFastnessDialog;// 颜色牢固度选择Dialog
    private QualityPlatformDialog qualityPlatformDialog;//入住平台选择Dialog
    /**
     * One instance lives for the whole screen; initBean overwrites its fields on every submit
     * instead of building a new bean.
     */
    private QualityDataBean bean=new QualityDataBean();//提交的表单
    // 颜色牢固度
    private int colorId;
    // 平台
    private int platformId;
    /**
     * Menu item supplied by the caller. Its menuId decides which picker rows show and which id
     * initBean sends, and its colorFastness and landingPlatform lists feed the two pickers.
     */
    private QualityMainBean.memuBean menuBean;
    /**
     * The value 1 hides the address row and its input.
     */
    private int reportType;
    /**
     * Kept as text and parsed with Double.valueOf in initQualityData, so it must hold a number;
     * null or non-numeric text throws there.
     */
    private String reportPrice;
    private int cateID;
    private QualityMainBean.UserInfo userInfo;

    public final static String ADDRESS = "address";
    /**
     * updateArea switches on these same strings to tell which level was picked, and each
     * ListViewDialog here is opened with one of them as its title, so both uses must stay in
     * agreement.
     */
    public final static String ProvinceTitle = "省份";
    public final static String CityTitle = "城市";
    public final static String CountyTitle = "县/区";


    @NonNull
    @Override
    protected QualityCheckDataPresnter initPresenter() {
        presnter = new QualityCheckDataPresenterImpl(this, this);
        return presnter;
    }


    @Override
    public void initView() {
        // The title text is set in code, so it overrides any text the layout gives this view.
        title.setText("填写资料");
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        //获取从上一级传过来的Bundle
        Bundle bundle = getIntent().getExtras();
        menuBean = (QualityMainBean.memuBean) bundle.getSerializable("menuBean");
        // Bundle.getInt yields 0 for an absent key, so only an explicit 1 hides the address
        // inputs.
        reportType = bundle.getInt("reportType");
        //reportType 为 1 时隐藏地址
        if (reportType==1){
            addressLayout.setVisibility(View.GONE);
            addressEdt.setVisibility(View.GONE);
        }
        cateID = bundle.getInt("cateID");
        reportPrice = bundle.getString("reportPrice");
        // userInfo must not be null, because initQualityData reads its fields directly.
        userInfo= (QualityMainBean.UserInfo) bundle.getSerializable("userInfo");
        // 标签首字符着主题色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_color));
        SpannableStringBuilder builder;
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_shop));
        // The range 0 to 1 colors just the first character. Each label string must have at least
        // one character, or setSpan throws.
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        danweiTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_username));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        personTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_email));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        emailTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_tel));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        phoneTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_addresstext));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        addressTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_goodname));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        goodsTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_plate));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        plateTv.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_colortext));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        colorTvText.setText(builder);
        builder = new SpannableStringBuilder(getResources().getText(R.string.quality_shopname));
        builder.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        shopTv.setText(builder);
        // Called last because it uses menuBean, reportPrice and userInfo, all read above.
        initQualityData();
    }



    @Override
    public void initListener() {
        // Opens the first level of the address cascade; the city and county levels are opened from
        // updateArea.
        qualityProvinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The listener is attached to this one view only, so the single case always
                // matches.
                switch (id) {
                    case R.id.quality_province:
                        // 省份
                        if (mProvinceDatas != null) {
                            listViewDialog = new ListViewDialog(QualityDataActivity.this, R.style.Dialog_Delete, mProvinceDatas, ProvinceTitle);
                            listViewDialog.show();
                        }
                        break;
                }
            }
        });

        colorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.qualitydata_colorFastnesslect:
                        // 颜色牢固度
                        qualityColorFastnessDialog = new QualityColorFastnessDialog(QualityDataActivity.this,
                                R.style.MyDialogStyleBottom, menuBean.colorFastness);
                        qualityColorFastnessDialog.show();
                        qualityColorFastnessDialog.setCanceledOnTouchOutside(true);//设置弹框是否点击其他区域消失
                        // The choice is read whenever the dialog closes, including an outside
                        // touch. A null name means nothing was picked, so the previous colorId and
                        // label stay.
                        qualityColorFastnessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (qualityColorFastnessDialog.getColorName() != null) {
                                    colorId = qualityColorFastnessDialog.getColorId();
                                    colorTv.setText(qualityColorFastnessDialog.getColorName());
                                }
                            }
                        });
                        break;
                }
            }
        });

        platTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.qualitydata_platselect:
                        // 入住平台
                        qualityPlatformDialog = new QualityPlatformDialog(QualityDataActivity.this,
                                R.style.MyDialogStyleBottom, menuBean.landingPlatform);
                        // Follows the same flow as the color picker, using the landingPlatform
                        // options and storing platformId.
                        qualityPlatformDialog.show();
                        qualityPlatformDialog.setCanceledOnTouchOutside(true);//设置弹框是否点击其他区域消失
                        qualityPlatformDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (qualityPlatformDialog.getPlatformName() != null) {
                                    platformId = qualityPlatformDialog.getPlatformId();
                                    platTv.setText(qualityPlatformDialog.getPlatformName());
                                }
                            }
                        });
                        break;
                }
            }
        });

        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.qualitySubBtn:
                        // 提交
                        initBean();
                        presnter.createQuality(bean);
                        break;
                }
            }
        });
    }
    //省-市-县区联动
    @Override
    public void updateArea(String addressTag, String value) {
        // Advances the address cascade by one level per pick. For example, picking a province
        // opens a city dialog with that province's list from mCitisDatasMap. Picking a city opens
        // a county dialog from mDistrictDatasMap. Picking a county writes only the county name
        // into qualityProvinceTv, so the province and city names are not kept.
        String[] values = null;
        // A null addressTag throws here, since a switch on a String dereferences it; a tag
        // matching no case does nothing.
        switch (addressTag) {
            case ProvinceTitle:
                // 选择的是省份
                // 查询对应市区的数据
                values = mCitisDatasMap.get(value);
                // A key with no list opens a dialog with one blank entry instead of passing a null
                // array.
                values = (null == values) ? new String[]{""} : values;
                listViewDialog = new ListViewDialog(QualityDataActivity.this, R.style.Dialog_Delete, values, CityTitle);
                listViewDialog.show();
                break;
            case CityTitle:
                // 查询对应县的的数据
                values = mDistrictDatasMap.get(value);
                values = (null == values) ? new String[]{""} : values;
                listViewDialog = new ListViewDialog(QualityDataActivity.this, R.style.Dialog_Delete, values, CountyTitle);
                listViewDialog.show();
                break;
            case CountyTitle:
                //选择的是县区，显示所选县区
                qualityProvinceTv.setText(value);
                break;
        }
    }


    /**
     * 初始化价格和质检项目信息
     */
    @Override
    public void initQualityData() {
        // Shows menuBean.price exactly as received, while the total below is printed from parsed
        // doubles.
        priceTv.setText(menuBean.price + "元");
        // Example: a price of "100" and a reportPrice of "20" give a total of 120.0元. With
        // reportPrice "0", the first branch prints 100.0元, the same text that adding zero would
        // give.
        double reportPrices = Double.valueOf(reportPrice);
        double price = Double.valueOf(menuBean.price);
        if (reportPrices == 0) {
            priceSumTv.setText(price + "元");
        } else {
            priceSumTv.setText((price + reportPrices) + "元");
        }
        platenameTv.setText("入住平台 : " + menuBean.platform);
        projectTv.setText(menuBean.detail);
        qualityName_tv.setText(menuBean.name + " : ");
        projectnumTv.setText("质检项目 : (" + menuBean.checkNum + "项)");
        // Each prefill becomes empty text when StringUtils.isEmpty reports the saved value empty.
        // Otherwise the saved value is shown and stays editable.
        shopEdt.setText(StringUtils.isEmpty(userInfo.entrustName) ? "" : userInfo.entrustName);
        nameEdt.setText(StringUtils.isEmpty(userInfo.userName) ? "" : "" + userInfo.userName);
        emailEdt.setText(StringUtils.isEmpty(userInfo.email) ? "" : "" + userInfo.email);
        telEdt.setText(StringUtils.isEmpty(userInfo.phone) ? "" : "" + userInfo.phone);
        // menuId 1 hides the color fastness row, 2 hides the platform row and 3 hides both, while
        // any other value leaves both showing. Each row's separate View is hidden along with it.
        if (menuBean.menuId == 1) {
            quality_colorFastnessRL.setVisibility(View.GONE);
            qualityColorFastnessRLView.setVisibility(View.GONE);
        }
        if (menuBean.menuId == 2) {
            quality_platenameRL.setVisibility(View.GONE);
            qualityPlatenameRLView.setVisibility(View.GONE);
        }
        if (menuBean.menuId == 3) {
            quality_platenameRL.setVisibility(View.GONE);
            quality_colorFastnessRL.setVisibility(View.GONE);
            qualityColorFastnessRLView.setVisibility(View.GONE);
            qualityPlatenameRLView.setVisibility(View.GONE);
        }
    }


    /**
     * Copies the current input text into the shared bean. Only menuId 1 sends platformId and only
     * menuId 2 sends fastnessId, which match the rows left visible; either is 0 if its picker was
     * never used. Hidden address inputs still contribute their text.
     */
    private void initBean() {
        bean.setMenuType(menuBean.menuId);
        bean.setCateID(cateID);
        bean.setReportType(reportType);
        bean.setEntrustName(shopEdt.getText().toString());
        bean.setUserName(nameEdt.getText().toString());
        bean.setPhone(telEdt.getText().toString());
        bean.setEmail(emailEdt.getText().toString());
        bean.setAddress(addressEdt.getText().toString());
        bean.setGoodsTitle(goodnameEdt.getText().toString());
        bean.setBrand(shopNameEdt.getText().toString());
        bean.setItemNo(numEdt.getText().toString());
        bean.setProperties(standarEdt.getText().toString());
        bean.setLink(urlEdt.getText().toString());
        if (menuBean.menuId == 1) {
            //入住平台
            bean.setPlatformId(platformId);
        }
        if (menuBean.menuId == 2) {
            //牢固度
            bean.setFastnessId(colorId);
        }
    }

    @Override
    public void gotoPaymentActivity(String payData) {
        // payData is passed on unchanged under the extra key pay_data.
        Intent intent = new Intent(QualityDataActivity.this, QualityPaymentActivity.class);
        intent.putExtra("pay_data", payData);
        startActivityForResult(intent,0);
        // The custom animation must be set right after starting the activity for it to apply to
        // this transition.
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
        // Finishing removes the form from the back stack, so going back from payment does not
        // return to it.
        QualityDataActivity.this.finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();

    }

    @Override
    public void showMessage(String msg) {
        // Uses the application context so the toast does not hold a reference to this activity.
        ToastUtil.showShort(getApplicationContext(), msg);


    }

    @Override
    protected void setStatusBar() {
        //设置 status bar 颜色为白色
        StatusBarUtil.setColor(this, 0xffffffff);
    }

    @Override
    protected int getToolbarColor() {
        return -1;
    }

    @Override
    protected int initPageLayoutID() {
        // The layout must contain every id the view binder looks up, since each of those lookups
        // is required.
        return R.layout.activity_qualitydata;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }


}
