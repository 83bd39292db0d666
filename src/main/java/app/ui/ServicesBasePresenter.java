/*
 * Holds the presenter logic shared by the services list. The interactor loads assets, setAssets
 * filters and shows them, and openAsset and onConnectMore navigate through the router. A deep link
 * waiting in pendingDeepLink.payload changes navigation: opening an asset fills the link with the
 * encrypted asset id and consumes it, and a single matching asset opens at once. Each change to
 * state is followed by eventBus.notifyStateChanged, with the bus registered from onStart to
 * onStop. onCreate initialises the interactor and the reset subscription, so it must run before
 * the other methods.
 */
package app.ui;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class ServicesBasePresenter extends BasePresenter3<JuvoServiceContract.ListView2, JuvoServiceContract.Router, JuvoServiceContract.ViewHost<JuvoServiceContract.ServicesView>>
        implements JuvoServiceContract.ServicesView, BillsHistoryContract
{
    protected Translator languageService;

    protected PhoneNumberHelper phoneNumberTool;

    protected IMenuEventEmitter menuEventEmitter;

    protected BillsStatusNotifier eventBus;

    protected ManageableAssetSelector assetFilter;

    protected IServiceCmsSettings cmsSettings;

    protected AppUpdateHolder pendingDeepLink;

    protected CryptoHelper linkBuilder;

    /**
     * Starts as LOADING; setAssets and onHostResetDone set it to DONE, and showEmptyState sets it
     * back to LOADING.
     */
    protected LoadingState state = LoadingState.LOADING;

    public ServicesBasePresenter(JuvoServiceContract.ListView2 view, JuvoServiceContract.Router navigator,
                           JuvoServiceContract.ViewHost<JuvoServiceContract.ServicesView> viewHost,
                           PhoneNumberHelper phoneNumberHelper,
                           Translator languageService,
                           IMenuEventEmitter menuEventEmitter,
                           BillsStatusNotifier eventBus,
                           ManageableAssetSelector assetFilter,
                           IServiceCmsSettings cmsSettings,
                           AppUpdateHolder deepLinkProvider,
                           CryptoHelper linkBuilder)
    {
        super(view, navigator, viewHost);
        // The stored names differ from the parameter names: phoneNumberHelper goes to
        // phoneNumberTool, and deepLinkProvider goes to pendingDeepLink.
        this.phoneNumberTool = phoneNumberHelper;
        this.languageService = languageService;
        this.menuEventEmitter = menuEventEmitter;
        this.eventBus = eventBus;
        this.assetFilter = assetFilter;
        this.cmsSettings = cmsSettings;
        this.pendingDeepLink = deepLinkProvider;
        this.linkBuilder = linkBuilder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        mInteractor.init();

        // Reset events are subscribed only when the context is a BaseActivity, the host that can be
        // reset (ResetHostConsumer casts the context to it). The subscription sits in
        // mCompositeDisposable, so it ends with the presenter.
        if (mView.getViewContext() instanceof BaseActivity)
        {
            // With subscribeOn io and observeOn the main thread, ResetHostConsumer runs on the
            // main thread, where it updates the view.
            mCompositeDisposable.add(BaseActivity.fromContext(mView.getViewContext())
                    .getResetHostObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ServicesAlwaysTruePredicate.INSTANCE)
                    .subscribe(new ResetHostConsumer(this)));
        }
    }

    /** The reset events' filter (ServicesAlwaysTruePredicate): every event passes. */
    static boolean alwaysTrue()
    {
        return true;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop()
    {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public final LoadingState getLoadState()
    {
        return state;
    }

    @Override
    public final void reload()
    {
        // Calls refresh with true, unlike onHostResetDone, which uses the no-argument refresh.
        mInteractor.refresh(true);
    }

    @Override
    public final void onConnectMore()
    {
        // The flag is true only when a non-empty deep link is waiting, which makes the router
        // start the add-service screen for a result.
        mRouter.openAddService(pendingDeepLink.payload != null && !pendingDeepLink.payload.isEmpty());
    }

    @Override
    public final void openAsset(ManageableAsset asset)
    {
        // A null or empty payload means no deep link is waiting, so the asset opens normally with
        // its id, category and privilege.
        if (pendingDeepLink.payload == null || pendingDeepLink.payload.isEmpty())
        {
            mRouter.openService(asset.getId(), asset.getCategory(), asset.getPrivilege(), asset);
        }
        else
        {
            // Replaces every DeepLinkKeys.ASSET_ID placeholder in the link with the asset id
            // encrypted by CryptoSafe; payload is cleared before navigating, so the deep link is
            // used only once.
            String dl = pendingDeepLink.payload.replace(DeepLinkKeys.ASSET_ID, CryptoSafe.encryptSafe(linkBuilder, asset.getId(), true));
            pendingDeepLink.payload = null;
            mRouter.openDeepLink(dl);
        }
    }

    @Override
    public final void setAssets(List<ManageableAsset> assets, List<Bundle> bundles)
    {
        // Null or empty assets show the error view; in every branch the loading view is then
        // hidden and state becomes DONE.
        if (assets != null && !assets.isEmpty())
        {
            if (mView.getAdapterContext() != null)
            {
                List<ManageableAsset> extendedList = new ArrayList<>();
                // The list is rebuilt from assets and bundles first, and then only entries whose
                // category equals the adapter context are kept.
                assets = assetFilter.buildAssetList(assets, bundles);
                for (final ManageableAsset asset : assets)
                {
                    if (mView.getAdapterContext().equals(asset.getCategory()))
                    {
                        extendedList.add(asset);
                    }
                }

                // No asset in this category shows the error; exactly one with a deep link waiting
                // opens directly, so one match among three assets goes through openAsset, which
                // consumes the link. Otherwise the filtered list is shown.
                if (extendedList.size() == 0)
                {
                    mView.showError();
                }
                else if (extendedList.size() == 1 && pendingDeepLink.payload != null && !pendingDeepLink.payload.isEmpty())
                {
                    openAsset(extendedList.get(0));
                }
                else
                {
                    mView.setItems(extendedList);
                }
            }
            else
            {
                // With no adapter context, every built asset is shown and a waiting deep link
                // opens nothing automatically.
                mView.setItems(assetFilter.buildAssetList(assets, bundles));
            }
        }
        else
        {
            mView.showError();
        }

        mView.hideLoading();
        state = LoadingState.DONE;
        eventBus.notifyStateChanged();
    }

    @Override
    public final void onResetHost()
    {
        // Empties the list before asking the host interactor for its view.
        mView.showEmpty();
        mInteractor.getView();
    }

    @Override
    public final boolean isConnectMoreEnabled()
    {
        return cmsSettings.isEnableConnectMoreService();
    }

    @Override
    public final void showEmptyState()
    {
        state = LoadingState.LOADING;
        eventBus.notifyStateChanged();
        mView.showEmpty();
    }

    @Override
    public final TypeTransformer<StreamData<Profile>> getProfileStream()
    {
        // Resets NetworkErrorComposerFactory before building a new profile stream on the io
        // scheduler, passing this presenter wrapped in DelegatingRunnable2 and an ActionBehaviour
        // labelled Action.ResetHost.
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.createStream(mView.getViewContext(), new DelegatingRunnable2(this), Schedulers.io(), new ActionBehaviour("Action.ResetHost"));
    }

    /** Called once the host was reset: marks loading as done and reloads the data. */
    void onHostResetDone()
    {
        state = LoadingState.DONE;
        eventBus.notifyStateChanged();
        mInteractor.refresh();
    }
}
