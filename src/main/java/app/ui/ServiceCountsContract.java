/*
 * Declares the roles of the service counts list. The view supplies the counts and shows rows or an
 * empty state. The presenter handles a click on a count with its company id, and the router opens
 * that count.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.util.List;

public final class ServiceCountsContract {
    public interface Router extends NavigationRouter {
        void openServiceCount(String companyId, B2bServiceType b2bServiceType);
    }

    public interface View2 extends PresentableView<Presenter> {
        List<ServiceCount> getServiceCounts();

        void showEmptyState();

        void showItems(List<CardItem> list);
    }

    public interface Presenter extends PasscodeScreenView {
        void onServiceCountClicked(ServiceCount serviceCount, String companyId);
    }
}
