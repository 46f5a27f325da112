package com.vellavio.gt;

/**
 * Stand-in for the GT library's R class. Files that import it read the app's colours, drawables,
 * ids and layouts through it, and design_bottom_sheet, material's bottom-sheet frame id; aapt puts
 * all of them in the app's R, so each nested class here takes its fields from the app's.
 */
public final class R {

    public static final class color extends com.velbetec.hnn.R.color {
    }

    public static final class drawable extends com.velbetec.hnn.R.drawable {
    }

    public static final class id extends com.velbetec.hnn.R.id {
    }

    public static final class layout extends com.velbetec.hnn.R.layout {
    }
}
