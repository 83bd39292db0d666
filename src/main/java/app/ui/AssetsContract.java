/*
 * Groups the asset screen's four interfaces. The view shows the full and the selected asset lists
 * and toggles progress. The router leads to the overview. The interactor binds to the presenter
 * callback, which adds a close request to the passcode-screen contract.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

public final class AssetsContract {

    public interface AssetsView extends PresentableView<AssetsPresenterCallback>{

        void showAssets(List<IManageableAsset> mAssets);

        void showSelectedAssets(List<IManageableAsset> mAssetsSelected);

        void setProgressVisible(final boolean visible);

        List<IManageableAsset> getAssets();

        List<IManageableAsset> getSelectedAssets();
    }

    public interface AssetsRouter extends NavigationRouter{

        void navigateToOverview();
    }

    public interface AssetsInteractor extends BaseInteractor<AssetsPresenterCallback>{

    }

    public interface AssetsPresenterCallback extends PasscodeScreenView{

        void onCloseRequested();
    }
}
