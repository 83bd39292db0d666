/*
 * Declares the info screen's presenter, view and router: the view toggles its call-to-action,
 * clicks go to the presenter, and the router opens URLs.
 */
package app.ui;

public final class JuvoLoanInfoContract {

    public interface JuvoLoanInfoPresenter extends PasscodeScreenView {
        void onInfoClicked();
    }

    public interface JuvoLoanInfoView extends PresentableView<JuvoLoanInfoPresenter> {
        void setCtaVisible(boolean visible);
    }

    public interface JuvoLoanInfoRouter extends NavigationRouter {
        void openInfoUrl(String url);
    }
}
