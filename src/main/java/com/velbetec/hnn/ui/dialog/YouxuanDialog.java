/*
 * Shows a dialog with a two-column grid of rule images, given as a list of URL strings, plus a
 * cancel icon that closes it. onCreate inflates the layout, then initView finds the RecyclerView,
 * gives it a grid manager and spacing, then initAdapter binds the list through a BaseRvAdapter
 * whose rows are all YouxuanExplainItem. initView must run before initAdapter, because the adapter
 * is attached to the RecyclerView that initView looks up.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.YouxuanExplainItem;

import java.util.List;

public class YouxuanDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Context context;
    private Window dialog;

    /**
     * Set only by the three-argument constructor; with the one-argument constructor it stays null
     * and null is what the adapter receives.
     */
    private List<String> mRuleImageUrl;

    private BaseRvAdapter mAdapter;
    private RecyclerView mRvContent;
    private ImageView mIvCancel;

    public YouxuanDialog(Context context) {
        super(context);
        this.context = context;
    }

    public YouxuanDialog(Context context, int themeResId, List<String> ruleImageUrl) {
        super(context, themeResId);
        this.context = context;
        this.mRuleImageUrl = ruleImageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_youxuan);
        initView();
        initAdapter();
    }


    private void initView(){

        mRvContent = (RecyclerView)findViewById(R.id.recyclerView);
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        // Four spacing values of 10 and a span count of 2, which matches the GridLayoutManager's
        // two columns.
        mRvContent.addItemDecoration(new SpacesItemDecoration(10, 10, 10, 10, 2));
        mRvContent.setLayoutManager(manager);

        mIvCancel.setOnClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cancel();
    }


    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // On first creation the adapter is built from the list; if onCreate runs again on the same
        // instance, the existing adapter is reused and handed the list through setData.
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter(mRuleImageUrl) {
                @NonNull
                @Override
                public AdapterItem onCreateItem(int Type) {
                    // Every view type maps to the same item, so the Type argument has no effect.
                    return new YouxuanExplainItem();
                }
            };
        } else {
            mAdapter.setData(mRuleImageUrl);
        }
        mRvContent.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                // cancel() rather than dismiss(), so any cancel listener set on the dialog is also
                // notified.
                cancel();
                break;
        }
    }
}
