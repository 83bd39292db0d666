package com.meldalio.oneapp.di;

import android.app.Application;
import android.content.Context;

import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import app.ui.AppConfig2;
import app.ui.AppUpdateHolder;
import app.ui.ConfigLoader;
import app.ui.CryptoHelper;
import app.ui.DeepLinkActivityProvider;
import app.ui.DeepLinkChecker;
import app.ui.DeepLinkHelper;
import app.ui.Environment;
import app.ui.ProfileRepository;
import app.ui.ServiceNavigator;
import app.ui.Sha256Hasher;

import dagger.Lazy;

/**
 * The app's own bindings: the application and its context, where the app runs, and the hashing
 * helpers built on the application.
 */
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public Context provideContext() {
        return application.getApplicationContext() != null ? application.getApplicationContext() : application;
    }

    /**
     * The environment reads the backend address from the setting the config loader writes, so a
     * new address reaches the clients built after it.
     */
    public Environment provideEnvironment(Context context, ConfigLoader configLoader) {
        return new Environment(context);
    }

    public Sha256Hasher provideSha256Hasher(AppConfig2 config) {
        return new Sha256Hasher(config);
    }

    /**
     * Hides a value behind its SHA-256 hash, salted with the application's package so the hashes
     * of this app don't match another's.
     */
    public ICloak provideCloak(Application application, Sha256Hasher hasher) {
        String salt = application.getPackageName();
        return value -> value == null ? null : Sha256Hasher.sha256Hex(salt + value);
    }

    /**
     * The deep link activities come from the deep link helper, the checker that tells links apart.
     */
    public DeepLinkActivityProvider provideDeepLinkActivityProvider(ProfileRepository profileRepository, IServiceModelStream serviceModelStream,
                                                                    CryptoHelper cryptoHelper, AppUpdateHolder appUpdateHolder,
                                                                    IHgwDataManager hgwDataManager, DeepLinkChecker deepLinkChecker,
                                                                    Lazy<ServiceNavigator> serviceNavigator) {
        return (DeepLinkHelper) deepLinkChecker;
    }
}
