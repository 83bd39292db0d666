/*
 * Shows the consent list of one home gateway. createIntent packs the product mapping, the asset
 * and a display name into the intent. onCreate sets that name as the title and adds an
 * HgwItemFragment, built from the same extras, to the container. The navigation presenter gets a
 * SettingsCloseRouter for this activity.
 */
package com.meldalio.oneapp.setting.components.hgwconsent.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.setting.components.hgwconsent.HgwItemFragment;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.SettingsNavigator;

/**
 * The consents of one home gateway under the name of its service.
 */
public class HgwDetailActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    public static final String EXTRA_PRODUCT_MAPPING = "HgwDetailActivity.Extras.ProductMapping";
    public static final String EXTRA_ASSET_NAME = "HgwDetailActivity.Extras.AssetName";

    @Inject
    public SettingsNavigator mBuilder;

    public static final String EXTRA_ASSET = "HgwDetailActivity.Extras.Asset";

    public static Intent createIntent(Context context, HgwProductMapping productMapping, IManageableAsset asset) {
        // The display name comes from the asset when there is one and from the product mapping
        // otherwise, so productMapping must not be null when asset is. An asset that does not
        // implement Serializable makes the cast throw.
        return new Intent(context, HgwDetailActivity.class)
                .putExtra(EXTRA_PRODUCT_MAPPING, productMapping)
                .putExtra(EXTRA_ASSET, (java.io.Serializable) asset)
                .putExtra(EXTRA_ASSET_NAME, asset != null ? asset.getName() : productMapping.getName());
    }

    @Override
    protected void setView() {
        // This layout must contain the title and container views that onCreate looks up.
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // Injection runs first, before the presenter is built.
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(EXTRA_ASSET_NAME));
        // On recreation the fragment manager restores the existing fragment by itself, so adding
        // it again would stack a second list over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, HgwItemFragment.newInstance((HgwProductMapping) getIntent().getSerializableExtra(EXTRA_PRODUCT_MAPPING),
                            (IManageableAsset) getIntent().getSerializableExtra(EXTRA_ASSET)))
                    .commit();
        }
    }
}
