package app.ui;

/**
 * Declares no members of its own; everything comes from PresentableView.
 */
public interface ViewContract<P extends PasscodeScreenView> extends PresentableView<P> {

}
