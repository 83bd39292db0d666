package app.ui;

import io.reactivex.Observable;

/**
 * A view with work of its own (a card, a widget, a page) that follows the lifecycle of the screen
 * holding it. The host hands it the screen's lifecycle steps once the view is attached.
 */
public interface EmailEntryView {

    void bindToLifecycle(Observable<LifecycleStep> lifecycle);
}
