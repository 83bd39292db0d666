package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;

import dagger.Lazy;

/**
 * The auth feature's screens for the other features: the sign-in (as a fragment to host, or as the
 * landing screen), and where the sign-in hands over to (settings, support, the generic error).
 */
public class AuthNavigator implements AuthScreenNavigator {

    /** The generic error screen of the core. */
    static final String ERROR_ACTIVITY = "com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity";

    /** The extras of the sign-in screen when it opens to confirm the pending items (consents, intros). */
    static final String EXTRA_PENDING_ITEMS = "Param.PENDING_ITEMS";
    static final String EXTRA_NAVIGATE_TO_HOME = "Param.NAVIGATE_TO_HOME";

    private final Lazy<SettingsNavigator> settingsNavigator;
    private final Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder;

    public AuthNavigator(Lazy<SettingsNavigator> settingsNavigator,
                         Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder) {
        this.settingsNavigator = settingsNavigator;
        this.helpAndSupportBuilder = helpAndSupportBuilder;
    }

    /**
     * The greenfield onboarding, for the launcher to host when the configuration has it on.
     */
    @Override
    public Fragment getFragment() {
        return AuthBuilder.createTermsFragment();
    }

    /**
     * A banner whose tap runs onClick (the caller fills it).
     */
    @Override
    public ViewGroup createBannerView(Context context, Runnable onClick) {
        FrameLayout banner = new FrameLayout(context);
        banner.setOnClickListener(v -> onClick.run());
        return banner;
    }

    /**
     * Adding a service (from the services and the profile): the connect-service flow, which starts
     * with the choice of the kind of service.
     */
    @Override
    public Intent intentForPasswordReset(Context context) {
        return AuthBuilder.createSelectTypeIntent(context);
    }

    /**
     * The sign-in screen with the items the user still has to confirm (as JSON) and whether home
     * opens afterwards.
     */
    @Override
    public Intent intentForVerification(Context context, String pendingItems, boolean navigateToHome) {
        return AuthBuilder.createLandingIntent(context)
                .putExtra(EXTRA_PENDING_ITEMS, pendingItems)
                .putExtra(EXTRA_NAVIGATE_TO_HOME, navigateToHome);
    }

    @Override
    public Intent intentForError(Context context) {
        return new Intent().setClassName(context, ERROR_ACTIVITY);
    }

    /**
     * The sign-in in a task of its own: nothing of the signed-out session stays behind it.
     */
    @Override
    public Intent intentForLogout(Context context) {
        return intentForLogin(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * The sign-in landing, where the user chooses how to sign in.
     */
    @Override
    public Intent intentForLogin(Context context) {
        return AuthBuilder.createLandingIntent(context);
    }

    @Override
    public Intent intentForSettings(Context context) {
        return settingsNavigator.get().getSettingsIntent(context);
    }

    /**
     * Help and support, opened on its support form.
     */
    @Override
    public Intent intentForSupport(Context context) {
        return helpAndSupportBuilder.get().provideSubCategoryScreen(context, true, null, null);
    }

    /**
     * A new customer registers from the sign-in screen too.
     */
    @Override
    public Intent intentForRegistration(Context context) {
        return AuthBuilder.createLandingIntent(context);
    }
}
