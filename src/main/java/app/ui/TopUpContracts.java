/*
 * Groups nested view and presenter interfaces as a plain holder, with no state or code of its own.
 * TopUpDetailsPresenter is tied to TopUpDetailsView through BaseInteractor's type argument.
 * TopUpHistoryView names TopUpDetailsView as its PresentableView type.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.coreinterface.data.StreamData;

public final class TopUpContracts {

    public interface HistoryItemView extends NavigationRouter {
        void openDetails(String itemId);
    }

    /**
     * It shares getTopUpId and showDetails(TopUpHistoryDetails) with TopUpDetailsView by exact
     * signature, so one class implementing both needs just one body for each.
     */
    public interface TopUpHistoryView extends PresentableView<TopUpDetailsView> {
        void finish();

        void hideConfirmation();

        void hideContact();

        void hideProgress();

        void hideRepeatButton();

        boolean hasContact();

        void setRepeatEnabled(boolean enabled);

        void showConfirmation();

        void showContact(ContactDisplayView.Contact contact);

        void showDetails(TopUpHistoryDetails topUpHistoryDetails);

        String getTopUpId();

        void showHeader(CharSequence label, String value);

        void showHeaderDetails(CharSequence label, String value, String details);

        void showMessage(String message);

        void showPaymentMethod(PaymentMethodOption paymentMethodOption, CharSequence label, CharSequence details);

        void showProgress();

        void showRepeatButton();

        void showSummary(CharSequence label, String first, String second, String third, CharSequence note);
    }

    /**
     * Adds loading toggles, repeat and cancel actions, and an error callback that takes the raw
     * Throwable on top of PasscodeScreenView. It has both a setter and a getter for the top-up id.
     */
    public interface TopUpDetailsView extends PasscodeScreenView {

        boolean canRepeat();

        TypeTransformer<StreamData<TopUpHistoryDetails>> getDetailsStream();

        String getTopUpId();

        void hideLoading();

        boolean isRecurring();

        void onCancelClicked();

        void onRepeatClicked();

        void setTopUpId(String topUpId);

        void showDetails(TopUpHistoryDetails topUpHistoryDetails);

        void showError(Throwable throwable);

        void showLoading();
    }

    /**
     * loadDetails takes the id as an argument instead of reading the view's getTopUpId.
     */
    public interface TopUpDetailsPresenter extends BaseInteractor<TopUpDetailsView> {
        void loadDetails(String id);
    }
}
