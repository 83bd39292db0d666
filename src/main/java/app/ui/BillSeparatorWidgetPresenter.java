/*
 * Drives a home-screen app widget for bill separator and second phone number services, and keeps
 * its state in app widget preferences between updates. A widget update loads the profile.
 * onProfileLoaded keeps up to a CMS-set number of B2B assets and requests their separator ids only
 * when the asset list's hash, a force flag or an empty cache shows the stored data is stale.
 * onBillSeparatorIdsLoaded stores the returned products as JSON and requests details for the
 * cached services, and onVasInfoUpdated writes detail results back into that JSON list. The show,
 * detail, toggle and state methods look up a cached entry by VAS id and build the matching
 * RemoteViews for the router, and onToggleClicked also sends the business/private switch to the
 * interactor.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.api.request.BillSeparatorIdsRequest;
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest;
import com.meldalio.oneapp.service.api.response.BillSeparatorIdResponse;
import com.meldalio.oneapp.service.components.billSeparatorWidget.BillSeparatorWidgetManager;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.service.BillSeparatorSetting;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillSeparatorWidgetPresenter extends BasePresenter3<BillSeparatorWidgetContract.View, BillSeparatorWidgetContract.Router, BillSeparatorWidgetContract.Interactor>
        implements BillSeparatorWidgetContract.Presenter {
    protected IServiceCmsSettingsProvider cmsSettingsProvider;
    protected ManageableAssetSelector assetSelector;
    protected Gson gson;
    protected Translator languageService;
    protected ServiceBuilder serviceBuilder;
    protected PaymentNavigator paymentNavigator;
    protected IntentFactory intentFactory;
    protected IAppWidgetPreferences preferences;
    protected ContactService contactService;
    protected IGlobalSettingsProvider globalSettingsProvider;
    protected IServiceCmsSettings cmsSettings;
    protected PhoneNumberHelper phoneFormatter;
    /**
     * Boxed flag set by onForceReload and read by the next onProfileLoaded, which then requests
     * ids even if the asset hash is unchanged. It is cleared before that request, so it applies to
     * one reload only.
     */
    protected Boolean forceReload = false;

    public BillSeparatorWidgetPresenter(BillSeparatorWidgetContract.View view,
                                        BillSeparatorWidgetContract.Router router,
                                        BillSeparatorWidgetContract.Interactor interactor,
                                        IServiceCmsSettingsProvider cmsSettingsProvider,
                                        ManageableAssetSelector assetSelector,
                                        Gson gson,
                                        Translator languageService,
                                        ServiceBuilder serviceBuilder,
                                        PaymentNavigator paymentNavigator,
                                        IntentFactory intentFactory,
                                        IAppWidgetPreferences preferences,
                                        ContactService contactService,
                                        IGlobalSettingsProvider globalSettingsProvider,
                                        IServiceCmsSettings cmsSettings,
                                        PhoneNumberHelper phoneFormatter) {
        super(view, router, interactor);
        this.cmsSettingsProvider = cmsSettingsProvider;
        this.assetSelector = assetSelector;
        this.gson = gson;
        this.languageService = languageService;
        this.serviceBuilder = serviceBuilder;
        this.paymentNavigator = paymentNavigator;
        this.intentFactory = intentFactory;
        this.preferences = preferences;
        this.contactService = contactService;
        this.globalSettingsProvider = globalSettingsProvider;
        this.cmsSettings = cmsSettings;
        this.phoneFormatter = phoneFormatter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public void onWidgetUpdate() {
        // Each widget update starts with a profile load instead of reusing cached ids;
        // onProfileLoaded decides whether ids are fetched again.
        mInteractor.loadProfile();
    }

    @Override
    public void onProfileLoaded(StreamDataWithMeta<Profile, ProfileMeta> streamDataWithMetaEvent) {
        // Without a placed widget nothing is computed or cached, so a profile load sends no
        // separator-id request.
        if(!hasBillSeparatorWidget()){
            return;
        }

        List<ServiceAndVasInfo> services = new ArrayList<>();
        List<String> serviceIds = new ArrayList<>();

        // without a CMS limit up to 99 services are taken
        int numberOfServices;
        // A zero or negative setting counts as no limit.
        if(cmsSettings.getNumberOfServiceInBillSeparatorWidget() <= 0 ){
            numberOfServices = 99;
        } else {
            numberOfServices = cmsSettings.getNumberOfServiceInBillSeparatorWidget();
        }

        // Only B2B admin or user assets count toward the limit, and the check after each asset
        // stops the scan once the limit is used up. With a limit of 2 and assets [B2B, private,
        // B2B, B2B], the first and third are kept and the loop breaks at the third.
        for (ManageableAsset asset : streamDataWithMetaEvent.getData().getManageableAssets()) {
            if (asset.isB2BAdmin() || asset.isB2BUser()) {
                services.add(new ServiceAndVasInfo(asset.getId(), asset.getName(), asset.getLabel()));
                serviceIds.add(asset.getId());
                numberOfServices--;
            }
            if(numberOfServices <= 0 ){
                break;
            }
        }

        // Storing -1 as the hash makes it unlikely that a later non-empty asset list matches it,
        // so ids are fetched once services appear.
        if(serviceIds.isEmpty() || services.isEmpty()) {
            preferences.setProfileServiceHash(-1);
            mRouter.showNoServices();
        } else {
            // List.hashCode depends on element order as well as content, so the same ids in a new
            // order also count as a change and trigger a reload.
            if (forceReload
                    || preferences.getProfileServiceListHash() != serviceIds.hashCode()
                    || preferences.getServicesWithSeparatorIdList() == null
                    || preferences.getServicesWithSeparatorIdList().isEmpty()
            ) {
                forceReload = false;
                // The new hash is stored before the ids arrive; onError sets it back to -1.
                preferences.setProfileServiceHash(serviceIds.hashCode());
                mInteractor.loadBillSeparatorIds(new BillSeparatorIdsRequest(services));
            }
        }
    }

    @Override
    public void onForceReload(boolean forceReload) {
        // The field is set to true whatever the argument is; the argument is only passed on to
        // reloadProfile.
        this.forceReload = true;
        mInteractor.reloadProfile(forceReload);
    }

    @Override
    public void onBillSeparatorIdsLoaded(BillSeparatorIdResponse billSeparatorIdResponse) {
        List<ServiceAndVasInfo> services = billSeparatorIdResponse.getProducts();

        // An empty product list clears the id hash and the cached list, so the empty-cache check
        // in onProfileLoaded holds and ids are requested again on its next run.
        if(services.size() == 0){
            preferences.setBillSeparatorIdHash(-1);
            preferences.setServicesWithSeparatorIdList(null);
            mRouter.showNoServices();
            return;
        } else {
            // The stored id hash is only rewritten when it differs; nothing here compares it to
            // decide whether to reload.
            if (preferences.getBillSeparatorIdHash() != billSeparatorIdResponse.getBillSeparatorIds().hashCode()) {
                preferences.setBillSeparatorIdHash(billSeparatorIdResponse.getBillSeparatorIds().hashCode());
            }
            // The anonymous TypeToken keeps the List element type at runtime, so Gson serializes
            // each entry as ServiceAndVasInfo.
            String objectAsString = gson.toJson(services, new TypeToken<List<ServiceAndVasInfo>>() {
            }.getType());
            preferences.setServicesWithSeparatorIdList(objectAsString);
        }

        // The preferences set holds VAS ids to refresh. When it is empty, only the first cached
        // service is loaded, and only if a widget is placed; otherwise every cached service whose
        // id is in the set is loaded.
        AbstractCollection<String> serviceIds = preferences.getBillSeparatorWidgetsServiceSet();
        if(serviceIds == null || serviceIds.isEmpty()) {
            if(hasBillSeparatorWidget() && !preferences.getServicesWithSeparatorIdList().isEmpty()){
                // In this branch any type other than BILL_SEPARATOR is loaded as a second number,
                // unlike the loop below, which skips other types.
                if(preferences.getServicesWithSeparatorIdList().get(0).getVasType().equals(ServiceAndVasInfo.VasType.BILL_SEPARATOR)){
                    mInteractor.loadBillSeparatorDetail(preferences.getServicesWithSeparatorIdList().get(0).getVasId());
                } else {
                    mInteractor.loadSecondNumberDetail(preferences.getServicesWithSeparatorIdList().get(0).getVasId());
                }
            }
        } else {
            // A cached service whose id is not in the set, or whose type is neither of the two
            // handled ones, gets no detail request.
            for(ServiceAndVasInfo serviceAndVasInfo : preferences.getServicesWithSeparatorIdList()){
                if(serviceIds.contains(serviceAndVasInfo.getVasId())){
                    if(serviceAndVasInfo.getVasType() == ServiceAndVasInfo.VasType.BILL_SEPARATOR) {
                        mInteractor.loadBillSeparatorDetail(serviceAndVasInfo.getVasId());
                    } else if(serviceAndVasInfo.getVasType() == ServiceAndVasInfo.VasType.SECOND_PHONE_NUMBER){
                        mInteractor.loadSecondNumberDetail(serviceAndVasInfo.getVasId());
                    }
                }
            }
        }
    }

    /**
     * @return whether our widget was added to home screen
     */
    private boolean hasBillSeparatorWidget() {
        // mView must be a BillSeparatorWidgetManager to supply a context; a ClassCastException or
        // any other runtime failure here falls to the catch below.
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(((BillSeparatorWidgetManager)mView).context);
            ComponentName widgetProvider = new ComponentName(((BillSeparatorWidgetManager)mView).context, "com.meldalio.oneapp.appwidget.component.billseparatorwidget.AppBillSeparatorWidgetProvider");
            if (appWidgetManager == null) {
                return false;
            }
            // The widget counts as placed when the manager reports at least one widget id for that
            // provider component; a null or empty array means none.
            int[] allWidgetIdList = appWidgetManager.getAppWidgetIds(widgetProvider);
            return allWidgetIdList != null && allWidgetIdList.length != 0;
        } catch (RuntimeException e) {
            // treated as no widget on the home screen
            return false;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a RetrofitException with code 400 and exactly this message is skipped. Any other
        // error, including other 400s, resets the caches and shows the error view.
        if(throwable instanceof RetrofitException){
            RetrofitException retrofitException = (RetrofitException) throwable;
            // the access token failure that leads to logout is ignored here
            if (retrofitException.error.code == 400
                    && retrofitException.error.message.equals("Invalid access token " +
                    "due to Access Token API Failure resulting in logout")) {
                return;
            }
        }
        // Both hashes are set to -1, so the next profile load is unlikely to match the stored
        // asset hash and requests ids again.
        preferences.setProfileServiceHash(-1);
        preferences.setBillSeparatorIdHash(-1);
        mRouter.showError();
    }

    @Override
    public void showBillSeparator(String vasId) {
        // Looks up the entry by VAS id in the cached list; a missing entry leaves the widget view
        // as it is.
        ServiceAndVasInfo serviceAndVasInfo = preferences.getServicesWithSeparatorIdList(vasId);

        if(serviceAndVasInfo == null){
            return;
        }

        // The header shows the contact name saved for the service's phone number. It falls back to
        // the service label when that name is null or empty, and the other view builders follow
        // the same rule.
        String displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
        if(displayedPhoneNumber == null || displayedPhoneNumber.isEmpty()){
            displayedPhoneNumber = serviceAndVasInfo.getLabel();
        } else {
            displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
        }

        mRouter.updateBillSeparatorView(vasId, getBillSeparatorWidgetView(displayedPhoneNumber, serviceAndVasInfo.getName()));
    }

    @Override
    public void loadVasDetail(String vasId) {
        // Dispatches on the cached entry's type; any other type loads nothing.
        ServiceAndVasInfo serviceAndVasInfo = preferences.getServicesWithSeparatorIdList(vasId);
        if(serviceAndVasInfo.getVasType() == ServiceAndVasInfo.VasType.BILL_SEPARATOR) {
            mInteractor.loadBillSeparatorDetail(vasId);
        } else if(serviceAndVasInfo.getVasType() == ServiceAndVasInfo.VasType.SECOND_PHONE_NUMBER) {
            mInteractor.loadSecondNumberDetail(vasId);
        }
    }

    @Override
    public void onToggleClicked(String vasId) {
        ServiceAndVasInfo serviceAndVasInfo = preferences.getServicesWithSeparatorIdList(vasId);
        ServiceAndVasInfo toggledSeparator = null;
        // The new mode is the opposite of the cached one. A business entry becomes private and the
        // request below carries PRIVATE; a private entry becomes business and the request carries
        // BUSINESS.
        boolean isBusiness = serviceAndVasInfo.isBusiness();

        if (isBusiness) {
            toggledSeparator = serviceAndVasInfo.makePrivate();
        } else {
            toggledSeparator = serviceAndVasInfo.makeBusiness();
        }

        if(toggledSeparator != null) {
            String displayedPhoneNumber = contactService.getContactName(toggledSeparator.getPhoneNumber());
            if (displayedPhoneNumber == null || displayedPhoneNumber.isEmpty()) {
                displayedPhoneNumber = toggledSeparator.getLabel();
            } else {
                displayedPhoneNumber = contactService.getContactName(toggledSeparator.getPhoneNumber());
            }
            // The toggle view is updated from the toggled copy before the update request is sent,
            // so the widget shows the new mode at once.
            mRouter.updateToggleView(vasId, getToggleWidgetView(displayedPhoneNumber, toggledSeparator.getName()));
        }

        if(toggledSeparator.getVasType() == ServiceAndVasInfo.VasType.BILL_SEPARATOR) {
            // A bill separator changes one setting keyed "masterBill"; only the array's first
            // element is sent, wrapped in a singleton list.
            VasBillSeparatorRequest.BillSetting billSettingList[] = {
                    new VasBillSeparatorRequest.BillSetting("masterBill", (isBusiness ? BillSeparatorSetting.Type.PRIVATE : BillSeparatorSetting.Type.BUSINESS).getMValue())
            };
            VasBillSeparatorRequest vasBillSeparatorRequest = new VasBillSeparatorRequest(Collections.singletonList(billSettingList[0]));
            mInteractor.updateBillSeparator(toggledSeparator, vasBillSeparatorRequest);
        } else if (toggledSeparator.getVasType() == ServiceAndVasInfo.VasType.SECOND_PHONE_NUMBER) {
            // For a second number, the request copies the type, both numbers, the active number
            // and the always-business and always-private flags from the toggled entry's detail
            // response. The VAS id is passed along with it.
            SecondNumberDetailResponse response = toggledSeparator.getSecondPhoneNumberDetailResponse();
            SecondNumberExceptionRequest secondNumberExceptionRequest = new SecondNumberExceptionRequest(
                    response.getType(),
                    response.getBusinessMSISDN(),
                    response.getPrivateMSISDN(),
                    response.getActiveNumber(),
                    response.getAlwaysBusiness(),
                    response.getAlwaysPrivate());

            mInteractor.updateSecondNumber(toggledSeparator, vasId, secondNumberExceptionRequest);
        }
    }

    @Override
    public void showDetail(String vasId) {
        ServiceAndVasInfo serviceAndVasInfo = preferences.getServicesWithSeparatorIdList(vasId);

        // A missing entry leaves the detail view unchanged.
        if(serviceAndVasInfo != null){
            String displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
            if(displayedPhoneNumber == null || displayedPhoneNumber.isEmpty()){
                displayedPhoneNumber = serviceAndVasInfo.getLabel();
            } else {
                displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
            }

            mRouter.updateDetailView(vasId, getDetailWidgetView(displayedPhoneNumber, serviceAndVasInfo.getName()));
        }
    }

    @Override
    public void reloadVasInfo(ServiceAndVasInfo item) {
        // Always loads bill separator detail, whatever the item's type.
        mInteractor.loadBillSeparatorDetail(item.getVasId());
    }

    @Override
    public void onVasInfoUpdated(ServiceAndVasInfo serviceAndVasInfo) {
        List<ServiceAndVasInfo> services = preferences.getServicesWithSeparatorIdList();

        // Every cached entry with the same VAS id is replaced by the updated object. That object
        // first receives the cached id, name and label, so the profile-side fields survive the
        // replacement. With no match, the list is saved unchanged.
        for(int i = 0; i< services.size(); i++){
            ServiceAndVasInfo currentItem = services.get(i);
            if(currentItem.getVasId().equals(serviceAndVasInfo.getVasId())){
                serviceAndVasInfo.setBasicServiceInfo(currentItem.getId(), currentItem.getName(), currentItem.getLabel());
                services.set(i, serviceAndVasInfo);
            }
        }

        // The whole list is serialized again, as in onBillSeparatorIdsLoaded.
        String objectAsString = gson.toJson(services, new TypeToken<List<ServiceAndVasInfo>>() {
        }.getType());
        preferences.setServicesWithSeparatorIdList(objectAsString);
    }


    @Override
    public void showState(String vasId, ServiceAndVasInfo serviceAndVasInfo) {
        if (serviceAndVasInfo == null) {
            return;
        }

        // The selection pairs the mode (business when isBusiness, otherwise private) with the
        // active flag, and the router receives both the view and this selection.
        CustomerTypeSelection selection = new CustomerTypeSelection(
                serviceAndVasInfo.isBusiness() ? CustomerTypeSelection.CustomerType.BUSINESS : CustomerTypeSelection.CustomerType.PRIVATE,
                serviceAndVasInfo.isActive());

        mRouter.updateStateView(vasId, getStateWidgetView(selection, serviceAndVasInfo), selection);
    }

    private RemoteViews getStateWidgetView(CustomerTypeSelection selection, ServiceAndVasInfo serviceAndVasInfo) {
        RemoteViews remoteViews = new RemoteViews(mView.getViewContext().getPackageName(), ResourceIds10.LayoutIds.STATE_LAYOUT);

        // The current mode's icon goes first: business puts the business icon in the first slot
        // and the person icon second, and private swaps them.
        if (selection.type.equals(CustomerTypeSelection.CustomerType.BUSINESS)) {
            remoteViews.setImageViewResource(ResourceIds10.ViewIds.ICON_FIRST, ResourceIds10.Drawable2.BUSINESS_ICON);
            remoteViews.setImageViewResource(ResourceIds10.ViewIds.ICON_SECOND, ResourceIds10.Drawable2.PERSON);
        } else {
            remoteViews.setImageViewResource(ResourceIds10.ViewIds.ICON_FIRST, ResourceIds10.Drawable2.PERSON);
            remoteViews.setImageViewResource(ResourceIds10.ViewIds.ICON_SECOND, ResourceIds10.Drawable2.BUSINESS_ICON);
        }
        // A selected entry shows the active view and hides the indicator and the inactive view; an
        // unselected entry shows the opposite.
        remoteViews.setViewVisibility(ResourceIds10.ViewIds.ACTIVE_INDICATOR, selection.selected ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(ResourceIds10.ViewIds.ACTIVE_VIEW, selection.selected ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(ResourceIds10.ViewIds.INACTIVE_VIEW, selection.selected ? View.GONE : View.VISIBLE);

        // Each number line is visible only when a second number detail exists and that number is
        // non-empty, so entries without that detail hide both lines.
        remoteViews.setViewVisibility(ResourceIds10.ViewIds.PRIVATE_NUMBER_TEXT,
                serviceAndVasInfo.getSecondPhoneNumberDetailResponse() != null &&
                        !(serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getPrivateMSISDN() == null ||
                                serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getPrivateMSISDN().isEmpty()) ?
                        View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(ResourceIds10.ViewIds.BUSINESS_NUMBER_TEXT,
                serviceAndVasInfo.getSecondPhoneNumberDetailResponse() != null &&
                        !(serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getBusinessMSISDN() == null ||
                                serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getBusinessMSISDN().isEmpty()) ?
                        View.VISIBLE : View.GONE);

        String displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
        if(displayedPhoneNumber == null || displayedPhoneNumber.isEmpty()){
            displayedPhoneNumber = serviceAndVasInfo.getLabel();
        } else {
            displayedPhoneNumber = contactService.getContactName(serviceAndVasInfo.getPhoneNumber());
        }
        remoteViews.setTextViewText(ResourceIds10.ViewIds.PHONE_NUMBER_TEXT, displayedPhoneNumber);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.NAME_TEXT, serviceAndVasInfo.getName());

        // Label texts are set only when a second number detail exists; otherwise the layout keeps
        // its own text.
        if (serviceAndVasInfo.getSecondPhoneNumberDetailResponse() != null) {
            remoteViews.setTextViewText(ResourceIds10.ViewIds.BUSINESS_LABEL_TEXT, languageService.getTranslationString(ResourceIds10.StringIds.BUSINESS_LABEL));
            remoteViews.setTextViewText(ResourceIds10.ViewIds.PRIVATE_LABEL_TEXT, languageService.getTranslationString(ResourceIds10.StringIds.PRIVATE_LABEL));
        }
        if (serviceAndVasInfo.getSecondPhoneNumberDetailResponse() != null &&
                !(serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getBusinessMSISDN() == null ||
                        serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getBusinessMSISDN().isEmpty())){
            // The business number is formatted internationally, while the private number below is
            // shown as stored.
            String formattedPhone = phoneFormatter.formatInternational(
                    serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getBusinessMSISDN(), null, null);
            remoteViews.setTextViewText(ResourceIds10.ViewIds.BUSINESS_NUMBER_TEXT, formattedPhone);

        }
        if (serviceAndVasInfo.getSecondPhoneNumberDetailResponse() != null &&
                !(serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getPrivateMSISDN() == null ||
                        serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getPrivateMSISDN().isEmpty())) {
            remoteViews.setTextViewText(ResourceIds10.ViewIds.PRIVATE_NUMBER_TEXT, serviceAndVasInfo.getSecondPhoneNumberDetailResponse().getPrivateMSISDN());
        }
        return remoteViews;
    }

    /**
     * The detail, toggle and show builders set the same header and sub-label texts and differ only
     * in the layout they use.
     */
    private RemoteViews getDetailWidgetView(String headerText, String subLabel) {
        RemoteViews remoteViews = new RemoteViews(mView.getViewContext().getPackageName(), ResourceIds10.LayoutIds.DETAIL_LAYOUT);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.PHONE_NUMBER_TEXT, headerText);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.NAME_TEXT, subLabel);
        return remoteViews;
    }

    private RemoteViews getToggleWidgetView(String headerText, String subLabel) {
        RemoteViews remoteViews = new RemoteViews(mView.getViewContext().getPackageName(), ResourceIds10.LayoutIds.TOGGLE_LAYOUT);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.PHONE_NUMBER_TEXT, headerText);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.NAME_TEXT, subLabel);
        return remoteViews;
    }

    private RemoteViews getBillSeparatorWidgetView(String headerText, String subLabel) {
        RemoteViews remoteViews = new RemoteViews(mView.getViewContext().getPackageName(), ResourceIds10.LayoutIds.SHOW_LAYOUT);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.PHONE_NUMBER_TEXT, headerText);
        remoteViews.setTextViewText(ResourceIds10.ViewIds.NAME_TEXT, subLabel);
        return remoteViews;
    }

}
