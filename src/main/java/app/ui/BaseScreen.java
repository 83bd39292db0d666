package app.ui;

import android.content.Context;

/**
 * View side of a screen contract whose presenter is P; the screen gives its presenter the context
 * to work in.
 */
public interface BaseScreen<P> {

    Context getViewContext();
}
