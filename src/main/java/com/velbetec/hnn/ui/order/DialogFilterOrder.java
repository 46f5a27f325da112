/*
 * Side-anchored filter panel for the order list. A single-select tag flow shows status labels from
 * one string array, and a radio group holds a second option. Confirm dismisses and then passes the
 * registered SuccessCallback two things: the status value at the same index from a parallel values
 * array, and a flag that is true only when rb_01 is checked. Reset clears both controls. With no
 * callback set, confirm only closes the panel.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogFilterOrderBinding;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.List;

public class DialogFilterOrder extends BaseProgressLoadingDialog {
    private DialogFilterOrderBinding binding;
    /**
     * Index into both tag_order_status_text and tag_order_status_values, so both arrays must have
     * the same length and order. 0 is the start value and the value reset returns to, so a panel
     * with nothing picked reports values[0].
     */
    private int selectPosition = 0;
    private SuccessCallback successCallback;

    public DialogFilterOrder(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFilterOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(-1,-1);

        initSingleFlowTagLayout();
        binding.fl.setOnClickListener(v->{ dismiss(); });

        binding.ivClose.setOnClickListener(v->{ dismiss(); });
        binding.btnReset.setOnClickListener(v->{
            binding.flowlayoutSingleSelect.clearSelection();
            // The index is zeroed here directly instead of relying on clearSelection to notify the
            // select listener.
            selectPosition = 0;

            // Unchecking both leaves the group with no checked id, which the confirm handler
            // treats as false.
            binding.rb01.setChecked(false);
            binding.rb02.setChecked(false);
        });
        binding.btnConfirm.setOnClickListener(v->{
            // The panel is dismissed before the callback runs. The binding is still held, so the
            // checked radio can still be read afterwards.
            dismiss();
            if(successCallback != null){
                int id = binding.rgGroup.getCheckedRadioButtonId();
                RadioButton btn = binding.getRoot().findViewById(id);
                boolean isUseBalance = false;
                // no button is checked after a reset
                switch (btn != null ? btn.getId() : View.NO_ID){
                    case R.id.rb_01:
                        isUseBalance = true;
                        break;
                }
                String[] values = ResUtils.getStringArray(getContext(), R.array.tag_order_status_values);
                // selectPosition comes from the tag listener. If a tag at index 2 was tapped, the
                // status passed is the third entry of the values array.
                successCallback.onResult(values[selectPosition], isUseBalance);
            }
        });
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();

            // The width and height arguments are ignored. The panel takes 80% of the screen width
            // and 88% of its height, truncated by the int cast: a 1080x2340 screen gives 864x2059.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.88);
            // 关键代码，底部显示
            params.gravity = Gravity.END | Gravity.BOTTOM;

            window.setAttributes(params);
        }

        return this;
    }

    private void initSingleFlowTagLayout() {
        final BaseTagAdapter<String, TextView> tagAdapter1 = getStatusAdapter();
        binding.flowlayoutSingleSelect.setAdapter(tagAdapter1);
        binding.flowlayoutSingleSelect.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        // Only the last reported position is kept, and selectedList is not read. Single-checked
        // mode allows at most one tag at a time.
        binding.flowlayoutSingleSelect.setOnTagSelectListener((parent, position, selectedList) -> {
            selectPosition = position;
        });

        // Tags are added in array order, which is why a tag position doubles as an index into the
        // values array.
        String[] titles = ResUtils.getStringArray(getContext(), R.array.tag_order_status_text);
        tagAdapter1.addTags(titles);
    }

    private BaseTagAdapter<String, TextView> getStatusAdapter(){
        return new BaseTagAdapter<String, TextView>(getContext()) {
            @Override
            protected TextView newViewHolder(View view) {
                return view.findViewById(R.id.tv_tag);
            }

            @Override
            protected void convert(TextView viewHolder, String item, int position) {
                viewHolder.setText(item);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_item_tag;
            }
        };
    }

    /**
     * 获取选中内容的文本
     *
     * @param TagFlowLayout 流式布局
     * @param selectedList  被选中的列表
     * @return text
     */
    private String getSelectedText(FlowTagLayout TagFlowLayout, List<Integer> selectedList) {
        // Writes a fixed header, then each selected item followed by ";". For indices [0, 2] the
        // result is the header, item 0, ";", item 2, ";".
        StringBuilder sb = new StringBuilder();
        sb.append("选中的内容：\n");
        for (int index : selectedList) {
            sb.append(TagFlowLayout.getAdapter().getItem(index)).append(";");
        }
        return sb.toString();
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public interface SuccessCallback {
        void onResult(String status, boolean isAppointDeliveryEnabled);
    }
}
