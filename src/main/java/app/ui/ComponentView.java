package app.ui;

/**
 * A view that takes no presenter of its own type: setPresenter accepts any presenter.
 */
public interface ComponentView extends PresentableView<PasscodeScreenView> {
}
