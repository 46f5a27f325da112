/*
 * Shows the refund explanation layout in a dialog about 80% of the screen wide, closed by its
 * close icon.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogAfterShuomingBinding;
import com.xuexiang.xutil.display.ScreenUtils;

/**
 * 退款说明
 */
public class DialogShuoming extends BaseProgressLoadingDialog {

    private DialogAfterShuomingBinding binding;

    public DialogShuoming(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAfterShuomingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width argument is ignored by the override below; only the height, wrap content, is
        // used.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //关闭
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        // Without a window the size is left unchanged. Example: a 1080 px screen gives 1080 × 0.8
        // = 864 px, truncated by the int cast.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // 宽度为屏幕宽度的 80%
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            params.height = height;
            dialogWindow.setAttributes(params);
        }
        // Returns the dialog so that calls can be chained.
        return this;
    }
}
