/*
 * Lists the goods of a refund order so the user can tick the ones to refund or recycle, then sends
 * the ticked goods to DrawbackActivity. getInstance stores the order as a Parcelable argument, and
 * getRefundData reads it back. The presenter holds the order (getBean) and supplies the goods
 * through setAdapterData. The tick state lives on each OrderGoods object, so the list rows, the
 * select-all path and the submit button all read and write the same objects. When DrawbackActivity
 * returns RESULT_OK, the fragment opens the detail page and finishes its host activity.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.SelectDrawbackPresenter;
import com.velbetec.hnn.presenter.view.SelectDrawbackView;
import com.velbetec.hnn.ui.adapter.item.SelectDrawbackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要退款的商品
 */
public class SelectDrawbackFragment extends PBaseFragment<SelectDrawbackPresenter> implements View.OnClickListener, SelectDrawbackView, AdapterView.OnItemClickListener {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.settlement_btn)
    Button settlement_btn;

    @Bind(R.id.cb_allselect)
    CheckBox cb_select;

    /**
     * 用于生成一个页面实例;
     *
     * @param refundOrderBean 需要退货的数据
     *
     * @return 页面实例
     */
    public static SelectDrawbackFragment getInstance(RefundOrderBean refundOrderBean) {
        SelectDrawbackFragment drawbackFragment = new SelectDrawbackFragment();

        Bundle bundle = new Bundle();
        // This key must match the one getRefundData reads back.
        bundle.putParcelable("refundOrder", refundOrderBean);
        drawbackFragment.setArguments(bundle);

        return drawbackFragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_select_drawback_list;
    }

    @NonNull
    @Override
    protected SelectDrawbackPresenter initPresenter() {
        return new SelectDrawbackPresenter(this);
    }


    @Override
    public void initView() {
        // Reads the order from the presenter, so the presenter must already hold its bean when
        // initView runs.
        int afterSales = presenter.getBean().getAfterSales();

        String word = null;

        // Case 0 has no break and falls into case 1, so both get the refund texts. For example,
        // afterSales=0 gives the button text "提交退款商品" and the word "退款". The default case only
        // sets the word and leaves the button text from the layout.
        switch (afterSales) {
            case 0:

            case 1:
                settlement_btn.setText("提交退款商品");
                word = "退款";
                break;
            case 2:
                settlement_btn.setText("提交回收商品");
                word = "回收";

                // In recycle mode the submit button and select-all are disabled together when
                // checkAllNotRecover returns true.
                boolean b = !presenter.checkAllNotRecover();
                settlement_btn.setEnabled(b);
                cb_select.setEnabled(b);

                break;
            default:
                word = "退款";
                break;
        }

        // A hint line is added as a list footer, so it scrolls below the goods.
        TextView textView = new TextView(getContext());
        // A ListView footer needs AbsListView.LayoutParams.
        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(getResources().getColor(R.color.green2_color));
        textView.setPadding(20, 10, 20, 10);
        textView.setTextSize(16);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.text_gray));

        // The same word fills both %s, e.g. "回收" twice in recycle mode.
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("温馨提示：请您先勾选需要%s的商品，以及选择所要%s的商品数量", word, word));
        // The span covers only the 5-character prefix "温馨提示：" and turns it gray. The rest keeps
        // the green2 colour set on the TextView.
        builder.setSpan(span2, 0, "温馨提示：".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
        listView.addFooterView(textView);

    }

    @Override
    public void initListener() {
        settlement_btn.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        cb_select.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settlement_btn:
                // Gathers the ticked goods from the adapter's data. If no adapter exists yet, the
                // list stays empty and the toast branch runs.
                ArrayList<OrderGoods> list = new ArrayList<>();

                if (adapter != null) {
                    for (OrderGoods bean : adapter.getData()) {
                        if (bean.isChecked()) {
                            list.add(bean);
                        }
                    }
                }


                if (list.size() > 0) {
                    // Request code 0 is the one onActivityResult handles. The activity receives
                    // the ticked goods, the whole order, and afterSales as pageType.
                    Intent intent = new Intent(getActivity(), DrawbackActivity.class);
                    intent.putParcelableArrayListExtra("selectGoods", list);
                    intent.putExtra("refundOrder", presenter.getBean());

                    intent.putExtra("pageType", presenter.getBean().getAfterSales());
                    startActivityForResult(intent, 0);
                } else {
                    // When there is no bean, -1 is used, which matches no case, so no toast
                    // appears. Any afterSales other than 0, 1 or 2 is also silent.
                    int afterSales = presenter.getBean() != null ? presenter.getBean().getAfterSales() : -1;
                    switch (afterSales) {
                        case 0:

                        case 1:
                            ToastUtil.showShort(getActivity().getApplicationContext(), "请选择需要退款的商品");
                            break;
                        case 2:
                            ToastUtil.showShort(getActivity().getApplicationContext(), "请选择需要回收的商品");
                            break;
                    }
                }
                break;
            case R.id.cb_allselect:
                // A CheckBox toggles its own state before onClick runs, so isCheckAll already
                // reports the new state here.
                presenter.selectAll();
                break;
        }
    }

    /**
     * Stays null until the first setAdapterData call, which is why every reader checks for null.
     */
    private BaseLvAdapter<OrderGoods> adapter = null;

    @Override
    public void setAdapterData(List<OrderGoods> list, boolean type) {
        if (adapter == null) {
            // onCreateItem ignores the view type. Every row gets a SelectDrawbackItem built with
            // the type from the first call; later calls only replace the data.
            adapter = new BaseLvAdapter<OrderGoods>(list) {
                @NonNull
                @Override
                public AdapterItem<OrderGoods> onCreateItem(int Type) {
                    return new SelectDrawbackItem(type);
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 获取页面数据
     *
     * @return 页面数据实例
     */
    @Override
    public RefundOrderBean getRefundData() {
        // Returns null when the fragment was created without arguments.
        RefundOrderBean bean = null;
        if (getArguments() != null) {
            bean = getArguments().getParcelable("refundOrder");
        }
        return bean;
    }

    /**
     * 当用户点的全选按钮的时候调用这个方法
     *
     * @param isChecked   全选按钮的选择状态
     * @param isNotSelect 是否跳过不可回收的商品
     */
    @Override
    public void setAllSelect(boolean isChecked, boolean isNotSelect) {
        if (adapter != null) {
            for (OrderGoods bean : adapter.getData()) {
                // With isNotSelect, goods whose getIsRecoverable() is 0 are skipped and keep their
                // current tick.
                if(isNotSelect&&bean.getIsRecoverable()==0){
                    continue;
                }
                bean.setIsChecked(isChecked);
            }
            // The list is refreshed once, after all flags are changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheckAll() {
        return cb_select.isChecked();
    }

    //通知列表变更
    @Override
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取列表中所有的商品数据
     *
     * @return 列表数据
     */
    @Override
    public List<OrderGoods> getAdpaterData() {
        if (adapter != null) {
            // Before the adapter exists, callers get a fresh empty list that is not tied to any
            // rows.
            return adapter.getData();
        }
        return new ArrayList<>();
    }

    /**
     * 改变“全选”按钮的选中状态
     *
     * @param isChecked 需要改成的状态（是否需要选中）
     */
    @Override
    public void changeCheck(boolean isChecked) {
        cb_select.setChecked(isChecked);
    }

    /***
     * 从退款页面返回时回调的方法
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 请求的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request started in onClick (code 0) is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    Bundle bundle = new Bundle();
                    // The id comes from the first goods item of the whole order, not of the ticked
                    // selection, so the order's goods list must not be empty.
                    bundle.putString("orderGoodsId", String.valueOf(presenter.getBean().getOrderGoods().get(0).getOrderGoodsId()));
                    launchActivity(DrawbackDetailActivityV2.class, bundle);
                    // The host activity is finished, so going back does not return to the
                    // selection page.
                    getActivity().finish();
                    break;
            }
        }
    }
}
