/*
 * Reads the upgrade request, offer description, services list and eligibility from the starting
 * intent, finds the label of the service the request names, and builds a vertical screen of a
 * progress bar, the plans card and a continue button. The activity is passed to the card as its
 * host, and showLoading and onEnabledStateChange are the only places the progress bar and the
 * button change after creation. On continue, the request gains the card's selected plan and, with
 * the other three extras passed through unchanged, starts the summary screen.
 */
package com.meldalio.oneapp.banner.components.magentaplansupgrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeCard;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.List;

import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.MagentaUpgradeRequest;
import app.ui.R;
import app.ui.ScreenFactory2;

/**
 * The plans of a Magenta upgrade for the service chosen: the service's plans upgrade card
 * (ScreenFactory2.createPlansUpgradeCard, titled with the service's label), whose host this screen
 * is; its button, enabled once a plan is chosen on the card, goes on to the summary.
 */
public class MagentaPlansUpgradeActivity extends AppCompatActivity
        implements IPlansUpgradeHostView, IPlansUpgradeCard.OnSubmitBtnEnabledStateChangeListener {

    @Injected
    public ScreenFactory2 mServiceBuilder;

    private ProgressBar mLoading;
    private Button mNext;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        Intent intent = getIntent();
        // The request and services extras are dereferenced below without checks, so the starting
        // intent must carry both.
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) intent.getSerializableExtra("magentaUpgradeRequest");
        String description = intent.getStringExtra("magentaOfferDescription");
        List<ServiceEligibility> services =
                (List<ServiceEligibility>) intent.getSerializableExtra("magentaOfferServicesEligibilityList");
        IMagentaUpgrade.MagentaOfferEligibility eligibility =
                (IMagentaUpgrade.MagentaOfferEligibility) intent.getSerializableExtra("magentaOfferEligibilityStatus");
        // The loop has no break: if several services share the request's id the last label wins,
        // and with no match the card gets a null title.
        String title = null;
        for (ServiceEligibility service : services) {
            if (service.getServiceId().equals(request.getServiceId())) {
                title = service.getLabel();
            }
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // A new ProgressBar is visible, so the spinner shows from the start until
        // showLoading(false) hides it; GONE also frees its space.
        mLoading = new ProgressBar(this);
        content.addView(mLoading);
        mNext = new Button(this);
        mNext.setText(R.string.magenta_upgrade_continue);
        // Disabled until onEnabledStateChange(true) arrives, so the summary can't be started
        // before then.
        mNext.setEnabled(false);
        IPlansUpgradeCard card = mServiceBuilder.createPlansUpgradeCard(this, request.getServiceId(), title, description,
                getString(R.string.magenta_upgrade_continue));
        content.addView((View) card);
        // getSelectedPlanId is read at tap time, so the plan chosen last on the card is the one
        // sent.
        mNext.setOnClickListener(view -> startActivity(DefaultBannerBuilder.createOfferSummaryIntent(this,
                request.withPlan(card.getSelectedPlanId()), description, services, eligibility)));
        content.addView(mNext);
        setContentView(content);
    }

    @Override
    public void showLoading(boolean loading) {
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEnabledStateChange(boolean enabled) {
        mNext.setEnabled(enabled);
    }
}
