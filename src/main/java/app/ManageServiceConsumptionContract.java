package app;

import android.content.Context;

import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.PasscodeScreenView;
import app.ui.UserRole;

/**
 * The consumption page of a manage-service screen: the product's consumption groups, its rows,
 * offers and the buy add-on button.
 */
public final class ManageServiceConsumptionContract {

    private ManageServiceConsumptionContract() {
    }

    public interface View {
        Context getViewContext();

        void setPresenter(Presenter presenter);

        DetailedProduct getProduct();

        UserRole getUserRole();

        /** The one kind of counters the page shows; null for all of the product's groups. */
        ConsumptionGroup.Type getConsumptionGroupType();

        void addView(android.view.View view);

        void addOfferView(android.view.View view);

        void addConsumptionView(android.view.View view);

        void setDividersHidden(boolean hidden);

        /** Shows the empty state (and then hides the buy add-on button when the second flag is set). */
        void updateEmptyState(boolean empty, boolean hideBuyAddon);
    }

    public interface Presenter extends PasscodeScreenView {
        void refresh();

        void onBoostChanged(boolean boosted);

        void onBuyAddonClick();
    }
}
