/*
 * Holds two tests. One opens two goods details in turn and checks that the records screen lists
 * both titles. The other writes 51 stalls straight through the stall-visit DAO and checks that 50
 * are kept while the last one reads back with its name and flags.
 */
package com.velbetec.hnn.ui.recentVisitMod;

import android.content.Intent;

import com.velbetec.data.dao.impl.ShopGlanceDaoImpl;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods opened one after another show up in the recent visits. */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void viewedGoodsAreListed() {
        for (int id : new int[] {1, 3}) {
            // Each start opens one goods detail by its id; nothing is clicked, so the opening
            // alone must put the goods in the records.
            Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id));
        }
        Host.start(new Intent(RuntimeEnvironment.getApplication(), RecordsActivity.class));
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("碎花雪纺连衣裙") && texts.contains("法式收腰连衣裙"));
    }

    /** A stall visited when 50 are kept replaces the oldest, and comes back with its own id and services. */
    @Test
    public void visitedStallIsKeptPastFifty() {
        Host.providers();
        ShopGlanceDaoImpl dao = new ShopGlanceDaoImpl(RuntimeEnvironment.getApplication());
        for (int id = 1; id <= 51; id++) {
            StallsBean stall = new StallsBean();
            stall.setShopId(id);
            stall.setName("档口" + id);
            stall.setService1(false);
            stall.setService2(false);
            // Only stall 51 sets service 3. Reading it back with service 3 true and service 4
            // false therefore shows its own flags, not all-false defaults.
            stall.setService3(id == 51);
            stall.setService4(false);
            dao.insertMyData(stall);
        }
        // Fifty-one inserts leave a count of 50, so one stall has been dropped.
        assertEquals(50, dao.getCount());
        // Stall 51, the one added past the cap, must still be there with its own name.
        StallsBean last = dao.get(51);
        assertEquals("档口51", last.getName());
        assertTrue(last.getService3() && !last.getService4());
    }
}
