/*
 * Checks strings against two lists of regular expressions, general whitelisted domains and SSO
 * domains, read once from global settings at construction, so later changes to the settings are
 * not seen.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;

import java.util.List;
import java.util.regex.Pattern;

public final class WhitelistChecker {
    private final List<Pattern> whitelistedDomains;
    private final List<Pattern> ssoWhitelistedDomains;

    public WhitelistChecker(IGlobalSettingsProvider globalSettingsProvider) {
        this.whitelistedDomains = globalSettingsProvider.getGlobalSettings().getWhitelistedDomains();
        this.ssoWhitelistedDomains = globalSettingsProvider.getGlobalSettings().getSSOWhitelistedDomains();
    }

    /**
     * True when any pattern is found anywhere in the entry: find() is used rather than a full
     * match, so an unanchored pattern matches any string that contains it. An empty list gives
     * false, and a null entry fails only when the list is non-empty.
     */
    public boolean matchesWhitelist(String entry) {
        if (whitelistedDomains.isEmpty()) {
            return false;
        }

        for (Pattern regex : whitelistedDomains) {
            if (regex.matcher(entry).find()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same rule as matchesWhitelist, applied to the SSO list.
     */
    public boolean matchesSsoWhitelist(String entry) {
        if (ssoWhitelistedDomains.isEmpty()) {
            return false;
        }

        for (Pattern regex : ssoWhitelistedDomains) {
            if (regex.matcher(entry).find()) {
                return true;
            }
        }

        return false;
    }
}
