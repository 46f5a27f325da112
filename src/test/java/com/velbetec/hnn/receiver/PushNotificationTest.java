/*
 * Sends the broadcast Android hands the app when a push notification is opened, then brings up the
 * screen the app starts for it and checks that screen's content. The test does this once for a
 * goods detail and once for a text page. open takes the last recorded start other than
 * OpenActivity as the screen to show.
 */
package com.velbetec.hnn.receiver;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.BaseTextActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An opened push notification opens the screen its extras name (goods detail, or a text page). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Android hands the opened notification to the receiver; starts the screen it opens (the launcher it puts underneath is J18's). */
    private static void open(String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addCategory("com.velbetec.hnn").putExtra(JPushInterface.EXTRA_EXTRA, extras)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        Host.settle();
        Intent started;
        Intent last = null;
        // Reads recorded starts until none is left, skipping OpenActivity. If the broadcast starts
        // OpenActivity and then GoodsDetailActivity, last is the GoodsDetailActivity intent. When
        // no other start is recorded, last stays null.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!started.getComponent().getClassName().endsWith("openMod.OpenActivity")) {
                last = started;
            }
        }
        Host.start(last);
    }

    @Test
    public void notificationsOpenTheirScreens() {
        // Controller 5 with id 3 opens the detail of goods 3, whose item number must show.
        open("{\"controller\":\"5\",\"id\":\"3\"}");
        assertEquals(GoodsDetailActivity.class, Host.current.getClass());
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("货号：YY-2001"));
        open("{\"controller\":\"9\",\"content\":\"春季新品已上架\"}");
        assertEquals(BaseTextActivity.class, Host.current.getClass());
        assertTrue(Host.texts(Host.window()).contains("春季新品已上架"));
    }
}
