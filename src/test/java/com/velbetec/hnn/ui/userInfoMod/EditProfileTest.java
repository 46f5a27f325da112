package com.velbetec.hnn.ui.userInfoMod;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.SelectPicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buyer changes the QQ number in the profile (an empty one is refused) and the avatar to a gallery picture; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void profile() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), PersonInfoMagActivity.class));
    }

    @Test
    public void qqNumberAndAvatarAreChanged() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g1.png").openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        LegacySignIn.buyer();
        String avatar = UserTabShare.getInstance().getAvatar();
        profile();
        assertTrue(Host.texts(Host.window()).contains("20001"));
        Host.click("#ll_qq");
        Host.type("et_value", "");
        Host.click("#btn_submit");
        assertEquals("qq号不能为空", ShadowToast.getTextOfLatestToast());
        Host.type("et_value", "30040");
        Host.click("#btn_submit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Host.click("#header");
        Host.click("从相册选择");
        Host.allow();
        Host.pick(picture);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // signed in afresh, the profile shows what the server now holds
        LegacySignIn.buyer();
        assertNotEquals(avatar, UserTabShare.getInstance().getAvatar());
        profile();
        assertTrue(Host.texts(Host.window()).contains("30040"));
        // back to the seeded number for the other tests
        Host.click("#ll_qq");
        Host.type("et_value", "20001");
        Host.click("#btn_submit");
    }

    /** Android recreates the profile while the camera is in front: the photo taken still becomes the avatar. */
    @Test
    public void photoTakenWhileTheProfileIsRecreatedBecomesTheAvatar() throws Exception {
        File picture = File.createTempFile("photo", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g1.png").openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        Host.server.addUser("13919000606", "pass0606");
        LegacySignIn.as("13919000606", "pass0606");
        profile();
        Host.click("#header");
        Host.click("拍照");
        Host.allow();
        Host.photoAfterRecreation(picture);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
    }

    /** The picture sheet (SelectPicActivity, as Android starts it) sends the cropped album picture as the avatar: without a network the user is told it failed. */
    @Test
    public void avatarSentWithoutANetworkIsToldAsFailed() throws Exception {
        File picture = File.createTempFile("sheet", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g1.png").openStream()) {
            Files.write(picture.toPath(), in.readAllBytes());
        }
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), SelectPicActivity.class));
        Host.click("从相册选择");
        Host.allow();
        ConnectivityManager connectivity = (ConnectivityManager) Host.current.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host.pick(picture);     // the album
        Host.pick(picture);     // the crop app
        assertEquals("网络连接中断", ShadowToast.getTextOfLatestToast());
    }
}
