package app.ui;

/**
 * The digital banking screen: whether the customer's digital banking is on (the description says
 * which) and the button that the presenter answers.
 */
public final class DigitalBankingContract {

    private DigitalBankingContract() {
    }

    public interface View extends PresentableView<Presenter> {
        void showLoading();

        void hideLoading();

        /** The screen was opened from a deep link. */
        boolean isDeepLink();

        /** The description for digital banking on (true) or off (false). */
        void setDescription(boolean enabled);

        void setButtonHidden(boolean hidden);
    }

    public interface Presenter extends PasscodeScreenView {
        void onButtonClicked();
    }
}
