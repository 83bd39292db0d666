/*
 * Dagger component interface for the settings feature: two provision methods hand out shared
 * navigation objects, and a set of overloaded inject methods fill the injected members of settings
 * and consent screens, dialogs, views, an adapter and AppLog.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.consentsummary.ConsentSummaryFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsRouter;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentDialogFragment;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.consent.SimplifiedPrivacyConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.notification.NotificationConsentFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import com.meldalio.oneapp.setting.components.hgwconsent.HgwItemFragment;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.HgwDetailActivity;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail.HgwMultipleUrlView;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.readmoredetail.HgwReadMoreBottomSheetFragment;
import com.meldalio.oneapp.setting.components.internaltool.InternalToolActivity;
import com.meldalio.oneapp.setting.components.language.LanguageChangeActivity;
import com.meldalio.oneapp.setting.components.legaldocumentslist.LegalDocumentsListActivity;
import com.meldalio.oneapp.setting.components.readmoredetail.ReadMoreBottomSheetFragment;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;
import com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting.ServiceAndBillingAccountListingActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingCardItemView;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingDebugCardItemView;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;
import com.meldalio.oneapp.setting.components.theme.ThemeActivity;
import com.meldalio.oneapp.setting.components.tvpinreset.TvPinResetActivity;

/**
 * The interface Setting component dependencies is used by Dagger to
 * inject module dependencies.
 */

public interface SettingComponentInjector {

    /**
     * Gets router.
     *
     * @return the router
     */
    SettingsNavigator getRouter4();

    /**
     * A provision method; Dagger generates the body, returning whatever binding the graph holds
     * for ScreenFactory2.
     */
    ScreenFactory2 getNavigator();

    void inject(SettingsAndProfileActivity settingsAndProfileActivity);

    void inject(LanguageChangeActivity languageChangeActivity);

    void inject(ReadMoreDetailActivity readMoreDetailActivity);

    void inject(LegalDocumentsListActivity legalDocumentsListActivity);

    void inject(ServiceAndBillingAccountListingActivity serviceAndBillingAccountListingActivity);

    void inject(InternalToolActivity internalToolActivity);

    void inject(ThemeActivity themeActivity);

    void inject(ReadMoreBottomSheetFragment readMoreBottomSheetFragment);

    void inject(HgwReadMoreBottomSheetFragment hgwReadMoreBottomSheetFragment);

    /**
     * The overload is chosen by the argument's static type, and only the members of that declared
     * type and its supertypes are injected; a subclass passed here does not get its own fields
     * filled.
     */
    void inject(ConsentSummaryFragment consentSummaryFragment);

    void inject(PrivacyConsentFragment privacyConsentFragment);

    void inject(PrivacyConsentDialogFragment privacyConsentDialogFragment);

    void inject(NotificationConsentDialogFragment notificationConsentDialogFragment);

    void inject(NotificationConsentFragment notificationConsentFragment);

    void inject(HgwItemFragment hgwItemFragment);

    void inject(HgwDetailActivity hgwDetailActivity);

    void inject(HgwMultipleUrlView hgwMultipleUrlView);

    void inject(SimplifiedPrivacyConsentFragment simplifiedPrivacyConsentFragment);

    void inject(ConsentSettingsActivity consentSettingsActivity);

    /**
     * Types that aren't screens, such as this nested adapter, views and AppLog, are listed too,
     * since each type that needs injection requires its own exact overload here.
     */
    void inject(ConsentSettingsRouter.ConsentSettingsAdapter consentSettingsAdapter);

    void inject(ProfileStatusView profileStatusView);

    void inject(AppLog appLog);

    void inject(TvPinResetActivity tvPinResetActivity);

    void inject(SettingsLandingCardItemView settingsLandingCardItemView);

    /**
     * The parameter name follows the non-debug card view, but the type decides which overload is
     * used.
     */
    void inject(SettingsLandingDebugCardItemView settingsLandingCardItemView);

}
