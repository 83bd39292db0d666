package app.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Tells whether the app language changed: true after notifyLanguageChanged until reset. A new
 * observer gets the current state at once.
 */
public class LanguageChangeNotifier {
    private final BehaviorSubject<Boolean> changed = BehaviorSubject.createDefault(false);

    public void notifyLanguageChanged() {
        changed.onNext(true);
    }

    /**
     * The change has been dealt with. Only a pending change is cleared: observers that deal with
     * it from the value they get would otherwise be called again from their own reset.
     */
    public void reset() {
        if (Boolean.TRUE.equals(changed.getValue())) {
            changed.onNext(false);
        }
    }

    public Observable<Boolean> observe() {
        return changed.hide();
    }
}
