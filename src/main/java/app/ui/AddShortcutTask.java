package app.ui;

import android.content.pm.ShortcutInfo;

import java.util.Collections;
import java.util.function.BooleanSupplier;

final class AddShortcutTask implements BooleanSupplier {
    private final ShortcutHelper helper;
    private final ShortcutInfo shortcut;

    @Override
    public final boolean getAsBoolean() {
        ShortcutHelper shortcutHelper = this.helper;
        ShortcutInfo shortcutInfo = this.shortcut;
        return shortcutHelper.shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcutInfo));
    }

    public AddShortcutTask(ShortcutHelper helper, ShortcutInfo shortcut) {
        this.helper = helper;
        this.shortcut = shortcut;
    }
}
