/*
 * Lists the CMS's supported languages as radio buttons in the shared settings list layout and
 * saves the one tapped. onCreate reads the CMS settings and the environment's comma-separated
 * filter, and checks the row whose ISO code equals the language currently in use. It wires each
 * row to select, which saves the language's ISO, language and country codes and applies the locale
 * to the application context. select then sets RESULT_OK and lets the presenter continue.
 */
package com.meldalio.oneapp.setting.components.language;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meldalio.oneapp.cmsinterface.ICmsSettings;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.Environment;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.Translator;

/**
 * The app's language: one row per language the CMS supports (only those of the environment's
 * filter, when it has one). Choosing one keeps it, applies its locale and closes the screen.
 */
public class LanguageChangeActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    @Inject
    public Translator mLanguageService;

    @Inject
    public ICmsSettingsProvider mCmsSettingsProvider;

    @Inject
    public Environment mEnvironment;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getTranslationString(R.string.language_title));
        LinearLayout container = findViewById(R.id.container);
        ICmsSettings settings = mCmsSettingsProvider.getCmsSettings();
        // With no CMS settings or no language list the screen keeps only its title.
        if (settings == null || settings.getSupportedLanguages() == null) {
            return;
        }
        String filter = mEnvironment.getLanguageFilter();
        // An empty filter means no filtering, so codes stays null. Otherwise the filter is split
        // on commas, e.g. "en,de" gives [en, de], and only languages whose code is in that list
        // get a row; entries are not trimmed, so "en, de" holds " de".
        List<String> codes = filter.isEmpty() ? null : Arrays.asList(filter.split(","));
        String current = mLanguageService.getLanguageIso();
        for (ISupportedLanguagesSettings language : settings.getSupportedLanguages()) {
            if (codes != null && !codes.contains(language.getCode())) {
                continue;
            }
            RadioButton row = new RadioButton(this);
            row.setText(language.getName());
            // The checked row is found by ISO code, not by the code the filter compares.
            row.setChecked(language.getIsoCode().equals(current));
            row.setOnClickListener(view -> select(language));
            container.addView(row);
        }
    }

    private void select(ISupportedLanguagesSettings language) {
        mLanguageService.saveLanguage(language.getIsoCode(), language.getCode(), language.getCountryCode());
        mLanguageService.applyLocale(getApplicationContext());
        // The result is set before onContinue so that the screen that started this one sees
        // RESULT_OK once it closes.
        setResult(RESULT_OK);
        mPresenter.onContinue();
    }

}
