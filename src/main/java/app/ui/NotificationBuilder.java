/*
 * Builds the intents, fragments and presenters that open notification screens: the landing list,
 * message and promotional-message details, tickets, order details, add-on rejection and success,
 * and inbox action success. Plain screen methods return one Intent carrying its arguments as
 * extras. The deeplink methods return an ActionResult whose intents list forms a back stack,
 * starting at the home screen from the lazily obtained HomeIntentProvider. Extra keys are string
 * literals or constants from the target's contract, and each must match the key the receiving
 * screen reads.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moe.pushlibrary.models.PromotionalMessage;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.notification.components.Inboxactionsuccess.InboxActionSuccessActivity;
import com.meldalio.oneapp.notification.components.addonactivatesuccess.AddOnActivateSuccessActivity;
import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.orderdetails.OrderDetailsActivity;
import com.meldalio.oneapp.notification.components.rejectaddonrequest.RejectAddOnRequestActivity;
import com.meldalio.oneapp.notification.components.ticketdetails.TicketDetailsActivity;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import dagger.Lazy;

public class NotificationBuilder implements INotificationBuilder {
    /**
     * Dagger Lazy creates the HomeIntentProvider on the first get() and returns the same instance
     * afterwards. In this class, get() is called only inside the deeplink methods.
     */
    public final Lazy<HomeIntentProvider> homeIntentProviderLazy;
    public final ProfileRepository profileRepository;
    public final NotificationRepository notificationRepository;
    public final Translator translator;
    public final DateFormatUtil dateFormatUtil;
    public final NotificationHelper notificationHelper;
    public final EventTracker eventTracker;
    public final IAuthSettingsProvider authSettingsProvider;
    public final ScreenFactory screenFactory;
    public final ShortcutHelper shortcutHelper;
    public final INotificationSettingsProvider notificationSettingsProvider;
    public final CorePreferences corePreferences;
    public final AppConfigProvider appConfigProvider;
    public final ContextualHelpAnalytics contextualHelpAnalytics;

    /**
     * Stores each injected dependency unchanged; no argument is checked for null here.
     */
    public NotificationBuilder(Lazy<HomeIntentProvider> lazy, Translator translator, DateFormatUtil dateFormatUtil, ProfileRepository profileRepository, NotificationRepository notificationRepository, NotificationHelper notificationHelper, EventTracker eventTracker, IAuthSettingsProvider iAuthSettingsProvider, ScreenFactory screenFactory, ShortcutHelper shortcutHelper, INotificationSettingsProvider iNotificationSettingsProvider, CorePreferences corePreferences, AppConfigProvider appConfigProvider, ContextualHelpAnalytics contextualHelpAnalytics) {
        this.homeIntentProviderLazy = lazy;
        this.profileRepository = profileRepository;
        this.notificationRepository = notificationRepository;
        this.translator = translator;
        this.dateFormatUtil = dateFormatUtil;
        this.notificationHelper = notificationHelper;
        this.eventTracker = eventTracker;
        this.authSettingsProvider = iAuthSettingsProvider;
        this.screenFactory = screenFactory;
        this.shortcutHelper = shortcutHelper;
        this.notificationSettingsProvider = iNotificationSettingsProvider;
        this.corePreferences = corePreferences;
        this.appConfigProvider = appConfigProvider;
        this.contextualHelpAnalytics = contextualHelpAnalytics;
    }

    @Override
    public Intent provideNotificationLandingScreen(Context context) {
        return new Intent(context, NotificationsLandingActivity.class);
    }

    /**
     * Uses the same "preset_filter" key as the fragment arguments below, so the intent path and
     * the fragment path share one name for the filter.
     */
    @Override
    public Intent provideNotificationLandingScreenWithFilter(Context context, NotificationFilter notificationFilter) {
        Intent intent = new Intent(context, NotificationsLandingActivity.class);
        intent.putExtra("preset_filter", notificationFilter);
        return intent;
    }

    /**
     * No arguments bundle is set, unlike the filtered variant below.
     */
    @Override
    public BaseFragment provideNotificationListFragment() {
        return new NotificationsListFragment();
    }

    /**
     * putSerializable requires NotificationFilter to be Serializable. The filter travels in the
     * fragment arguments, which are set before the fragment is returned.
     */
    @Override
    public BaseFragment provideNotificationListFragmentWithBundle(NotificationFilter notificationFilter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("preset_filter", notificationFilter);
        NotificationsListFragment notificationsListFragment = new NotificationsListFragment();
        notificationsListFragment.setArguments(bundle);
        return notificationsListFragment;
    }

    /**
     * Keys come from NotificationDetailsActivity's own constants, so sender and reader stay in
     * step. Each putExtra returns the same Intent, which lets the extras chain.
     */
    @Override
    public Intent provideNotificationDetailsScreen(Context context, String notificationId, int unreadCount) {
        return new Intent(context, NotificationDetailsActivity.class).putExtra(NotificationDetailsActivity.PARAM_UNREAD_COUNT, unreadCount).putExtra(NotificationDetailsActivity.PARAM_NOTIFICATION_ID, notificationId);
    }

    /**
     * Keys here are string literals, so a rename in MoeNotificationDetailsActivity must be
     * mirrored here by hand.
     */
    @Override
    public Intent provideMoengageNotificationDetailsScreen(Context context, String notificationId, Object payload, int unreadCount) {
        // payload must be a PromotionalMessage, or the cast throws ClassCastException while the intent
        // is built. A null payload passes the cast.
        return new Intent(context, MoeNotificationDetailsActivity.class).putExtra("NotificationUnreadCount", unreadCount).putExtra("ParamNotificationId", notificationId).putExtra("ParamNotificationPayload", (PromotionalMessage) payload);
    }

    /**
     * Each key comes from an AddOnRequestContract getter, so the reject screen reads the same
     * names.
     */
    @Override
    public Intent provideRejectReasonScreenIntent(Context context, String orderId, String addOnName, String requesterName, String msisdn) {
        // Parameter order differs from put order.
        return new Intent(context, RejectAddOnRequestActivity.class).putExtra(AddOnRequestContract.getOrderIdKey(), orderId).putExtra(AddOnRequestContract.getRequesterNameKey(), requesterName).putExtra(AddOnRequestContract.getRequesterMsisdnKey(), msisdn).putExtra(AddOnRequestContract.getAddOnNameKey(), addOnName);
    }

    /**
     * The "Param.TicketId" literal must match the key TicketDetailsActivity reads.
     */
    @Override
    public Intent provideTicketDetailsScreen(Context context, String ticketId) {
        return new Intent(context, TicketDetailsActivity.class).putExtra("Param.TicketId", ticketId);
    }

    /**
     * Static helper that builds the same order-details intent as the last step of
     * provideOrderDetailsScreenDeeplink, with the same two keys. A key change must be made in both
     * places.
     */
    public static Intent orderDetailsIntent(Context context, String orderId, String trackingId) {
        return new Intent(context, OrderDetailsActivity.class).putExtra("OrderDetailsActivity.PARAM_ORDER_ID", orderId).putExtra("OrderDetailsActivity.PARAM_TRACKING_ID", trackingId);
    }

    // Back stack: home screen, notifications landing, order details
    @Override
    public ActionResult provideOrderDetailsScreenDeeplink(Context context, String orderId, String trackingId, boolean loggedIn) {
        // Intents are appended in stack order, so the home intent goes first and the screen the
        // user lands on goes last. loggedIn is passed straight through to the provider's home
        // intent.
        ActionResult result = ActionResult.create(context);
        result.intents.add(this.homeIntentProviderLazy.get().getHomeIntent(context, loggedIn));
        result.intents.add(provideNotificationLandingScreen(context));
        result.intents.add(new Intent(context, OrderDetailsActivity.class).putExtra("OrderDetailsActivity.PARAM_ORDER_ID", orderId).putExtra("OrderDetailsActivity.PARAM_TRACKING_ID", trackingId));
        return result;
    }

    /**
     * Builds a two-level stack: home, then the landing screen with no filter or id.
     */
    @Override
    public ActionResult provideNotificationsLandingScreenDeeplink(Context context, boolean loggedIn) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(this.homeIntentProviderLazy.get().getHomeIntent(context, loggedIn));
        result.intents.add(provideNotificationLandingScreen(context));
        return result;
    }

    /**
     * No third intent is added. The notification id rides on the landing intent under
     * "notifications.NotificationId" for the landing screen to read.
     */
    @Override
    public ActionResult provideNotificationDetailScreenDeeplink(Context context, boolean loggedIn, String notificationId) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(this.homeIntentProviderLazy.get().getHomeIntent(context, loggedIn));
        Intent provideNotificationLandingScreen = provideNotificationLandingScreen(context);
        provideNotificationLandingScreen.putExtra("notifications.NotificationId", notificationId);
        result.intents.add(provideNotificationLandingScreen);
        return result;
    }

    /**
     * Links the view and a new AddOnRequestPresenter both ways: the presenter receives the view,
     * and the view is given the presenter.
     */
    public static void bindDetailsPresenter(AddOnRequestContract.View view) {
        view.setPresenter(new AddOnRequestPresenter(view));
    }

    /**
     * Carries no extras.
     */
    @Override
    public Intent provideAddOnSuccessIntent(Context context) {
        return new Intent(context, AddOnActivateSuccessActivity.class);
    }

    /**
     * Same two-way wiring as bindDetailsPresenter, for the inbox view.
     */
    public static void bindInboxPresenter(InboxContract.View view) {
        view.setPresenter(new InboxPresenter(view));
    }

    /**
     * The key "InboxActionSuccessContract.messge" must be read exactly as written here. A null
     * message is stored as a null extra.
     */
    public static Intent inboxActionSuccessIntent(Context context, String message) {
        return new Intent(context, InboxActionSuccessActivity.class).putExtra("InboxActionSuccessContract.messge", message);
    }
}
