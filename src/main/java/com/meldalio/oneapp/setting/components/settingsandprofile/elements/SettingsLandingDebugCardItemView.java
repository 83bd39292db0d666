package com.meldalio.oneapp.setting.components.settingsandprofile.elements;

import android.content.Context;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.Environment;
import app.ui.R;
import app.ui.SettingComponentInjector;

/**
 * The testers' row at the end of the settings of a debug build: it names the build's flavor and
 * opens the internal tool.
 */
public class SettingsLandingDebugCardItemView extends SettingsLandingCardItemView {

    @Inject
    public Environment mEnvironment;

    public SettingsLandingDebugCardItemView(Context context) {
        super(context);
        titleView.setText(R.string.internal_tool_title);
        setDescription(mEnvironment.getFlavor());
    }

    @Override
    protected void inject() {
        SettingComponentInjector injector = ComponentProvider.getComponent();
        injector.inject((SettingsLandingCardItemView) this);
        injector.inject(this);
    }
}
