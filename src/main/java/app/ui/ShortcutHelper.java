/*
 * Wraps the platform ShortcutManager to list, find, disable and create the app's shortcuts. The
 * manager is fetched once in the constructor and stays null below API N_MR1. Listing methods
 * return only mutable shortcuts. createShortcut builds a ShortcutInfo and passes it to execute
 * inside an AddShortcutTask, so a rate-limited or failing add is logged rather than thrown.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Utility class for simplifying use of ShortcutManager, logging rate limited calls and errors instead of failing.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public final class ShortcutHelper {
    public final Context                      context;
    public final ShortcutManager              shortcutManager;

    public ShortcutHelper(Context context) {
        this.context = context;
        // @TargetApi only quiets lint, so the level is still checked at runtime before the service
        // is requested.
        boolean isSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

        if (isSupport) {
            this.shortcutManager = context.getSystemService(ShortcutManager.class);
        } else {
            this.shortcutManager = null;
        }
    }

    /**
     * Simplify call to Android ShortcutManager API by wrapping it in proper exception handling.
     * ShortcutManager API calls are rate limited by OS, and thus must be treated as failable.
     */
    public static void execute(BooleanSupplier task) {
        try {
            // ShortcutManager returns false when a call is rate limited; that case and any
            // exception are logged and swallowed, so callers never see the failure.
            final boolean success = task.getAsBoolean();

            if (!success) { Logger2.logFormatted("Call to ShortcutManager is rate-limited"); }
        } catch (final Exception e) {
            Logger2.logTaggedException("ShortcutHelper", "Caught Exception", e);
            Logger2.logFormatted("Error while calling ShortcutManager: " + e.toString());
        }
    }

    /** Get a list of all mutable Dynamic and Pinned shortcuts of the current application */
    public final List<ShortcutInfo> getMutableShortcuts() {
        final List<ShortcutInfo> list       = new ArrayList<>();
        // Ids already added, so a shortcut that is both dynamic and pinned appears once, at its
        // dynamic position.
        final Set<String>        unique     = new HashSet<>();
        final List<ShortcutInfo> dynamics   = shortcutManager.getDynamicShortcuts();
        final List<ShortcutInfo> pinnedList = shortcutManager.getPinnedShortcuts();

        for (final ShortcutInfo info : dynamics) {
            // Immutable shortcuts are skipped in both passes.
            if (!info.isImmutable()) {
                list.add(info);
                unique.add(info.getId());
            }
        }

        // Example: dynamic a, b and pinned b, c give the list a, b, c.
        for (final ShortcutInfo info : pinnedList) {
            if (!info.isImmutable() && !unique.contains(info.getId())) {
                list.add(info);
                unique.add(info.getId());
            }
        }

        return list;
    }

    /**
     * Same filter as the first pass of getMutableShortcuts, without pinned shortcuts or
     * de-duplication.
     */
    public final List<ShortcutInfo> listDynamicShortcuts() {
        final List<ShortcutInfo> list 	 = new ArrayList<>();
        final List<ShortcutInfo> dynamics = shortcutManager.getDynamicShortcuts();
        for (final ShortcutInfo info : dynamics) {
            if (!info.isImmutable()) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Linear search by exact id over mutable dynamic shortcuts; returns null when none matches, so
     * immutable and pinned-only shortcuts are never found.
     */
    public final ShortcutInfo findDynamicShortcut(String uniqueId) {
        Logger2.logTagged("ShortcutHelper", "Get Dynamic Shortcut: " + uniqueId);
        final List<ShortcutInfo> dynamics = listDynamicShortcuts();
        for (ShortcutInfo info : dynamics) {
            if (info.getId().equals(uniqueId)) return info;
        }

        return null;
    }

    /** Disable all Mutable Short Cuts */
    public final void disableAllShortcuts2(CharSequence disabledMessage) {
        final List<ShortcutInfo> cutsList 	 = getMutableShortcuts();

        // Disables one id per manager call, so n mutable shortcuts cause n separate calls.
        for (final ShortcutInfo cutInfo : cutsList) {
            Logger2.logMessage("App Shortcuts : disableAllShortcuts() Disable Shortcut ID: " + cutInfo.getId() + ", Label: " + cutInfo.getShortLabel());
            disableShortcut(cutInfo.getId(), disabledMessage);
        }
    }

    public final void disableShortcut(String uniqueCutId, CharSequence disabledMessage) {
        Logger2.logFormatted("Disable Shortcut" + uniqueCutId + " Disabled Message" + disabledMessage);
        // Called directly rather than through execute, so exceptions from the manager reach the
        // caller.
        shortcutManager.disableShortcuts(Collections.singletonList(uniqueCutId), disabledMessage);
    }

    public final void createShortcut(String uniqueCutId, String shortStr, String longStr, int resId, Intent intent) {
        Logger2.logTagged("ShortcutHelper", "Create Shortcut: " + uniqueCutId);
        final ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, uniqueCutId);
        builder.setShortLabel(shortStr);
        builder.setLongLabel(longStr);
        builder.setIcon(Icon.createWithResource(context, resId));
        // Replaces any action already set on the caller's intent; a shortcut intent needs an
        // action to build.
        intent.setAction(Intent.ACTION_VIEW);
        builder.setIntent(intent);

        final ShortcutInfo shortcut = builder.build();
        Logger2.logTagged("ShortcutHelper", "Add Shortcut: " + shortcut.getId());
        // Added as a dynamic shortcut through execute, which only logs a rate-limited or failed
        // add.
        execute(new AddShortcutTask(this, shortcut));
    }

}
