package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import java.util.List;

import app.ui.msp;
import app.ui.msu;
import app.ui.mtc;
import app.ui.mtd;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myf;
import app.ui.myt;
import app.ui.mzp;
import app.ui.ncf;
import app.ui.ncg;
import app.ui.ncn;
import app.ui.ncq;
import app.ui.ncr;
import app.ui.nct;
import app.ui.ncy;

/**
 * Holds the billing menu and widget visibility flags. fetchMenuVisibility derives them from the
 * profile and balance streams, and reset sets both back to false.
 */
@ncy
public final class MenuDataManager implements IMenuDataManager {

    protected IServiceModelStream serviceModelStream;
    protected BalanceDataManager balanceDataManager;
    protected BillingStateStore menuTracker;
    protected BillingFlagStore billingFlagStore;
    protected IHelpAndSupportDataManager helpAndSupportDataManager;
    protected IHelpAndSupportModelStream helpAndSupportModelStream;

    /**
     * Both flags start as false, so billing entries stay hidden until a combined result arrives.
     */
    protected ncr<Boolean> billingMenuVisibility = ncr.ॱ(Boolean.FALSE);
    protected ncr<Boolean> billingWidgetVisibility = ncr.ॱ(Boolean.FALSE);

    /**
     * Stays false until emitSuccessfulUpdateFromManageProfile pushes a value.
     */
    protected ncr<Boolean> successfulUpdateFromManageProfile = ncr.ॱ(Boolean.FALSE);

    protected mtc disposables = new mtc();

    @nct
    public MenuDataManager(IServiceModelStream _serviceModelStream, BalanceDataManager _balanceDataManager, BillingStateStore _menuTracker,
                           BillingFlagStore _billingFlagStore, IHelpAndSupportDataManager _helpAndSupportDataManager,
                           IHelpAndSupportModelStream _helpAndSupportModelStream) {
        Logger.log("MenuDataManager constructor called!");
        serviceModelStream = _serviceModelStream;
        balanceDataManager = _balanceDataManager;
        menuTracker = _menuTracker;
        billingFlagStore = _billingFlagStore;
        helpAndSupportDataManager = _helpAndSupportDataManager;
        helpAndSupportModelStream = _helpAndSupportModelStream;
    }

    @Override
    public final msp<Boolean> getBillingMenuVisibility() {
        Logger.log("getBillingMenuVisibility called");
        return billingMenuVisibility;
    }

    @Override
    public final msp<Boolean> getBillingWidgetVisibility() {
        Logger.log("getBillingWidgetVisibility called");
        return billingWidgetVisibility;
    }

    @Override
    public final boolean getBillingWidgetVisibilitySync() {
        // Current value of the subject, or null once it has completed or failed
        Object value = billingWidgetVisibility.ˊ.get();
        return (Boolean) (!ncf.ॱ(value) && !ncf.ˊ(value) ? ncf.ˏ(value) : null);
    }

    @Override
    public final boolean getBillingMenuVisibilitySync() {
        // Reads the menu flag the same way getBillingWidgetVisibilitySync reads the widget flag.
        Object value = billingMenuVisibility.ˊ.get();
        return (Boolean) (!ncf.ॱ(value) && !ncf.ˊ(value) ? ncf.ˏ(value) : null);
    }

    @Override
    public final void refreshBillingWidgetVisibility(boolean isBillingWidgetVisible) {
        billingWidgetVisibility.ˎ(isBillingWidgetVisible);
    }

    @Override
    public final void emitSuccessfulUpdateFromManageProfile(boolean isUpdated) {
        successfulUpdateFromManageProfile.ˎ(isUpdated);
    }

    @Override
    public final ncr<Boolean> getSuccessfulUpdateFromManageProfileObservable() {
        return successfulUpdateFromManageProfile;
    }

    @Override
    public final void refreshBillingMenuVisibility(boolean isBillingMenuVisible) {
        billingMenuVisibility.ˎ(isBillingMenuVisible);
    }

    @Override
    public final void reset() {
        Logger.log("Reset called!");
        // The holder is replaced rather than reused, so each fetch after a reset is kept in a new
        // instance.
        disposables.ˊ();
        disposables = new mtc();
        // Both flags return to false, their value at construction.
        billingMenuVisibility.ˎ(false);
        billingWidgetVisibility.ˎ(false);
    }

