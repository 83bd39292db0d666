/*
 * Builds the settings screen's item list and turns item clicks into router calls. populateItems
 * assembles entries in a fixed order: service, a settings group (security, language, color theme),
 * legal, then feedback and rating. Each optional entry appears only when its CMS or global setting
 * allows it. The method hands the list to the view and subscribes a SettingsResultConsumer bound
 * to this presenter to the view's activity-result stream. Click handlers map onto
 * SettingsContract3.Router methods, and the rating and feedback handlers also submit analytics
 * events.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettings;
import com.meldalio.oneapp.cmsinterface.ICmsSettings;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettings;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.cms.IInternalToolSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SettingsPresenter2 extends BasePresenter3<SettingsContract3.View, SettingsContract3.Router, BaseInteractor> implements SettingsContract3.Presenter {
    protected IMenuEventEmitter menuEventEmitter;

    protected Environment environment;

    IGlobalSettings globalSettings;

    IAppRatingSettings appRatingSettings;

    /**
     * Refilled by loadLanguages on each populateItems call. It only decides whether the language
     * row appears; the row's value comes from findCurrentLanguageName.
     */
    protected final List<String> languageNames = new ArrayList<>();

    protected int languageIndex = 0;

    final EventTracker analyticsUtil;

    protected Translator languageService;

    ICmsSettings cmsSettings;

    IInternalToolSettings internalToolSettings;

    protected Attribute profileHelper;

    protected ISettingCmsSettings settingCmsSettings;

    protected InFlightCmsSettings featureToggles;

    public Lazy<AppConfigProvider> lazyFeatureManager;

    public Lazy<ColorThemeProvider> lazyColorThemeManager;

    public SettingsPresenter2(SettingsContract3.View view, SettingsContract3.Router router, IMenuEventEmitter menuEventEmitter, Environment environment,
                              IGlobalSettings globalSettings, IAppRatingSettings appRatingSettings, ICmsSettings cmsSettings, EventTracker analyticsUtil,
                              Translator languageService, Attribute profileHelper, ISettingCmsSettings settingCmsSettings, IInternalToolSettings internalToolSettings,
                              InFlightCmsSettings featureToggles, Lazy<AppConfigProvider> lazyFeatureToggleManager, Lazy<ColorThemeProvider> colorThemeManager) {
        super(view, router);
        this.menuEventEmitter = menuEventEmitter;
        this.environment = environment;
        this.globalSettings = globalSettings;
        this.appRatingSettings = appRatingSettings;
        this.analyticsUtil = analyticsUtil;
        this.languageService = languageService;
        this.cmsSettings = cmsSettings;
        this.internalToolSettings = internalToolSettings;
        this.profileHelper = profileHelper;
        this.settingCmsSettings = settingCmsSettings;
        this.featureToggles = featureToggles;
        this.lazyFeatureManager = lazyFeatureToggleManager;
        this.lazyColorThemeManager = colorThemeManager;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate() {
        super.onCreate();
        featureToggles.isEnabled();
    }


    @Override
    public void populateItems() {
        // The order of the adds below is the order of the list passed to setItems.
        final List<SettingsBaseItem> ret = new ArrayList<>();

        ret.add(new SettingsHeaderItem(languageService.getTranslationString(StringKeys.Strings.SERVICE_HEADER)));
        ret.add(new SettingsItem(SettingItemType.SERVICE_AND_BILLING));

        // Payment methods appear only when the CMS enables card management.
        if (settingCmsSettings.isEnableManageCardDetail()) {
            ret.add(new SettingsItem(SettingItemType.PAYMENT_METHODS));
        }

        ret.add(new SettingsItem(SettingItemType.NOTIFICATIONS_AND_CONSENTS));

        // Security, language and theme entries are collected here first so that the settings
        // header can be placed above them as a group.
        List<SettingsBaseItem> settingItems = new ArrayList<>();
        // Any one of the three PIN features is enough to show the security row. onSecurityClick
        // then chooses between TV PIN reset and the language screen.
        if (globalSettings.isPinProtectionEnabled() || globalSettings.isEnableProfilePin() || globalSettings.isTvPinResetEnabled()) {
            settingItems.add(new SettingsItem(SettingItemType.SECURITY));
        }

        // Must run before the check below, which reads languageNames. For example, with filter
        // "en,fr" and three supported languages of which only the en code matches, languageNames
        // holds one name and the row is shown.
        loadLanguages();
        // The language row needs the CMS switch on, a non-empty supported list, and at least one
        // name left after filtering. Its value is null when no supported ISO code matches the
        // device language.
        if (cmsSettings.isEnableChangeAppLanguage() &&
                cmsSettings.getSupportedLanguages() != null &&
                cmsSettings.getSupportedLanguages().size() != 0 && languageNames.size() != 0) {
            settingItems.add(new SettingsItem(SettingItemType.LANGUAGE, findCurrentLanguageName()));
        }

        // The first get() on the Lazy creates the theme provider. Value 1 maps to the first theme
        // option string and 2 to the second. Any other value, including 0, gets the default label.
        int themeType = lazyColorThemeManager.get().getSelectedTheme();
        String selectedTheme;
        switch (themeType) {
            case 1:
                selectedTheme = languageService.getTranslationString(StringKeys.Strings.THEME_OPTION_1).toString();
                break;
            case 2:
                selectedTheme = languageService.getTranslationString(StringKeys.Strings.THEME_OPTION_2).toString();
                break;
            default:
                selectedTheme = languageService.getTranslationString(StringKeys.Strings.THEME_DEFAULT).toString();
                break;
        }
        // The theme row is added unconditionally, so settingItems is never empty at the check
        // below and the settings header always appears.
        settingItems.add(new SettingsItem(SettingItemType.COLOR_THEME, selectedTheme));

        if (!settingItems.isEmpty()) {
            ret.add(new SettingsHeaderItem(languageService.getTranslationString(StringKeys.Strings.SETTINGS_HEADER)));
            ret.addAll(settingItems);
        }

        ret.add(new SettingsHeaderItem(languageService.getTranslationString(StringKeys.Strings.LEGAL_HEADER)));
        ret.add(new SettingsItem(SettingItemType.LEGAL_DOCUMENTS));

        // Send feedback needs both its own switch and the app-rating switch, while the rating row
        // below needs only the app-rating switch.
        if (appRatingSettings.getSendFeedbackSettings().isEnabled() && appRatingSettings.isEnabled()) {
            ret.add(new SettingsItem(SettingItemType.SEND_FEEDBACK));
        }

        if (appRatingSettings.isEnabled()) {
            ret.add(new SettingsItem(SettingItemType.RATING));
        }

        // ret always holds at least the service and legal entries, so setItems is always reached.
        if (!ret.isEmpty()) {
            mView.setItems(ret);
        }

        // Each populateItems call adds another subscription, so calling it twice delivers each
        // activity result to a consumer twice.
        mCompositeDisposable.add(
                mView.getActivityResultObservable()
                        .subscribe(new SettingsResultConsumer(this)));
    }

    /**
     * Rebuilds languageNames from the CMS list, keeping only languages whose code appears in the
     * environment's comma-separated filter. An empty filter keeps every language.
     */
    private void loadLanguages() {
        languageNames.clear();
        List<String> languageFilter = new ArrayList<>();
        if (!environment.getLanguageFilter().isEmpty()) {
            // The filter is split on commas with no trimming, so each entry must equal a language
            // code exactly.
            String[] languageArray = environment.getLanguageFilter().split(",");
            languageFilter.addAll(Arrays.asList(languageArray));
        }

        if (cmsSettings.getSupportedLanguages() != null) {
            for (ISupportedLanguagesSettings language : cmsSettings.getSupportedLanguages()) {
                // This filter matches on getCode, while findCurrentLanguageName matches on
                // getIsoCode.
                if (languageFilter.size() != 0 && !languageFilter.contains(language.getCode())) {
                    continue;
                }
                languageNames.add(language.getName());
            }
        }
    }

    /**
     * Returns the name of the first supported language whose ISO code equals the device locale's
     * language, for example an entry with ISO code "fr" on a device set to "fr". Returns null when
     * nothing matches. The supported list must be non-null, which populateItems checks before
     * calling.
     */
    private String findCurrentLanguageName() {
        for (int index = 0; index < cmsSettings.getSupportedLanguages().size(); index++) {
            if (Locale.getDefault().getLanguage().equals(cmsSettings.getSupportedLanguages().get(index).getIsoCode())) {
                return cmsSettings.getSupportedLanguages().get(index).getName();
            }
        }
        return null;
    }

    @Override
    public void onServiceAndBillingClick() {
        mRouter.openHgwDetail();
    }

    @Override
    public void onColorThemeClick() {
        mRouter.openTheme();
    }

    @Override
    public void onNotificationsClick() {
        mRouter.openPrivacyConsent();
    }

    @Override
    public void onSecurityClick() {
        // With TV PIN reset enabled, the reset screen opens for a result with request code 2;
        // otherwise the language screen opens.
        if (globalSettings.isTvPinResetEnabled()) {
            mRouter.openTvPinReset();
        } else {
            mRouter.openLanguage();
        }
    }

    @Override
    public void onLanguageClick() {
        mRouter.openLanguageChange();
    }

    @Override
    public void onRatingClick() {
        // Navigation is started before the analytics event is sent, and the event is labelled with
        // the settings source.
        mRouter.openAppRating();
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("label", AnalyticsLabel.SETTINGS.toString());
        analyticsUtil.submit("rate_the_app_cta", event);
    }

    @Override
    public void onSettingsClick() {
        mRouter.openSettings();
    }

    @Override
    public void onReadMoreClick() {
        mRouter.openReadMore();
    }

    @Override
    public void onSendFeedbackClick() {
        mRouter.openUserFeedback();
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("label", AnalyticsLabel.SETTINGS.toString());
        analyticsUtil.submit("send_feedback", event);
    }

    /**
     * Applies successful results returned by the screens started for request codes 1 and 2.
     */
    static void handleActivityResult(SettingsPresenter2 presenter, ActivityResultEvent result) {
        // -1 is Activity.RESULT_OK. For request 1, the color theme row's description is replaced
        // with the returned colorThemeDescription extra.
        if (result.requestCode == 1 && result.resultCode == -1) {
            presenter.mView.updateItemDescription(SettingItemType.COLOR_THEME, result.data.getStringExtra("colorThemeDescription"));
            return;
        }
        // For request 2, the returned tvPinResetMessage is shown. Both branches read result.data,
        // so a successful result must carry an Intent.
        if (result.requestCode == 2 && result.resultCode == -1) {
            String message = result.data.getStringExtra("tvPinResetMessage");
            presenter.mView.showMessage(message);
        }
    }
}
