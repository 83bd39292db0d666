package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The base context of an activity with its resources in the app's current locale (the default
 * locale, which the language setting sets), so a screen opens in the chosen language whatever the
 * system language is.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(withLocale(base, Locale.getDefault()));
    }

    private static Context withLocale(Context base, Locale locale) {
        if (base == null) {
            return null;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
