/*
 * Fragment whose whole view is a single centred grey TextView built in code and filling its
 * parent. It uses no layout resource and no arguments, and newInstance only calls the constructor.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 商品没有图文详情时显示的空页面
 */
public class emptyFragment extends Fragment {

    public static emptyFragment newInstance() {
        return new emptyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tv = new TextView(inflater.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        // The padding is given in raw pixels (60 px top and bottom), so its visible size varies
        // with screen density.
        tv.setPadding(0, 60, 0, 60);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText("暂无商品详情");
        return tv;
    }
}
