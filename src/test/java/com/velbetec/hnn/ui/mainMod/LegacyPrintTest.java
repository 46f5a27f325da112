package com.velbetec.hnn.ui.mainMod;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.ui.blueToothMod.ExpressAuthActivity;
import com.velbetec.hnn.ui.blueToothMod.OrderPrintWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A19: from the legacy personal page's Bluetooth printing (a buyer with a sender account) to the print page, which
 * gets waybills for the two orders its page sends and hands their labels to the printer (a stand-in: none connected).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPrintTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void waybillsForTheOrdersThePageSends() throws InterruptedException {
        LegacySignIn.as("13800000018", "abc123418");
        Host.legacyMain();
        Host.click("个人中心");
        if (Host.dialog() != null) {
            Host.back();    // the new user's gift, closed
        }
        Host.click("蓝牙打印");
        assertEquals(OrderPrintWebActivity.class, Host.next().getClass());
        assertEquals("https://express.shop.example/data/index.html", WebPage.url());
        WebPage.call("app", "printOrder", "");
        assertEquals("订单数据不能为空", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);    // the page takes one print a second (of the wall clock)
        WebPage.call("app", "printOrder", "[{\"objectId\":\"81\",\"recipient\":{\"name\":\"王五\"}},{\"objectId\":\"82\",\"recipient\":{\"name\":\"赵六\"}}]");
        String templets = WebPage.url();
        assertTrue(templets.startsWith("javascript:getExpressTemplet('"));
        assertTrue(templets.contains("{\"objectId\":\"81\",\"waybillCode\":\"YT") && templets.contains("{\"objectId\":\"82\",\"waybillCode\":\"YT"));
        WebPage.call("app", "printTemplets", "[\"label 81\",\"label 82\"]");
        assertEquals("传输完毕,请等待打印机打印", ShadowToast.getTextOfLatestToast());
        assertTrue(WebPage.url().startsWith("javascript:getShippingInformation('"));
    }

    /** A buyer without a sender account is sent to the e-waybill authorisation first. */
    @Test
    public void newSenderAuthorisesFirst() {
        LegacySignIn.as("13800001950", "abc123450");
        Host.legacyMain();
        Host.click("个人中心");
        Host.click("蓝牙打印");
        assertEquals(ExpressAuthActivity.class, Host.next().getClass());
    }
}
