package com.velbetec.hnn.ui.goods;

import android.widget.Checkable;

import com.velbetec.hnn.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C13, C14, C15, C32: a goods from the home page, its detail, the heart and the favourites list, the online cart and the offline stall list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void openGoods() {
        Host.mainTabs();
        Host.signIn();
        Host.click("碎花雪纺连衣裙");
        Host.next();
    }

    @Test
    public void detailShowsTheServersGoods() {
        assertEquals(GoodsDetailActivity.class, Host.current.getClass());
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.containsAll(List.of("碎花雪纺连衣裙", "¥58.00", "LR-1001", "丽人坊", "颜色：红色, 蓝色", "尺码：S, M, L")));
    }

    @Test
    public void heartCollectsTheGoods() {
        Host.click("#join_collection");
        assertTrue(((Checkable) Host.window().findViewById(Host.id("join_collection"))).isChecked());
        Host.back();
        Host.click("我的");
        Host.click("#collect_shop_layout");
        Host.next();
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).containsAll(List.of("碎花雪纺连衣裙", "货号：LR-1001")));
        Host.click("#delete_button");
        assertFalse(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));
    }

    @Test
    public void chosenSizesGoIntoTheOnlineCart() {
        Host.click("#btn_online_cart");
        Host.click("#tv_sure_cart");
        assertEquals("商品数量不能低于1件", ShadowToast.getTextOfLatestToast());
        Host.click("#button_add");
        assertTrue(Host.texts(Host.window()).contains("已选3件共¥ 174.00"));
        // a second colour: the first keeps its quantities
        Host.click("蓝色");
        Host.click("#button_add");
        assertTrue(Host.texts(Host.window()).contains("已选6件共¥ 348.00"));
        Host.click("#tv_sure_cart");
        assertEquals("已加入线上进货车", ShadowToast.getTextOfLatestToast());
        Host.back();
        Host.click("购物车");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("碎花雪纺连衣裙", "红色、S", "蓝色、S", "丽人坊")));
    }

    @Test
    public void chosenSizesGoIntoTheOfflineList() {
        Host.click("#btn_offline_cart");
        Host.click("#button_add");
        Host.click("#tv_offline_cart");
        assertEquals("已加入线下档口报单", ShadowToast.getTextOfLatestToast());
    }
}
