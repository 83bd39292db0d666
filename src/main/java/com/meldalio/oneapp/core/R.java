package com.meldalio.oneapp.core;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class R {
    public static final class id {
        public static final int toolbar_title = app.ui.R.id.toolbar_title;
    }
}
