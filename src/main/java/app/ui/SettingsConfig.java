package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.meldalio.oneapp.auth.components.consentsummary.ConsentSummaryFragment;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentDialogFragment;
import com.meldalio.oneapp.setting.components.consents.view.BaseSimplifiedConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentDialogFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.readmoredetail.HgwReadMoreBottomSheetFragment;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.HgwDetailActivity;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail.HgwMultipleUrlView;
import com.meldalio.oneapp.setting.components.internaltool.InternalToolActivity;
import com.meldalio.oneapp.setting.components.language.LanguageChangeActivity;
import com.meldalio.oneapp.setting.components.legaldocumentslist.LegalDocumentsListActivity;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;
import com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting.ServiceAndBillingAccountListingActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;
import com.meldalio.oneapp.setting.components.theme.ThemeActivity;
import com.meldalio.oneapp.setting.components.tvpinreset.TvPinResetActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import dagger.Lazy;

/**
 * The settings feature's builder: the intents of its screens (the deep-link variants put the
 * settings list under the screen), the consent fragments the sign-in and the start show, and the
 * stores the screens change.
 */
public class SettingsConfig implements SettingsNavigator {

    /** Where the chosen color theme is kept (the night mode under "AppTheme"). */
    protected final Lazy<AppConfigProvider> appConfigProvider;
    protected final Lazy<ConsentService> consentService;
    protected final ISettingCmsSettingsProvider settingsProvider;
    protected final EventTracker tracker;
    protected final IntentFactory intentFactory;

    public SettingsConfig(Lazy<AppConfigProvider> appConfigProvider, Lazy<ConsentService> consentService,
                          ISettingCmsSettingsProvider settingsProvider, EventTracker tracker, IntentFactory intentFactory) {
        this.appConfigProvider = appConfigProvider;
        this.consentService = consentService;
        this.settingsProvider = settingsProvider;
        this.tracker = tracker;
        this.intentFactory = intentFactory;
    }

    public AppConfigProvider getAppConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public Intent getSettingsIntent(Context context) {
        return new Intent(context, SettingsAndProfileActivity.class);
    }

    @Override
    public Intent getProfileStatusIntent(Context context) {
        return getSettingsIntent(context);
    }

