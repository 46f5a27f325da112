/*
 * Fills each home-list row from a HomeEntity, locating its title, grid, horizontal list and pager
 * views, and forwards taps on the two grids to the listener given in the constructor.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.view.MyGridview;

import java.util.List;

public class HomeAdapter extends BaseListAdatper<HomeEntity> {

    /**
     * Receives the row clicks; it is dereferenced on every grid tap, so a null listener passed to
     * the constructor throws only when a grid item is tapped.
     */
    HomeItemCLicklistener licklistener;

    public interface HomeItemCLicklistener {

        //底部推荐产品
        void onItemGoodsClick(String... strings);

        //产品
        void onItemStallClick(String... strings);
    }

    public HomeAdapter(Context context, List<HomeEntity> list, int layoutID, HomeItemCLicklistener licklistener) {
        super(context, list, layoutID);
        this.licklistener = licklistener;
    }

    /**
     * Called per row with the row view; listeners are set fresh each time, so a reused row view
     * reports ids from the entity it was last bound to.
     */
    @Override
    protected void convert(View view, HomeEntity homeEntity, int position) {
        //标题
        LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.item_title);
        TextView typeName = (TextView) view.findViewById(R.id.type_name);
        //广告
        MyGridview stallGridview = (MyGridview) view.findViewById(R.id.item_listview);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ViewPager stallPager = (ViewPager) view.findViewById(R.id.viewpage_stall);
        //推荐
        MyGridview recommendGridview = (MyGridview) view.findViewById(R.id.item_recommend_goods);
        stallGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes homeEntity.getDatas(), so the grid's items must match that
                // list in order and count; for example, tapping the third cell sends
                // getDatas().get(2).getId() as the single vararg string.
                licklistener.onItemGoodsClick(homeEntity.getDatas().get(i).getId());
            }
        });
        recommendGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                licklistener.onItemGoodsClick(homeEntity.getDatas().get(i).getId());
            }
        });


    }
}
