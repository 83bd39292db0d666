/*
 * Lets the user pick a new tariff for a service. setView inflates the layout, sets the translated
 * texts and sends the continue and cancel taps to the presenter. initPresenter injects the fields,
 * reads the plan id and whether a plan is selected from the intent, then builds a
 * TariffChangePresenter with a navigator, a mobile-number helper, the cipher tool, app config and
 * help analytics. The other intent values (product, category, auto-renew) are read from the extras
 * on each call, while the plan choice lives in two fields that setSelectedPlanId updates. The
 * presenter places the plans widget through setRouterFragment and reveals the help button through
 * markContextualHelpShown.
 */
package com.meldalio.oneapp.service.components.tariffchangeDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;

import javax.inject.Inject;
import javax.inject.Named;

import app.R;
import app.ui.AppConfigProvider;
import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.ContextualHelpAnalytics;
import app.ui.CryptoHelper;
import app.ui.ScreenFactory;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TariffChangeContracts2;
import app.ui.TariffChangeDetailClickListener;
import app.ui.TariffChangeDetailRunnable;
import app.ui.TariffChangeNavigator;
import app.ui.TariffChangePresenter;
import app.ui.TariffUpgradeModel;
import app.ui.UserMobileNumberPresenter;

/**
 * The choice of a new tariff for a service: it hosts the plans widget the presenter makes, and
 * its continue, cancel and help buttons. Its values come from the launching intent's extras, under
 * keys prefixed with "TariffChangeDetailActivity." (the product, or only an encrypted plan id).
 */
public class TariffChangeDetailActivity extends BaseActivity<TariffChangeContracts2.TariffChangeViewCallbacks>
        implements TariffChangeContracts2.TariffChangeView, IPlansUpgradeHostView {
    /**
     * The inject call in initPresenter fills these fields; here they serve only to build the
     * presenter and its navigator.
     */
    @Inject
    public ServiceBuilder mServiceBuilder;
    @Inject
    public ScreenFactory mScreenFactory;
    @Inject
    public IServicePreferences mServicePreferences;
    /**
     * The qualifier chooses the CryptoHelper binding named "CoreCipherTool" and passes it to the
     * presenter.
     */
    @Inject
    @Named("CoreCipherTool")
    public CryptoHelper mCryptoHelper;
    @Inject
    public AppConfigProvider mAppConfigProvider;
    @Inject
    public ContextualHelpAnalytics mContextualHelpAnalytics;

    protected ViewGroup mContainer;
    protected ProgressBar mProgressBar;
    protected AppButton mContinueButton;
    protected AppButton mCancelButton;
    protected AppButton mHelpButton;
    /**
     * The plan choice starts from the intent extras and changes only through setSelectedPlanId.
     */
    protected String mSelectedPlanId;
    protected boolean mPlanSelected;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tariff_change_detail);
        mContainer = findViewById(R.id.container);
        mProgressBar = findViewById(R.id.progress_bar);
        mContinueButton = findViewById(R.id.submit_button);
        mCancelButton = findViewById(R.id.secondary_button);
        mHelpButton = findViewById(R.id.help_button);
        setTitle(mLanguageService.getTranslationString(R.string.tariff_change_detail_title));
        mContinueButton.setText(mLanguageService.getTranslationString(R.string.tariff_change_detail_continue));
        mCancelButton.setText(mLanguageService.getTranslationString(R.string.tariff_change_detail_cancel));
        mHelpButton.setText(mLanguageService.getTranslationString(R.string.tariff_change_detail_help));
        // Each tap is forwarded to the presenter that initPresenter sets.
        mContinueButton.setOnClickListener(v -> mPresenter.onContinueRequested());
        mCancelButton.setOnClickListener(v -> mPresenter.onCancelRequested());
        mHelpButton.setOnClickListener(new TariffChangeDetailClickListener(this));
    }

    /**
     * Injection runs first; the selected plan id comes from the intent before the presenter reads
     * it.
     */
    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // Gives null when the extra is absent.
        mSelectedPlanId = getIntent().getStringExtra("TariffChangeDetailActivity.planId");
        // Defaults to false, so an intent without the flag starts with no plan selected.
        mPlanSelected = getIntent().getBooleanExtra("TariffChangeDetailActivity.planSelected", false);
        // Dependencies are read in this line, so the inject call above must come before it.
        setPresenter(new TariffChangePresenter(this, new TariffChangeNavigator(this, mServiceBuilder, mScreenFactory),
                new UserMobileNumberPresenter(mServicePreferences), mCryptoHelper, mAppConfigProvider,
                mContextualHelpAnalytics));
    }

    /** The help button asks the presenter for the contextual help of the tariff change. */
    public static void lambda$onContextualHelpError$3$TariffChangeDetailActivity(TariffChangeDetailActivity activity) {
        activity.mPresenter.onHelpRequested();
    }

    /** Shows the help button once the screen is laid out (posted by markContextualHelpShown). */
    public void runDeferred() {
        // Runs from the posted runnable, after the messages already queued on the UI thread.
        mHelpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public AssetCategory getTariffChangeContainer() {
        // The category extra comes first, and the product's category is the fallback. For example,
        // with no category extra and a product whose category is C, the result is C. With neither
        // extra, the result is null.
        AssetCategory category = (AssetCategory) getIntent().getSerializableExtra("TariffChangeDetailActivity.category");
        if (category == null && getProduct() != null) {
            category = getProduct().getCategory();
        }
        return category;
    }

    @Override
    public DetailedProduct getProduct() {
        return (DetailedProduct) getIntent().getSerializableExtra("TariffChangeDetailActivity.product");
    }

    @Override
    public String getSelectedPlanId() {
        return mSelectedPlanId;
    }

    /** The plans widget goes into the screen when it is a view. */
    @Override
    public void setRouterFragment(TariffUpgradeModel tariffUpgradeModel) {
        // Clearing the container first means a later call replaces the earlier widget; a model
        // that is not a View leaves the container empty.
        mContainer.removeAllViews();
        if (tariffUpgradeModel instanceof View) {
            mContainer.addView((View) tariffUpgradeModel);
        }
    }

    @Override
    public void setSelectedPlanId(String planId) {
        mSelectedPlanId = planId;
        // Every call counts as a choice, even when planId is null, so isPlanSelected turns true.
        mPlanSelected = true;
    }

    @Override
    public void markContextualHelpShown() {
        // View.post queues the runnable on the UI thread instead of running it now, so the button
        // appears on a later turn of the loop.
        mHelpButton.post(new TariffChangeDetailRunnable(this));
    }

    @Override
    public boolean isProductMissing() {
        // True when the intent has no product extra.
        return getProduct() == null;
    }

    @Override
    public Boolean isAutoRenew() {
        // Has three results: null when the extra is absent, otherwise the stored true or false, so
        // the presenter can tell "not given" from false.
        return getIntent().hasExtra("TariffChangeDetailActivity.autoRenew")
                ? getIntent().getBooleanExtra("TariffChangeDetailActivity.autoRenew", false) : null;
    }

    @Override
    public boolean isPlanSelected() {
        return mPlanSelected;
    }
}
