/*
 * Drives a home-screen widget of the user's services. onProfileLoaded filters and caps the
 * profile's assets, stores them as JSON in the widget preferences and asks the interactor to load
 * consumption and select services. The two update methods read one stored asset back by service
 * id, build a RemoteViews (a full consumption view or a loading view) and hand it to the router.
 * forceRefresh and pendingPosition are set by onForceRefreshChanged and onPendingPositionChanged
 * before they ask for services again. The next onProfileLoaded acts on both flags and resets them.
 * Click targets are PendingIntents whose request codes come from the service's stored position.
 */
package app.ui;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.appwidgetinterface.data.entity.SimpleServiceInfo;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.BoostAction;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionLevel;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionSummaryItem;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public final class ServiceWidgetPresenter extends BasePresenter3<ServiceWidgetContract.View, ServiceWidgetContract.Router, ServiceWidgetContract.Interactor> implements ServiceWidgetContract.Presenter {
    protected ManageableAssetSelector assetSelector;
    protected Gson gson;
    protected ServiceBuilder offerListIntentFactory;
    protected IntentFactory dashboardIntentFactory;
    protected IAppWidgetPreferences appWidgetPreferences;
    protected Translator valueFormatter;
    protected ContactService contactService;
    /**
     * Set when the stored service count changes or a refresh is asked for; onProfileLoaded
     * reselects the widget services while it is true, then clears it.
     */
    protected Boolean forceRefresh = false;
    /**
     * Index of a service to select on the next profile load, or -1 for none; onProfileLoaded
     * resets it to -1 once used.
     */
    protected int pendingPosition = -1;
    protected IGlobalSettingsProvider globalSettingsProvider;
    protected PaymentNavigator topUpIntentFactory;
    protected IServiceCmsSettingsProvider serviceSettingsProvider;
    protected IPaymentSettings paymentSettings;
    protected WidgetLayoutProvider widgetLayoutProvider;

    /**
     * The view, router and interactor go to the base class and are used below as the inherited
     * mView, mRouter and mInteractor; the remaining dependencies are kept in fields.
     */
    public ServiceWidgetPresenter(ServiceWidgetContract.View view, ServiceWidgetContract.Router router, ServiceWidgetContract.Interactor interactor, IServiceCmsSettingsProvider serviceSettingsProvider, ManageableAssetSelector assetSelector,
                                  Gson gson, Translator valueFormatter, ServiceBuilder offerListIntentFactory, PaymentNavigator topUpIntentFactory,
                                  IntentFactory dashboardIntentFactory, IAppWidgetPreferences appWidgetPreferences, ContactService contactService,
                                  IGlobalSettingsProvider globalSettingsProvider, IPaymentSettings paymentSettings, WidgetLayoutProvider widgetLayoutProvider) {
        super(view, router, interactor);
        this.serviceSettingsProvider = serviceSettingsProvider;
        this.assetSelector = assetSelector;
        this.gson = gson;
        this.valueFormatter = valueFormatter;
        this.offerListIntentFactory = offerListIntentFactory;
        this.topUpIntentFactory = topUpIntentFactory;
        this.dashboardIntentFactory = dashboardIntentFactory;
        this.appWidgetPreferences = appWidgetPreferences;
        this.contactService = contactService;
        this.globalSettingsProvider = globalSettingsProvider;
        this.paymentSettings = paymentSettings;
        this.widgetLayoutProvider = widgetLayoutProvider;
    }

    @Override
    public final void onRefreshRequested() {
        // Delegates the refresh entirely to the interactor; no presenter state is touched here.
        mInteractor.refreshData();
    }

    @Override
    public final void onProfileLoaded(StreamDataWithMeta<Profile, ProfileMeta> meta) {
        // Builds the widget service list in order: the primary asset first, then the remaining
        // eligible assets in profile order, up to the configured limit.
        List<ManageableAsset> rawAssets = meta.getData().getManageableAssets();
        List<ManageableAsset> sortedAssets = new ArrayList();
        List<SimpleServiceInfo> serviceInfoList = new ArrayList();
        // First pass keeps only postpaid, prepaid, mobile internet and subscription assets;
        // hybrid, TV and any other category are dropped before the primary asset is chosen.
        for (ManageableAsset asset : rawAssets) {
            switch (asset.getCategory()) {
                case MOBILE_POSTPAID:
                case MOBILE_PREPAID:
                case MOBILE_INTERNET:
                case SUBSCRIPTION_SERVICE:
                    sortedAssets.add(asset);
                    break;
                case MOBILE_HYBRID:
                case TV:
                default:
                    break;
            }
        }
        // A configured count of zero or less means no practical limit, so 99 is used; with a
        // setting of 3 and five eligible assets, the primary plus the next two are taken.
        int servicesSize = serviceSettingsProvider.getServiceSettings().getNoOfServicesInWidget() > 0 ? serviceSettingsProvider.getServiceSettings().getNoOfServicesInWidget() : 99;
        ManageableAsset primaryAsset;
        // The primary asset is chosen only from the filtered list. If the selector returns null,
        // no asset is put first and the loop below keeps profile order.
        if (!sortedAssets.isEmpty() && (primaryAsset = assetSelector.selectPrimaryAsset(sortedAssets)) != null && serviceInfoList.size() < servicesSize) {
            serviceInfoList.add(new SimpleServiceInfo(primaryAsset.getId(), primaryAsset.getLabel(), gson.toJson(primaryAsset)));
            mInteractor.loadConsumption(primaryAsset.getId());
            // Removing the primary asset keeps the loop below from adding it a second time.
            sortedAssets.remove(primaryAsset);
        }
        for (ManageableAsset asset : sortedAssets) {
            // Stops as soon as the cap is reached, so no further consumption loads are started.
            if (serviceInfoList.size() >= servicesSize) break;
            switch (asset.getCategory()) {
                case MOBILE_POSTPAID:
                case MOBILE_PREPAID:
                case MOBILE_INTERNET:
                case MOBILE_HYBRID:
                case SUBSCRIPTION_SERVICE:
                    // Each entry stores the whole asset as JSON; the update methods later rebuild
                    // the asset from this JSON by service id.
                    serviceInfoList.add(new SimpleServiceInfo(asset.getId(), asset.getLabel(), gson.toJson(asset)));
                    mInteractor.loadConsumption(asset.getId());
                    break;
                case TV:
                default:
                    break;
            }
        }
        // A change in the number of stored services forces the reselection pass at the end of this
        // method.
        if (appWidgetPreferences.getServicesList().size() != serviceInfoList.size()) {
            forceRefresh = true;
        }
        if (serviceInfoList.size() == 0) {
            // An empty result clears the stored list and routes to the no-services state instead
            // of storing an empty JSON array.
            appWidgetPreferences.setServicesList(null);
            mRouter.showNoServices();
        } else {
            // The TypeToken gives Gson the generic List<SimpleServiceInfo> type, so the element
            // type is part of what is serialized.
            appWidgetPreferences.setServicesList(gson.toJson(serviceInfoList, new TypeToken<List<SimpleServiceInfo>>() {
            }.getType()));
        }
        AbstractCollection<String> widgetsIdsSet = appWidgetPreferences.getWidgetsServiceSet();
        // A pending position past the end of the new list falls back to the first service; for
        // example a pending position of 4 with two services selects index 0.
        if (pendingPosition != -1 && serviceInfoList.size() > 0) {
            int servicePosition = pendingPosition < serviceInfoList.size() ? pendingPosition : 0;
            String serviceId = serviceInfoList.get(servicePosition).getId();
            // Removing the id from this set keeps the reselection loop below from selecting this
            // service again with false right after it was selected with true.
            widgetsIdsSet.remove(serviceId);
            mInteractor.selectService(serviceId, true);
            pendingPosition = -1;
        }
        if (forceRefresh) {
            // Only services that are both in the new list and in the widget set are selected
            // again, all with the flag false.
            for (SimpleServiceInfo service : serviceInfoList) {
                if (widgetsIdsSet.contains(service.getId())) {
                    mInteractor.selectService(service.getId(), false);
                }
            }
            forceRefresh = false;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        boolean shouldShowNoServices = false;
        // Only a RetrofitException with API error code 400 and exactly this message sets the flag;
        // any other throwable, code or message goes to showError.
        if (throwable instanceof RetrofitException && ((RetrofitException) throwable).apiError.code == 400 && ((RetrofitException) throwable).apiError.message.equals("Invalid access token due to Access Token API Failure resulting in logout")) {
            shouldShowNoServices = true;
        }
        // When the flag is set, the method does nothing at all, so the router shows neither an
        // error nor the no-services state.
        if (!shouldShowNoServices) {
            mRouter.showError();
        }
    }

    @Override
    public final void onServiceSelected(String serviceId) {
        // Passes the id straight to the router; nothing is checked or stored here.
        mRouter.openService(serviceId);
    }

    @Override
    public final void updateWidgetWithConsumption(final String serviceId, final DashboardConsumption dashboardConsumption) {
        // Returns without building any view when no asset JSON is stored for this id, for example
        // after the service list was cleared.
        String managableAssetJson = appWidgetPreferences.getManageableAssetJson(serviceId);
        if (managableAssetJson != null) {
            ServiceWidgetContract.Router router = mRouter;
            Context context = mView.getViewContext();
            ManageableAsset service = gson.fromJson(appWidgetPreferences.getManageableAssetJson(serviceId), ManageableAsset.class);
            // A new RemoteViews is built from the provider's layout on every call, and the loading
            // container is hidden because data is present.
            RemoteViews view = new RemoteViews(context.getPackageName(), widgetLayoutProvider.getLayoutId());
            view.setViewVisibility(R.id.widget_widget_loading_container, View.GONE);
            // The title prefers the formatted phone number, then a non-empty label, then the raw
            // phone number; the second line shows the raw number and is hidden only when both the
            // formatted number and the label are empty.
            String formattedValue = contactService.formatPhoneNumber(service.getPhoneNumber());
            String label = service.getLabel();
            String displayName = label == null || label.isEmpty() ? service.getPhoneNumber() : service.getLabel();
            String title = formattedValue == null || formattedValue.isEmpty() ? displayName : formattedValue;
            view.setTextViewText(R.id.widget_service_title, title);
            if (formattedValue == null || formattedValue.isEmpty()) {
                if (service.getLabel() == null || service.getLabel().isEmpty()) {
                    view.setViewVisibility(R.id.widget_service_msisdn, View.GONE);
                } else {
                    view.setTextViewText(R.id.widget_service_msisdn, service.getPhoneNumber());
                }
            } else {
                view.setTextViewText(R.id.widget_service_msisdn, service.getPhoneNumber());
            }
            String consumptionValue = null;
            String consumptionDescription = null;
            // Only the first summary item is used, and only when its unit is non-null; otherwise
            // the status value and description stay null and are hidden below.
            if (dashboardConsumption.getConsumptionSummaries() != null && !dashboardConsumption.getConsumptionSummaries().isEmpty() && dashboardConsumption.getConsumptionSummaries().get(0).getUnit() != null) {
                view.setViewVisibility(R.id.widget_widget_service_icon_name, View.VISIBLE);
                ConsumptionSummaryItem item = dashboardConsumption.getConsumptionSummaries().get(0);
                if (item.getValue() != null) {
                    consumptionValue = item.getFormattedValue(valueFormatter);
                }
                if (item.getKey() != null) {
                    consumptionDescription = valueFormatter.getTranslationString(item.getKey().getLabelResId()).toString();
                }
            }
            // Setting empty text together with INVISIBLE clears any old value while still keeping
            // the view's space in the layout.
            if (consumptionValue == null) {
                view.setTextViewText(R.id.widget_widget_action_status, "");
                view.setViewVisibility(R.id.widget_widget_action_status, View.INVISIBLE);
            } else {
                view.setTextViewText(R.id.widget_widget_action_status, consumptionValue);
                view.setViewVisibility(R.id.widget_widget_action_status, View.VISIBLE);
            }
            if (consumptionDescription == null) {
                view.setTextViewText(R.id.widget_widget_action_status_description, "");
                view.setViewVisibility(R.id.widget_widget_action_status_description, View.INVISIBLE);
            } else {
                view.setTextViewText(R.id.widget_widget_action_status_description, consumptionDescription);
                view.setViewVisibility(R.id.widget_widget_action_status_description, View.VISIBLE);
            }
            // Without a consumption object the consumption block is swapped for the translated
            // no-consumption message; everything up to the end of this branch needs a non-null
            // consumption.
            if (dashboardConsumption.getConsumption() == null) {
                view.setViewVisibility(R.id.widget_widget_consumption_container, View.GONE);
                view.setViewVisibility(R.id.widget_no_consumption_container, View.VISIBLE);
                view.setTextViewText(R.id.widget_no_consumption_label, valueFormatter.getTranslationString(R.string.service_widget_no_consumption));
            } else {
                view.setViewVisibility(R.id.widget_widget_consumption_container, View.VISIBLE);
                view.setViewVisibility(R.id.widget_no_consumption_container, View.GONE);
                Product.fromManageableAsset(service, dashboardConsumption);
                ConsumptionGroup.Type type = dashboardConsumption.getConsumption().getConsumptionGroupType();
                Consumption consumption = dashboardConsumption.getConsumption();
                // Unlimited is true only when a max exists and reports itself unlimited; it
                // toggles between the unlimited and limited download views.
                boolean unlimited = consumption.getMax() != null && consumption.getMax().isUnlimited();
                view.setViewVisibility(R.id.widget_download_unlimited, unlimited ? View.VISIBLE : View.GONE);
                view.setViewVisibility(R.id.widget_download_limited, unlimited ? View.GONE : View.VISIBLE);
                view.setTextViewText(R.id.widget_download_state, valueFormatter.getTranslationString(R.string.service_widget_download_state));
                DateTime updatedAt = consumption.getUpdatedTime();
                if (updatedAt != null) {
                    view.setViewVisibility(R.id.widget_status_time, View.VISIBLE);
                    // The age label uses the elapsed seconds: up to 300 s is "just now", under
                    // 3600 s is minutes, under 86400 s is hours, and anything longer is days. For
                    // example, 1800 s gives 30 minutes and 7200 s gives 2 hours.
                    Seconds seconds = Seconds.secondsBetween(updatedAt, DateTime.now());
                    int secondsToNow = seconds.getSeconds();
                    CharSequence updatedDescription = secondsToNow <= 300 ? valueFormatter.getTranslationString(R.string.service_widget_updated_just_now)
                            : secondsToNow < 60 * 60 ? valueFormatter.getFormattedTranslation(R.string.service_widget_updated_minutes_ago, seconds.toStandardMinutes().getMinutes())
                            : secondsToNow < 60 * 60 * 24 ? valueFormatter.getFormattedTranslation(R.string.service_widget_updated_hours_ago, seconds.toStandardHours().getHours())
                            : valueFormatter.getFormattedTranslation(R.string.service_widget_updated_days_ago, seconds.toStandardDays().getDays());
                    view.setTextViewText(R.id.widget_status_time, updatedDescription);
                } else {
                    view.setViewVisibility(R.id.widget_status_time, View.GONE);
                }
                // <editor-fold desc="Consumption label">
                CharSequence consumptionTypeLabel;
                // DATA and PREPAID groups get their own translated labels; any other group type
                // leaves the label empty.
                switch (type) {
                    case DATA:
                        consumptionTypeLabel = valueFormatter.getTranslationString(R.string.service_widget_data_label);
                        break;
                    case PREPAID:
                        consumptionTypeLabel = valueFormatter.getTranslationString(R.string.service_widget_prepaid_label);
                        break;
                    default:
                        consumptionTypeLabel = "";
                        break;
                }
                view.setTextViewText(R.id.widget_download_label, consumptionTypeLabel);
                // </editor-fold>
                // <editor-fold desc="Starts fetching consumption values">
                ConsumptionItem remaining, max;
                // NAME_AND_VALUE consumptions show the used amount in the remaining slot and skip
                // the max view. All other types show remaining and max.
                if (consumption.getType() == Consumption.Type.NAME_AND_VALUE) {
                    ConsumptionItem used = consumption.getUsed();
                    if (used != null) {
                        view.setTextViewText(R.id.widget_widget_consumption_remaining, used.getFormattedValue(valueFormatter));
                    }
                } else {
                    remaining = consumption.getRemaining();
                    if (remaining != null) {
                        view.setTextViewText(R.id.widget_widget_consumption_remaining, remaining.getFormattedValue(valueFormatter));
                    }
                    max = consumption.getMax();
                    if (max != null) {
                        // With a remaining value the max is always written. Without one, the max
                        // view is hidden when its formatted value is null and is shown otherwise.
                        if (remaining != null) {
                            view.setTextViewText(R.id.widget_widget_consumption_max, max.getFormattedValue(valueFormatter));
                        } else {
                            if (max.getFormattedValue(valueFormatter) == null) {
                                view.setViewVisibility(R.id.widget_widget_consumption_max, View.GONE);
                            } else {
                                view.setViewVisibility(R.id.widget_widget_consumption_max, View.VISIBLE);
                                view.setTextViewText(R.id.widget_widget_consumption_max, max.getFormattedValue(valueFormatter));
                            }
                        }
                    }
                }
                // Both progress bars use a maximum of 100 and the remaining percentage converted
                // with intValue(); if the percentage is null the bars keep their layout defaults.
                if (consumption.getRemainingPercentage() != null) {
                    view.setProgressBar(R.id.widget_widget_data_progress_initialized, 100, consumption.getRemainingPercentage().intValue(), false);
                    view.setProgressBar(R.id.widget_widget_data_progress, 100, consumption.getRemainingPercentage().intValue(), false);
                }
                // LOW level shows the other progress bar and its container and hides the regular
                // bar and data layout; every other level does the opposite.
                if (consumption.getLevel() == ConsumptionLevel.LOW) {
                    view.setViewVisibility(R.id.widget_widget_data_progress, View.GONE);
                    view.setViewVisibility(R.id.widget_layout_data, View.GONE);
                    view.setViewVisibility(R.id.widget_widget_data_progress_initialized, View.VISIBLE);
                    view.setViewVisibility(R.id.widget_widget_data_progress_initialized_container, View.VISIBLE);
                } else {
                    view.setViewVisibility(R.id.widget_widget_data_progress, View.VISIBLE);
                    view.setViewVisibility(R.id.widget_layout_data, View.VISIBLE);
                    view.setViewVisibility(R.id.widget_widget_data_progress_initialized, View.GONE);
                    view.setViewVisibility(R.id.widget_widget_data_progress_initialized_container, View.GONE);
                }
                // </editor-fold>
                // <editor-fold desc="Sets consumption container type">
                int containerType = ConsumptionMapper.getTypeIndex(consumption.getType());
                if (type == ConsumptionGroup.Type.PREPAID) {
                    containerType = 1;
                }
                // Any index outside 0..2 throws, which aborts the whole widget update, so new
                // consumption types must map into this range.
                if (containerType < 0 || containerType > 2) {
                    throw new IllegalArgumentException("Wrong type argument exception: " + containerType);
                }
                // Type 0 hides details, labels and the age line; type 1 shows the labels and age
                // line; type 2 shows all three. This overrides the age-line visibility set from
                // updatedAt above.
                view.setViewVisibility(R.id.widget_consumption_details, (containerType < 2) ? View.GONE : View.VISIBLE);
                view.setViewVisibility(R.id.widget_consumption_labels, (containerType > 0) ? View.VISIBLE : View.GONE);
                view.setViewVisibility(R.id.widget_status_time, (containerType == 0) ? View.GONE : View.VISIBLE);
                if (type == ConsumptionGroup.Type.PREPAID) {
                    // For prepaid, the remaining value is rewritten at 21 dip. The text is only
                    // rewritten when getRemaining() is non-null.
                    view.setTextViewTextSize(R.id.widget_widget_consumption_remaining, TypedValue.COMPLEX_UNIT_DIP, 21);
                    if (consumption.getRemaining() != null) {
                        view.setTextViewText(R.id.widget_widget_consumption_remaining, consumption.getRemaining().getFormattedValue(valueFormatter));
                    }
                }
                // </editor-fold>
            }
            // <editor-fold desc="Starts click event">
            Intent singleProductIntent = ((ServiceComponentVisitor) ComponentProvider.getComponent()).getLauncherRouter().createLauncherIntent(context);
            // The button logic is rebuilt here from the asset and consumption, so it also runs
            // when consumption is null; then type defaults to DATA and an empty Consumption is
            // used.
            Product product = Product.fromManageableAsset(service, dashboardConsumption);
            ConsumptionGroup.Type type = dashboardConsumption.getConsumption() != null ? dashboardConsumption.getConsumption().getConsumptionGroupType() : ConsumptionGroup.Type.DATA;
            Consumption consumption = dashboardConsumption.getConsumption() != null ? dashboardConsumption.getConsumption() : new Consumption();
            UserRole userRole = service.getPrivilege();
            // A suspended product, a boost action other than ACTIVE, a read-only role or a TV
            // category hides both the error button and the call-to-action, and no button click is
            // set.
            if (product.getStatus() == IService.Status.SUSPENDED || consumption.getBoostAction() != BoostAction.ACTIVE || userRole == UserRole.READ_ONLY || product.getCategory() == AssetCategory.TV) {
                view.setViewVisibility(R.id.widget_consumption_button_error, View.GONE);
                view.setViewVisibility(R.id.widget_widget_cta, View.GONE);
            } else {
                Intent specificServiceIntent = dashboardIntentFactory.createParentIntent(context);
                Intent serviceIntent = offerListIntentFactory.createServiceIntent(context, service.getCategory(), service.getId(), service.getPrivilege(), service);
                Intent topUpErrorIntent = null;
                // With no consumption, the error button carries the label; it is hidden when
                // top-up payment methods are disabled, and the top-up error intent becomes the
                // click target.
                if (dashboardConsumption.getConsumption() == null) {
                    view.setTextViewText(R.id.widget_consumption_button_error, valueFormatter.getTranslationString(ConsumptionMapper.getLabelResId(type)));
                    view.setViewVisibility(R.id.widget_consumption_button_error, paymentSettings.getTopupPaymentMethods().isTopUpPaymentMethodDisabled() ? View.GONE : View.VISIBLE);
                    topUpErrorIntent = topUpIntentFactory.createErrorIntent(context, product.getId(), product.getName());
                } else if (type == ConsumptionGroup.Type.PREPAID) {
                    view.setTextViewText(R.id.widget_widget_cta, valueFormatter.getTranslationString(ConsumptionMapper.getLabelResId(type)));
                    view.setViewVisibility(R.id.widget_widget_cta, paymentSettings.getTopupPaymentMethods().isTopUpPaymentMethodDisabled() ? View.GONE : View.VISIBLE);
                    topUpErrorIntent = topUpIntentFactory.createErrorIntent(context, product.getId(), product.getName());
                } else if (userRole != UserRole.READ_ONLY) {
                    view.setTextViewText(R.id.widget_widget_cta, valueFormatter.getTranslationString(ConsumptionMapper.getLabelResId(type)));
                    view.setViewVisibility(R.id.widget_widget_cta, View.VISIBLE);
                    // Writable non-prepaid services open an offer list instead of top-up. With
                    // advanced categories it is the category offer list with a title and category
                    // id; otherwise it is the service offer list with an offer type.
                    if (globalSettingsProvider.getGlobalSettings().isAdvanceCategoryEnabled()) {
                        topUpErrorIntent = ServiceBuilder.createOfferListIntent(context, product.getCategory(), product.getId(), null)
                                .putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", valueFormatter.getTranslationString(ConsumptionMapper.getLabelResId(type)).toString())
                                .putExtra("EXTRA_CATEGORY_ID", type.getValue())
                                .putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN);
                        // Clearing serviceIntent leaves the service screen out of the back stack,
                        // so back from the offer list goes to the dashboard.
                        serviceIntent = null;
                    } else {
                        topUpErrorIntent = ServiceBuilder.createOfferListIntent(context, product.getCategory(), product.getId(), null)
                                .putExtra("EXTRA_FRAGMENT", ScreenId.SERVICE_OFFER_LIST_SCREEN)
                                .putExtra("EXTRA_OFFER_TYPE", type.toOfferGroupsInfoType());
                        serviceIntent = null;
                    }
                } else {
                    // Here no click intent is built, because topUpErrorIntent stays null.
                    view.setViewVisibility(R.id.widget_widget_cta, View.GONE);
                }
                // <editor-fold desc="Create Intent with Action">
                if (topUpErrorIntent != null) {

                    // The back stack is the dashboard's parent chain, then the service screen if
                    // any, then the target screen.
                    topUpErrorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TaskStackBuilder taskBuilder = TaskStackBuilder.create(context).addNextIntentWithParentStack(specificServiceIntent);
                    if (serviceIntent != null)
                        taskBuilder.addNextIntent(serviceIntent);
                    taskBuilder.addNextIntent(topUpErrorIntent);
                    // The stack is not fired directly. It travels as an extra on the launcher
                    // intent with analytics values, and its request code is the stored position
                    // plus 2000, keeping it apart from the root click's plus-3000 code.
                    singleProductIntent.putExtra("LauncherActivity.PENDING_INTENT", taskBuilder.getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 2000, PendingIntent.FLAG_UPDATE_CURRENT));
                    // Any group type other than DATA, including the default for other types, is
                    // reported as the prepaid top-up label.
                    singleProductIntent.putExtra("LauncherActivity.ANALYTICS_LABEL", type == ConsumptionGroup.Type.DATA ? "Get more data" : "Top up prepaid");
                    singleProductIntent.putExtra("LauncherActivity.ANALYTICS_ACTION", "service_widget_cta_clicked");
                    final TaskStackBuilder pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(singleProductIntent);
                    // The click goes to whichever view was shown above: the error button when
                    // consumption is null, otherwise the call-to-action.
                    view.setOnClickPendingIntent(dashboardConsumption.getConsumption() == null
                                    ? R.id.widget_consumption_button_error
                                    : R.id.widget_widget_cta
                            , pendingIntent.getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 2000, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }
            // </editor-fold>
            // </editor-fold>
            // <editor-fold desc="Open service click intent">
            singleProductIntent = ((ServiceComponentVisitor) ComponentProvider.getComponent()).getLauncherRouter().createLauncherIntent(context);
            Intent specificServiceIntent = dashboardIntentFactory.createParentIntent(context);
            Intent offerListIntent = offerListIntentFactory.createServiceIntent(context, service.getCategory(), service.getId(), service.getPrivilege(), service);
            offerListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tapping the widget body opens the dashboard's parent chain and then the service
            // screen, under request code position plus 3000.
            singleProductIntent.putExtra("LauncherActivity.PENDING_INTENT", TaskStackBuilder.create(context).addNextIntentWithParentStack(specificServiceIntent).addNextIntent(offerListIntent).getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 3000, PendingIntent.FLAG_UPDATE_CURRENT));
            singleProductIntent.putExtra("LauncherActivity.ANALYTICS_ACTION", "service_widget_clicked");
            final TaskStackBuilder pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(singleProductIntent);
            view.setOnClickPendingIntent(R.id.widget_widget_root, pendingIntent.getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 3000, PendingIntent.FLAG_UPDATE_CURRENT));
            // </editor-fold>
            router.updateWidgetViews(serviceId, view);
        }
    }

    @Override
    public final void updateWidgetWithoutConsumption(String serviceId) {
        // Builds the loading state for a service whose consumption is not yet known. It returns
        // without changes when no asset JSON is stored for the id.
        String managableAssetJson = appWidgetPreferences.getManageableAssetJson(serviceId);
        if (managableAssetJson != null) {
            ServiceWidgetContract.Router router = mRouter;
            Context context = mView.getViewContext();
            ManageableAsset service = gson.fromJson(appWidgetPreferences.getManageableAssetJson(serviceId), ManageableAsset.class);
            Intent singleProductIntent = ((ServiceComponentVisitor) ComponentProvider.getComponent()).getLauncherRouter().createLauncherIntent(context);
            RemoteViews view = new RemoteViews(context.getPackageName(), widgetLayoutProvider.getLayoutId());
            // The loading container is shown and the icon, consumption, no-consumption and
            // call-to-action views are hidden, so old content from the layout does not show while
            // loading.
            view.setViewVisibility(R.id.widget_widget_loading_container, View.VISIBLE);
            view.setViewVisibility(R.id.widget_widget_service_icon_name, View.GONE);
            view.setViewVisibility(R.id.widget_widget_consumption_container, View.GONE);
            view.setViewVisibility(R.id.widget_no_consumption_container, View.GONE);
            view.setViewVisibility(R.id.widget_widget_cta, View.GONE);
            // Uses the same title and phone-number rules as updateWidgetWithConsumption.
            String formattedValue = contactService.formatPhoneNumber(service.getPhoneNumber());
            String label = service.getLabel();
            String displayName = label == null || label.isEmpty() ? service.getPhoneNumber() : service.getLabel();
            String title = formattedValue == null || formattedValue.isEmpty() ? displayName : formattedValue;
            view.setTextViewText(R.id.widget_service_title, title);
            if (formattedValue == null || formattedValue.isEmpty()) {
                if (service.getLabel() == null || service.getLabel().isEmpty()) {
                    view.setViewVisibility(R.id.widget_service_msisdn, View.GONE);
                } else {
                    view.setTextViewText(R.id.widget_service_msisdn, service.getPhoneNumber());
                }
            } else {
                view.setTextViewText(R.id.widget_service_msisdn, service.getPhoneNumber());
            }
            view.setTextViewText(R.id.widget_service_loading, valueFormatter.getTranslationString(R.string.service_widget_loading).toString());
            view.setTextViewText(R.id.widget_text_indefinite, valueFormatter.getTranslationString(R.string.service_widget_loading_indefinite).toString());
            // <editor-fold desc="Open service click intent">
            Intent specificServiceIntent = dashboardIntentFactory.createParentIntent(context);
            Intent offerListIntent = offerListIntentFactory.createServiceIntent(context, service.getCategory(), service.getId(), service.getPrivilege(), service);
            offerListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code here is the service position plus 3000, as in
            // updateWidgetWithConsumption.
            singleProductIntent.putExtra("LauncherActivity.PENDING_INTENT", TaskStackBuilder.create(context).addNextIntentWithParentStack(specificServiceIntent).addNextIntent(offerListIntent).getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 3000, PendingIntent.FLAG_UPDATE_CURRENT));
            final TaskStackBuilder pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(singleProductIntent);
            view.setOnClickPendingIntent(R.id.widget_widget_root, pendingIntent.getPendingIntent(appWidgetPreferences.getServiceIdPosition(service.getId()) + 3000, PendingIntent.FLAG_UPDATE_CURRENT));
            // The loading view goes to the router's basic update method rather than
            // updateWidgetViews.
            router.updateWidgetViewsBasic(serviceId, view);
            // </editor-fold>
        }
    }

    @Override
    public final void onForceRefreshChanged(boolean b) {
        // The flag is set whatever b is, and before the load is requested, so the next
        // onProfileLoaded always runs the reselection pass; b is only passed on to loadServices.
        forceRefresh = true;
        mInteractor.loadServices(b);
    }

    @Override
    public final void onPendingPositionChanged(int position) {
        // The position is stored before services are reloaded, so the following onProfileLoaded
        // can select it and reset it to -1.
        pendingPosition = position;
        mInteractor.loadServices(true);
    }

    @Override
    public final void setServiceSelected(String _id, boolean checked) {
        // Passes the id and checked flag straight to the interactor, with no change to the
        // presenter's own state.
        mInteractor.selectService(_id, checked);
    }
}
