package com.velbetec.hnn.ui.goodsDetailMod;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.PriceBean;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.dialog.ShareDialog;
import com.velbetec.hnn.ui.mainMod.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The legacy goods detail, started as the goods lists start it; a chosen size and colour into the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyGoodsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Opens a goods (extra "id", as the lists do) and adds the values chosen in its prop dialog to the cart. */
    public static void addToCart(int goods, String... values) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", goods));
        Host.click("#add_shopCart");
        for (String value : values) {
            Host.click(value);
        }
        Host.click("加入进货车");
    }

    /** Drags the goods page in front up, as a finger scrolls it down, until its second page has its tabs. */
    public static void secondPage() {
        View pages = Host.located("scroll_context");
        for (int i = 0; i < 10 && Host.find(Host.window(), "微图") == null; i++) {
            Host.drag(pages, pages.getHeight() - 10, 10);
            Host.settle();
        }
    }

    @Test
    public void detailShowsTheGoodsAndItsStall() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 3));
        List<String> page = Host.texts(Host.window());
        assertTrue(page.toString(), page.containsAll(Arrays.asList("法式收腰连衣裙", "￥89.00", "￥199.00", "货号：YY-2001", "雅韵女装", "主营：女装")));
        Host.click("淘宝链接");
        assertEquals("该商品不支持淘宝链接", ShadowToast.getTextOfLatestToast());
        // its own share, back, cart and more are on screen; no current word shows
        assertFalse(page.contains("进入档口"));
        Host.click("分享");
        assertTrue(Host.dialog() instanceof ShareDialog);
        Host.back();
        for (String button : new String[] {"ri_back", "ri_shopcart", "ri_more"}) {
            assertTrue(button, Host.located(button).getWidth() > 0);
        }
        // its 更多 offers three words: 分享 opens the share sheet, 搜索 the search page
        Host.click("#ri_more");
        assertEquals(Arrays.asList("分享", "搜索", "回到首页"), Host.texts(Host.window()));
        Host.click("分享");
        assertTrue(Host.dialog() instanceof ShareDialog);
        Host.back();
        Host.click("#ri_more");
        Host.click("搜索");
        assertEquals(SearchActivity.class, Host.next().getClass());
        Host.back();
        // scrolled down past the goods, the page turns to its second one: the description and the mini pictures
        secondPage();
        assertEquals(0, Host.located("ll_second_content").getTop());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("商品展示", "微图")));
        Host.click("#ri_back");
        assertTrue(Host.current.isFinishing());
    }

    @Test
    public void chosenColourAndSizeGoIntoTheCart() {
        LegacySignIn.as("13800000118", "abc123456");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1));
        Host.click("#add_shopCart");
        Host.click("加入进货车");
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        Host.click("#add_shopCart");
        Host.click("蓝色");
        Host.click("M");
        Host.click("+");
        assertTrue(Host.texts(Host.window()).contains("已选择：\"蓝色\"  \"M\"  "));
        Host.click("加入进货车");
        assertEquals("已成功添加进货车", ShadowToast.getTextOfLatestToast());

        assertEquals(MainActivity.class, Host.legacyMain().getClass());
        Host.click("#main_shopCart");
        List<String> cart = Host.texts(Host.window());
        assertTrue(cart.toString(), cart.containsAll(Arrays.asList("丽人坊", "碎花雪纺连衣裙", "蓝色;M", "x2", "116.00")));
        // a goods page opened from there goes back to the main screen's home by its 更多's 回到首页
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1));
        Host.click("#ri_more");
        Host.click("回到首页");
        assertEquals(MainActivity.class, Host.next().getClass());
        assertFalse(Host.texts(Host.window()).contains("蓝色;M"));
    }

    /** The goods text list: each call gives a list of its own, which keeps its rows when Android recreates its screen. */
    @Test
    public void textListIsItsOwnAndOutlivesRecreation() {
        TextFragment text = TextFragment.getInstance();
        assertNotSame(text, TextFragment.getInstance());
        text.setData("纯棉,宽松");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, text, TextFragment.TAG).commitNow();
        Fragment again = screen.recreate().get().getSupportFragmentManager().findFragmentByTag(TextFragment.TAG);
        assertEquals(2, ((ListView) again.getView().findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** A sku's values, with ids that also appear inside other ids, check only themselves; a size never sold in the chosen colour can't be chosen. */
    @Test
    public void skuChecksOnlyItsOwnValues() throws Exception {
        List<PriceBean> prices = Arrays.asList(new Gson().fromJson("[{name:'1:1:颜色:红色;2:21:尺码:L',skuId:'a',quantity:'5'},"
                + "{name:'1:2:颜色:蓝色;2:22:尺码:M',skuId:'b',quantity:'5'}]", PriceBean[].class));
        List<SkuHelper> groups = SkuHelper.getSkuTitleWhithSel("a", "1:颜色;2:尺码", prices);
        for (SkuHelper group : groups) {
            for (SkuHelper.Sku sku : group.getSkuList()) {
                boolean own = sku.getPropsValue().equals("红色") || sku.getPropsValue().equals("L");
                assertEquals(sku.toString(), own, sku.isCheck());
                assertEquals(sku.toString(), own, sku.isSelectable());
            }
        }
    }

    /** A goods detail parcelled, as screens pass it, comes back with its own fields, its shop, teams, pictures and prices. */
    @Test
    public void detailComesBackWholeFromAParcel() {
        GoodsDetail goods = new Gson().fromJson("{goodsId:3,title:'法式收腰连衣裙',propsTitle:'1:颜色',isSale:true,shop:{name:'雅韵女装'},"
                + "teams:[{service:[{serviceSon:[{fuwuName:'质检'}]}]}],itemImages:[{imageUrl:'p.jpg'}],prices:[{skuId:'a',quantity:'5'}]}", GoodsDetail.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(goods, 0);
        parcel.setDataPosition(0);
        GoodsDetail back = parcel.readParcelable(GoodsDetail.class.getClassLoader());
        parcel.recycle();
        assertEquals(Arrays.asList(3, "法式收腰连衣裙", "1:颜色", true, "雅韵女装", "质检", "p.jpg", "a"), Arrays.asList(back.getGoodsId(), back.getTitle(),
                back.getPropsTitle(), back.isSale(), back.getShop().getName(), back.getTeams().get(0).getService().get(0).getServiceSon().get(0).getFuwuName(),
                back.getItemImages().get(0).getUrl(), back.getPrices().get(0).getSkuId()));
    }
}
