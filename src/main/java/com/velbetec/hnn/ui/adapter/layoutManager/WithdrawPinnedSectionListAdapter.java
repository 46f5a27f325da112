/*
 * Lists withdrawal records for a pinned-section list, mixing header rows with record rows. A
 * record whose withdraw id is empty is a header. Headers are type 0, which isItemViewTypePinned
 * reports as pinned, and each shows its add-time text as is. Other records show the type, amount
 * and formatted time, plus a status line chosen from the status string.
 */
package com.velbetec.hnn.ui.adapter.layoutManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.widget.PinnedSectionListView;
import com.velbetec.data.model.account.Withdraw;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

import java.util.List;

public class WithdrawPinnedSectionListAdapter extends BaseAdapter implements
        PinnedSectionListView.PinnedSectionListAdapter {
    private Context context;
    private List<Withdraw> list;

    public WithdrawPinnedSectionListAdapter(Context context, List<Withdraw> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem, getItemViewType and getView call list.get
        // directly and need a non-null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // getWithdrawId must be non-null, or this throws NullPointerException.
        if (list.get(position).getWithdrawId().equals(""))
            return 0;
        else return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        Withdraw w = list.get(position);
        // Every call inflates a fresh layout and ignores convertView, so nothing from a recycled
        // row carries over; the ViewHolder only groups the looked-up views locally.
        if (isItemViewTypePinned(getItemViewType(position))) {
            v = LayoutInflater.from(context).inflate(R.layout.lv_public_item, null);
            TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
            tv_item.setBackgroundColor(context.getResources().getColor(R.color.diver_color));
            tv_item.setText(w.getAddTime());
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.record_item, null);
            ViewHolder vh = new ViewHolder();
            vh.tv_type = (TextView) v.findViewById(R.id.tv_type);
            vh.tv_money = (TextView) v.findViewById(R.id.tv_money);
            vh.tv_time = (TextView) v.findViewById(R.id.tv_time);
            vh.tv_ordersn = (TextView) v.findViewById(R.id.tv_ordersn);
            vh.tv_state = (TextView) v.findViewById(R.id.tv_state);
            vh.iv = (ImageView) v.findViewById(R.id.iv);
            vh.tv_state.setVisibility(View.VISIBLE);
            vh.tv_type.setText("提现");
            vh.iv.setImageResource(R.drawable.ic_withdraw_type);
            String state = w.getStatus();
            // Gray is the default for both lines, and only deny switches them to red. getStatus
            // must be non-null. A status other than the four handled leaves the state and order
            // texts as the layout defines them.
            vh.tv_state.setTextColor(context.getResources().getColor(R.color.gray_color2));
            vh.tv_ordersn.setTextColor(context.getResources().getColor(R.color.gray_color2));
            if (state.equals("checked") || state.equals("checking")) {
                vh.tv_state.setText("审核中...");
                // A null trade number shows as an empty value after the label.
                vh.tv_ordersn.setText("交易号：" + (w.getTradeNo() == null ? "" : w.getTradeNo()));
            } else if (state.equals("finish")) {
                vh.tv_state.setText("提现完成");
                vh.tv_ordersn.setText("交易号：" + (w.getTradeNo() == null ? "" : w.getTradeNo()));
            } else if (state.equals("deny")) {
                vh.tv_state.setTextColor(context.getResources().getColor(R.color.red_color));
                vh.tv_ordersn.setTextColor(context.getResources().getColor(R.color.red_color));
                vh.tv_state.setText("拒绝提现");
                vh.tv_ordersn.setText("原因：" + (w.getRemark() == null ? "" : w.getRemark()));
            }
            vh.tv_money.setTextColor(context.getResources().getColor(R.color.ared_color));
            vh.tv_money.setText((w.getMoney() == null ? "" : w.getMoney()));
            // getAddTime is read as a long: null falls back to "0", and text that is not a number
            // throws NumberFormatException.
            String time = BasicTools.getDateTimeStr(Long.parseLong(w.getAddTime() == null ? "0"
                    : w.getAddTime()));
            vh.tv_time.setText(time);
        }

        return v;
    }

    class ViewHolder {
        TextView tv_type, tv_money, tv_time, tv_ordersn, tv_state;
        ImageView iv;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only type 0, the header rows, is reported as pinned.
        if (viewType == 0) {
            return true;
        } else return false;
    }
}
