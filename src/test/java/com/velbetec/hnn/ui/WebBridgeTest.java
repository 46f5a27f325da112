/*
 * Drives the H5 page's bridge object in WebActivity. Asked for the user id before any sign-in, it
 * answers with an empty string and opens the login screen. After the user signs in through that
 * screen, a freshly started page gets a non-empty id, opens a goods detail and reaches
 * PaymentActivity with a settlement parcel.
 */
package com.velbetec.hnn.ui;

import android.content.Intent;

import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.shopCartMod.PaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An H5 page asks the app for the user (signing in first), then buys through the app's settlement. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void pageSignsInAndSettlesAGoods() {
        String page = Host.server.baseUrl() + "/data/sale.html";
        // The page URL travels in the weburl extra, and the WebView must have loaded exactly that
        // URL.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("weburl", page));
        assertEquals(page, WebPage.url());
        assertEquals("", WebPage.call("app", "getUid"));
        // The getUid call itself brings up the login screen, so the sign-in below types into the
        // screen the bridge opened.
        assertEquals(LoginNewActivity.class, Host.next().getClass());
        Host.type("et_username", "13800000001");
        Host.type("et_password", "abc123456");
        Host.click("#cb_agree");
        Host.click("#btn_login");

        // A new WebActivity is started for the signed-in checks rather than returning to the first
        // one.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("weburl", page));
        assertTrue(((String) WebPage.call("app", "getUid")).length() > 0);
        WebPage.call("app", "toGoodsDetailPage", 3);
        // The goods detail is checked from the recorded start intent, not brought up.
        Intent detail = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        WebPage.call("app", "toSettlementPage", 1, 2, 111L);
        assertEquals(PaymentActivity.class, Host.next().getClass());
        // The payment screen must receive the settlement as a parcelable extra under the key
        // settlement.
        SettlementBean settlement = Host.current.getIntent().getExtras().getParcelable("settlement");
        assertNotNull(settlement);
    }
}
