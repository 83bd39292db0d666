/*
 * Wraps a batch update of existing shortcuts as a BooleanSupplier for ShortcutHelper.execute,
 * which logs a false result as rate limiting and catches thrown exceptions.
 */
package app.ui;

import java.util.List;
import java.util.function.BooleanSupplier;

public final class UpdateShortcutsTask implements BooleanSupplier {
    private final ShortcutHelper helper;
    private final List shortcuts;

    @Override
    public final boolean getAsBoolean() {
        return this.helper.shortcutManager.updateShortcuts(this.shortcuts);
    }

    public UpdateShortcutsTask(ShortcutHelper helper, List shortcuts) {
        this.helper = helper;
        this.shortcuts = shortcuts;
    }
}
