package com.velbetec.hnn.ui.mainMod;

import com.velbetec.hnn.Host;

import java.lang.reflect.Field;

/**
 * The end of a legacy run, as the end of the process: the activities end and MainActivity's home fragment, which it
 * keeps in a static field for the life of the process, is made anew (Robolectric keeps statics between tests).
 */
public final class LegacyProcess {

    private LegacyProcess() {
    }

    public static void end() {
        Host.end();
        try {
            Field home = MainActivity.class.getDeclaredField("homeFragment");
            home.setAccessible(true);
            home.set(null, HomeFragment.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
