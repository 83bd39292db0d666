/*
 * Contracts for one service row. The presenter binds items, reacts to meta changes, retries, loads
 * images and maps notifications. The view draws loading, error and loaded states and exposes
 * scenes for shared-element transitions to the details router.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.meldalio.oneapp.core.data.entity.Scene;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority;

import java.util.List;

public final class ServiceListItemContracts
{
    public interface ServiceDetailRouter extends NavigationRouter
    {
        /**
         * sharedElements pairs each scene's view with its transition name, in scene order;
         * refreshing comes through unchanged from setRefreshing.
         */
        void showServiceDetails(ServiceItem2 item, SharedElementPair<View, String>[] sharedElements, boolean refreshing);
    }

    public interface ServiceListItemPresenter extends PasscodeScreenView
    {
        void setRefreshing(boolean refreshing);

        void onDataChanged(DataHolder<Object> data);

        void onServiceLoaded(ServiceItem2 item);

        void onServiceProcessed(Boolean animated, ServiceItem2 item);

        boolean isFreeAddon(IServiceNotification notification);

        void onServiceRendered(boolean animated, ServiceItem2 item);

        void onRetry();

        DashboardConsumptionPriority getConsumptionPriority();

        void onServiceChanged(Boolean animated, ServiceMeta meta);

        NotificationColor getNotificationColor(IServiceNotification notification);

        void bindService(ServiceItem2 item);

        void disposeImageLoad();

        Integer getNotificationBadge(IServiceNotification notification);

        void loadImage(ContactService.ContactPhoto contactPhoto);
    }

    public interface ServiceListItemView<P extends PasscodeScreenView> extends PresentableView<P>
    {
        /**
         * Read repeatedly by setRefreshing to size and fill the shared-element array.
         */
        List<Scene> getScenes();

        void showErrorState(boolean animated, ServiceItem2 item);

        /**
         * A null bitmap clears the image; loadImage passes null for a missing source or a load
         * error.
         */
        void showImage(Bitmap image);

        void showService(ServiceItem2 item);

        void showLoadingState(ServiceItem2 item);

        /**
         * bindService calls this with true for an item whose initial state is LOADING.
         */
        void setLoading(boolean loading);

        void showServiceState(boolean animated, ServiceItem2 item);
    }

    /**
     * BaseServiceListItemPresenter's colour mapping never yields RED.
     */
    public enum NotificationColor
    {
        NONE,
        BLUE,
        MANGO,
        GRAY,
        RED,
        MAGENTA;
    }
}
