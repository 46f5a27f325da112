/*
 * A feedback screen whose views come from the @Bind fields filled by the generated binder.
 * initView sets the title and wires the confirm button: empty text is rejected with a toast, and
 * any other text shows a success toast and closes the screen.
 */
package com.velbetec.hnn.ui.feedbackMod;

import androidx.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.utils.StringUtils;
import com.frame.core.util.utils.ToastUtils;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.FeedbackActivityPresenter;
import com.velbetec.hnn.presenter.impl.FeedbackPresenterImpl;
import com.velbetec.hnn.presenter.view.FeedbackView;
import com.velbetec.hnn.ui.addressMod.BaseActivity;

public class FeedbackActivity2 extends BaseActivity<FeedbackActivityPresenter> implements FeedbackView{

    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.title)
    TextView title;

    @Override
    public void initView() {

        title.setText("意见反馈");

        sure.setOnClickListener(v -> {
            // The content is read at click time, so whatever the user typed last is what gets
            // checked.
            if (StringUtils.isEmpty(tvContent.getText().toString())){
                ToastUtils.showShort("内容不能为空");
                return;
            }
            ToastUtils.showShort("提交成功");
            finish();
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_feedback2;
    }

    @NonNull
    @Override
    protected FeedbackActivityPresenter initPresenter() {
        // The presenter is given this activity as its FeedbackView.
        return new FeedbackPresenterImpl(this);
    }

}
