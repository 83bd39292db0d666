/*
 * Contract for the frequent recipients list. The presenter hands a card model to the interactor,
 * which reports back through onLoadingStarted, onRecipientsLoaded and refreshRecipients. The view
 * then shows loading, recipients, empty or error states. Clicking a recipient triggers a search
 * and may ask the router to open the contact detail.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import java.util.List;

import io.reactivex.Single;

public final class FrequentRecipientsContract {


    public interface FrequentRecipientsInteractor extends BaseInteractor<FrequentRecipientsPresenter> {

        void refreshRecipients();

        void loadRecipients(FrequentRecipientsCardViewModel.CardModel model);

        void retryOnError();

        void stopLoading();

        /**
         * The presenter passes an E.164-formatted phone number here, not a product id.
         */
        Single<List<Product>> searchRecipients(String productId);
    }

    public interface FrequentRecipientsView extends PresentableView<FrequentRecipientsPresenter> {

        void showEmpty(boolean animate);

        void showRecipients(boolean animate, List<FrequentRecipient> recipients, boolean hasExpirable);

        void showError(boolean animate);

        void showMessage(String message);

        void showLoading(boolean animate);

        void stopLoading();
    }

    public interface FrequentRecipientsPresenter extends PasscodeScreenView {

        /**
         * The interactor calls this when the stream reports an error, and the presenter responds
         * by showing the error state.
         */
        void refreshRecipients();

        void loadRecipients(FrequentRecipientsCardViewModel.CardModel model);

        void onRetry();

        /**
         * Called by the interactor on a successful load with animate true. The presenter calls it
         * itself with animate false when showing a model that is already DONE.
         */
        void onRecipientsLoaded(boolean animate, FrequentRecipientsCardViewModel.CardModel model);

        void onLoadingStarted();

        void stopLoading();

        void onRecipientClicked(FrequentRecipient item, int idx);
    }

    public interface FrequentRecipientsRouter extends NavigationRouter {

        void openContactDetail(String productId, String phoneNumber);
    }
}
