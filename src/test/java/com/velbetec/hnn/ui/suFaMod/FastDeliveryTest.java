package com.velbetec.hnn.ui.suFaMod;

import android.content.Intent;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** A52: the fast-delivery zone shows the goods in stock, best sellers first, and its category tabs. */
@RunWith(RobolectricTestRunner.class)
public class FastDeliveryTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void zoneShowsGoodsInStock() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), SuFaActivity.class));
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("纯棉短袖T恤", "销量:300件", "碎花雪纺连衣裙", "销量:120件", "女装", "男装")));
        assertTrue(texts.indexOf("纯棉短袖T恤") < texts.indexOf("碎花雪纺连衣裙"));
    }
}
