/*
 * Lists the given strings, sorted, and closes when the user taps the backdrop area or the close
 * button. While shown, the dialog is registered on the bus. The first String event it receives is
 * posted back on the bus, and then the dialog closes.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.qualityMod.QualityExpressItem;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

public class QualityExpressDialog extends Dialog{



    private List<String> express;
    private boolean registered;

    public QualityExpressDialog(@NonNull Context context, int themeResId,List<String> express) {
        super(context,themeResId);
        this.express=express;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express);
        findViewById(R.id.rl).setOnClickListener(view -> dismiss());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The list height is 60% of the screen width, not of its height; a 1080-pixel-wide screen
        // gives (int)(1080*0.6) = 648.
        layoutParams.height = (int) (PixelUtil.getScreenW()*0.6);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        // The sort runs in place, so the caller's list is reordered too; a null list is left
        // alone.
        if (express != null) {
            Collections.sort(express);
        }
        // The empty-state text shows when the list is null or empty and is hidden otherwise.
        findViewById(R.id.tv).setVisibility(express==null||express.size()==0?View.VISIBLE:View.GONE);
           recyclerView.setAdapter(new BaseRvAdapter<String>(express) {

               @NonNull
               @Override
               public AdapterItem<String> onCreateItem(int viewType) {
                   return new QualityExpressItem();
               }
           });
        findViewById(R.id.ib_close).setOnClickListener(view -> dismiss());
    }


    @Override
    public void show() {
        super.show();
        // The dialog is registered only while shown, and dismiss() unregisters it. Otto's
        // unregister throws for an object that is not registered, so dismiss unregisters only
        // while the dialog is registered.
        BusProvider.getInstance().register(this);
        registered = true;
    }

    /**
     * Otto matches events by type, so any String posted while the dialog is registered lands here,
     * not only those raised by rows of this list.
     */
    @Subscribe
    public void getExpress(String express){
        BusProvider.getInstance().post(express);
        dismiss();
    }

    @Override
    public void dismiss() {
        if (registered) {
            BusProvider.getInstance().unregister(this);
            registered = false;
        }
        super.dismiss();
    }
}
