package app.ui;

/**
 * The engagement card screen: loading, the customer's card (its name and number), or the empty
 * state when the customer has none.
 */
public final class EngagementCardContract {

    private EngagementCardContract() {
    }

    public interface View extends PresentableView<Presenter> {
        void showLoading();

        void showCard(String cardName, String cardNumber);

        void showEmptyState();
    }

    public interface Presenter extends PasscodeScreenView {
    }
}