    @Override
    public final void fetchMenuVisibility() {
        Logger.log("Create a new billing visibility observer");
        // Combine the profile and balance streams once neither of them is loading
        msp profileStream = serviceModelStream.getIProfileStream();
        ServiceStreamDataFilter profileFilter = ServiceStreamDataFilter.INSTANCE;
        mub.ˋ(profileFilter, "predicate is null");
        msp filteredProfile = new myf<>(profileStream, profileFilter);
        mtp profileHook = ncg.ˊॱ;
        msp profileObs = profileHook != null ? (msp) ncg.ˎ(profileHook, filteredProfile) : filteredProfile;
        msp balanceStream = balanceDataManager.getBalanceStream();
        MenuStreamDataFilter balanceFilter = MenuStreamDataFilter.INSTANCE;
        mub.ˋ(balanceFilter, "predicate is null");
        msp filteredBalance = new myf<>(balanceStream, balanceFilter);
        mtp balanceHook = ncg.ˊॱ;
        // Each profile/balance pair goes through BillingVisibilityCombiner, which delegates to
        // computeBillingVisibility.
        msp combined = msp.ˏ(profileObs, balanceHook != null ? (msp) ncg.ˎ(balanceHook, filteredBalance) : filteredBalance,
                new BillingVisibilityCombiner(this));
        msu subscribeScheduler = ncq.ˋ();
        mub.ˋ(subscribeScheduler, "scheduler is null");
        msp subscribedOn = new mzp<>(combined, subscribeScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        msp subscribedObs = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribedOn) : subscribedOn;
        msu observeScheduler = ncq.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(observeScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observedOn = new myt<>(subscribedObs, observeScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        mtd _disposable = (observeHook != null ? (msp) ncg.ˎ(observeHook, observedOn) : observedOn)
                .ˎ(new VisibilityConsumer(this), mtx.ʼ, mtx.ˊ, mtx.ˊ());
        // Kept in disposables so that reset can reach this subscription.
        disposables.ˊ(_disposable);
        // Tracking runs only after the subscription has been registered.
        menuTracker.track();
    }

    /**
     * The rules, in order: ERROR on either stream gives ERROR. Any asset that is not
     * MOBILE_PREPAID gives ALL. Otherwise a positive aggregate balance or a balance count above 0
     * gives ALL, and a count of 0 with no assets gives WIDGET_ONLY_NO_SERVICE. Anything else stays
     * NONE, for example two prepaid assets with count 0 and aggregate 0, or null balances.
     */
    protected static BillingVisibility computeBillingVisibility(StreamData<IProfile> profileStreamData, StreamData<BalanceData> balanceStreamData) {
        // ERROR wins even when the other stream already carries data.
        if (profileStreamData.getStatus().equals(StreamData.Status.ERROR) || balanceStreamData.getStatus().equals(StreamData.Status.ERROR)) {
            return BillingVisibility.ERROR;
        }
        IProfile profile = profileStreamData.getData();
        BalanceData balances = balanceStreamData.getData();
        BillingVisibility visibility = BillingVisibility.NONE;
        if (profile != null) {
            List<IManageableAsset> assets = profile.getIManageableAssets();
            // One non-prepaid asset is enough: assets [prepaid, postpaid] give ALL.
            for (IManageableAsset asset : assets) {
                if (asset.getCategory() != AssetCategory.MOBILE_PREPAID) {
                    visibility = BillingVisibility.ALL;
                    break;
                }
            }
        }
        // Balances are consulted only when no asset has already set ALL.
        if (visibility == BillingVisibility.NONE && balances != null) {
            // A zero or negative aggregate falls through to the count check.
            if (balances.getAggregateBalance() != null && balances.getAggregateBalance().getValue().doubleValue() > 0.0) {
                visibility = BillingVisibility.ALL;
            } else if (balances.getCount() > 0) {
                visibility = BillingVisibility.ALL;
            } else if (balances.getCount() == 0 && profile.getIManageableAssets().isEmpty()) {
                visibility = BillingVisibility.WIDGET_ONLY_NO_SERVICE;
            }
        }
        return visibility;
    }

    public final void refreshLatestTicketTimestamp(String userLastVisitHns) {
        this.helpAndSupportDataManager.fetchLatestTicketUpdatedTimestamp(userLastVisitHns);
    }

    public final ncn<Pair<String, String>> getLatestTicketDateSubject() {
        return this.helpAndSupportModelStream.getLatestTicketDateSubject();
    }

    public final String getUserLastVisitHns() {
        return this.helpAndSupportDataManager.getUserLastVisitHns();
    }

    // Stream filters: let data through only once it is no longer loading
    static boolean isProfileStreamReady(StreamData data) {
        return data.getStatus() != StreamData.Status.LOADING;
    }

    /**
     * Same rule as isProfileStreamReady, applied to the balance stream.
     */
    static boolean isBalanceStreamReady(StreamData data) {
        return data.getStatus() != StreamData.Status.LOADING;
    }
}
