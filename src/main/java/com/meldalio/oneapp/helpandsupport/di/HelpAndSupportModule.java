package com.meldalio.oneapp.helpandsupport.di;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;

import app.ui.AdConfig;
import app.ui.ConsentConfigProvider;
import app.ui.ContentHolder;
import app.ui.FormFactory;
import app.ui.Environment;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportConfig;
import app.ui.HelpAndSupportDataManager;
import app.ui.HelpAndSupportDataSource;
import app.ui.HelpAndSupportModelStream;
import app.ui.HelpAndSupportService;
import app.ui.Preferences;
import app.ui.PreferenceStore;

/**
 * Builds the help and support part's data manager, model stream, API and entry builder, and
 * binds them to the interfaces the other parts use.
 */
public class HelpAndSupportModule {

    static final String CONTENT_PREFERENCES = "help_and_support";

    private final Environment environment;
    private final ConsentConfigProvider.ConsentConfig consentConfig;

    public HelpAndSupportModule(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        this.environment = environment;
        this.consentConfig = consentConfig;
    }

    public IHelpAndSupportBuilder provideBuilder(HelpAndSupportBuilder builder) {
        return builder;
    }

    public HelpAndSupportConfig provideConfig() {
        return new HelpAndSupportConfig();
    }

    /**
     * The help content is kept in its own preferences file; the configuration and Gson are the
     * ones the store's values are read with.
     */
    public ContentHolder provideContentHolder(AdConfig config, Context context, Gson gson) {
        return new ContentHolder(new Preferences(context.getSharedPreferences(CONTENT_PREFERENCES, Context.MODE_PRIVATE)));
    }

    public IHelpAndSupportDataManager provideDataManager(HelpAndSupportDataManager dataManager) {
        return dataManager;
    }

    public IHelpAndSupportModelStream provideModelStream(HelpAndSupportModelStream modelStream) {
        return modelStream;
    }

    /**
     * The support form's form builder (its fields follow their validity).
     */
    public FormFactory provideSupportForm() {
        return FormFactory.create();
    }

    public HelpAndSupportService provideService() {
        return new HelpAndSupportDataSource(environment, consentConfig).apiInterface;
    }
}
