package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;

/**
 * Builds the presenter of a consumption group card or an add-ons page and hands it over.
 */
public interface ServiceViewInjector {
    void inject(ManageServiceConsumptionGroupView view);

    void inject(AddonsPageFragment page);
}
