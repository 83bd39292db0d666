/*
 * Presenter role of the URL switch screen, adding nothing to PasscodeScreenView.
 */
package app.ui;

public interface UrlSwitchPresenter extends PasscodeScreenView {
}
