/*
 * Wires the screen lock feature together. The static factories build the card widgets. The builder
 * methods make the ScreenLockFragment and the intents for the manage and verification activities.
 * Each inject method makes a presenter with its interactor and router and hands it to a view
 * through setPresenter. The injected services are held in fields and passed into those presenters
 * and interactors.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.ManageScreenLockContract.JuvoCallback;
import app.ui.ScreenLockPinContract.PinView;
import app.ui.ProfilePinContract2.ProfilePinPresenterContract;
import app.ui.ScreenLockContract.ScreenLockView;
import app.ui.ScreenLockContract2.VerificationView;
import app.ui.ScreenLockOptionsContract.ScreenLockOptionsView;
import app.ui.ScreenLockApi.ScreenLockAction;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;
import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlock.ScreenLockFragment;
import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;
import com.meldalio.oneapp.screenlock.data.entity.PinUtil;

public class ScreenLockModule2 implements ScreenLockBuilder {
    /**
     * These dependencies come in through the constructor and are only read when inject methods
     * build presenters and interactors; the class keeps no other state.
     */
    protected AppUpdateHolder appUpdateHolder;
    protected CorePreferences corePreferences;
    protected IGlobalSettingsProvider globalSettingsProvider;
    protected IntentFactory intentFactory;
    protected LanguageService languageService;
    protected PinApi pinApi;
    protected PinUtil pinUtil;
    protected ScreenLockManager screenLockManager;
    protected ScreenLockSettings screenLockSettings;

    public ScreenLockModule2(ScreenLockManager screenLockManager, LanguageService languageService, IntentFactory intentFactory, PinUtil pinUtil, ScreenLockSettings screenLockSettings, AppUpdateHolder appUpdateHolder, CorePreferences corePreferences, PinApi pinApi, IGlobalSettingsProvider globalSettingsProvider) {
        this.screenLockManager = screenLockManager;
        this.languageService = languageService;
        this.intentFactory = intentFactory;
        this.pinUtil = pinUtil;
        this.screenLockSettings = screenLockSettings;
        this.appUpdateHolder = appUpdateHolder;
        this.corePreferences = corePreferences;
        this.pinApi = pinApi;
        this.globalSettingsProvider = globalSettingsProvider;
    }

    /**
     * Builds a ManagePinWidget from the context alone; the overload below also passes the PIN and
     * fingerprint status flags.
     */
    public static ScreenLockCard createPinWidget(Context context) {
        return new ManagePinWidget(context);
    }

    public static ScreenLockCard createPinWidget(Context context, boolean pinStatus, boolean fingerprintStatus) {
        return new ManagePinWidget(context, pinStatus, fingerprintStatus);
    }

    /** Whether the app's own PIN is set, for the card that manages it. */
    public final boolean isDevicePinEnabled() {
        return this.screenLockManager.isDevicePinEnabled();
    }

    /**
     * Returns the widget typed as ScreenLockCard, so callers see only the marker interface.
     */
    public static ScreenLockCard createFingerprintWidget(Context context) {
        return new ManageFingerprintWidget(context);
    }

    @Override
    public final Fragment createFragment(ScreenLockAction screenLockAction) {
        Fragment screenLockFragment = new ScreenLockFragment();
        Bundle bundle = new Bundle();
        // The action travels in the fragment's arguments under the key "actionType", stored as a
        // Serializable; changing the key here changes where the action is stored.
        bundle.putSerializable("actionType", screenLockAction);
        screenLockFragment.setArguments(bundle);
        return screenLockFragment;
    }

    /**
     * The pin string is handed straight to the PinWidget constructor together with the action.
     */
    public static BaseScreenLockCardWidget createPinCardWidget(Context context, ScreenLockAction screenLockAction, String pin) {
        return new PinWidget(context, screenLockAction, pin);
    }

    public static BaseScreenLockCardWidget createFingerprintCardWidget(Context context, ScreenLockAction screenLockAction) {
        return new FingerprintWidget(context, screenLockAction);
    }

    @Override
    public final Intent createManageIntent(Context context) {
        // Plain manage intent, with no extras; compare the profile variant below.
        return new Intent(context, ManageScreenLockActivity.class);
    }

    @Override
    public final Intent createProfileManageIntent(Context context) {
        Intent intent = new Intent(context, ManageScreenLockActivity.class);
        // Marks the launch as the profile PIN flow. A launch from createManageIntent carries no
        // such extra.
        intent.putExtra("IS FOR PROFILE PIN SET", true);
        return intent;
    }

    @Override
    public final Intent createVerificationIntent(Context context, ScreenLockAction screenLockAction) {
        Intent intent = new Intent(context, ScreenLockVerificationActivity.class);
        // The action is stored under the key from ScreenLockContract2.getActionExtraKey, not a
        // literal written here.
        intent.putExtra(ScreenLockContract2.getActionExtraKey(), screenLockAction);
        return intent;
    }

    public final void injectScreenLockPresenter(ScreenLockView contract) {
        // The card presenter gets a fresh interactor and a fragment router on the view's context,
        // plus the global settings read from the provider at this moment.
        contract.setPresenter(new ScreenLockPresenter(contract, new ScreenLockCardInteractor(this.screenLockManager), new ScreenLockFragmentRouter(contract.getViewContext()), this.globalSettingsProvider.getGlobalSettings()));
    }

    public final void injectManagePresenter(JuvoCallback contract) {
        // A new ScreenLockInteractor and ManageScreenLockRouter are made on every call, sharing
        // only the module's ScreenLockManager.
        contract.setPresenter(new ManageScreenLockPresenter(contract, new ScreenLockInteractor(this.screenLockManager), new ManageScreenLockRouter(contract.getViewContext())));
    }

    public final void injectPinPresenter(PinView contract) {
        // Passes the PIN helper, PIN API, language service, app-update holder and core preferences
        // into the PIN presenter and its interactor; the form view is built on the view's context.
        contract.setPresenter(new PinPresenterImpl(contract, new PinInteractorImpl(this.screenLockManager, this.pinUtil, this.pinApi), new PinLockFormView(contract.getViewContext()), this.languageService, this.appUpdateHolder, this.corePreferences));
    }

    public final void injectPresenter(FingerprintContract.View contract) {
        // Builds a new ScreenLockSettings from the view's context on each call rather than using
        // the screenLockSettings field.
        contract.setPresenter(new PinScreenPresenter(contract, new PinScreenInteractor(this.screenLockManager, new ScreenLockSettings(contract.getViewContext())), new PinLockCardView(contract.getViewContext()), this.languageService));
    }

    public final void injectProfilePinPresenter(ProfilePinPresenterContract contract) {
        // The profile PIN presenter gets ProfilePinStatusInteractor for its status and fingerprint
        // checks, and ProfilePinCardFactory for its cards.
        contract.setPresenter(new ManageProfilePinPresenter(contract, new ProfilePinStatusInteractor(this.screenLockManager, this.pinApi), new ProfilePinCardFactory(contract.getViewContext()), this.corePreferences, this.globalSettingsProvider.getGlobalSettings()));
    }

    public final void injectPinPresenter(ScreenLockOptionsView contract) {
        // An overload of injectPinPresenter chosen by the parameter type; the options interactor
        // is made with no dependencies, and the router gets the module's intent factory.
        contract.setPresenter(new ScreenLockOptionsPresenter(contract, new ScreenLockOptionsInteractor(), new ScreenLockOptionsRouter(contract.getViewContext(), this.intentFactory), this.languageService));
    }

    public static void injectVerificationPresenter(VerificationView contract) {
        // Static because it needs no module field; everything is made from the view's context.
        contract.setPresenter(new VerificationPresenter(contract, new VerificationInteractor(contract.getViewContext()), new VerificationRouter()));
    }
}
