package com.velbetec.hnn.ui.miniImgLibMod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.service.ManageDataService;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsDetailMod.LegacyGoodsTest;
import com.velbetec.hnn.ui.goodsDetailMod.SelectMiniImgActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mini image set made from five album pictures (SelectMiniImgActivity, as the goods detail's "制作微图" starts it) is kept in the library (not while offline) and listed in its goods page's 微图 tab, shared to WeChat Moments, then deleted there. */
@RunWith(RobolectricTestRunner.class)
public class MiniImgLibTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** A picture from the album goes to the strip; tapping it there crops it (the crop app keeps it as it is) into the set. */
    private static void addPicture(String goodsImage) throws Exception {
        File photo = File.createTempFile("mini", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/" + goodsImage + ".png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        Host.click("自制图片");
        Host.click("从相册选择");
        Host.pick(photo);
        RecyclerView strip = (RecyclerView) Host.located("rv_allImg");
        strip.getChildAt(0).performClick();
        ShadowActivity.IntentForResult crop = null;
        for (int i = 0; i < 20 && crop == null; i++) {
            Host.settle();
            crop = shadowOf(Host.current).getNextStartedActivityForResult();
        }
        shadowOf(Host.current).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        Host.settle();
    }

    /** The view shows whole inside its list row (the list scrolls the row into sight). */
    private static boolean inRow(View view, ViewGroup row) {
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        row.offsetDescendantRectToMyCoords(view, at);
        return at.height() > 0 && at.top >= 0 && at.bottom <= row.getHeight();
    }

    @Test
    public void madeSetIsKeptAndDeleted() throws Exception {
        Host.server.addUser("13919000023", "pass0023");
        LegacySignIn.as("13919000023", "pass0023");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), SelectMiniImgActivity.class)
                .putExtra("imgurl", "碎花雪纺连衣裙").putExtra("title", "碎花雪纺连衣裙").putExtra("goodsId", 1));
        Host.allow();
        Host.click("保存");
        assertEquals("请先制作微图", ShadowToast.getTextOfLatestToast());
        for (String picture : Arrays.asList("g1", "g1_1", "g1_2", "g1_3", "g1_4")) {
            addPicture(picture);
        }
        assertTrue(Host.texts(Host.window()).contains("已选 5 张"));
        Host.type("tv_title", "夏季碎花裙微图");
        // without a network the save is refused with the reason, and the set stays to be saved again
        ConnectivityManager connectivity = (ConnectivityManager) Host.current.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.click("保存");
        assertEquals("网络连接中断", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        Host.click("保存");
        Host.waitFor("保存成功");
        Host.click("返回到上一级");
        // the goods page's 微图 tab, on its second page, lists the set with its maker and the time it was made
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1));
        LegacyGoodsTest.secondPage();
        Host.click("微图");
        List<String> tab = Host.texts(Host.located("viewpager"));
        assertTrue(tab.toString(), tab.contains("hnn0023") && tab.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        // its row shows the date, the first four pictures in a row, 保存 and 发布 (the list scrolls it into sight); the expand button, showing its arrow, shows the fifth
        ViewGroup row = (ViewGroup) ((RecyclerView) Host.located("rv_mini")).getChildAt(0);
        GridView four = row.findViewById(Host.id("gridview")), rest = row.findViewById(Host.id("gridView"));
        for (String name : Arrays.asList("tv_time", "tv_save", "tv_publish", "btn_span")) {
            assertTrue(name, inRow(row.findViewById(Host.id(name)), row));
        }
        assertEquals(4, four.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(inRow(four.getChildAt(i), row) && four.getChildAt(i).getTop() == 0);
        }
        assertEquals(View.GONE, rest.getVisibility());
        assertNotNull(((ImageButton) row.findViewById(Host.id("btn_span"))).getDrawable());
        Host.click("#btn_span");
        assertTrue(rest.getChildCount() == 1 && inRow(rest.getChildAt(0), row));
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MiniImgLibActivity.class));
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("夏季碎花裙微图", "￥58.00")));
        RecyclerView pictures = (RecyclerView) Host.located("recyclerView");
        assertEquals(5, pictures.getAdapter().getItemCount());
        // each picture of the set is at an address that serves it (the library shows and shares it from there)
        String first = ((MiniImgBean.MiniImg) ((BaseRvAdapter<?>) pictures.getAdapter()).getData().get(0)).getItempic();
        try (InputStream in = new URL(first).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // shared to WeChat Moments: the service fetches the set's pictures; without WeChat the user is told, with it its
        // Moments page opens with the five pictures and the title
        Host.click("#weixin_friend_share");
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(Host.dialog());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(Host.current.getPackageManager()).installPackage(weChat);
        Host.click("#weixin_friend_share");
        Host.next();
        Intent moments = Host.outside.stream().filter(intent -> Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())).findFirst().get();
        assertEquals("com.tencent.mm", moments.getComponent().getPackageName());
        assertEquals(5, moments.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("夏季碎花裙微图", moments.getStringExtra("Kdescription"));
        Host.back();    // back from WeChat: the library shows no loading dialog left
        assertNull(Host.dialog());
        Host.click("#delete_btn");
        Host.click("#ok_btn");
        assertFalse(Host.texts(Host.window()).contains("夏季碎花裙微图"));
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MiniImgLibActivity.class));
        assertTrue(Host.texts(Host.window()).contains("暂无微图！"));
    }

    /** The sharing service, still running after one set, takes the next: that set's own pictures go to the share. */
    @Test
    public void nextSetTakenByTheRunningServiceIsSharedWithItsOwnPictures() throws Exception {
        ServiceController<ManageDataService> service = Robolectric.buildService(ManageDataService.class).create();
        assertEquals(2, shared(service, 1, "g2", "g2_1").size());
        assertEquals(3, shared(service, 2, "g3", "g3_1", "g3_2").size());
    }

    /** Hands the running service a set of these album pictures to share to WeChat Moments, as the library's share button
     * starts it, and returns the pictures of the share it then asks for (none if it asks for none within ten seconds). */
    private static List<String> shared(ServiceController<ManageDataService> service, int start, String... pictures) throws InterruptedException {
        MiniImgBean set = new MiniImgBean();
        List<MiniImgBean.MiniImg> images = new ArrayList<>();
        for (String picture : pictures) {
            MiniImgBean.MiniImg image = new MiniImgBean.MiniImg();
            image.setItempic(Host.server.baseUrl() + "/img/" + picture + ".png");
            images.add(image);
        }
        set.setTitle("微图" + start);
        set.setImgUrl(images);
        ManageDataService.startMiniAction(RuntimeEnvironment.getApplication(), set, ManageDataService.ACTION_MINIIMG);
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, start);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (set.getTitle().equals(sent.getStringExtra("titleName"))) {
                    return sent.getStringArrayListExtra("pathList");
                }
            }
            Thread.sleep(100);
        }
        return new ArrayList<>();
    }
}
