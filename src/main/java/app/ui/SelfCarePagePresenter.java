package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements.ManageableVasItemView;
import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements.VasCategoryItemView;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.SelfCare;
import com.meldalio.oneapp.service.data.entities.service.details.VasCategory;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.selfcare.BalanceType;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The self-care page of a service. The simple value-added services are switched in place (the
 * switch goes back when the backend refuses the change), the advanced ones are rows that open
 * their own screen, the operator's external app is offered when the service has one, and a
 * subscription service shows the preferred payment method it is paid with.
 */
public final class SelfCarePagePresenter extends BasePresenter3<SelfCarePageContract.SelfCareView, ServiceRouter, Void>
        implements SelfCarePageContract.SelfCarePresenter {

    private final CallListUseCase serviceDataManager;
    private final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    private final PaymentCardsProvider paymentCardsProvider;
    private final ServiceBuilder serviceBuilder;
    private final Translator translator;

    public SelfCarePagePresenter(SelfCarePageContract.SelfCareView view, ServiceRouter router, CallListUseCase serviceDataManager,
            IServiceCmsSettingsProvider serviceCmsSettingsProvider, PaymentCardsProvider paymentCardsProvider,
            ServiceBuilder serviceBuilder, Translator translator) {
        super(view, router);
        this.serviceDataManager = serviceDataManager;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.paymentCardsProvider = paymentCardsProvider;
        this.serviceBuilder = serviceBuilder;
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DetailedProduct product = mView.getProduct();
        mView.showProgress(false);
        mView.setExternalAppVisible(externalApp() != null);
        List<ValueAddedService> services = product != null
                ? product.getFilteredValueAddedServices(serviceCmsSettingsProvider.getServiceSettings().getExcludeVasServicesType())
                : new ArrayList<>();
        List<ValueAddedService> switches = new ArrayList<>();
        List<ValueAddedService> advanced = new ArrayList<>();
        for (ValueAddedService service : services) {
            (service.isValidAdvancedVas() ? advanced : switches).add(service);
        }
        boolean unlimited = product != null && product.hasUnlimitedConsumptionItem();
        // Without a switch to show (nor the unlimited consumption one) the settings are left out.
        if (switches.isEmpty() && !unlimited) {
            mView.hideSettings();
        } else {
            mView.showValueAddedServices(switches, unlimited);
        }
        showAdvancedServices(advanced);
        showVasCategories(product);
        // A service with a home gateway shows the gateway's page on top.
        if (mView.getHomeId() != null || mView.getHgwProdId() != null) {
            mView.showTopFragment(serviceBuilder.createHgwPage(mView.getHomeId(), mView.getHgwProdId(), mView.getHgwResponse(),
                    mView.getAnalytics(), mView.getAsset()));
        }
        // A fixed internet service's Wi-Fi switch shows under the page.
        if (product != null && product.isFixedLineInternet() && product.getWifiConfig() != null) {
            mView.showBottomFragment(serviceBuilder.provideWifiScreen(product));
        }
        boolean subscription = product != null && AssetCategory.SUBSCRIPTION_SERVICE.equals(product.getCategory());
        mView.setPaymentMethodVisible(subscription);
        if (subscription) {
            loadPaymentMethod();
        }
    }

    /**
     * Each advanced service is a row of its own, then the service's own features: its call list
     * (where the CMS offers it and the service keeps call logs) and its prepaid balance transfer
     * (where the CMS sets limits and the service may send a kind of balance). The last row closes
     * the list.
     */
    private void showAdvancedServices(List<ValueAddedService> advanced) {
        List<CharSequence> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        for (ValueAddedService service : advanced) {
            titles.add(translator.getTranslationString(service.getAdvanceVasLabel(service.getType())));
            actions.add(() -> openAdvancedService(service));
        }
        DetailedProduct product = mView.getProduct();
        IServiceCmsSettings settings = serviceCmsSettingsProvider.getServiceSettings();
        IServiceCmsSettings.CallList callList = settings.getCallList();
        if (product != null && callList != null && callList.isCallListEnabled() && product.getSelfCare() != null
                && product.getSelfCare().isEnableCallLogs() && product.isCallListParamsPresent(callList.isBillingCycleFlowEnabled())) {
            titles.add(translator.getTranslationString(R.string.self_care_call_list));
            actions.add(() -> openCallList(product, callList.isOtpVerificationEnabled()));
        }
        ArrayList<BalanceType> transferable = new ArrayList<>();
        if (product != null && product.getSelfCare() != null && product.getSelfCare().getBalanceTransferEligibility() != null
                && settings.isPrepaidBalanceTransferEnabled(product.getCategory())) {
            for (BalanceType type : BalanceType.values()) {
                if (product.getSelfCare().getBalanceTransferEligibility().contains(type.getKey())) {
                    transferable.add(type);
                }
            }
        }
        if (!transferable.isEmpty()) {
            titles.add(translator.getTranslationString(R.string.self_care_balance_transfer));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.provideBalanceTransfer(product.getId(), transferable)));
        }
        // A mobile line's SIM: its PUK codes, its eSIM (where the CMS offers it) and the code that
        // takes its number to another operator.
        if (product != null && product.isMobile() && product.hasSimIdentifier()) {
            titles.add(translator.getTranslationString(R.string.self_care_puk));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.providePukScreen(product, 1)));
            titles.add(translator.getTranslationString(R.string.self_care_puk2));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.providePukScreen(product, 2)));
            if (settings.getESimInfo() != null && settings.getESimInfo().isESimInfoEnabled()) {
                titles.add(translator.getTranslationString(R.string.self_care_esim));
                actions.add(() -> mView.openFullBottomSheet(serviceBuilder.createDetailsFragment(product, null, null)));
            }
        }
        if (product != null && product.isMobile() && product.getPhoneNumber() != null) {
            titles.add(translator.getTranslationString(R.string.self_care_mnp));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.provideMnpStep(PinVerificationContract.PinStep.SEND_CODE_STEP,
                    product.getPhoneNumber(), null, translator.getTranslationString(R.string.self_care_mnp).toString(),
                    translator.getTranslationString(R.string.self_care_mnp_message).toString(), product.getPhoneNumber(),
                    translator.getTranslationString(R.string.self_care_mnp_footnote).toString(),
                    translator.getTranslationString(R.string.self_care_mnp_button).toString(), false)));
        }
        // The SIM cards that share the line (multi-SIM).
        if (product != null && product.getSelfCare() != null && product.getSelfCare().getSlaveSim() != null
                && product.getSelfCare().getSlaveSim().getId() != null && !product.getSelfCare().getSlaveSim().getId().isEmpty()) {
            titles.add(translator.getTranslationString(R.string.self_care_slave_sim));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.provideSlaveSimScreen(product.getSelfCare().getSlaveSim().getId())));
        }
        if (product != null && product.isTv() && settings.isEnableTvChangePinService()) {
            titles.add(translator.getTranslationString(R.string.self_care_tv_pin));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.provideTvPinScreen(product)));
        }
        // An active subscription can be frozen, unless its freeze is scheduled already.
        if (product != null && AssetCategory.SUBSCRIPTION_SERVICE.equals(product.getCategory()) && product.getStatus() == IService.Status.ACTIVE
                && !"Pending_suspended".equals(product.getSubscriptionStatus())) {
            titles.add(translator.getTranslationString(R.string.self_care_freeze));
            actions.add(() -> mView.openFullBottomSheet(serviceBuilder.provideFreezeScreen(product)));
        }
        mView.clearFeatures();
        for (int i = 0; i < titles.size(); i++) {
            Runnable action = actions.get(i);
            mView.addFeatureView(new ManageableVasItemView(mView.getViewContext(), titles.get(i), i == titles.size() - 1, action::run));
        }
        mView.setFeaturesVisible(!titles.isEmpty());
    }

    /**
     * Each group of value-added services is a row of its own, which opens the group's list (its
     * switches and the screens of its advanced services). The rows follow the features.
     */
    private void showVasCategories(DetailedProduct product) {
        if (product == null || product.getVasCategories().isEmpty()) {
            return;
        }
        for (VasCategory category : product.getVasCategories()) {
            VasCategoryItemView row = new VasCategoryItemView(mView.getViewContext(), category.getName());
            row.setOnClickListener(view -> openVasCategory(product, category.getName()));
            mView.addFeatureView(row);
        }
        mView.setFeaturesVisible(true);
    }

    /**
     * The group as the server holds it now, not as the page loaded it: a switch changed within the
     * page (its state requests drop the service's details from the cache) shows as it is.
     */
    private void openVasCategory(DetailedProduct product, String name) {
        mCompositeDisposable.add(serviceDataManager.fetchProductDetails(product.getId(), product.getCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    for (VasCategory category : loaded.getVasCategories()) {
                        if (name.equals(category.getName())) {
                            mView.openFullBottomSheet(serviceBuilder.provideVasListScreen(category, loaded, mView.getPrivilege()));
                        }
                    }
                }, error -> logger.error(error, "Value-added services not loaded")));
    }

    /** The call list, after the one-time code sent to the service's number where the CMS asks for it. */
    private void openCallList(DetailedProduct product, boolean withOtp) {
        mView.openFullBottomSheet(withOtp ? serviceBuilder.provideCallListOtp(product) : ServiceBuilder.createCallListScreen(null, product));
    }

    private void openAdvancedService(ValueAddedService service) {
        switch (service.getType()) {
            case ValueAddedService.TYPE_CALL_BARRING:
                mView.openFullBottomSheet(serviceBuilder.provideVasScreen(null, service.getId()));
                break;
            case ValueAddedService.TYPE_CALL_SEQUENCE:
                mView.openFullBottomSheet(serviceBuilder.provideCallSequenceScreen(service.getId()));
                break;
            case ValueAddedService.TYPE_SECOND_NUMBER:
                mView.openFullBottomSheet(serviceBuilder.provideSecondPhoneNumberScreen(service.getId()));
                break;
            case ValueAddedService.TYPE_BILL_SEPARATOR:
                mView.openFullBottomSheet(serviceBuilder.provideManageVasScreen(service.getId()));
                break;
            default:
                break;
        }
    }

    /** The external app of the service, when it has one the customer can register in. */
    private SelfCare.ExternalApp externalApp() {
        DetailedProduct product = mView.getProduct();
        if (product == null || product.getSelfCare() == null || product.getSelfCare().getExternalApp() == null
                || !product.getSelfCare().getExternalApp().isValid()) {
            return null;
        }
        return product.getSelfCare().getExternalApp();
    }

    /**
     * The switch stays where the customer put it while the change goes; the backend's answer then
     * shows the service as it is, and a refused change puts the switch back.
     */
    @Override
    public void onToggled(String id, boolean active) {
        mView.notifyCallbackLoading(true);
        mCompositeDisposable.add(serviceDataManager.updateValueAddedServiceState(id, active)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service -> {
                    mView.notifyCallbackLoading(false);
                    mView.updateValueAddedService(service);
                }, error -> {
                    logger.error(error, "Value-added service not switched");
                    mView.notifyCallbackLoading(false);
                    mView.setVasSwitchState(id, !active);
                }));
    }

    /** The customer's choice is kept and overrides the CMS default from then on. */
    @Override
    public void onUnlimitedSwitchChanged(boolean isActivation) {
        serviceDataManager.setUnlimitedConsumptionActive(isActivation);
    }

    @Override
    public String getScreenName() {
        return "Self care";
    }

    @Override
    public void launchExternalApp() {
        SelfCare.ExternalApp app = externalApp();
        if (app != null) {
            mRouter.openUrl(app.getRegistrationLink());
        }
    }

    /** The payment screen of the service, where its payment method is changed. */
    @Override
    public void openPaymentMethod() {
        DetailedProduct product = mView.getProduct();
        if (product != null) {
            mRouter.openService(product);
        }
    }

    @Override
    public void reloadPaymentMethod() {
        loadPaymentMethod();
    }

    /** Only the preferred method is asked for: the card shows the one the service is paid with. */
    private void loadPaymentMethod() {
        DetailedProduct product = mView.getProduct();
        mCompositeDisposable.add(paymentCardsProvider.streamCards(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getStatus() == StreamData.Status.LOADING) {
                        mView.showPaymentMethodLoading();
                    } else if (data.getStatus() == StreamData.Status.SUCCESS) {
                        mView.showPaymentMethods(data.getData(), product.getMonthlyFee(), product.getExpirationDate(), product.getStatus());
                    } else if (data.getStatus() == StreamData.Status.ERROR) {
                        logger.error(data.getThrowable(), "Payment method not loaded");
                        mView.showPaymentMethodError();
                    }
                }, error -> mView.showPaymentMethodError()));
    }
}
