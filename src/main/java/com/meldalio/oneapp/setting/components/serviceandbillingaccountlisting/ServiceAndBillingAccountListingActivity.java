package com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.ProfileRepository;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.Translator;

/**
 * The customer's services, one row each under its name.
 */
public class ServiceAndBillingAccountListingActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public Translator mLanguageService;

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
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getTranslationString(R.string.service_header));
        LinearLayout container = findViewById(R.id.container);
        for (String assetId : mProfileRepository.getAssetIds()) {
            TextView row = new TextView(this);
            row.setPadding(32, 32, 32, 32);
            String name = mProfileRepository.getAssetLabel(assetId);
            row.setText(name != null ? name : assetId);
            container.addView(row);
        }
    }
}
