/*
 * Fragment that shows a grid of goods taken from a list passed as the serializable "data"
 * argument. Tapping a cell opens GoodsDetailActivity with that item's id. onCreate copies the
 * argument into data and pic, and onCreateView then hands pic to the grid adapter, so the
 * arguments must be set before the fragment is created.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.SpGvAdapter;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.widget.CustomGridView;

import java.util.List;

public class CustomFragment<T> extends Fragment {

    private T data;

    private CustomGridView gv;
    private List<GoodsBean> pic;
    private SpGvAdapter exAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gv_goods_layout, container, false);
        gv = (CustomGridView) view.findViewById(R.id.gv_goods_home);
        exAdapter = new SpGvAdapter(getActivity(), pic);
        gv.setAdapter(exAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The clicked position is used as an index into pic, the same list given to
                // SpGvAdapter.
                intent.putExtra("id", pic.get(position).getId());
                getActivity().startActivity(intent);
                // Applies in_from_right as the entering animation and keep_visitity as the exiting
                // one for this transition.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments()!=null){

            // These casts only check that the value is a List, so a wrong element type shows up
            // only when pic.get reads an item.
            data = (T) getArguments().getSerializable("data");

            pic = (List<GoodsBean>) data;

        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }




    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }



    public T getData() {
        return data;
    }

    /**
     * Changes only data; pic keeps the list read in onCreate, so calling this does not change the
     * grid.
     */
    public void setData(T data) {
        this.data = data;
    }

}
