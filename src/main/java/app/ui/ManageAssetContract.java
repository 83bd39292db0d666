package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

/**
 * The screen that lists the customer's assets to pick one from. Its presenter
 * (ManageAssetPresenterImpl) is the navigator side; the router side is ManageAssetScreen.
 */
public final class ManageAssetContract {

    private ManageAssetContract() {
    }

    public interface ManageAssetViewContract extends PresentableView<ManageAssetNavigator> {
        void showAssets(List<ManageableAsset> assets);
    }

    public interface ManageAssetPresenterContract extends NavigationRouter {
    }

    /** Loads the profile whose assets are listed; refresh loads it again. */
    public interface ManageAssetInteractor extends BaseInteractor<ManageAssetNavigator> {
    }

    public interface ManageAssetNavigator extends PasscodeScreenView {
        /** Tells the listeners of the asset streams that there is no asset to pick. */
        void showEmpty();

        void onAssetSelected(IManageableAsset asset);

        StateStream<StreamData<Profile>> loadProfile();

        void showAssets(List<ManageableAsset> assets);
    }
}
