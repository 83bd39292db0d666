/*
 * Maps an Android Context to a ResolvedContext through its one method.
 */
package app.ui;

import android.content.Context;

public interface ContextResolver {
    ResolvedContext resolve(Context context);
}
