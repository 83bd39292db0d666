package com.meldalio.oneapp.core.utils.referrer;

import app.ui.CorePreferences;
import dagger.Lazy;

import javax.inject.Inject;

/**
 * Reads once where the app was installed from (the campaign parameters of the install referrer) and
 * keeps them in the core preferences. {@link #start()} is called by the launcher; each store
 * implements {@link #connect()} (or {@link #readInstallReferrer()}) for its referrer service.
 */
public abstract class AppInstallReferrer {

    @Inject
    public Lazy<CorePreferences> corePreferences;

    /**
     * Starts reading the referrer.
     */
    public void start() {
        connect();
    }

    /**
     * Connects to the referrer service of the store; by default reads the referrer directly.
     */
    public void connect() {
        readInstallReferrer();
    }

    /**
     * Reads the referrer and keeps its parameters; nothing to read by default.
     */
    public void readInstallReferrer() {
    }
}
