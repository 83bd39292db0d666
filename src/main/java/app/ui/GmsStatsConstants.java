/*
 * Holds a component name for the statistics service in the Play services package, plus a set of
 * private integer flag constants.
 */
package app.ui;

import android.content.ComponentName;

public final class GmsStatsConstants {

    public static final ComponentName GMS_STATS_SERVICE =
        new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");


    /* flags: */

    private static int FLAG_NONE = 0;
    private static int FLAG_FIRST = 1;
    private static int FLAG_SECOND = 2;
    private static int FLAG_FOURTH = 4;
    private static int FLAG_EIGHTH = 8;
    private static int FLAG_SIXTEENTH = 16;
    private static int FLAG_THIRTYTWO = 32;
    private static int FLAG_ONE_ALT = 1;
}
