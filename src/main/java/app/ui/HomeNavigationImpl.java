package app.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Passes the destinations screens ask for to the home shell that is listening. A destination asked
 * for while no home shell listens is dropped.
 */
public final class HomeNavigationImpl implements SettingsD {

    private final PublishSubject<DialogContent.Destination> destinations = PublishSubject.create();

    @Override
    public void navigateTo(DialogContent.Destination destination) {
        destinations.onNext(destination);
    }

    @Override
    public Observable<DialogContent.Destination> getDestinations() {
        return destinations;
    }
}
