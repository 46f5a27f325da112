/*
 * Lets the user edit a remark. The input starts with the text given to the constructor. The right
 * button hands the edited text to a registered Callback and then closes the dialog, and the left
 * button only closes it. The dialog's size comes from the setDialogSize override, not from the
 * values passed in onCreate.
 */
package com.velbetec.hnn.ui.settle;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogEditRemarkBinding;
import com.xuexiang.xutil.display.ScreenUtils;

public class EditRemarkDialog extends BaseProgressLoadingDialog {

    private String mRemark;
    private DialogEditRemarkBinding binding;
    private Callback mCallback;
    public EditRemarkDialog(Context context,String remark) {
        super(context);
        mRemark = remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEditRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These MATCH_PARENT arguments have no effect, because the override below replaces them
        // with 80% of the screen width and a wrapped height.
        setDialogSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Prefills the input with the constructor's remark so the user edits it instead of
        // retyping it.
        binding.etRemark.setContentText(mRemark);
        binding.tvBottomLeft.setOnClickListener(v -> dismiss());
        binding.tvBottomRight.setOnClickListener(view -> {
            String contentText = binding.etRemark.getContentText();
            // If no callback is set, the click neither reports the text nor dismisses, so
            // setCallback must be called before the user can confirm.
            if(mCallback != null){
                mCallback.onClickRight(contentText);
                dismiss();
            }
        });
    }

    /**
     * Ignores the given size: the dialog is 80% of the screen width and wraps its content height.
     */
    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public interface Callback {
        void onClickRight(String reason);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
