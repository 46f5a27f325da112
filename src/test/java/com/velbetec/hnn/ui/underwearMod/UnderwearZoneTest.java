package com.velbetec.hnn.ui.underwearMod;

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

/** A53: the underwear zone loads its modules and shows its stock by category (the module list itself is not laid out yet). */
@RunWith(RobolectricTestRunner.class)
public class UnderwearZoneTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void zoneShowsGoodsInStock() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainUnderWearActivity.class));
        List<String> texts = Host.texts(Host.window());
        // the stock module's tabs, one per category the stand-in holds goods in stock for
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("女装", "男装")));
    }
}
