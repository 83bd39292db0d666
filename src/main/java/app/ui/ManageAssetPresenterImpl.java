/*
 * Presents the asset-management screen. On creation it starts the interactor, and it sends
 * selections and the empty state to a shared stream while asking the view to show assets. Profile
 * loading is wrapped as an action that refreshes the interactor on the IO scheduler, with an error
 * behaviour named Action.CloseHost.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public final class ManageAssetPresenterImpl extends BasePresenter3<ManageAssetContract.ManageAssetViewContract, ManageAssetContract.ManageAssetPresenterContract, ManageAssetContract.ManageAssetInteractor> implements ManageAssetContract.ManageAssetNavigator {

    /**
     * Shared stream that receives both the empty marker and selected assets, so whoever subscribes
     * to its subject sees both kinds of event.
     */
    private final ManageAssetStreams streamSubject;
    protected ServiceNavigator assetCache;

    public ManageAssetPresenterImpl(ManageAssetContract.ManageAssetViewContract viewContract,
                                    ManageAssetContract.ManageAssetInteractor manageAssetInteractor,
                                    ManageAssetContract.ManageAssetPresenterContract presenterContract,
                                    ServiceNavigator serviceCache,
                                    ManageAssetStreams subject) {
        super(viewContract, presenterContract, manageAssetInteractor);
        assetCache = serviceCache;
        streamSubject = subject;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public final void showEmpty() {
        // The empty case is sent as a StreamData tagged "empty" with null data, so subscribers
        // must handle null data here.
        streamSubject.subject.onNext(StreamData.just("empty", null));
    }

    @Override
    public final void onAssetSelected(final IManageableAsset asset) {
        streamSubject.subject.onNext(StreamData.just(asset));
    }

    @Override
    public final StateStream<StreamData<Profile>> loadProfile() {
        NetworkErrorComposerFactory.prepare();
        // The interactor is passed wrapped as a Runnable, so running the action calls
        // interactor.refresh().
        return NetworkErrorComposerFactory.createAction(mView.getViewContext(), new RefreshRunnable3(mInteractor), Schedulers.io(), new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public final void showAssets(final List<ManageableAsset> assets) {
        ((ManageAssetContract.ManageAssetViewContract) mView).showAssets(assets);
    }
}
