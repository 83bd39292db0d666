package app.ui;

/**
 * The presenter of the new card's success screen, which shows only what it says; the presenter
 * follows the screen's lifecycle.
 */
public class AddNewCreditCardSuccessPresenter extends BasePresenter3<Object, Object, Object> implements PasscodeScreenView {

    public AddNewCreditCardSuccessPresenter(Object view) {
        super(view);
    }
}
