package com.velbetec.hnn.ui;

import android.content.Intent;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZonesProbe {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void probe(Class<?> c) {
        try {
            Host.start(new Intent(RuntimeEnvironment.getApplication(), c));
            Host.show(Host.current);
        } catch (Throwable t) {
            System.out.println("PROBE " + c.getSimpleName() + " " + t);
            for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.")) System.out.println("   at " + e);
            Throwable cause = t.getCause();
            while (cause != null) { System.out.println(" cause " + cause); for (StackTraceElement e : cause.getStackTrace()) if (e.getClassName().startsWith("com.")) System.out.println("   at " + e); cause = cause.getCause(); }
        }
    }

    @Test public void realShot() { probe(com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity.class); }
    @Test public void youxuan() { probe(com.velbetec.hnn.ui.youxuanMod.YouxuanActivity.class); }
    @Test public void sufa() { probe(com.velbetec.hnn.ui.suFaMod.SuFaActivity.class); }
    @Test public void underwear() { probe(com.velbetec.hnn.ui.underwearMod.MainUnderWearActivity.class); }
    @Test public void sale() { probe(com.velbetec.hnn.ui.saleGoodMod.SaleGoodListActivity.class); }
}
