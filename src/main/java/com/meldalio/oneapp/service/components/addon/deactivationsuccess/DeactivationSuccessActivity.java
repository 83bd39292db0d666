/*
 * Shows the success screen after an addon deactivation. The addon, product, plan and message come
 * from intent extras whose keys are prefixed with DeactivationSuccessActivity. initPresenter
 * performs injection and builds the presenter, and onResume replaces the toolbar title for TV
 * products.
 */
package com.meldalio.oneapp.service.components.addon.deactivationsuccess;

import androidx.appcompat.app.ActionBar;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;

import app.ui.ComponentProvider;
import app.ui.DeactivationSuccessContract;
import app.ui.DeactivationSuccessPresenter;
import javax.inject.Inject;
import app.R;
import app.ui.ScreenFactory;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

public class DeactivationSuccessActivity extends BaseSuccessActivity<DeactivationSuccessPresenter> implements DeactivationSuccessContract.DeactivationSuccessView {
    @Inject
    public ServiceBuilder mBuilder;

    public DeactivationSuccessActivity() {
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        // Injection must run first so that mBuilder is set. The flag passed to the builder is true
        // only when the intent carries a plan extra.
        this.mBuilder.buildDeactivationSuccess(this, getIntent().getSerializableExtra("DeactivationSuccessActivity.plan") != null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar supportActionBar = this.getSupportActionBar();
        // The extra is checked for null before the cast, so a missing product keeps the default
        // title. The title changes only when an action bar exists and the product reports isTv.
        if (supportActionBar != null && this.getIntent().getSerializableExtra("DeactivationSuccessActivity.product") != null && ((Product) this.getIntent().getSerializableExtra("DeactivationSuccessActivity.product")).isTv()) {
            supportActionBar.setTitle(this.mLanguageService.getTranslationString(R.string.deactivation_success_tv_title));
        }

    }

    @Override
    public final Addon getAddon() {
        // Each getter returns null when its extra is absent, and a cast throws if the extra was
        // stored as another type.
        return (Addon) this.getIntent().getSerializableExtra("DeactivationSuccessActivity.addon");
    }

    @Override
    public final Product getProduct() {
        return (Product) this.getIntent().getSerializableExtra("DeactivationSuccessActivity.product");
    }

    @Override
    public final Plan getPlan() {
        return (Plan) this.getIntent().getSerializableExtra("DeactivationSuccessActivity.plan");
    }

    @Override
    public final String getSuccessMessage() {
        return this.getIntent().getStringExtra("DeactivationSuccessActivity.successMessage");
    }
}
