/*
 * Renders one inspection offer row from a QualityMainBean.memuBean and opens an order dialog from
 * its button. The constructor's user info is kept for the item's lifetime. It is passed to
 * QualityMainDialog together with the row's model. The item view saved in initItemViews supplies
 * the dialog's context.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.dialog.QualityMainDialog;

public class QualityMainItem implements AdapterItem<QualityMainBean.memuBean> {

    @Bind(R.id.quality_subbtn) Button subBtn;
    @Bind(R.id.adapter_quality_checkname)TextView nameTv;
    @Bind(R.id.adapter_quality_checknum)TextView numTv;
    @Bind(R.id.adapter_quality_checkplat)TextView platTv;
    @Bind(R.id.adapter_quality_checkprice)TextView priceTv;
    @Bind(R.id.adapter_quality_checkproject)TextView projectTv;
    View itemView;
    /********************** 质检主页Item **************************/
    public QualityMainItem(QualityMainBean.UserInfo userInfo){
        this.userInfo =userInfo;
    }
    private Dialog dialog;
    QualityMainBean.UserInfo userInfo;
    @Override
    public void initItemViews(View itemView) {
       this.itemView = itemView;
    }

    @Override
    public void onUpdateViews(final QualityMainBean.memuBean model, int position) {
        projectTv.setText(model.detail);
        // Price gets a leading colon and a yuan suffix, so price 30 shows as " : 30元"; a checkNum
        // of 5 shows as "质检项目（5项）: ".
        priceTv.setText(" : "+model.price+"元");
        nameTv.setText(model.name);
        numTv.setText("质检项目（"+model.checkNum+"项）: ");
        platTv.setText(model.platform);
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single case matches the button's own id, so the dialog opens on taps of
                // subBtn.
                switch (view.getId()) {
                    case R.id.quality_subbtn:
                        // A new dialog is created on every tap and stored in the dialog field,
                        // replacing any earlier reference.
                        dialog= new QualityMainDialog(itemView.getContext(),model,userInfo,R.style.MyDialogStyleBottom);
                        // Touches outside the dialog dismiss it, and the title bar is removed
                        // before show is called.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_qualit_homeitem;
    }

    @Override
    public void onSetViews() {
    }

}
