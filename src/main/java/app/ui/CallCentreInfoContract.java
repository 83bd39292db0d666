/*
 * Groups the call centre info interfaces: a presenter for phone and email clicks, a view that
 * shows or hides the info, phone and email, and a plain router.
 */
package app.ui;

public final class CallCentreInfoContract {

    public interface Presenter extends PasscodeScreenView {
        void onPhoneClicked();
        void onEmailClicked();

    }

    public interface View2 extends PresentableView<Presenter> {

        void hideCallCentreInfo();
        void showFormattedPhone(String formattedNumber);
        void setPhoneVisible(boolean visible);
        void setEmailAddress(String email);
    }

    public interface Router extends NavigationRouter {}
}
