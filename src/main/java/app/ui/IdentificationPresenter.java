/*
 * Presenter type for the identification screen, adding nothing to PasscodeScreenView.
 */
package app.ui;

public interface IdentificationPresenter extends PasscodeScreenView {
}
