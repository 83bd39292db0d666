/*
 * On create, turns the view's service counts into a header followed by one row per count. It shows
 * the empty state when the list is null or empty. A clicked count goes to the router with its
 * label and the count's name.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.util.ArrayList;
import java.util.List;

public final class CompanyServicesPresenter extends BasePresenter3<CompanyServicesContract.View2, CompanyServicesContract.Router, Object> implements CompanyServicesContract.Presenter
{
    protected Translator languageService;

    public CompanyServicesPresenter(CompanyServicesContract.View2 view, CompanyServicesContract.Router router, Translator languageService) {
        super(view, router, null);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        List serviceCounts = super.mView.getServiceCounts();
        if (serviceCounts != null && !serviceCounts.isEmpty()) {
            ArrayList items = new ArrayList();
            items.add(new HeaderItem(this.languageService.getTranslationString(ResourceIds10.StringIds.service_counts_title)));

            for(int index = 0; index < serviceCounts.size(); ++index) {
                // The flag marks the last row: with three counts, rows 0 and 1 get false and row 2
                // gets true.
                CompanyServicesModel model = new CompanyServicesModel((ServiceCount)serviceCounts.get(index), index == serviceCounts.size() - 1);
                items.add(new CompanyDetailsScreen(model));
            }

            super.mView.showItems(items);
        } else {
            super.mView.showEmptyState();
        }

    }

    @Override
    public final void onServiceCountClicked(ServiceCount serviceCount, String label) {
        super.mRouter.openServiceCount(label, serviceCount.getName());
    }
}
