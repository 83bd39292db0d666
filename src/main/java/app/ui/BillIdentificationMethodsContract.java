/*
 * Groups the three roles of the bill-identification-method screen. The router opens one of three
 * input screens and the presenter reacts to the Next button. The view highlights a chosen method
 * and shows the list of method items, each paired with its click listener.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodListItem;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;

public final class BillIdentificationMethodsContract {
    public interface BillIdentificationMethodsRouterApi extends BaseNavigator {
        void openMobilePhoneNumber();

        void openBillingAccountNumber();

        void openBarcodeScan();
    }

    public interface BillIdentificationMethodsPresenterApi extends PasscodeScreenView {
        void onNextClicked();
    }

    public interface BillIdentificationMethodsView extends BaseScreen<BillIdentificationMethodsPresenterApi> {
        void selectMethod(BillIdentificationMethod selectedMethod);

        void showMethods(List<Pair<BillIdentificationMethodListItem, View.OnClickListener>> items);
    }
}
