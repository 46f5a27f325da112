/*
 * 进货车页面: on page init, places a new ShopCartFragment2 into R.id.content_view of the
 * activity_shopcart2 layout through a replace transaction, and sets a transparent status bar for
 * that fragment.
 */
package com.velbetec.hnn.ui.shopCartMod;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.mainMod.ShopCartFragment2;

/**
 * 进货车页面
 */
public class ShopCartActivity2 extends IBaseAppCompatActivity {

    @Override
    public void initPageView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container before adding the new instance.
        transaction.replace(R.id.content_view, ShopCartFragment2.newInstance());
        transaction.commit();
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_shopcart2;
    }
}
