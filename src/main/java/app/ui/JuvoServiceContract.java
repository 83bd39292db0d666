/*
 * Declares the interfaces of the services screens: Router for opening a service, a deep link or
 * the add-service flow; ServicesView, which ServicesBasePresenter implements for loading, listing
 * and opening assets; ListView2, the list view that presenter drives; and LandingPresenter, the
 * landing host that reports its asset category. The remaining interfaces only combine these.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.List;

public final class JuvoServiceContract {

    public interface Router extends NavigationRouter {
        void openService(String mAssetId, AssetCategory mContext, UserRole mPrivilege, ManageableAsset asset);

        void openDeepLink(String connectMoreService);

        void openAddService(boolean linkDeepLink);
    }

    public interface ViewWrapper<P extends ServicesView> extends ListView2<P> {
    }

    public interface ViewHost<P extends PasscodeScreenView> extends BaseInteractor<P>
    {
        /**
         * Called from ServicesBasePresenter.onResetHost after the list has been set to its empty
         * state.
         */
        void getView();
    }

    public interface BaseView extends PasscodeScreenView {
    }

    public interface LandingPresenter extends TabbedHomeView<BaseView> {
        AssetCategory getLandingContext();
    }

    public interface ServicesView extends PasscodeScreenView {

        /** Loads the services again (the page's retry). */
        void reload();

        void setAssets(List<ManageableAsset> value, List<Bundle> bundles);

        void showEmptyState();

        void onConnectMore();

        boolean isConnectMoreEnabled();

        void openAsset(ManageableAsset asset);

        void onResetHost();

        TypeTransformer<StreamData<Profile>> getProfileStream();
    }

    public interface ListView2<P extends ServicesView> extends ProductView<P>, EmailEntryView {

        void showLoading();

        void setItems(List<ManageableAsset> data);

        void showEmpty();

        void hideLoading();

        void showError();

        /**
         * The category the list is limited to; when null, setAssets shows every built asset
         * without filtering.
         */
        AssetCategory getAdapterContext();
    }
}
