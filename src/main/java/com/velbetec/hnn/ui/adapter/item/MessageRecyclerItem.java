/*
 * Shows one shipping message row and reports taps on it through the shared BusProvider bus.
 * onUpdateViews copies a MessageBean into the bound views, colours the state text, loads the
 * picture with Glide and shows a selection checkbox only in edit mode. A row tap posts a map built
 * from the current bean. A checkbox tap flips the bean's selected flag and posts the bean itself.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.GlideOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

public class MessageRecyclerItem implements AdapterItem<MessageBean> {
    @Bind(R.id.tv_message_state)
    TextView mTvExpressState;
    @Bind(R.id.tv_message_express)
    TextView mTvExpress;
    @Bind(R.id.tv_message_express_title)
    TextView mTvExpressTitle;
    @Bind(R.id.tv_message_express_count)
    TextView mTvExpressCount;
    @Bind(R.id.tv_message_express_number)
    TextView mTvExpressNumber;
    @Bind(R.id.riv_message_express)
    RoundedImageView mRivMessageExpress;
    @Bind(R.id.rl)
    RelativeLayout mRlContent;
    @Bind(R.id.cb)
    CheckBox cb;

    /**
     * Holds the bean last passed to onUpdateViews. The row listener reads it when the tap happens,
     * so a recycled row posts the data it shows now; it is null until the first onUpdateViews.
     */
    private MessageBean mMessageBean;
    /**
     * Static, so one flag controls every instance. Rows read it only when they are bound, so a
     * change shows on a row only after it is bound again.
     */
    public static boolean isEditMode;

    public MessageRecyclerItem() {
    }

    @Override
    public void initItemViews(View view) {

    }

    @Override
    public void onSetViews() {
        // Subscribers receive the keys url, num and com, holding the picture URL, the invoice
        // number and the shipping name.
        mRlContent.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", mMessageBean.getImageUrl());
            map.put("num", mMessageBean.getInvoiceNo());
            map.put("com", mMessageBean.getShippingName());

            BusProvider.getInstance().post(map);
        });
    }

    @Override
    public void onUpdateViews(MessageBean msg, int i) {
        mMessageBean = msg;
        // The whole state string, from index 0 to its length, is coloured green when it equals
        // this literal and blue in every other case.
        if (msg.getShippingState().equals("已签收")) {

            SpannableStringBuilder builder = new SpannableStringBuilder(msg.getShippingState());
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(AppConfig.get_context().getResources().getColor(R.color.green3_color));
            builder.setSpan(greenSpan, 0, msg.getShippingState().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvExpressState.setText(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(msg.getShippingState());
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(AppConfig.get_context().getResources().getColor(R.color.blue_color));
            builder.setSpan(blueSpan, 0, msg.getShippingState().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvExpressState.setText(builder);
        }

        mTvExpressTitle.setText(msg.getTitle());
        mTvExpress.setText(msg.getShippingName());
        String count = String.format("共%s件商品", msg.getGoodsCount());
        mTvExpressCount.setText(count);
        String number = String.format("运单编号：%s", msg.getInvoiceNo());
        mTvExpressNumber.setText(number);
        Context context = mRivMessageExpress.getContext();
        Glide.with(context)
                .load(msg.getImageUrl())
                .apply(GlideOptions.getNomalOption())
                .into(mRivMessageExpress);

        // Outside edit mode the box is hidden, and because isEditMode is then false,
        // setChecked(false) clears it. In edit mode the box mirrors msg.isSelect().
        cb.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        Log.d("controlFunction", isEditMode + "");
        cb.setChecked(isEditMode ? msg.isSelect() : isEditMode);

        // Each bind sets a new listener that captures this msg, so the flag flipped and posted
        // belongs to the bean this row shows now.
        cb.setOnClickListener(v -> {
            msg.setSelect(!msg.isSelect());
            BusProvider.getInstance().post(msg);
            Log.d("log****", "itemClick");
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_message_view;
    }
}
