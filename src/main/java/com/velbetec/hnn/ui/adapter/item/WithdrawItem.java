/*
 * Renders one saved withdrawal account as a list row and turns its buttons into bus events.
 * initItemViews stores the row view, and onUpdateViews needs that view for its Context, so
 * initItemViews must run first. Each bind sets the icon and labels by account type, shows or hides
 * the default badge, and attaches click listeners. Each listener posts a CommentMagEvent with a
 * code and the bound position; delete first asks for confirmation in a dialog.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.Account;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.ImageTools;
import com.velbetec.hnn.util.otto.CommentMagEvent;

public class WithdrawItem implements AdapterItem<Account> {

    @Bind(R.id.img_type)
    ImageView img_type;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_account)
    TextView tv_account;
    @Bind(R.id.modify_btn)
    Button modify_btn;
    @Bind(R.id.delete_btn)
    Button delete_btn;
    @Bind(R.id.setDef_btn)
    Button setDef_btn;
    @Bind(R.id.isDefault)
    ImageView isDefault;
    public View itemViews;

    private String[] bankNames, bankImgs;//银行名字,名字对应的图片

    /**
     * These are read as parallel arrays: bankImgs[i] is the image for bankNames[i].
     */
    public WithdrawItem(String[] bankNames, String[] bankImgs) {
        this.bankNames = bankNames;
        this.bankImgs = bankImgs;
    }

    @Override
    public void initItemViews(View view) {
        itemViews = view;
    }

    @Override
    public void onUpdateViews(Account model, final int position) {
        // A null model returns before touching any view, so the row keeps whatever it showed from
        // its last bind.
        if (model == null) {
            return;
        }
        // getType, and below getBankName and getIsDefault, must be non-null, since equals is
        // called on them.
        if (!model.getType().equals("0")) {
            int ilen = bankNames.length;
            String imgName = "";
            // The first match wins: with bankNames {"A","B"} and bank name "B", i is 1 and
            // bankImgs[1] is loaded.
            for (int i = 0; i < ilen; i++) {
                if (model.getBankName().equals(bankNames[i])) {
                    imgName = bankImgs[i];
                    Bitmap bm = ImageTools.getBitmapFromOther(itemViews.getContext(), imgName);
                    img_type.setImageBitmap(bm);
                    break;
                }
            }
            // Clears the icon when no name matched, so a recycled row does not keep an earlier
            // bank's picture.
            if (imgName.equals("")) {
                img_type.setImageBitmap(null);
            }

            tv_name.setText(model.getBankName());
            tv_account.setText(model.getAccount());
        } else {
            img_type.setImageDrawable(itemViews.getResources().getDrawable(R.drawable.alipay));
            tv_name.setText(model.getAccountName());
            tv_account.setText(model.getAccount());
        }
        // Only the exact string "1" marks the default account; that row shows the badge and
        // disables setting it as default again.
        if (model.getIsDefault().equals("1")) {
            isDefault.setVisibility(View.VISIBLE);
            setDef_btn.setTextColor(itemViews.getContext().getResources().getColor(R.color.gray_color2));
            setDef_btn.setText("当前已是默认");
            setDef_btn.setEnabled(false);
        } else {
            isDefault.setVisibility(View.GONE);
            setDef_btn.setTextColor(itemViews.getContext().getResources().getColor(R.color.theme_color));
            setDef_btn.setText("设置默认");
            setDef_btn.setEnabled(true);
        }
        // Listeners are set on every bind because each one captures this call's position: modify
        // posts code 1, set default posts code 0, and a confirmed delete posts code 2.
        modify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new CommentMagEvent(1,position));
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog d = new Dialog(v.getContext(), R.style.Dialog_Delete);
                d.setContentView(R.layout.delete_dialog);
                d.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete event is posted before dismiss, so subscribers receive it
                        // ahead of the 1f from the dismiss listener.
                        BusProvider.getInstance().post(new CommentMagEvent(2,position));
                        d.dismiss();
                    }
                });
                d.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every way the dialog closes posts 1f from the dismiss listener.
                        d.dismiss();
                    }
                });
                d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        BusProvider.getInstance().post((float)1);
                    }
                });
                // 0.5f is posted just before the dialog appears; it pairs with the 1f posted on
                // dismiss.
                BusProvider.getInstance().post((float)0.5);
                d.show();
            }
        });
        setDef_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new CommentMagEvent(0,position));
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.lv_withdraw_item;
    }

    @Override
    public void onSetViews() {

    }

}
