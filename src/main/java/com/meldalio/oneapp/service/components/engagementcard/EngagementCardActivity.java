/*
 * Shows a single engagement card, a loading spinner or an empty state with a support message, as
 * the presenter directs. setView() inflates the layout, and initPresenter() injects the fields
 * through the component and attaches this view to the builder. onCreate() then fills the
 * empty-state text from the translation service and the customer support number in the auth
 * settings. The three show methods each make exactly one of the progress bar, the card and the
 * empty view visible.
 */
package com.meldalio.oneapp.service.components.engagementcard;

import android.view.View;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.service.widgets.EngagementCard;

import app.ui.ComponentProvider;
import app.ui.EngagementCardContract;
import app.ui.Injected;
import app.ui.ResourceIds10;
import app.ui.Resources2;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class EngagementCardActivity extends BaseActivity<EngagementCardContract.Presenter> implements EngagementCardContract.View {
    @Injected
    public IAuthSettingsProvider mAuthSettingProvider;
    /**
     * Cast to ServiceBuilder in initPresenter(), so the injected object must be one or the cast
     * throws ClassCastException.
     */
    @Injected
    public ScreenFactory2 mBuilder;
    @BindView(ResourceIds10.id.emptyEngagementView)
    LinearLayout mEmptyEngagementView;
    @BindView(ResourceIds10.id.emptyMessageDescription)
    TextView mEmptyMessageDescription;
    @BindView(ResourceIds10.id.engagementCard)
    EngagementCard mEngagementCard;
    @Injected
    public Translator mLanguageService;
    @BindView(ResourceIds10.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    public void setView() {
        setContentView(ResourceIds10.layout.engagement_card);
        getWindow().setBackgroundDrawableResource(Resources2.drawable.window_background);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ((ServiceBuilder) this.mBuilder).attachView((EngagementCardContract.View) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses both injected services and a bound view, so injection and view binding must be done
        // by the time super.onCreate() returns; the support number is formatted into the
        // translated message.
        this.mEmptyMessageDescription.setText(this.mLanguageService.getFormattedTranslation(ResourceIds10.string.customer_support_message, this.mAuthSettingProvider.getAuthSettings().getCustomerSupportNumber()));
    }

    @Override
    public final void showLoading() {
        this.mProgressBar.setVisibility(View.VISIBLE);
        this.mEngagementCard.setVisibility(View.GONE);
        this.mEmptyEngagementView.setVisibility(View.GONE);
    }

    @Override
    public final void showCard(String cardName, String cardNumber) {
        // Writes straight into the card widget's own text fields, then makes the card the only
        // visible state.
        this.mEngagementCard.mCardNumber.setText(cardNumber);
        this.mEngagementCard.mCardName.setText(cardName);
        this.mProgressBar.setVisibility(View.GONE);
        this.mEngagementCard.setVisibility(View.VISIBLE);
        this.mEmptyEngagementView.setVisibility(View.GONE);
    }

    @Override
    public final void showEmptyState() {
        // Same visibility rule as the other two states: only the empty view stays visible.
        this.mEmptyEngagementView.setVisibility(View.VISIBLE);
        this.mProgressBar.setVisibility(View.GONE);
        this.mEngagementCard.setVisibility(View.GONE);
    }
}
