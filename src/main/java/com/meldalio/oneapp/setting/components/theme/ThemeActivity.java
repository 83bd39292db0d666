package com.meldalio.oneapp.setting.components.theme;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.meldalio.oneapp.core.base.BaseActivity;

import javax.inject.Inject;

import app.ui.ColorThemeProvider;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.SettingsConfig;
import app.ui.StringKeys;
import app.ui.Translator;
import app.ui.CoreComponent;

/**
 * The color theme: the system's, light or dark. The choice is kept as the night mode the app
 * applies, applied at once and sent back to the settings list with its label.
 */
public class ThemeActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    public static final String EXTRA_COLOR_THEME_DESCRIPTION = "colorThemeDescription";

    /** The night modes in the order of the rows, and the labels of the rows. */
    private static final int[] MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};
    private static final int[] LABELS = {StringKeys.Strings.THEME_DEFAULT, StringKeys.Strings.THEME_OPTION_1, StringKeys.Strings.THEME_OPTION_2};

    @Inject
    public SettingsConfig mSettingBuilder;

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
        Translator translator = ((CoreComponent) ComponentProvider.get()).getTranslator();
        ((TextView) findViewById(R.id.title)).setText(translator.getTranslationString(R.string.theme_title));
        LinearLayout container = findViewById(R.id.container);
        int selected = new ColorThemeProvider(() -> mSettingBuilder.getAppConfigProvider()).getCurrentTheme();
        for (int i = 0; i < MODES.length; i++) {
            final int mode = MODES[i];
            final String label = translator.getTranslationString(LABELS[i]);
            RadioButton row = new RadioButton(this);
            row.setText(label);
            row.setChecked(mode == selected);
            row.setOnClickListener(view -> select(mode, label));
            container.addView(row);
        }
    }

    /**
     * Keeps and applies the night mode, and closes with the label of the choice.
     */
    private void select(int mode, String label) {
        mSettingBuilder.getAppConfigProvider().getPreferences().putInt(ColorThemeProvider.KEY_APP_THEME, mode);
        AppCompatDelegate.setDefaultNightMode(mode);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_COLOR_THEME_DESCRIPTION, label));
        mPresenter.onContinue();
    }

}
