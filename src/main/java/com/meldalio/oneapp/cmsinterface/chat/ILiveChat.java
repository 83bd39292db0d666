package com.meldalio.oneapp.cmsinterface.chat;

/**
 * The live chat part of the help and support CMS settings: the chat account the app connects with.
 */
public interface ILiveChat {

    ILivePersonDetails getLivePersonDetails();

    /**
     * The chat account; the chat counts as configured only when the account id is set.
     */
    interface ILivePersonDetails {
        String getLivePersonAccountId();

        String getLivePersonAppInstallId();

        String getLivePersonAuthCode();

        String getLivePersonPublicKey();

        /** The monitoring entry points, comma separated. */
        String getLivePersonEntryPoints();

        /** Whether the chat signs in with the user's own session (a JWT of the app) rather than the auth code. */
        boolean isAuthFlowEnabled();
    }
}
