/*
 * Drives the personal centre ("我的") and the pages it opens, in Robolectric against a local server
 * started once for the class. Each test starts at the main tabs through Host, taps views by their
 * text or by "#id", and uses Host.next() to follow and return each newly started activity. Tests
 * that edit a profile first add their own mobile to the server, so the seeded buyer 13800000001
 * keeps the nickname and mobile the other tests read. Toasts and the system clipboard are read
 * through Robolectric shadows.
 */
package com.velbetec.hnn.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.ui.activity.ContactUsActivity;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.mine.activity.BrowseHistoryActivity;
import com.velbetec.hnn.ui.mine.activity.MessageActivity;
import com.velbetec.hnn.ui.mine.activity.PersonInfoActivity;
import com.velbetec.hnn.ui.share.ShareMultiActivity;
import com.velbetec.hnn.utils.helper.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre "我的" and the pages it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * Runs once before every test of the class, so users, favourites and history added by one test
     * stay on the server for the tests after it.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Finds the view by its resource name in the current window; a missing view ends in a
     * NullPointerException, and a view that is not a TextView ends in a ClassCastException.
     */
    private static String text(String id) {
        return ((TextView) Host.window().findViewById(Host.id(id))).getText().toString();
    }

    /** From the main tabs, signed in, to the profile page. */
    private static void profile(String mobile, String password) {
        // The order matters: "我的" opens the centre only after sign-in, the head then opens the
        // profile, and Host.next() moves to that page so later taps act on it.
        Host.mainTabs();
        Host.signIn(mobile, password);
        Host.click("我的");
        Host.click("#user_head");
        Host.next();
    }

    @Test
    public void personalCentreShowsTheSignedInBuyer() {
        Host.mainTabs();
        Host.signIn();
        Host.click("我的");
        // Host.signIn() without arguments signs in the seeded buyer, whose nickname and mobile the
        // centre shows.
        assertEquals("buyer01", text("user_nick"));
        assertEquals("13800000001", text("user_mobie"));
    }

    @Test
    public void editNicknameOnTheProfile() {
        Host.server.addUser("13900000039", "pass3939");
        profile("13900000039", "pass3939");
        Host.click("#update_nick_layout");
        Host.type("dialog_edite", "新昵称39");
        Host.click("#sure_button");
        // Confirming the dialog brings up a PersonInfoActivity again, which must already show the
        // saved nickname.
        assertEquals(PersonInfoActivity.class, Host.next().getClass());
        assertEquals("新昵称39", text("user_nick"));
    }

    @Test
    public void changeTheBoundMobile() {
        Host.server.addUser("13900000040", "pass4040");
        profile("13900000040", "pass4040");
        Host.click("#mobie_layout");
        Host.next();
        // The image captcha has to be typed before the SMS code is requested; lastCaptcha reads
        // the one the server issued most recently.
        Host.type("ed_image_code", Host.server.lastCaptcha());
        Host.click("#btn_code");
        // The first step proves ownership of the old mobile with its SMS code; the next page binds
        // the new one.
        Host.type("et_code", Host.server.smsCode("13900000040"));
        Host.click("#btn_next");
        Host.next();
        Host.type("et_phone", "13900000041");
        // A fresh captcha is read here because the new page issued its own.
        Host.type("ed_image_code", Host.server.lastCaptcha());
        Host.click("#btn_code");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        Host.type("et_code", Host.server.smsCode("13900000041"));
        Host.click("#btn_next");
        assertEquals(PersonInfoActivity.class, Host.next().getClass());
        assertEquals("13900000041", text("tv_user_mobie"));
    }

    @Test
    public void logOutShowsTheSignedOutCentre() {
        profile("13800000001", "abc123456");
        Host.click("#btn_exsit_login");
        Host.click("确定");
        Host.next();
        assertFalse(UserHelper.isLogin());
        // Once signed out, the centre shows an empty nickname rather than the old one.
        assertEquals("", text("user_nick"));
        assertFalse(Host.texts(Host.window()).contains("13800000001"));
    }

    @Test
    public void browseHistoryListsTheGoodsViewed() {
        Host.mainTabs();
        Host.signIn();
        Host.click("首页");
        // Opening the goods page records it in the browsing history that the centre's list shows
        // later.
        Host.click("碎花雪纺连衣裙");
        assertEquals(GoodsDetailActivity.class, Host.next().getClass());
        Host.back();
        Host.click("我的");
        Host.click("#browse_layout");
        assertEquals(BrowseHistoryActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));
    }

    @Test
    public void messageCentreListsTheFavouriteGoods() {
        Host.server.addUser("13900000043", "pass4343");
        Host.mainTabs();
        Host.signIn("13900000043", "pass4343");
        Host.click("首页");
        Host.click("宽松印花T恤");
        Host.next();
        // Favouriting the goods is what puts it into the message centre's list.
        Host.click("#join_collection");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Host.back();
        Host.click("我的");
        Host.click("#message_layout");
        assertEquals(MessageActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("宽松印花T恤"));
    }

    @Test
    public void shareGoodsSavesTheImagesAndCopiesTheText() {
        Host.mainTabs();
        Host.click("碎花雪纺连衣裙");
        Host.next();
        Host.click("#tv_share_detail");
        Host.click("#tv_wechat_friend");
        Host.click("#tv_multi_image");
        assertEquals(ShareMultiActivity.class, Host.next().getClass());
        Host.click("#tv_start_share");
        assertTrue(Host.texts(Host.window()).contains("图片已保存到相册，商品文案已复制，分享时可直接粘贴！"));
        // Polls for up to 20 settle rounds and stops as soon as the toast has shown; if it never
        // shows, the assertion after the loop fails.
        for (int i = 0; i < 20 && !ShadowToast.showedToast("已保存3张图片到相册"); i++) {
            Host.settle();    // the pictures are fetched and saved in the background
        }
        assertTrue(ShadowToast.showedToast("已保存3张图片到相册"));
        // Only the start of the copied text is checked: item number, colours, sizes and price.
        assertTrue(clipboard().startsWith("货号：LR-1001#碎花雪纺连衣裙；颜色：红色、 蓝色；尺码：S、 M、 L；价格：58.00；"));
    }

    @Test
    public void contactUsCopiesTheQqGroup() {
        Host.mainTabs();
        Host.click("我的");
        Host.click("#cl_contactUs");
        assertEquals(ContactUsActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("联系我们"));
        Host.click("100000001");
        assertEquals("已复制QQ群号码", ShadowToast.getTextOfLatestToast());
        assertEquals("100000001", clipboard());
    }

    @Test
    public void aboutUsOpensTheServersPage() {
        Host.mainTabs();
        Host.click("我的");
        Host.click("#cl_asRegards");
        Host.next();
        // The page's WebView last loaded the server's base URL with "/about" added.
        assertEquals(Host.server.baseUrl() + "/about", shadowOf(WebPage.web(Host.window())).getLastLoadedUrl());
    }

    @Test
    public void clearCacheEmptiesIt() {
        Host.mainTabs();
        Host.click("我的");
        Host.click("#cl_cleaCache");
        Host.click("确定");
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // Once the cache is cleared, its size reads 0.0KB.
        assertEquals("0.0KB", text("tv_cleaCacheData"));
    }

    @Test
    public void hiddenSwitchRestartsAgainstTheTestServer() {
        profile("13800000001", "abc123456");
        // A long click on the hidden view opens the switch dialog, which names the environment the
        // app is currently in.
        Host.window().findViewById(Host.id("v_debug")).performLongClick();
        assertEquals("当前正式环境,是否切换？", text("tv_content"));
        Host.click("#tv_bottom_right");
        // After a restart, the dialog reports the test environment, so the switch outlasts the
        // restart.
        Host.launch();
        Host.next();
        Host.click("我的");
        Host.click("#user_head");
        Host.next().findViewById(Host.id("v_debug")).performLongClick();
        assertEquals("当前测试环境,是否切换？", text("tv_content"));
    }

    /**
     * Reads the text of the first item of the primary clip; if nothing was copied, getPrimaryClip
     * returns null and this throws.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
