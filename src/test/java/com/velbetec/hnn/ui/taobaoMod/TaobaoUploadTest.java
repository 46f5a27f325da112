package com.velbetec.hnn.ui.taobaoMod;

import android.content.Intent;
import android.webkit.WebView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.WebPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods uploaded to a Taobao shop, from the authorisation screen the goods detail's "上传淘宝" starts. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoUploadTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The platform's part: the seller signed in to the shop on its page, which redirects the web view to the app's callback. */
    public static void authorize(String nick) {
        WebView web = WebPage.web(Host.current.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://api.shop-app.example/tb/appAuth?act=getToken&code=" + Host.server.platformCode("1", nick) + "&state=1");
        Host.settle();
    }

    /** The authorisation screen as GoodsDetailPresenterImpl.goToTbAuth starts it for goods 1 (58.00, on Taobao 128.00). */
    private static void startAuth() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), TaobaoAuthorized.class).putExtra("fuwu_type", 0)
                .putExtra("Price", "58.00").putExtra("Title", "碎花雪纺连衣裙").putExtra("Num_iid", "1")
                .putExtra("TbPrice", "128.00").putExtra("Number", "LR-1001"));
    }

    /** The user signed in uploads goods 1 to the shop nick with this title at 10% + 5.00 (68.80). */
    public static void upload(String nick, String title) {
        startAuth();
        authorize(nick);
        Host.next();
        Host.type("et_price_percent", "10");
        Host.type("et_other_price", "5");
        Host.type("upload_name", title);
        Host.click("#upload_btn");
        waitDone();
    }

    private static void waitDone() {
        for (int i = 0; i < 30 && !Host.current.isFinishing(); i++) {
            Host.settle();
        }
    }

    @Test
    public void goodsAreUploadedToTheAuthorisedShop() {
        Host.server.addUser("13919000020", "pass2020");
        LegacySignIn.as("13919000020", "pass2020");
        startAuth();
        authorize("丽人淘宝店");
        assertEquals(UploadTaoBActivity.class, Host.next().getClass());
        Host.type("et_price_percent", "10");
        Host.type("et_other_price", "5");
        Host.click("#show_tem");
        Host.click("按件计费");
        Host.type("upload_name", "");
        Host.click("#upload_btn");
        assertEquals("上传的价格或商品标题不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("丽人淘宝店", "按件计费", "=68.80")));
        Host.type("upload_name", "雪纺连衣裙夏季新款");
        Host.click("#upload_btn");
        waitDone();
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
    }

    /** A markup with a fraction is taken in whole percent. */
    @Test
    public void aFractionalPercentIsTakenWhole() {
        Host.server.addUser("13919000120", "pass2020");
        LegacySignIn.as("13919000120", "pass2020");
        startAuth();
        authorize("丽人淘宝店");
        assertEquals(UploadTaoBActivity.class, Host.next().getClass());
        Host.type("et_other_price", "5");
        Host.type("et_price_percent", "10.5");
        assertTrue(Host.texts(Host.window()).contains("=68.80"));
    }
}
