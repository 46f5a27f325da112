package com.velbetec.hnn.probe;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void probe() throws Exception {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        for (String c : System.getProperty("probe").split(",")) {
            try {
                Host.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.velbetec.hnn.ui." + c)));
                Host.show(Host.current);
                System.out.println("WINDOW " + Host.texts(Host.window()));
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c + ": " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
