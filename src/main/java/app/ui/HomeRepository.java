/*
 * Turns the home shell's menu entries into what the shell shows. An entry that lives in the shell
 * becomes a tab fragment, and an entry with a screen of its own becomes an activity intent. The
 * presenter calls hasScreen first, which builds the intent to test for one; only entries without
 * an intent reach createTab, which falls back to a not-implemented screen. Feature builders sit
 * behind dagger Lazy and are built on first get(). Logout shows a confirmation view, ends the
 * session off the main thread and then opens the sign-in.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.billing.components.landing.BillingLandingFragment;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.home.components.notimplemented.NotImplementedHomeFragment;
import com.meldalio.oneapp.inflight.components.landing.InFlightLandingActivity;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.RedeemCouponActivity;
import com.meldalio.oneapp.service.components.digitalbanking.DigitalBankingActivity;
import com.meldalio.oneapp.service.components.engagementcard.EngagementCardActivity;
import com.meldalio.oneapp.service.components.landing.ServiceLandingFragment;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home shell's navigation: builds the navigation bar and the tab of each menu entry, and opens
 * the screens the shell leads to. The feature builders are taken lazily, so a feature is built
 * only when its screen is first asked for.
 */
public class HomeRepository extends BaseRouter implements HomeContract.Router {

    /** The argument NotImplementedHomeFragment shows as the name of the missing screen. */
    static final String COMPONENT_NAME = "NotImplementedActivity.ComponentName";

    /**
     * Each Lazy builds its feature builder on the first get() and returns that same instance
     * afterwards, so repeated get() calls below do not build it again.
     */
    protected final Lazy<IMenuBuilder> menuBuilder;
    protected final Lazy<DialogProvider> dashboardProvider;
    protected final Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder;
    protected final Lazy<INotificationBuilder> notificationBuilder;
    protected final Lazy<SettingsNavigator> settingsNavigator;
    protected final Lazy<AuthScreenNavigator> authScreenNavigator;
    protected final Translator translator;

    public HomeRepository(Context context, Lazy<IMenuBuilder> menuBuilder, Lazy<DialogProvider> dashboardProvider,
                          Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder, Lazy<INotificationBuilder> notificationBuilder,
                          Lazy<SettingsNavigator> settingsNavigator, Lazy<AuthScreenNavigator> authScreenNavigator,
                          Translator translator) {
        super(context);
        this.menuBuilder = menuBuilder;
        this.dashboardProvider = dashboardProvider;
        this.helpAndSupportBuilder = helpAndSupportBuilder;
        this.notificationBuilder = notificationBuilder;
        this.settingsNavigator = settingsNavigator;
        this.authScreenNavigator = authScreenNavigator;
        this.translator = translator;
    }

    @Override
    public View createMenuView() {
        return menuBuilder.get().getMenuView(mContext);
    }

    @Override
    public DialogContent<?> createTab(AppMenuItem.MenuItem menuItem, Bundle arguments) {
        DialogContent<?> tab;
        switch (menuItem) {
            case OVERVIEW:
                // The overview's content and its dialog come from the same dashboard provider; the
                // dialog is offered every time the overview tab is built, and showDialog skips it
                // when it is null.
                tab = dashboardProvider.get().getContent();
                showDialog(dashboardProvider.get().getDialog());
                break;
            case BILLS:
                // A new fragment on each call, given the shell's intent extras as its arguments;
                // the extras may be null.
                tab = new BillingLandingFragment();
                tab.setArguments(arguments);
                break;
            case SERVICES:
                tab = new ServiceLandingFragment();
                tab.setArguments(arguments);
                break;
            case HELP:
                tab = helpAndSupportBuilder.get().provideLandingFragment(arguments);
                break;
            case TOPUP:
                // The top-up builder comes from the app component, which must implement
                // PaymentInjector or this cast throws.
                tab = ((PaymentInjector) ComponentProvider.getComponent()).getTopUpBuilder().provideLandingFragment(arguments);
                break;
            case MORE:
                // The more menu comes back untyped and is cast, so the builder must return a
                // DialogContent.
                tab = (DialogContent<?>) menuBuilder.get().getMoreMenuFragment();
                break;
            default:
                tab = null;
                break;
        }
        // Example: createTab(SETTINGS) has no case above, so tab stays null and becomes a
        // NotImplementedHomeFragment whose COMPONENT_NAME argument is the translated title of
        // SETTINGS.
        if (tab == null) {
            // The app has no tab of its own for this entry.
            Bundle notImplemented = new Bundle();
            notImplemented.putString(COMPONENT_NAME, translator.getTranslationString(menuItem.getTitle()));
            tab = new NotImplementedHomeFragment();
            tab.setArguments(notImplemented);
        }
        return tab;
    }

