/*
 * Wraps one shortcut as a BooleanSupplier so ShortcutHelper.execute can add it as a dynamic
 * shortcut, logging a false result as rate limiting.
 */
package app.ui;

import android.content.pm.ShortcutInfo;

import java.util.Collections;
import java.util.function.BooleanSupplier;

final class AddShortcutTask implements BooleanSupplier {
    private final ShortcutHelper helper;
    private final ShortcutInfo shortcut;

    @Override
    public final boolean getAsBoolean() {
        // Reads the helper's manager field, which is null below N_MR1; execute catches what is
        // thrown then.
        return this.helper.shortcutManager.addDynamicShortcuts(Collections.singletonList(this.shortcut));
    }

    public AddShortcutTask(ShortcutHelper helper, ShortcutInfo shortcut) {
        this.helper = helper;
        this.shortcut = shortcut;
    }
}
