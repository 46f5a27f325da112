/*
 * Builds a full-screen popup that lists cities in two vertical lists, one for each of the first
 * two DomainBean groups. All the work happens in the constructor: it inflates the layout, sizes
 * and decorates both lists, attaches a CityItem adapter per group and creates the popup. Callers
 * take the window from getPopupWindow to show it, and call notifyAdapter after the city data
 * changes.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.shop.City;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.CityItem;
import com.velbetec.hnn.widget.CommonPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class CityPopuWindow {
    private List<DomainBean> list;
    private RecyclerView recyclerView,recyclerView1;
    private Context context;
    private PopupWindow popupWindow;
    public CityPopuWindow(Context context,List<DomainBean> list) {
        this.context=context;
        this.list=list;
        initView();
    }

    private void initView() {
        // A null list becomes empty, which leaves both lists without adapters.
        if(list==null){
            list=new ArrayList<>();
        }
        View view= LayoutInflater.from(context).inflate(R.layout.city_sort,null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView1= (RecyclerView)view.findViewById(R.id.recyclerView1);

        // Only the first list is capped, at a third of the screen height, for example 640 pixels
        // on a 1920-pixel screen.
        recyclerView.getLayoutParams().height = PixelUtil.getScreenH()/3;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,1,1.0F,context.getResources().getColor(R.color.diver_color)));
        recyclerView1.addItemDecoration(new DividerItemDecoration(context,1,1.0F,context.getResources().getColor(R.color.diver_color)));
        // Group 0 fills recyclerView and group 1 fills recyclerView1. Any further groups are
        // ignored, and with a single group recyclerView1 gets no adapter.
        for (int i = 0; i <list.size(); i++) {
            if(i==0) {
                setAdapter(recyclerView,list.get(i).getList());
            }else if(i==1){
                setAdapter(recyclerView1,list.get(i).getList());
            }
        }
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the width and height are
        // passed as match parent.
        popupWindow=new CommonPopuWindow(view,-1,-1,true);
        popupWindow.setAnimationStyle(R.style.PopuAnimTop);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A tap on the root layout that no child consumes dismisses the popup.
        view.setOnClickListener(v -> popupWindow.dismiss());
    }

    private void setAdapter(RecyclerView recyclerView, List<City> list) {
        recyclerView.setAdapter(new BaseRvAdapter<City>(list) {
            @NonNull
            @Override
            public AdapterItem<City> onCreateItem(int type) {
                return new CityItem();
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void notifyAdapter() {
        // Each list is refreshed only if it has an adapter, which recyclerView1 lacks when fewer
        // than two groups were given.
        if(recyclerView!=null&&recyclerView.getAdapter()!=null)
        recyclerView.getAdapter().notifyDataSetChanged();
        if(recyclerView1!=null&&recyclerView1.getAdapter()!=null)
        recyclerView1.getAdapter().notifyDataSetChanged();
    }
}
