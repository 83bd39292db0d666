package com.meldalio.oneapp.serviceinterface.data;

/**
 * Something a service's row or card tells the customer about the service (a pending tariff, an
 * outage, a suspension, a free add-on...): its kind, its text, the text of its chip, and the
 * object it is about.
 */
public interface IServiceNotification {

    NotificationType notificationType();

    String description();

    String chipText();

    Object relatedObject();
}
