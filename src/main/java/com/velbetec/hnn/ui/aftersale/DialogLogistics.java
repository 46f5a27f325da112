/*
 * Bottom-anchored dialog that records how the goods for one refund are sent back. The refund
 * number goes into mBackParam when the dialog is built. Picking a courier from
 * LogisticsBackInfo.getData() sets mLogisticsBackInfo. Confirm adds the courier code, the courier
 * name and the typed tracking number to the same map and posts it with orderAfterBack, closing the
 * dialog on success. Confirm does nothing until a courier has been picked.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogAfterLogisticsBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.LogisticsBackInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogLogistics extends BaseProgressLoadingDialog {
    /**
     * Request body shared by every confirm; each confirm overwrites the same three keys next to
     * the refund number.
     */
    private Map<String, Object> mBackParam;
    private DialogAfterLogisticsBinding binding;

    private LogisticsBackInfo mLogisticsBackInfo;

    public DialogLogistics(Context context, String refundNo) {
        super(context);
        mBackParam = new HashMap<>();
        mBackParam.put("refundNo", refundNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAfterLogisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The override below ignores the height passed here and fixes the height to two fifths of
        // the screen.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initParam();
    }

    private void initParam() {
        //取消
        binding.tvCancel.setOnClickListener(view -> {
            this.dismiss();
        });
        // 选择物流
        binding.tvIdentity.setOnClickListener(view -> {
            showLogisticsPickerView();
        });
        //确定
        binding.btnConfirm.setOnClickListener(view -> executeConfirmLogistics());
    }


    private void showLogisticsPickerView() {
        List<LogisticsBackInfo> optionsItems = LogisticsBackInfo.getData();
        // options1 indexes the same optionsItems list that setPicker receives, so the label shown
        // and the stored courier always come from one entry.
        OptionsPickerView<LogisticsBackInfo> pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            binding.tvIdentity.setText(optionsItems.get(options1).expressShorName);
            mLogisticsBackInfo = optionsItems.get(options1);
            return false;
        }).setTitleText("选择物流")
                .setSelectOptions(3)
                .isDialog(true)
                .build();
        pvOptions.setPicker(optionsItems);//一级选择器
        pvOptions.show();
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = width;
            // 高度固定为屏幕高度的 2/5
            params.height = ScreenUtils.getScreenHeight() * 2 / 5;
            params.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(params);
        }
        return this;
    }

    /**
     * 执行物流信息填写
     */
    private void executeConfirmLogistics() {
        // 未选择物流公司时不提交
        if (mLogisticsBackInfo == null) {
            return;
        }

        mBackParam.put("refundExpressCode", mLogisticsBackInfo.expressCode);
        mBackParam.put("refundExpressName", mLogisticsBackInfo.expressShorName);
        // String concatenation turns the Editable into a plain String, so an empty field is sent
        // as an empty string.
        mBackParam.put("refundExpressNo", "" + binding.etSn.getText());

        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterBack(mBackParam)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {

                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {

                        // Only success closes the dialog; on failure it stays open with the
                        // entries kept.
                        DialogLogistics.this.dismiss();

                    }
                });

    }

}
