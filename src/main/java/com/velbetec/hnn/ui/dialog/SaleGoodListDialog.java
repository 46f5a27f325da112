/*
 * Shows a list of SKU entries for a sale good in a dialog. The constructor wraps the given list in
 * an adapter that renders each entry with SaleSkuItem. onCreate then inflates the layout, binds
 * the views, sets the three column headers and attaches that adapter. The list is fixed at
 * construction, and the dialog cancels on the finish button or on a tap on its root view.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.SaleSkuItem;

import java.util.List;

public class SaleGoodListDialog extends Dialog {

    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_03)
    TextView tv03;
    Context mContent;
    private View mView;
    private BaseRvAdapter<SaleGoodDetailBean.SkuNameBean> adapter;

    public SaleGoodListDialog(@NonNull Context context, @StyleRes int themeResId, List<SaleGoodDetailBean.SkuNameBean> data) {
        super(context, themeResId);
        mContent=context;
        // The adapter is built in the constructor, before any view exists, and holds the list
        // passed in. onCreate only attaches it to the RecyclerView.
        adapter=new BaseRvAdapter<SaleGoodDetailBean.SkuNameBean>(data) {
            @NonNull
            @Override
            public AdapterItem<SaleGoodDetailBean.SkuNameBean> onCreateItem(int viewType) {
                return new SaleSkuItem();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView=LayoutInflater.from(mContent).inflate(R.layout.dialog_sale_sku,null);
        setContentView(mView);
        // Binding against mView rather than the dialog means the views are looked up in the layout
        // inflated just above. This call must come after the inflate and before any bound field is
        // used.
        ButterKnife.bind(this,mView);
        tv01.setText("颜色尺码");
        tv02.setText("数量/件");
        tv03.setText("单价/元");
        // Sets the list height to half the screen height minus PixelUtil.dip2px of 48. A long list
        // then scrolls inside this fixed height instead of stretching the dialog.
        recyclerView.getLayoutParams().height=(PixelUtil.getScreenH()/2-PixelUtil.dip2px(getContext(),48));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),1,1, getContext().getResources().getColor(R.color.diver_color)));
        recyclerView.setAdapter(adapter);
        tvFinish.setOnClickListener(v -> cancel());
        // Both listeners use cancel rather than dismiss, so any cancel listener set on the dialog
        // runs before it closes.
        mView.setOnClickListener(v -> cancel());
    }



}
