package app.ui;

import android.widget.RemoteViews;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

/**
 * Contract of the home-screen service widget: the app side (View), the presenter that picks and
 * draws the services, the interactor that loads them and the router that updates the widgets.
 */
public final class ServiceWidgetContract {

    private ServiceWidgetContract() {
    }

    public interface View extends PresentableView<Presenter> {
    }

    public interface Presenter extends PasscodeScreenView {
        void onRefreshRequested();

        void onProfileLoaded(StreamDataWithMeta<Profile, ProfileMeta> meta);

        void onError(Throwable throwable);

        void onServiceSelected(String serviceId);

        void updateWidgetWithConsumption(String serviceId, DashboardConsumption dashboardConsumption);

        void updateWidgetWithoutConsumption(String serviceId);

        void onForceRefreshChanged(boolean forceRefresh);

        void onPendingPositionChanged(int position);

        void setServiceSelected(String serviceId, boolean checked);
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        void refreshData();

        void loadServices(boolean withoutCache);

        void loadConsumption(String serviceId);

        void selectService(String serviceId, boolean checked);
    }

    public interface Router extends NavigationRouter {
        void openService(String serviceId);

        void showError();

        void showNoServices();

        /** The widgets showing the service get its drawn views, with consumption. */
        void updateWidgetViews(String serviceId, RemoteViews views);

        /** The widgets showing the service get its drawn views while it loads. */
        void updateWidgetViewsBasic(String serviceId, RemoteViews views);
    }
}
