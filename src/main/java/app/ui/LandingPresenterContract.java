/*
 * Landing presenter contract; it adds nothing to PasscodeScreenView.
 */
package app.ui;

public interface LandingPresenterContract extends PasscodeScreenView {
}
