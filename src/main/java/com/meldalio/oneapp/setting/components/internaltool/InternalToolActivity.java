/*
 * Shows, in the shared settings list layout, one text row per environment value, read from the
 * injected Environment when the screen is created: flavor, brand, API address, and the value of
 * getConfig under the label CMS. initPresenter injects the fields and sets a navigation presenter
 * with a close router, and onCreate needs mEnvironment already injected.
 */
package com.meldalio.oneapp.setting.components.internaltool;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.Environment;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.SettingsConfig;

/**
 * The testers' tool: what the build talks to (its flavor, brand, backend and CMS addresses).
 */
public class InternalToolActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    @Inject
    public SettingsConfig mBuilder;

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
        ((TextView) findViewById(R.id.title)).setText(R.string.internal_tool_title);
        LinearLayout container = findViewById(R.id.container);
        // Rows appear in call order. Each reads "label: value", so a null value shows as the text
        // null, e.g. "Brand: null".
        addRow(container, "Flavor", mEnvironment.getFlavor());
        addRow(container, "Brand", mEnvironment.getBrand());
        addRow(container, "API", mEnvironment.getApiUrl());
        addRow(container, "CMS", mEnvironment.getConfig());
    }

    private void addRow(LinearLayout container, String label, String value) {
        TextView row = new TextView(this);
        row.setPadding(32, 16, 32, 16);
        row.setText(label + ": " + value);
        container.addView(row);
    }
}
