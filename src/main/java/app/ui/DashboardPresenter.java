/*
 * Marker for dashboard presenters; it adds nothing to PasscodeScreenView.
 */
package app.ui;

public interface DashboardPresenter extends PasscodeScreenView {
}
