package com.velbetec.hnn.ui.taobaoMod;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The goods a user uploaded are listed on MyUploadActivity, from the legacy personal page's "发布淘宝"; a record is deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyUploadsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void uploadsAreListedAndOneIsDeleted() {
        Host.server.addUser("13919000022", "pass0022");
        LegacySignIn.as("13919000022", "pass0022");
        TaobaoUploadTest.upload("雅韵淘宝店", "雪纺裙甲款");
        TaobaoUploadTest.upload("雅韵淘宝店", "雪纺裙乙款");
        Host.legacyMain();
        Host.click("个人中心");
        Host.click("发布淘宝");
        assertEquals(MyUploadActivity.class, Host.next().getClass());
        assertNotEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());    // the list asks only once the shops have come
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("雪纺裙乙款", "雪纺裙甲款", "有货")));
        // the list's actions need the shop's own authorisation: another shop's account is refused
        Host.click("删除");
        assertEquals(TaobaoAuthorized.class, Host.next().getClass());
        TaobaoUploadTest.authorize("别家淘宝店");
        assertEquals("授权失败！授权账号与雅韵淘宝店店铺账号不符，请重新授权", ShadowToast.getTextOfLatestToast());
        TaobaoUploadTest.authorize("雅韵淘宝店");
        assertEquals(MyUploadActivity.class, Host.next().getClass());
        Host.click("删除");
        assertTrue(Host.texts(Host.window()).contains("淘宝店中的该商品还在售,是否要删除该商品的上传记录"));
        Host.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(Host.window()).contains("雪纺裙甲款"));
        assertFalse(Host.texts(Host.window()).contains("雪纺裙乙款"));
        // opened again, the shop's authorisation stands: 下架 at once takes the goods off the shelf
        Host.back();
        Host.click("发布淘宝");
        assertEquals(MyUploadActivity.class, Host.next().getClass());
        Host.click("同步淘宝");
        Host.click("下架");
        assertEquals(MyUploadActivity.class, Host.next().getClass());
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
    }
}
