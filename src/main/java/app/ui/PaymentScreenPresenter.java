package app.ui;

/**
 * The presenter of a payment screen with no work of its own (it shows what it is given or hosts
 * other views): it follows the screen's lifecycle.
 */
public class PaymentScreenPresenter extends BasePresenter3<Object, Object, Object> implements PasscodeScreenView {

    public PaymentScreenPresenter(Object view) {
        super(view);
    }
}
