package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the event tracking settings of the app configuration (CMS); null when the configuration has
 * none.
 */
public interface IEventTrackingSettingsProvider {

    IEventTrackingSettings getEventTrackingSettings();

    /**
     * Where tracked events are published (topic and quality of service of the message broker).
     */
    interface IEventTrackingSettings {

        boolean isEventTrackingEnabled();

        String eventTrackingTopicName();

        int eventTrackingQos();
    }
}
