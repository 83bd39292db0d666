package com.meldalio.oneapp.appwidgetinterface.data;

import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;
import com.meldalio.oneapp.appwidgetinterface.data.entity.SimpleServiceInfo;

import java.util.HashSet;
import java.util.List;

/**
 * What the home-screen widgets keep between updates: the services they can show (and hashes that
 * tell when the customer's services changed), the services of the placed widgets and the cached
 * bill separators.
 */
public interface IAppWidgetPreferences {

    /** The services the service widget can show; empty when none are kept. */
    List<SimpleServiceInfo> getServicesList();

    /** Keeps the services as the JSON of a SimpleServiceInfo list; null forgets them. */
    void setServicesList(String servicesJson);

    /** The JSON of the kept service with the id, null when there is none. */
    String getManageableAssetJson(String serviceId);

    /** The place of the service among the kept services, -1 when it is not among them. */
    int getServiceIdPosition(String serviceId);

    int getProfileServiceListHash();

    void setProfileServiceHash(int hash);

    /** The ids of the services shown by the placed service widgets. */
    HashSet<String> getWidgetsServiceSet();

    /** The service the placed service widget of the id shows, null while it shows none. */
    String getWidgetService(int appWidgetId);

    /** Keeps the service the placed service widget shows; null forgets the widget. */
    void setWidgetService(int appWidgetId, String serviceId);

    /** The value-added service ids shown by the placed bill separator widgets. */
    HashSet<String> getBillSeparatorWidgetsServiceSet();

    int getBillSeparatorIdHash();

    void setBillSeparatorIdHash(int hash);

    /** The cached bill separators; empty when none are kept. */
    List<ServiceAndVasInfo> getServicesWithSeparatorIdList();

    /** The cached bill separator of the value-added service, null when there is none. */
    ServiceAndVasInfo getServicesWithSeparatorIdList(String vasId);

    /** Keeps the bill separators as the JSON of a ServiceAndVasInfo list; null forgets them. */
    void setServicesWithSeparatorIdList(String servicesJson);
}
