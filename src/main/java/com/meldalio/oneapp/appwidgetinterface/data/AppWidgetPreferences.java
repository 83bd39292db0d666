/*
 * Keeps the home-screen widgets' data in one private shared preferences file. The service list and
 * the bill separator list are stored as Gson JSON strings, and two int hashes read -1 when unset.
 * Each placed service widget has its own string key. Readers parse the stored JSON on every call
 * and return an empty list or null when nothing matches. setWidgetService also rebuilds the set of
 * shown service ids from the per-widget keys, so getWidgetsServiceSet follows them.
 */
package com.meldalio.oneapp.appwidgetinterface.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;
import com.meldalio.oneapp.appwidgetinterface.data.entity.SimpleServiceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The widgets' store in the app's shared preferences; the lists are kept as their JSON.
 */
public class AppWidgetPreferences implements IAppWidgetPreferences {

    /**
     * WIDGET_SERVICE is a prefix joined to a widget id, so widget 17 uses widget_service_17.
     * WIDGET_SERVICES lacks that trailing underscore, so the prefix scan in setWidgetService never
     * picks up the set's own key.
     */
    private static final String PREFERENCES = "app_widget_preferences";
    private static final String SERVICES = "services";
    private static final String PROFILE_SERVICE_HASH = "profile_service_hash";
    private static final String WIDGET_SERVICES = "widget_services";
    private static final String WIDGET_SERVICE = "widget_service_";
    private static final String BILL_SEPARATOR_WIDGET_SERVICES = "bill_separator_widget_services";
    private static final String BILL_SEPARATOR_ID_HASH = "bill_separator_id_hash";
    private static final String SEPARATOR_SERVICES = "separator_services";

    private final SharedPreferences preferences;
    private final Gson gson;

    public AppWidgetPreferences(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public List<SimpleServiceInfo> getServicesList() {
        // A missing key gives null JSON, which Gson turns into null, so a fresh or forgotten list
        // comes back empty.
        List<SimpleServiceInfo> services = gson.fromJson(preferences.getString(SERVICES, null),
                new TypeToken<List<SimpleServiceInfo>>() {
                }.getType());
        return services != null ? services : new ArrayList<>();
    }

    @Override
    public void setServicesList(String servicesJson) {
        // The string is stored as given and is only parsed by the readers.
        preferences.edit().putString(SERVICES, servicesJson).apply();
    }

    @Override
    public String getManageableAssetJson(String serviceId) {
        // Parses the whole list on each call. Services with a null id never match, and with
        // duplicate ids the first stored one wins.
        for (SimpleServiceInfo service : getServicesList()) {
            if (service.getId() != null && service.getId().equals(serviceId)) {
                return service.getAssetJson();
            }
        }
        return null;
    }

    @Override
    public int getServiceIdPosition(String serviceId) {
        List<SimpleServiceInfo> services = getServicesList();
        // Gives the index in stored order, so with stored ids [a, b] asking for b gives 1 and
        // asking for c gives -1.
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getId() != null && services.get(i).getId().equals(serviceId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getProfileServiceListHash() {
        // -1 means no hash has been stored yet.
        return preferences.getInt(PROFILE_SERVICE_HASH, -1);
    }

    @Override
    public void setProfileServiceHash(int hash) {
        preferences.edit().putInt(PROFILE_SERVICE_HASH, hash).apply();
    }

    @Override
    public HashSet<String> getWidgetsServiceSet() {
        // Copied because a set returned by getStringSet must not be modified by its caller.
        return new HashSet<>(preferences.getStringSet(WIDGET_SERVICES, new HashSet<>()));
    }

    @Override
    public String getWidgetService(int appWidgetId) {
        return preferences.getString(WIDGET_SERVICE + appWidgetId, null);
    }

    /** The widget's service is kept by the widget's id; the set of shown services follows. */
    @Override
    public void setWidgetService(int appWidgetId, String serviceId) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null service removes the widget's key instead of storing null.
        if (serviceId == null) {
            editor.remove(WIDGET_SERVICE + appWidgetId);
        } else {
            editor.putString(WIDGET_SERVICE + appWidgetId, serviceId);
        }
        // commit writes synchronously, unlike the apply calls in the other setters.
        editor.commit();
        // Rebuilt from every widget_service_ key, so two widgets showing one service count once
        // and a removed widget drops out. For example, widget_service_3=a and widget_service_5=a
        // give {a}.
        HashSet<String> shown = new HashSet<>();
        for (java.util.Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(WIDGET_SERVICE)) {
                // Values under the prefix are only written by putString above, so the cast holds.
                shown.add((String) entry.getValue());
            }
        }
        preferences.edit().putStringSet(WIDGET_SERVICES, shown).commit();
    }

    @Override
    public HashSet<String> getBillSeparatorWidgetsServiceSet() {
        // Copied for the same reason as getWidgetsServiceSet.
        return new HashSet<>(preferences.getStringSet(BILL_SEPARATOR_WIDGET_SERVICES, new HashSet<>()));
    }

    @Override
    public int getBillSeparatorIdHash() {
        // -1 means no hash has been stored yet.
        return preferences.getInt(BILL_SEPARATOR_ID_HASH, -1);
    }

    @Override
    public void setBillSeparatorIdHash(int hash) {
        preferences.edit().putInt(BILL_SEPARATOR_ID_HASH, hash).apply();
    }

    @Override
    public List<ServiceAndVasInfo> getServicesWithSeparatorIdList() {
        List<ServiceAndVasInfo> services = gson.fromJson(preferences.getString(SEPARATOR_SERVICES, null),
                new TypeToken<List<ServiceAndVasInfo>>() {
                }.getType());
        return services != null ? services : new ArrayList<>();
    }

    @Override
    public ServiceAndVasInfo getServicesWithSeparatorIdList(String vasId) {
        // Matches on the value-added service id, skips entries whose id is null and returns the
        // first match.
        for (ServiceAndVasInfo service : getServicesWithSeparatorIdList()) {
            if (service.getVasId() != null && service.getVasId().equals(vasId)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public void setServicesWithSeparatorIdList(String servicesJson) {
        // The string is stored as given and is only parsed by the readers.
        preferences.edit().putString(SEPARATOR_SERVICES, servicesJson).apply();
    }
}
