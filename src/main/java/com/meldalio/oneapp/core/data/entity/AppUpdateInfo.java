package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * The newest version of the app, as the app configuration API tells it; the launcher keeps it
 * for the update prompt.
 */
public class AppUpdateInfo implements Serializable {

    protected int versionCode;
    protected String versionName;
    protected String storeUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /** The app's page in the store. */
    public String getStoreUrl() {
        return storeUrl;
    }
}
