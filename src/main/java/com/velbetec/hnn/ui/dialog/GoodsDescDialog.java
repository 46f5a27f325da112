/*
 * Shows a list of strings in a ListView inside a container that is 60% of the screen height. The
 * constructor inflates the layout and binds the views, so setData can be called before the dialog
 * is shown. Tapping the root view or the button dismisses the dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.GoodsDescItem;

import java.util.List;

public class GoodsDescDialog extends Dialog {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.rl)
    RelativeLayout rl;

    private BaseLvAdapter<String> adapter;

    private View view;


    public GoodsDescDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        initView();
    }

    private void initView() {
        // The inflated root is kept in a field so onCreate can attach its click listener later.
        view = getLayoutInflater().inflate(R.layout.fragment_text, null);
        setContentView(view);

        // Must follow inflation. Until this runs, listView, btn and rl are null and the lines
        // below would throw.
        ButterKnife.bind(this, view);

        ViewGroup.LayoutParams params = rl.getLayoutParams();
        int h = PixelUtil.getScreenH();
        // For example, a 1920 px screen height gives a 1152 px container.
        params.height = (int) (h * 0.6);

        listView.setDivider(new ColorDrawable(getContext().getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(1);

    }

    public void setData(List<String> strings) {
        // Each call builds a new adapter over the given list, with one GoodsDescItem per row. The
        // new adapter replaces any earlier one.
        adapter = new BaseLvAdapter<String>(strings) {
            @NonNull
            @Override
            public AdapterItem<String> onCreateItem(int position) {
                return new GoodsDescItem();
            }
        };

        listView.setAdapter(adapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are attached in onCreate, which runs when the dialog is first shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
