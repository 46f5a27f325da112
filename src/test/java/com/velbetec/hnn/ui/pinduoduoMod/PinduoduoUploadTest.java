package com.velbetec.hnn.ui.pinduoduoMod;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.WebPage;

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
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods uploaded to a Pinduoduo shop, from the authorisation screen the goods detail's "上传拼多多" starts. */
@RunWith(RobolectricTestRunner.class)
public class PinduoduoUploadTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** What GoodsDetailPresenterImpl.checkTokenAndGet stages before it opens PddAuthorized: the goods detail's data. */
    private static void stageGoods(int goodsId) {
        GoodsDetail g = RetroFactory.getInstance().getGoodsDetail(goodsId, RetroFactory.encode(UserTabShare.getInstance().getUid())).blockingFirst().getData();
        AppConfig.getParams_2().put("Price", g.getPrice());
        AppConfig.getParams_2().put("Title", g.getTitle());
        AppConfig.getParams_2().put("goodsId", g.getGoodsId());
        AppConfig.getParams_2().put("Prices", g.getPrices());
        AppConfig.getParams_2().put("desc", g.getDesc());
        AppConfig.getParams_2().put("itemImages", g.getItemImages());
        AppConfig.getParams_2().put("propsTitle", g.getPropsTitle());
        AppConfig.getParams_2().put("weight", g.getWeight());
    }

    /** The SKU colour at this place gets a picture from the album. */
    private static void skuPicture(int position, File photo) {
        RecyclerView skus = (RecyclerView) Host.located("rv_sku");
        skus.getChildAt(position).findViewById(Host.id("iv_pic")).performClick();
        Host.settle();
        Host.click("相册");
        Host.pick(photo);
    }

    @Test
    public void goodsAreUploadedToTheAuthorisedShop() throws Exception {
        File photo = File.createTempFile("sku", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g1.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        Host.server.addUser("13919000021", "pass0021");
        LegacySignIn.as("13919000021", "pass0021");
        stageGoods(1);
        Host.start(new Intent(RuntimeEnvironment.getApplication(), PddAuthorized.class));
        // the platform's part: the seller signed in on its page, which redirects to the app's callback
        WebView web = WebPage.web(Host.current.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://api.shop-app.example/pdd/token?code=" + Host.server.platformCode("2", "丽人拼多多店") + "&state=1");
        Host.settle();
        assertEquals(PinduoduoActivity.class, Host.next().getClass());
        // the shop's freight templates, the goods' colours, and its price 58.00 with the default markups
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("全国包邮", "红色", "蓝色", "  =  63.00", "  =  61.00")));
        // a market markup typed below the single one: its sum in cents, and the single price flagged
        Host.type("et_shichangprice", "4");
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).containsAll(Arrays.asList("  =  62.00", "单买价必须小于市场价")));
        Host.type("et_shichangprice", "9");
        Host.click("立即上传");
        assertEquals("商品标题长度不能小于20个字!", ShadowToast.getTextOfLatestToast());
        Host.type("et_reason", "碎花雪纺连衣裙夏季新款女装中长款显瘦大码裙子");
        skuPicture(0, photo);
        skuPicture(1, photo);
        Host.click("立即上传");
        for (int i = 0; i < 60 && !Host.current.isFinishing(); i++) {
            Host.settle();
        }
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
    }
}
