package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;

/**
 * Builds the presenter of a consumption group card and hands it to the card.
 */
public interface ServiceViewInjector {
    void inject(ManageServiceConsumptionGroupView view);
}
