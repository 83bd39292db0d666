package app.ui;

import io.reactivex.Observable;

/**
 * A screen whose presenter waits for the results of the activities it starts (pickers, payment
 * pages...): the screen's activity passes every result on.
 */
public interface BaseFragmentContract {

    Observable<ActivityResult> getActivityResultObservable();
}
