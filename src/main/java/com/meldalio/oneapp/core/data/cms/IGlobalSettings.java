package com.meldalio.oneapp.core.data.cms;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The app-wide settings of the app configuration (CMS): feature switches, the default language,
 * the domains links may open, and the messages that replace server errors of old app versions.
 */
public interface IGlobalSettings {

    /** The central data-protection switch. */
    interface CentralDps {
        boolean isEnabled();
    }

    /** The gift icon of the home screen. */
    interface GiftOptions {
        boolean displayGiftIcon();

        String giftIconDeepLink();
    }

    String getDefaultLanguage();

    boolean enableChristmasTheme();

    boolean enableAdSense();

    GiftOptions giftOptions();

    CentralDps getCentralDps();

    boolean isAdvanceCategoryEnabled();

    boolean isPinProtectionEnabled();

    boolean isEnableProfilePin();

    boolean isTvPinResetEnabled();

    boolean isEnablePSD2();

    boolean isEnableCardRestriction();

    /** Whether the app may run on a rooted device. */
    boolean isEnableAppAcccesOnRootedDevice();

    boolean isInvalidateCacheOnStartup();

    /** The CMS's whitelist of web addresses, as regular expressions. */
    List<Pattern> getWhitelistedDomains();

    List<Pattern> getSSOWhitelistedDomains();

    List<LegacyAppMessage> getLegacyAppMessages();
}
