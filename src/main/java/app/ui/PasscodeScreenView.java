/*
 * Common presenter contract, extended by the presenter contracts here: it covers dismissal, URLs,
 * binding to a lifecycle event stream for a list of steps, passcode and fingerprint checks, and
 * interactor teardown.
 */
package app.ui;

import java.util.List;

import io.reactivex.Observable;

public interface PasscodeScreenView extends EmailEntryView {
    void onDismiss();

    void openUrl(String url);

    void openUrl(String url, boolean isInternal);

    void bindToLifecycle(Observable<LifecycleStep> events, List<LifecycleStep> actions);

    void checkPasscodeNeeded();

    void passcodeNeeded(boolean isRequired);

    void fingerPrintEnrolled(boolean isEnrolled);

    void destroyInteractor();

    boolean isScreenshotOrRecordingDisabled();
}
