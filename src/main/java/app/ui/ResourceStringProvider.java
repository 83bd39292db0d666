/*
 * Looks up string resources by name at runtime, within the package that owns
 * CommonR.string.anchor.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceStringProvider {

    public final Resources resources;
    public final String packageName;

    public ResourceStringProvider(Context context) {

        if (context == null) {
            throw new NullPointerException("null reference");
        }

        resources = context.getResources();
        packageName = resources.getResourcePackageName(CommonR.string.anchor);
    }

    public final String getStringByName(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 for an unknown name, which becomes a null result instead of a
        // lookup exception.
        if (id == 0) {
            return null;
        }

        return resources.getString(id);
    }
}
