package app.ui;

/**
 * The presenter of the help and support screens that show what they are given (a node of the help
 * tree, a ticket, a result): it only follows the screen's lifecycle.
 */
public class HelpAndSupportScreenPresenter extends BasePresenter3<Object, Object, Object> implements PasscodeScreenView {

    public HelpAndSupportScreenPresenter(Object view) {
        super(view);
    }
}
