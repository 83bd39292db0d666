/*
 * Shows the digital banking screen and lets its presenter switch it between loading and content
 * and set the description and button. setView() inflates the layout and sets the window
 * background, and initPresenter() injects the fields marked @Injected through the component before
 * attaching this view to the builder. The button gets a listener built with this activity, and
 * notifyButtonClicked() passes clicks on to the presenter.
 */
package com.meldalio.oneapp.service.components.digitalbanking;

import android.view.View;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ComponentProvider;
import app.ui.DigitalBankingClickListener;
import app.ui.DigitalBankingContract;
import app.ui.Injected;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class DigitalBankingActivity extends BaseActivity<DigitalBankingContract.Presenter> implements DigitalBankingContract.View {
    @BindView(ResourceIds10.id.appButton)
    AppButton mAppButton;
    /**
     * Cast to ServiceBuilder in initPresenter(), so the injected object must be one or the cast
     * throws ClassCastException.
     */
    @Injected
    public ScreenFactory2 mBuilder;
    @BindView(ResourceIds10.id.digitalBankContainer)
    LinearLayout mDigitalBankContainer;
    @BindView(ResourceIds10.id.digitalBankingDescription)
    TextView mDigitalBankingDescription;
    @BindView(ResourceIds10.id.digitalBankingName)
    TextView mDigitalBankingName;
    @Injected
    public Translator mLanguageService;
    @BindView(ResourceIds10.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mAppButton is filled only by view binding, so it must already be bound when
        // super.onCreate() returns, or this line throws NullPointerException.
        this.mAppButton.setOnClickListener(new DigitalBankingClickListener(this));
    }

    @Override
    public void setView() {
        setContentView(ResourceIds10.layout.digital_banking);
        getWindow().setBackgroundDrawableResource(ResourceIds10.drawable.digital_banking_background);
    }

    @Override
    public void initPresenter() {
        ServiceComponentVisitor serviceComponentVisitor = (ServiceComponentVisitor) ComponentProvider.getComponent();
        // Injection has to come first: mBuilder is null until bind(this) fills it, and the next
        // line dereferences it.
        serviceComponentVisitor.bind(this);
        ((ServiceBuilder) this.mBuilder).attachView((DigitalBankingContract.View) this);
    }

    @Override
    public final void showLoading() {
        // This method and hideLoading() never show the
        // container and the progress bar at the same time.
        this.mDigitalBankContainer.setVisibility(View.GONE);
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Reverses showLoading(), bringing back the content and removing the spinner.
        this.mDigitalBankContainer.setVisibility(View.VISIBLE);
        this.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean isDeepLink() {
        // A null intent or a missing "is_deep_link_flag" extra both count as not a deep link.
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra("is_deep_link_flag", false);
    }

    @Override
    public final void setDescription(boolean enabled) {
        // Chooses one of two translation keys; true gives the enabled text, false the disabled
        // text.
        if (enabled) {
            this.mDigitalBankingDescription.setText(this.mLanguageService.getTranslationString(ResourceIds10.string.digital_banking_description_enabled));
        } else {
            this.mDigitalBankingDescription.setText(this.mLanguageService.getTranslationString(ResourceIds10.string.digital_banking_description_disabled));
        }
    }

    @Override
    public final void setButtonHidden(boolean hidden) {
        // For example, hidden=true gives GONE, so the button also stops taking up layout space,
        // and hidden=false gives VISIBLE.
        this.mAppButton.setVisibility(!hidden ? View.VISIBLE : View.GONE);
    }

    // Static entry point that hands the action over to the presenter.
    public static void notifyButtonClicked(DigitalBankingActivity activity) {
        activity.mPresenter.onButtonClicked();
    }
}
