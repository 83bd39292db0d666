package com.meldalio.oneapp.authinterface.cms;

import java.util.regex.Pattern;

import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

/**
 * The CMS settings of connecting each kind of service: how its service id and its PIN are typed.
 */
public interface IConnectServiceMethods {

    ServiceSettings getMobileSettings();

    ServiceSettings getFixedVoiceSettings();

    ServiceSettings getFixedInternetSettings();

    ServiceSettings getTelevisionSettings();

    ServiceSettings getMobileInternetSettings();

    ServiceSettings getIdentifierSettings();

    /**
     * The keyboards of one kind of service, and for identifiers the pattern an identifier matches.
     */
    interface ServiceSettings {

        KeyboardType getServiceIdKeyboardType();

        KeyboardType getPinKeyboardType();

        /** The pattern an identifier matches; null when any goes. */
        Pattern getIdentifierInputPattern();
    }
}
