/*
 * Checks the stall ranking opened from the home tab. A signed-in user follows and then unfollows a
 * stall, with the button's label read back each time. A user who has not signed in is sent to the
 * login screen instead.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.view.ViewGroup;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page's stall ranking; following a stall needs a signed-in user and is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class StallRankingTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followingAndUnfollowingAStall() {
        Host.mainTabs();
        Host.signIn();
        Host.click("首页");
        Host.click("档口排行");
        List<String> ranking = Host.texts(Host.next().getWindow().getDecorView());
        // The page shows the stall's name, and its follow button, the third text on the page,
        // reads 收藏 before following.
        assertEquals(Arrays.asList("丽人坊", "收藏"), Arrays.asList(ranking.get(ranking.indexOf("丽人坊")), ranking.get(2)));
        // a stall's new goods stand side by side, in one line of its row
        ViewGroup goods = (ViewGroup) Host.located("mygridview");
        // A grid with a single row is exactly as tall as its first child; a second row would make
        // it taller.
        assertEquals(goods.getChildAt(0).getHeight(), goods.getHeight());
        Host.click("收藏");
        // After following, the same text position reads 取消.
        assertEquals("取消", Host.texts(Host.window()).get(2));
        Host.click("取消");
        // Unfollowing asks for confirmation, and after 确定 the ranking page that opens next shows
        // 收藏 again.
        Host.click("确定");
        assertEquals("收藏", Host.texts(Host.next().getWindow().getDecorView()).get(2));
    }

    @Test
    public void followingWithoutSigningInOpensTheLogin() {
        Host.mainTabs();
        Host.click("档口排行");
        Host.next();
        Host.click("收藏");
        // Without Host.signIn, the tap opens the login activity instead of following.
        assertEquals("com.velbetec.hnn.ui.mine.activity.LoginActivity", Host.next().getClass().getName());
    }
}
