/*
 * Edit dialog for a value of type QQ or WANG_WANG, chosen by setInfo. setInfo can be called before
 * or after onCreate. It stores the type and text, and refreshes the views only once binding has
 * filled contentView. Submit with a non-empty value posts a map of type and value on the bus,
 * while an empty value shows a toast. Cancel or a tap on the content view dismisses the dialog;
 * submit does not.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

public class UpdateInfoDialog extends Dialog {

    /**
     * Type codes for setInfo. They are also posted as the map's "type" value, for example "1" for
     * QQ.
     */
    public static final int QQ = 1;
    public static final int WANG_WANG = 2;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.et_value)
    EditText etValue;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.content_view)
    RelativeLayout contentView;
    /**
     * Defaults to 0, which matches neither type. Titles then keep their layout text, and submit
     * does nothing.
     */
    private int mType;
    private String mContent;

    public UpdateInfoDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Delete);
    }

    public void setInfo(int type, String userContent) {
        this.mType = type;
        this.mContent = userContent;
        // contentView stays null until ButterKnife binds it in onCreate. Before that point,
        // onCreate's own call to initView applies the stored values.
        if (contentView != null) {
            initView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_info);
        ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {
        switch (mType) {
            case QQ:
                tvTitle.setText(getContext().getString(R.string.please_input_qq));
                tvName.setText("QQ号：");
                // QQ takes digits only, while WANG_WANG takes free text.
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case WANG_WANG:
                tvTitle.setText("请输入旺旺号");
                tvName.setText("旺旺号：");
                etValue.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
        // Runs for every type. A null value leaves the field empty.
        etValue.setText(mContent);
    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {

        dismiss();
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClicked() {
        String content;
        switch (mType) {
            case QQ:
                content = etValue.getText().toString();
                // An empty value shows a toast and posts nothing.
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort(getContext(), "qq号不能为空");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", String.valueOf(QQ));
                    map.put("value", content);
                    // Posting leaves the dialog open.
                    BusProvider.getInstance().post(map);

                }
                break;
            case WANG_WANG:
                content = etValue.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort(getContext(), "旺旺号不能为空");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", String.valueOf(WANG_WANG));
                    map.put("value", content);
                    BusProvider.getInstance().post(map);
                }
                break;
            default:
                // For type 0 or any unknown type, submit neither posts nor shows a toast.
                break;
        }
    }

    @OnClick(R.id.content_view)
    public void onContentViewClicked() {

        // Closing this way fires no bus event, just like cancel.
        dismiss();
    }
}
