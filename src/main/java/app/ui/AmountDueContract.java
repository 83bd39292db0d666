/*
 * Groups the four interfaces that connect the amount-due screen's interactor, presenter, router
 * and view. The presenter asks the interactor to fetch a bill by id and gets loading and loaded
 * callbacks back. It then tells the router to continue with the identification type, the entered
 * value and an amount that may be absent. The view supplies the input field, the identification
 * type and the form listener.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

public final class AmountDueContract {

    public interface AmountDueInteractorContract extends BaseInteractor<AmountDuePresenterContract> {
        void fetchBillDetails(String billId);
    }

    public interface AmountDuePresenterContract extends PasscodeScreenView {
        StateStream<StreamData<DetailedBill>> getBillDetailsStream();

        void onBillLoaded(DetailedBill detailedBill);

        void onBillLoading();

        void onContinueClicked();

        void onPickContactClicked();
    }

    public interface AmountDueRouter extends NavigationRouter {
        /**
         * amountDue is null on every path where the presenter navigates without fetching a bill
         * first.
         */
        void navigateToAmountDue(AmountFormatter identificationType, String value, Money amountDue);

        void openContactPicker();
    }

    public interface AmountDueView extends PresentableView<AmountDuePresenterContract>, BaseFragmentContract {
        CharacteristicValue2 getInputField();

        AmountFormatter getIdentificationType();

        FormFactory.TextWatcherListener getFormListener();

        void setKeyboardType(KeyboardType keyboardType);

        void setLoading(boolean loading);

        void setPhoneNumber(String phoneNumber);

        void setupPhoneNumberView();
    }
}
