/*
 * Fragment that shows one advert: its image and title, plus images for up to three related goods.
 * onCreate reads the advert from the "data" argument into pic. onCreateView inflates the layout,
 * binds the views and then calls initData, which reads pic, so the argument must be present.
 * Tapping the advert image goes through JumpControllListener, and tapping a goods image opens
 * GoodsDetailActivity with that item's id.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ExclusiveFragment<T> extends Fragment {

    private T data;

    private View view;

    @Bind(R.id.tv_sort)
    TextView tv_sort;
    @Bind(R.id.iv_shop)
    ImageView iv_shop;
    @Bind(R.id.iv_goods_1)
    ImageView iv_goods_1;
    @Bind(R.id.iv_goods_2)
    ImageView iv_goods_2;
    @Bind(R.id.iv_goods_3)
    ImageView iv_goods_3;

    private ImageLoader imageloader = ImageLoader.getInstance();
    private Advert pic;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_exclusive, container, false);

        // Binding has to happen before initData because initData uses the bound fields.
        ButterKnife.bind(this, view);

        initData();

        return view;
    }

    private void initData() {


        // Putting the three goods views in an array lets the loop below address each slot by
        // index.
        ImageView[] ivs = new ImageView[3];
        ivs[0] = iv_goods_1;
        ivs[1] = iv_goods_2;
        ivs[2] = iv_goods_3;

        imageloader.displayImage(pic.getImageUrl(), iv_shop, DisplayImageOptionsUtils.getInstance().showHomeOptions());
        iv_shop.setOnClickListener(new JumpControllListener(view.getContext(),pic));
        tv_sort.setText(pic.getTitle());

        final List<CorrelationGoods> goodsList = pic.getRelateGoods();

        if(goodsList!=null&&goodsList.size()>0){
            // The loop stops at whichever is shorter, the goods list or the three slots. Five
            // related goods fill all three slots. Two goods fill the first two, and the third slot
            // keeps its layout default with no click listener.
            for(int i=0;i<goodsList.size()&&i<ivs.length;i++){
                imageloader.displayImage(goodsList.get(i).getImageUrl(),ivs[i]
                        ,DisplayImageOptionsUtils.getInstance().showHomeOptions());

                // The loop variable changes on every pass and cannot be captured by the anonymous
                // listener, so each listener captures its own final copy.
                final int finalI = i;
                ivs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), GoodsDetailActivity.class);
                        // The item id is parsed with Integer.valueOf, which throws
                        // NumberFormatException if the id is not numeric. The extra is put as an
                        // Integer.
                        intent.putExtra("id", Integer.valueOf(goodsList.get(finalI).getItemId()));
                        v.getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments()!=null){

            data = (T) getArguments().getSerializable("data");

            // If getSerializable returns null, pic stays null and initData fails when it first
            // reads pic.
            pic = (Advert) data;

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
     * Changes only data; pic keeps the advert read in onCreate, so the views are not affected.
     */
    public void setData(T data) {
        this.data = data;
    }

}
