package app.ui;

import io.reactivex.Observable;

/**
 * Lets screens send the home shell back to one of its tabs (for example to the overview after a
 * change that the overview shows).
 */
public interface SettingsD {

    void navigateTo(DialogContent.Destination destination);

    /** The destinations asked for, for the home shell to follow. */
    Observable<DialogContent.Destination> getDestinations();
}
