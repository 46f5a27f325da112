/*
 * Dialog that lists the steps of an after-sale process in the vflow view, built from the string
 * pairs given to the constructor.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogAfterProgressBinding;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogProgress extends BaseProgressLoadingDialog {

    private DialogAfterProgressBinding binding;
    private List<String> strings = new ArrayList<>();

    /**
     * Each inner list must hold at least two strings. The first two are joined as "first
     * \nsecond", so [a, b] becomes "a \nb", and any further entries are ignored.
     */
    public DialogProgress(Context context, List<List<String>> afterProgressInfos) {
        super(context);
        for (List<String> tmp : afterProgressInfos) {
            strings.add(String.format("%s \n%s", tmp.get(0), tmp.get(1)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAfterProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initParam();
    }

    private void initParam() {
        //关闭
        binding.ivClose.setOnClickListener(view -> {
            this.dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> this.dismiss());

        initProgress();
    }

    private void initProgress() {
        String[] tmp = strings.toArray(new String[0]);
        // Passes the last index and the number of labels; with an empty list the index is -1.
        binding.vflow.setProgress(tmp.length - 1, tmp.length, tmp, null);
    }


    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // 宽度固定为屏幕宽度的 80%
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            params.height = height;
            dialogWindow.setAttributes(params);
        }
        return this;
    }

}
