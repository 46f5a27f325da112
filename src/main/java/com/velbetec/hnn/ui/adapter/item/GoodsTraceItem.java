/*
 * Shows one tracking card: status, carrier or team name, a number that can be copied, and a nested
 * list of entries. initItemViews takes the Context and gives the nested RecyclerView a
 * FullyLinearLayoutManager. onSetViews wires the copy button once. onUpdateViews fills the texts,
 * picks labels and background by type, and passes the shipping list to returnExpress. The fields
 * num and size carry the latest update's values to the copy handler and to the nested item
 * factory.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.tools.Express;
import com.velbetec.data.model.tools.ExpressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.layoutManager.FullyLinearLayoutManager;
import com.velbetec.hnn.util.ClipboardUtils;

import java.util.List;

public class GoodsTraceItem implements AdapterItem<ExpressBean> {


    @Bind(R.id.tv_daifa_state_detail)
    TextView tvState;
    @Bind(R.id.daifa_company)
    TextView mCompany;
    @Bind(R.id.daifa_txt)
    TextView mNum;
    @Bind(R.id.daifa_list)
    RecyclerView mRv;
    @Bind(R.id.ll_left)
    LinearLayout mLl;
    @Bind(R.id.tv_daifa_copyorder)
    TextView mTvCopy;
    @Bind(R.id.tv_01)
    TextView mTv01;
    @Bind(R.id.tv_02)
    TextView mTv02;
    @Bind(R.id.tv_03)
    TextView mTv03;

    /**
     * Created lazily on the first returnExpress call and reused after that, with only its data
     * replaced.
     */
    private BaseRvAdapter<Express.ExData> mAdapter;
    private Context mContext;
    /**
     * Size of the most recent list. Each ExItem created by the nested adapter receives the value
     * current at its creation.
     */
    private int size;
    /**
     * Number of the latest model. The copy handler reads it at click time, so it always copies the
     * number currently shown.
     */
    private String num;



    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_trace;
    }

    @Override
    public void initItemViews(View itemView) {
        mContext = itemView.getContext();
        // Reads the bound mRv, so binding must come before this call. The layout is vertical and
        // not reversed.
        FullyLinearLayoutManager fullyLayoutManager = new FullyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(fullyLayoutManager);
    }

    @Override
    public void onSetViews() {
        // The lambda reads num when clicked rather than capturing a value, so this one listener
        // stays correct across updates.
        mTvCopy.setOnClickListener(v -> {
                ClipboardUtils.copyText(num);
                ToastUtil.showShort(mContext, "已复制到剪贴板");
        });
    }

    @Override
    public void onUpdateViews(ExpressBean model, int position) {
        tvState.setText(model.getStateName());
        mCompany.setText(model.getName());
        num = model.getNumber();
        mNum.setText(num);
        // Type 1 uses the gray background with logistics labels, and type 2 the blue one with
        // dropship labels. Any other type keeps whatever background and labels the layout or a
        // previous update set.
        if (model.getType() == 1) {
            mLl.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color2));
            mTv01.setText("物流状态:");
            mTv02.setText("承运来源:");
            mTv03.setText("运单编号:");
        } else if (model.getType() == 2) {
            mLl.setBackgroundColor(mContext.getResources().getColor(R.color.blue_color));

            mTv01.setText("代发状态:");
            mTv02.setText("代发团队:");
            mTv03.setText("订单编号:");
        }

        returnExpress(model.getShippings());
    }

    /**
     * 代发列表
     * @param sData
     */
    public void returnExpress(List<Express.ExData> sData) {
        // Reads the list's size before use, so the list must not be null.
        size = sData.size();
        // The first call creates the adapter and attaches it to mRv. Later calls only call setData
        // on the existing adapter.
        if (null == mAdapter) {
            mAdapter = new BaseRvAdapter<Express.ExData>(sData) {
                @NonNull
                @Override
                public AdapterItem<Express.ExData> onCreateItem(int viewType) {
                    // Reads the field at the time each item is created, so items made after a
                    // later update receive the newer size.
                    return new ExItem(GoodsTraceItem.this.size);
                }
            };
            mRv.setAdapter(mAdapter);
        } else {
            mAdapter.setData(sData);
        }
    }

}
