package app.ui;

import android.view.View;

/**
 * The two actions of a dialog of the connect-service screens: its primary button (try again) and
 * its secondary one (close it).
 */
public final class ProfilePinActions {

    private final Runnable primary;
    private final Runnable secondary;

    public ProfilePinActions(Runnable primary, Runnable secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The buttons of the dialog run the actions. */
    public void attachTo(View primaryButton, View secondaryButton) {
        primaryButton.setOnClickListener(new ProfilePinClickListener(this));
        secondaryButton.setOnClickListener(new ProfilePinSecondClickListener(this));
    }

    static void onPrimaryClick(ProfilePinActions actions) {
        actions.primary.run();
    }

    static void onSecondaryClick(ProfilePinActions actions) {
        actions.secondary.run();
    }
}
