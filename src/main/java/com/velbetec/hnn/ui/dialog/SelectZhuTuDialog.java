/*
 * Asks the user to pick an image for one SKU color. It shows the images it was given in a
 * three-column grid and offers camera and album buttons. Neither button returns a result to the
 * caller: each posts a string event, "takephoto" or "photo", on the shared bus and closes the
 * dialog. A listener on the bus has to know which SKU the choice belongs to. Tapping the root
 * layout closes the dialog without posting anything.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.ShowZhutuItem;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.ui.pinduoduoMod.TempSkuBean;

import java.util.ArrayList;

public class SelectZhuTuDialog extends Dialog {

    @Bind(R.id.tv_selecttips)
    TextView tvselecttips;
    @Bind(R.id.rv)
    RecyclerView rv;
    Context context;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    ArrayList<TempItemImageBean> data;
     TempSkuBean bean;
    @Bind(R.id.tv_album)
    TextView tvAlbum;
    @Bind(R.id.tv_photo)
    TextView tvPhoto;
    @Bind(R.id.root)
    RelativeLayout root;

    public SelectZhuTuDialog( @NonNull Context context, @StyleRes int themeResId,ArrayList<TempItemImageBean> datas,TempSkuBean bean) {
        super(context, themeResId);
        this.context=context;
        this.data=datas;
        this.bean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectzhutu);
        // Binds against the dialog itself, so the views are found in the content view set on the
        // line above. This call must follow setContentView.
        ButterKnife.bind(this,this);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // bean must be non-null here. Its color is inserted inside an HTML font tag, so any markup
        // characters in the color are parsed by Html.fromHtml.
        tvTip.setText(Html.fromHtml("请选择<font color='#333333'>"+bean.getColor()+"</font>对应的图片"));


        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button posts and then dismisses, while the album button dismisses and then
                // posts. Listeners tell the two choices apart only by the event string.
                BusProvider.getInstance().post("takephoto");
                dismiss();
            }
        });

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                BusProvider.getInstance().post("photo");

            }
        });

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(new BaseRvAdapter<TempItemImageBean>(data) {
            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                // The 3 passed to ShowZhutuItem equals the grid's span count set above.
                return new ShowZhutuItem(3);
            }
        });
    }
}
