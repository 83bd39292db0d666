/*
 * A concrete ad loader that passes its four constructor arguments unchanged to BaseAdLoader.
 */
package app.ui;

import android.content.Context;

public final class AdLoader extends BaseAdLoader {

    public AdLoader(Context context, String forced, String forcedId, AdConfig adConfig) {
        super(context, forced, forcedId, adConfig);
    }
}
