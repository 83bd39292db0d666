package app.ui;

import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;

import javax.inject.Inject;

/**
 * The help and support settings of the app configuration, read when asked so that a newer
 * configuration is seen.
 */
public final class HelpAndSupportSettings {

    private final IHelpAndSupportSettingsProvider provider;

    @Inject
    public HelpAndSupportSettings(IHelpAndSupportSettingsProvider provider) {
        this.provider = provider;
    }

    public IHelpAndSupportSettings get() {
        return provider.getHelpAndSupportSettings();
    }
}
