package com.velbetec.hnn.ui.mainMod;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.webkit.WebView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.ui.blueToothMod.ExpressAuthActivity;
import com.velbetec.hnn.ui.blueToothMod.GetListBlueToothActcvity;
import com.velbetec.hnn.ui.blueToothMod.OrderPrintWebActivity;
import com.velbetec.hnn.ui.blueToothMod.ShowBlueToothActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the legacy personal page's Bluetooth printing (a buyer with a sender account) to the print page, which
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
        // no printer is connected, so the transfer fails and the page is not sent the shipping information
        assertEquals("传输出错，请检查打印机连接后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(templets, WebPage.url());
    }

    /** A buyer without a sender account authorises the e-waybill first, then fills in the sender form with a paired printer ticked. */
    @Test
    public void newSenderAuthorisesFirst() {
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("HM-A300");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        LegacySignIn.as("13800001950", "abc123450");
        Host.legacyMain();
        Host.click("个人中心");
        Host.click("蓝牙打印");
        assertEquals(ExpressAuthActivity.class, Host.next().getClass());
        WebView web = WebPage.web(Host.current.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://api.shop.example/tb/appAuth?act=getToken&code=" + Host.server.platformCode("1", "新寄件淘宝店") + "&state=1");
        Host.settle();
        assertEquals(GetListBlueToothActcvity.class, Host.next().getClass());
        Host.type("et_zhandian", "四季青网点");
        Host.type("detail_edit", "杭州市上城区四季青街1号");
        Host.type("et_phone", "13800001950");
        Host.click("#tv_kuaidi");
        Host.click("圆通速递");
        Host.click("提交");
        assertEquals("请选择蓝牙打印机", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("HM-A300", "00:11:22:33:44:55")));
        Host.click("选择");    // the paired printer's row ticked
        Host.click("提交");
        assertEquals("网点已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderPrintWebActivity.class, Host.next().getClass());
    }

    /** The printer search screen, as Android starts it, hears Bluetooth broadcasts only until it is closed. */
    @Test
    public void printerSearchStopsListeningWhenClosed() {
        ShowBlueToothActivity search = (ShowBlueToothActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), ShowBlueToothActivity.class));
        Host.back();
        assertTrue(search.isDestroyed());
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertNotSame(search.mReceiver, registered.broadcastReceiver);
        }
    }
}
