/*
 * Shows account records in a pinned-section list: records with an empty flow id become pinned
 * headers, all others become detailed rows with a signed amount, time, reference line and type
 * icon. The record's type code drives color and sign, reference label and icon through separate
 * checks, so one code can match in each of them.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.widget.PinnedSectionListView;
import com.velbetec.data.model.account.PersonRecordBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

import java.util.List;

public class MyPinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private List<PersonRecordBean> list;

    private Context context;

    public MyPinnedSectionListAdapter(Context context, List<PersonRecordBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0, a pinned header, is a record whose flow id is the empty string; anything else is
        // type 1.
        return list.get(position).getFlow_id().equals("") ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonRecordBean mRecordBean = list.get(position);
        // Each call inflates a new row instead of reusing convertView, so every field set below
        // starts from the layout's defaults.
        if (isItemViewTypePinned(getItemViewType(position))) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_public_item, null);
            TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            tv_item.setBackgroundColor(context.getResources().getColor(R.color.diver_color));
            // Header rows show the raw create_time string as their text.
            tv_item.setText(mRecordBean.getCreate_time());
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.record_item, null);
            ViewHolder mHolder = new ViewHolder();
            mHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            mHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            mHolder.tv_ordersn = (TextView) convertView.findViewById(R.id.tv_ordersn);
            mHolder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            mHolder.iv = (ImageView) convertView.findViewById(R.id.iv);

            mHolder.tv_type.setText(mRecordBean.getTitle() == null ? "" : mRecordBean.getTitle());
            String type = mRecordBean.getType();
            // Codes 1, 4, 6 and 8 are shown as outgoing, with a minus sign in ared_color; every
            // other code gets a plus in green_color. A null amount leaves only the sign.
            if (type.equals("1")
                    || type.equals("4")
                    || type.equals("6")
                    || type.equals("8")) {
                mHolder.tv_money.setTextColor(context.getResources().getColor(R.color.ared_color));
                mHolder.tv_money.setText(new StringBuffer("-").append(mRecordBean.getMoney() == null ? "" : mRecordBean.getMoney()));
            } else {
                mHolder.tv_money.setTextColor(context.getResources().getColor(R.color.green_color));
                mHolder.tv_money.setText(new StringBuffer("+").append(mRecordBean.getMoney() == null ? "" : mRecordBean.getMoney()));
            }
            // A null create_time is treated as 0; any other value must parse as a long, or
            // Long.parseLong throws NumberFormatException.
            String time = BasicTools.getDateTimeStr(Long.parseLong(mRecordBean.getCreate_time() == null ? "0" : mRecordBean.getCreate_time()));
            mHolder.tv_time.setText(time);
            // Codes 2 and 4 show the trade number, code 9 shows the remark as a reason in red, and
            // all others show the order number; only the first two branches clear tv_state, the
            // last leaves it at the layout default.
            if (type.equals("2") || type.equals("4")) {
                mHolder.tv_ordersn.setTextColor(context.getResources().getColor(R.color.gray_color2));
                mHolder.tv_ordersn.setText("交易号：" + (mRecordBean.getTrade_no() == null ? "" : mRecordBean.getTrade_no()));
                mHolder.tv_state.setText("");
            } else if (type.equals("9")) {
                mHolder.tv_ordersn.setTextColor(context.getResources().getColor(R.color.red_color));
                mHolder.tv_ordersn.setText("原因：" + (mRecordBean.getRemark() == null ? "" : mRecordBean.getRemark()));
                mHolder.tv_state.setText("");
            } else {
                mHolder.tv_ordersn.setTextColor(context.getResources().getColor(R.color.gray_color2));
                mHolder.tv_ordersn.setText("订单号：" + (mRecordBean.getOrder_sn() == null ? "" : mRecordBean.getOrder_sn()));
            }
            // Icon choice, e.g. code 4 gives the withdraw icon, code 2 the charge icon, and an
            // unlisted code such as 1 falls back to the shopping icon.
            if ("2".equals(type)) {
                mHolder.iv.setImageResource(R.drawable.ic_charge_type);
            } else if ("4".equals(type) || "9".equals(type) || "10".equals(type)) {
                mHolder.iv.setImageResource(R.drawable.ic_withdraw_type);
            } else if ("5".equals(type)) {
                mHolder.iv.setImageResource(R.drawable.ic_refund_type);
            } else if ("11".equals(type)) {
                mHolder.iv.setImageResource(R.drawable.ic_compensate_type);
            } else {
                mHolder.iv.setImageResource(R.drawable.ic_shopping_type);
            }
        }
        return convertView;
    }

    /**
     * Holds the looked-up views of one record row; it is not stored in the row's tag.
     */
    class ViewHolder {
        TextView tv_type, tv_money, tv_time, tv_ordersn, tv_state;
        ImageView iv;
    }

}
