package app.ui;

import android.content.Context;

/**
 * Navigation of the PIN screens (the PIN form and the PIN card): the presenters of those screens
 * take it as their router, built with the screen's context.
 */
public abstract class BasePinLayout extends BaseRouter {

    public BasePinLayout(Context context) {
        super(context);
    }
}
