package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.api.response.AddonServicesResponse;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.List;

/**
 * The services of the customer an add-on can be bought for: the screen lists them (or opens the
 * only one at once), and a chosen service opens the add-on's sheet for it.
 */
public final class AddonServicesContract {

    public interface View extends PresentableView<Presenter> {
        Context getViewContext();

        /** The add-on whose services are listed. */
        String getAddonId();

        String getAddonName();

        String getAddonCategory();

        String getOfferGroup();

        boolean isCategory();

        void showItems(List<CardItem<?>> items);

        /** Nothing to list (or the load failed). */
        void showEmptyState();

        void setAddonName(CharSequence name);

        void setProgressVisible(boolean visible);
    }

    public interface Presenter extends PasscodeScreenView {
        /** The add-on the services are loaded for. */
        String getServiceId();

        TypeTransformer<StreamData<Pair<StreamData<AddonServicesResponse>, StreamDataWithMeta<Profile, ProfileMeta>>>> getErrorComposer();

        void showLoading();

        void handleServicesResponse(AddonServicesResponse servicesResponse, Profile profile);

        /**
         * Opens the add-on's sheet for the service; with destroy the loads of the screen end first.
         */
        void openService(String id, AssetCategory category, boolean destroy);
    }

    public interface Router {
        void openAddonBottomSheet(String id, AssetCategory category, String name, String subtitle, boolean customCategory, String offerGroup);
    }

    public interface Interactor extends BaseInteractor<Presenter> {
    }
}
