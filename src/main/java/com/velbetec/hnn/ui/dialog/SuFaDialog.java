/*
 * Shows an ExplainBean as a dialog with a title and a vertical list of its ExplainSubBean entries,
 * each row drawn by SuFaPopItem, plus a close icon that dismisses it. The bean is passed to the
 * constructor and read only in onCreate. It must be non-null by then, because initView reads its
 * title at once.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.model.goods.ExplainSubBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.SuFaPopItem;

public class SuFaDialog extends Dialog {
    private Context context;
    private ImageView mIvCancel;
    private LinearLayout rl;
    private BaseRvAdapter mAdapter;
    private RecyclerView mRvContent;
    private TextView tv_title;
    /**
     * Source of the title and the list rows, kept from construction until onCreate reads it.
     */
    private ExplainBean mData;

    public SuFaDialog(Context context, int themeResId,ExplainBean data) {
        super(context, themeResId);
        this.context = context;
        this.mData=data;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sufa);
        // Views can only be looked up after setContentView. initAdapter uses the mRvContent that
        // initView finds, so these two calls must stay in this order.
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built only once. If onCreate runs again, the same adapter and its
        // original list are attached to the newly found RecyclerView.
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter<ExplainSubBean>(mData.getExplain()) {
                @NonNull
                @Override
                public AdapterItem onCreateItem(int viewType) {
                    return new SuFaPopItem();
                }

            };
        }
        mRvContent.setAdapter(mAdapter);
    }

    private void initView() {
        mIvCancel = findViewById(R.id.iv_cancel);
        mRvContent = findViewById(R.id.recyclerView);
        rl = findViewById(R.id.rl);
        // Integer division floors before the multiply. On a 1080 px wide screen, 1080 / 12 = 90,
        // and 90 * 11 gives a 990 px wide panel.
        rl.getLayoutParams().width = PixelUtil.getScreenW() / 12 * 11;
        // The list gets half the screen height, floored to a twelfth first. For example, 1920 / 12
        // * 6 = 960 px.
        mRvContent.getLayoutParams().height = PixelUtil.getScreenH() / 12 *6;
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(mData.getTitle());
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
