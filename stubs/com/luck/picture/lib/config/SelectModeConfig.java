package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's selection modes.
 */
public final class SelectModeConfig {

    /** One item may be picked; any other mode lets several be picked. */
    public static final int SINGLE = 1;

    private SelectModeConfig() {
    }
}