    @Override
    public ActionResult getSettingsAndProfileAsync(Context context) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(getSettingsIntent(context));
        return result;
    }

    /**
     * The color theme screen, started for a result: it sends back the chosen theme's label.
     */
    @Override
    public Intent getReadMoreIntent(Context context) {
        return getThemeIntent(context);
    }

    @Override
    public ActionResult getReadMoreDetailAsync(Context context, String url) {
        return underSettings(context, ReadMoreDetailActivity.createIntent(context, url));
    }

    /**
     * The security row's screen (when the TV PIN reset is off): the screen lock's PIN and
     * fingerprint; with the profile PIN on (CMS), the profile PIN's card too.
     */
    @Override
    public Intent getLanguageIntent(Context context) {
        ScreenLockBuilder screenLock = ((ScreenLockBuilderProvider) ComponentProvider.get()).getScreenLockBuilder();
        return ((CoreComponent) ComponentProvider.getComponent()).getGlobalSettingsProvider().getGlobalSettings().isEnableProfilePin()
                ? screenLock.createProfileManageIntent(context) : screenLock.createManageIntent(context);
    }

    @Override
    public Intent getLanguageChangeIntent(Context context) {
        return new Intent(context, LanguageChangeActivity.class);
    }

    @Override
    public Intent getServiceBillingIntent(Context context) {
        return new Intent(context, ServiceAndBillingAccountListingActivity.class);
    }

    @Override
    public ActionResult getServiceListAsync(Context context) {
        return underSettings(context, getServiceBillingIntent(context));
    }

    @Override
    public Intent getThemeIntent(Context context) {
        return new Intent(context, ThemeActivity.class);
    }

    @Override
    public ActionResult getThemeAsync(Context context) {
        return underSettings(context, getThemeIntent(context));
    }

    /**
     * The details of a home gateway consent, shown in a bottom sheet.
     */
    @Override
    public BaseFragment2<?> createConsentItem(ConsentResponse response, boolean readOnly) {
        return HgwReadMoreBottomSheetFragment.newInstance(response, readOnly);
    }

    @Override
    public BaseDialogFragment createNotificationConsentFragment(List<TopUpModel> list, boolean onboarding) {
        NotificationConsentDialogFragment fragment = new NotificationConsentDialogFragment();
        Bundle arguments = new Bundle();
        ConsentGroup[] groups = new ConsentGroup[list.size()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = (ConsentGroup) list.get(i);
        }
        arguments.putSerializable("PARAM_NOTIFICATION_CONSENTS", groups);
        arguments.putBoolean("IS_ONBOARDING", onboarding);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Gives the notification consent dialog its presenter, with the consents of its groups.
     */
    public void setup(NotificationConsentDialogFragment dialog, List<ConsentGroup> groups) {
        List<Consent> consents = new ArrayList<>();
        for (ConsentGroup group : groups) {
            if (group.getConsents() != null) {
                consents.addAll(group.getConsents());
            }
        }
        attachConsentDialog(dialog, consents);
    }

    /**
     * Gives the privacy consent dialog its presenter, with the consents it asks for.
     */
    public void setup(PrivacyConsentDialogFragment dialog, List<Consent> consents) {
        attachConsentDialog(dialog, consents);
    }

    /**
     * The presenter of a consent dialog: a row a consent, each answer kept on its consent until the
     * answers are sent (OnboardingConsentPresenter); then the start goes on.
     */
    protected void attachConsentDialog(BaseConsentDialogFragment dialog, List<Consent> consents) {
        ConsentAnswerListener answers = new ConsentAnswerListener(dialog);
        dialog.setConsentView(answers);
        ConsentService service = consentService.get();
        AuthSessionManager session = ((CoreComponent) ComponentProvider.getComponent()).getLocalizer();
        dialog.setPresenter(new ConsentDialogPresenter(dialog, answers,
                new OnboardingConsentPresenter(service, service.repository, session, consents), intentFactory));
    }

    @Override
    public BaseDialogFragment createPrivacyConsentFragment(List<TopUpModel> list, boolean onboarding) {
        PrivacyConsentDialogFragment fragment = new PrivacyConsentDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(PrivacyConsentDialogFragment.PARAM_PRIVACY_CONSENTS, list.toArray(new TopUpModel[0]));
        arguments.putBoolean("IS_ONBOARDING", onboarding);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The summary (introduction) of the consents still to answer at the start or the sign-in; the
     * scope names them, as the JSON list of the pending consents the start hands on.
     */
    @Override
    public ConsentSummaryView createConsentSummary(String scope, boolean onboarding, boolean privacyConsent) {
        ConsentSummaryFragment fragment = new ConsentSummaryFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("ParamConsents.IsOnBoarding", onboarding);
        arguments.putBoolean("ParamConsents.IsPrivacyConsent", privacyConsent);
        Consent[] consents = scope != null && scope.startsWith("[") ? new Gson().fromJson(scope, Consent[].class) : null;
        if (consents != null) {
            arguments.putSerializable("ParamConsents.Privacy", consents);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The dialog of the consents as the customer chose them on the summary, to confirm.
     */
    public BaseDialogFragment<?> createPrivacyDialog(List<? extends TopUpModel> consents, boolean readOnly) {
        return createPrivacyConsentFragment(new ArrayList<>(consents), readOnly);
    }

    /**
     * The dialog of the consents the customer changed on the summary, to confirm the changes.
     */
    public BaseDialogFragment<?> createConsentDialog(List<? extends TopUpModel> consents, boolean readOnly) {
        return createPrivacyConsentFragment(new ArrayList<>(consents), readOnly);
    }

    /**
     * Gives the consent summary its presenter: continuing opens the consent dialog (or the
     * privacy one when nothing was changed).
     */
    public void attachView(ConsentSummaryFragment fragment) {
        fragment.setPresenter(new ConsentPresenterImpl(fragment, new ConsentRouter(fragment.getViewContext(), this, intentFactory),
                new ConsentPresenterImpl2(consentService.get()), consentService.get(), settingsProvider, tracker));
    }

    /**
     * Shows the consents on the simplified consent screen.
     */
    public void attach(BaseSimplifiedConsentFragment fragment, List<Consent> consents) {
        fragment.showConsentRows(consents);
    }

    @Override
    public ActionResult getPrivacyConsentAsync(Context context) {
        return underSettings(context, getPrivacyConsentIntent(context));
    }

    /**
     * The consent settings: every consent group with the customer's answers.
     */
    @Override
    public Intent getPrivacyConsentIntent(Context context) {
        return getConsentSettingsIntent(context);
    }

    @Override
    public ActionResult getLegalDocumentsAsync(Context context) {
        return underSettings(context, new Intent(context, LegalDocumentsListActivity.class));
    }

    @Override
    public ActionResult getInternalToolAsync(Context context) {
        return underSettings(context, new Intent(context, InternalToolActivity.class));
    }

    @Override
    public ActionResult getSimplifiedConsentAsync(Context context) {
        return underSettings(context, getConsentSettingsIntent(context));
    }

    @Override
    public Intent getConsentSettingsIntent(Context context) {
        return new Intent(context, ConsentSettingsActivity.class);
    }

    /**
     * The services and billing accounts of the customer.
     */
    @Override
    public Intent getHgwDetailIntent(Context context) {
        return getServiceBillingIntent(context);
    }

    /**
     * The consents of one home gateway.
     */
    @Override
    public Intent getHgwItemIntent(Context context, HgwProductMapping hgwProductMapping, IManageableAsset iManageableAsset) {
        return HgwDetailActivity.createIntent(context, hgwProductMapping, iManageableAsset);
    }

    /**
     * A card of links: each title opens its url.
     */
    @Override
    public ViewGroup createSettingsCardView(Context context, List<String> urls, List<String> titles) {
        HgwMultipleUrlView view = new HgwMultipleUrlView(context);
        view.setLinks(urls, titles);
        return view;
    }

    @Override
    public ActionResult getHgwMultipleUrlAsync(Context context, String url) {
        return getReadMoreDetailAsync(context, url);
    }

    /**
     * The TV PIN reset, started for a result: it sends back the message to show.
     */
    @Override
    public Intent getTvPinResetIntent(Context context) {
        return new Intent(context, TvPinResetActivity.class);
    }

    private ActionResult underSettings(Context context, Intent intent) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(getSettingsIntent(context));
        result.intents.add(intent);
        return result;
    }
}
