/*
 * Creates the pager adapter of the consent settings from the two consent lists the presenter
 * passes in. The adapter builds each page fragment from its own list, keeps the pages in the
 * activity's support fragment manager and takes page titles from the injected translator. Only the
 * page currently shown is resumed.
 */
package com.meldalio.oneapp.setting.components.consentsettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.notification.NotificationConsentFragment;

import java.util.List;

import javax.inject.Inject;

import app.ui.BaseRouter;
import app.ui.ComponentProvider;
import app.ui.ConsentListContract;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.Translator;

/**
 * Builds the pages of the consent settings.
 */
public class ConsentSettingsRouter extends BaseRouter implements ConsentListContract.ConsentAdapterRouter {

    /**
     * Kept so that each new adapter uses this activity's support fragment manager.
     */
    private final FragmentActivity activity;

    public ConsentSettingsRouter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public ConsentSettingsAdapter createAdapter(List<Consent> notificationConsents, List<Consent> privacyConsents) {
        // The parameters arrive notification first, but the adapter takes privacy first; the lists
        // are matched by name, and swapping them here would put each list on the other page.
        return new ConsentSettingsAdapter(activity, privacyConsents, notificationConsents);
    }

    /**
     * Two pages: the privacy consents first, then the notification consents. A new adapter (the
     * answers loaded again, as after a save) builds its pages anew from its own consents.
     */
    public static class ConsentSettingsAdapter extends FragmentStatePagerAdapter {

        @Inject
        public Translator mLanguageService;

        @Inject
        public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;

        private final List<Consent> privacyConsents;
        private final List<Consent> notificationConsents;

        public ConsentSettingsAdapter(FragmentActivity activity, List<Consent> privacyConsents, List<Consent> notificationConsents) {
            // Only the current page is resumed, which ConsentSettingsActivity.shownPage relies on
            // to find the page the save button acts on.
            super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.privacyConsents = privacyConsents;
            this.notificationConsents = notificationConsents;
            ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the notification page; getCount limits positions to
            // 0 and 1.
            return position == 0 ? PrivacyConsentFragment.newInstance(privacyConsents) : NotificationConsentFragment.newInstance(notificationConsents);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same string keys as the pages' own getTitle.
            return mLanguageService.getTranslationString(position == 0 ? R.string.privacy_consents_title : R.string.notification_consents_title);
        }
    }
}
