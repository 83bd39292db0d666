/*
 * Groups the view, presenter, interactor and router interfaces of the frequent recipients card.
 */
package app.ui;

public final class FrequentRecipientsCardContract {

    public interface FrequentRecipientsCardInteractor extends BaseInteractor<FrequentRecipientsCardPresenter> {

    }

    public interface FrequentRecipientsCardView extends PresentableView<FrequentRecipientsCardPresenter> {

        FrequentRecipientsCardViewModel.CardModel getViewModel();
    }

    public interface FrequentRecipientsCardPresenter extends PasscodeScreenView {

        void onRetry();

        /**
         * Unlike the view's getViewModel, this returns nothing. The implementation uses it only to
         * ask the status notifier to refresh.
         */
        void getViewModel();
    }

    public interface FrequentRecipientsCardRouter extends NavigationRouter {

    }
}
