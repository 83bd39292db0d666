package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named local store of one feature (service, home, ...): the app's shared preferences file of
 * that name. The modules name it after the package ("a.b" gives "a.b.service") and hand it a key
 * and a mode byte for the protection of the values, which are kept here as given.
 */
public class BaseAdLoader {

    protected final SharedPreferences preferences;
    protected final String key;
    protected final AdConfig adConfig;

    public BaseAdLoader(Context context, String name, String key, AdConfig adConfig) {
        this(context, name, key, adConfig, (byte) 0);
    }

    public BaseAdLoader(Context context, String name, String key, AdConfig adConfig, byte mode) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.key = key;
        this.adConfig = adConfig;
    }
}
