package com.velbetec.hnn.ui.goods;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.stall.activity.StallDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A goods from the home page, its detail, the heart and the favourites list (its carts: CartTest, OfflineOrderTest). */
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
        assertTrue(texts.toString(), texts.containsAll(List.of("碎花雪纺连衣裙", "¥58.00", "货号：LR-1001", "丽人坊", "颜色：红色, 蓝色", "尺码：S, M, L")));
        // each of its own buttons once, no legacy one; the attributes open the spec sheet, the notice the stall
        assertEquals(1, Collections.frequency(texts, "加入进货车"));
        assertFalse(texts.contains("找同款"));
        Host.click("商品属性");
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains("碎花雪纺连衣裙"));
        Host.back();
        Host.click("档口公告");
        assertEquals(StallDetailActivity.class, Host.next().getClass());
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
        // past the first page (this goods and the ten collected before), a goods opened and left, or a row deleted, loads from page 1 again
        View page = Host.page(Host.pager(Host.window()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) Host.shown(page, Host.id("smartRefresh"));
        RecyclerView goods = (RecyclerView) Host.shown(page, Host.id("recyclerView_shop"));
        for (boolean open : new boolean[] {true, false}) {
            goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
            Host.settle();
            Host.drag(refresh, refresh.getHeight() - 10, 10);
            Host.settle();
            assertEquals(11, goods.getAdapter().getItemCount());
            goods.scrollToPosition(10);
            Host.settle();
            View last = goods.findViewHolderForAdapterPosition(10).itemView;
            if (open) {
                last.performClick();
                Host.next();
                Host.back();
            } else {
                last.findViewById(Host.id("delete_button")).performClick();
                Host.settle();
            }
            // the first page of the eleven (then of the ten left), neither page 2 again nor the deleted row
            assertEquals(10, goods.getAdapter().getItemCount());
        }
        Host.click("#delete_button");
        assertFalse(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));
    }

    @Test
    public void tabsSwitchTheDescriptionAndTheArrowCloses() {
        // the description first; the second tab shows the attribute list instead
        assertFalse(Host.texts(Host.window()).contains("分类"));
        Host.click("商品参数");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("货号", "LR-1001", "分类")));
        assertEquals(View.GONE, Host.window().findViewById(Host.id("tv_rich_content")).getVisibility());
        Host.click("图文详情");
        assertFalse(Host.texts(Host.window()).contains("分类"));
        Host.first(Host.located("appbar_layout_toolbar"), ImageButton.class).performClick();
        assertEquals(MainTabActivity.class, Host.next().getClass());
    }
}
