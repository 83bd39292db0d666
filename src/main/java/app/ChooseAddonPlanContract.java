package app;

import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.ArrayList;

import app.ui.CardItem;

/**
 * Changing the plan of an active add-on: the plans it can have, the one chosen, and the
 * confirmation before the change is ordered.
 */
public final class ChooseAddonPlanContract {

    public interface ChooseAddonPlanView {
        /** The service the add-on belongs to. */
        DetailedProduct getProduct();

        Addon getAddon();

        /** The plan chosen on the screen; null until one is tapped. */
        Plan getPlan();

        void setPlan(Plan plan);

        /** Replaces the plan rows shown. */
        void showPlans(ArrayList<CardItem<?>> plans);

        void setLoading(boolean loading);

        /** Asks to confirm the change to the chosen plan. */
        void showActivationDialog();

        void finish();
    }

    public interface ChooseAddonPlanPresenter {
        void onPlanClick(Plan plan);

        void onChangePlanClick();

        /** The change is confirmed: it is ordered and the screen closes once it is accepted. */
        void onActivationConfirmed();
    }
}