    /** The dashboard's dialog (the note of a newer app version), over the shell; none when there is none due. */
    protected void showDialog(BaseDialogFragment dialog) {
        // Showing needs the support fragment manager, so nothing is shown unless the context is a
        // FragmentActivity; the dialog's simple class name is its fragment tag.
        if (dialog != null && mContext instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @Override
    public void openMenuItem(AppMenuItem.MenuItem menuItem) {
        Intent intent = createMenuItemIntent(menuItem);
        // A null intent means the entry has no screen of its own, and nothing happens here; the
        // presenter shows such entries as tabs instead.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** The screen of an entry outside the tabs; null when the app has none for it. */
    protected Intent createMenuItemIntent(AppMenuItem.MenuItem menuItem) {
        // hasScreen builds the full intent just to test for one, and it runs for every chosen
        // entry, so each case here must have no side effects.
        switch (menuItem) {
            case SETTINGS:
                return settingsNavigator.get().getSettingsIntent(mContext);
            case BENEFITS:
                return new Intent(mContext, BenefitsLandingActivity.class);
            case LOYALTY:
                return LoyaltyIntents.createOverviewIntent(mContext);
            case REDEEMCOUPON:
                return new Intent(mContext, RedeemCouponActivity.class);
            case DIGITAL_BANKING:
                return new Intent(mContext, DigitalBankingActivity.class);
            case ENGAGEMENT_CARD:
                return new Intent(mContext, EngagementCardActivity.class);
            case WEBSHOP:
                // The router and the environment both come from the app component, which must
                // implement EShopHost and CoreComponent; the intent opens the environment's web
                // shop URL.
                return ((EShopHost) ComponentProvider.getComponent()).getRouter()
                        .createIntent(mContext, ((CoreComponent) ComponentProvider.getComponent()).getEnvironment().getWebShopUrl());
            case INFLIGHT:
                return new Intent(mContext, InFlightLandingActivity.class);
            default:
                return null;
        }
    }

    @Override
    public boolean hasScreen(AppMenuItem.MenuItem menuItem) {
        return createMenuItemIntent(menuItem) != null;
    }

    @Override
    public void openNotifications() {
        startActivity(notificationBuilder.get().provideNotificationLandingScreen(mContext));
    }

    @Override
    public View createLogoutView(Runnable onLogout, Runnable onCancel) {
        // Inflated with no parent, so the layout's root layout_ attributes are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_logout_view, null, false);
        // Each button only runs its callback; the presenter's confirm callback dismisses first and
        // then logs out.
        view.findViewById(R.id.logout_confirm_button).setOnClickListener(v -> onLogout.run());
        view.findViewById(R.id.logout_cancel_button).setOnClickListener(v -> onCancel.run());
        return view;
    }

    /**
     * Ends the session (the backend closes it and the tokens are forgotten) and opens the sign-in
     * in place of the home shell.
     */
    @Override
    public void logout() {
        AuthSessionManager session = ((CoreComponent) ComponentProvider.getComponent()).getLocalizer();
        // The session logout runs on an io thread. Only after it completes does
        // startActivityAndFinish run on the main thread with the logout intent. A failure is only
        // logged, and the shell stays open.
        Completable.fromAction(session::logout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> startActivityAndFinish(authScreenNavigator.get().intentForLogout(mContext)), Logger2::logError);
    }
}
