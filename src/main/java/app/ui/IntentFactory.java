package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

/**
 * The intents of the home shell, as the other features open it: the start screen after the
 * launcher, the home under a flow's result screens (the home intent is the parent of the screens a
 * widget or notification opens), an app shortcut's entry, and the few screens the home leads to.
 * The home builder (HomeBuilderImpl) implements it. The features name these intents differently;
 * every home intent opens the same home shell.
 */
public interface IntentFactory {

    /** The system's settings of this app (for example to grant a permission denied for good). */
    static Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** The screen the app starts on once the launcher is done. */
    Intent getStartIntent(Context context);

    /** The home shell opened on the entry of an app shortcut. */
    Intent getShortcutIntent(ShortcutMenuItem shortcutMenuItem);

    /** The same as {@link #getShortcutIntent}. */
    Intent create(ShortcutMenuItem shortcutMenuItem);

    /** The home shell. */
    Intent create(Context context);

    /** The home shell. */
    Intent createIntent(Context context);

    /** The home shell; with openOverview it shows its overview tab. */
    Intent createIntent(Context context, boolean openOverview);

    /** The home shell. */
    Intent createHomeIntent(Context context);

    /** The home shell; with openOverview it shows its overview tab. */
    Intent createHomeIntent(Context context, boolean openOverview);

    /** The home shell on its overview (dashboard) tab. */
    Intent createDashboardIntent(Context context);

    /** The home shell as the parent of a screen opened from outside the app. */
    Intent createParentIntent(Context context);

    /** The home shell. */
    Intent intentForHome(Context context);

    /** The home shell. */
    Intent provideHomeActivityIntent(Context context);

    /** The app's information pages. */
    Intent createInfoIntent(Context context);

    /** The app's terms. */
    Intent createTermsIntent(Context context);

    /** The information on prices. */
    Intent createPriceInfoIntent(Context context);
}
