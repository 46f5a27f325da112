package com.velbetec.hnn.ui.mainMod;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class ExploreTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Host.show(Host.legacyMain());
        androidx.recyclerview.widget.RecyclerView rv = Host.window().findViewById(Host.id("recyclerView"));
        System.out.println("rv h=" + rv.getHeight() + " w=" + rv.getWidth() + " n=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " kids=" + rv.getChildCount());
        android.view.View p = (android.view.View) rv.getParent();
        System.out.println("ptr h=" + p.getHeight()+ " root h=" + Host.window().getHeight());
        for (String step : System.getProperty("hnn.click", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.contains("=")) { Host.type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1)); continue; }
            Host.click(step);
            Host.show(Host.next());
            System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
