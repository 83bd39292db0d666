/*
 * Shows the offer description, then asks the campaign repository for the eligibility of the
 * upgrade request and, once it answers, appends below it a not-eligible note where needed, the
 * services list, the connect-service block and a continue button. The request and description come
 * from the starting intent and are passed on unchanged, with the chosen service added to the
 * request. A hidden error text sits under the description and is filled either when the check
 * fails or when continue is pressed with no service chosen.
 */
package com.meldalio.oneapp.banner.components.magentaserviceseligibility;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget.ServicesListWidget;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;

import app.ui.BannerComponent;
import app.ui.CampaignRepository;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.EligibilityResponse;
import app.ui.Injected;
import app.ui.Logger2;
import app.ui.MagentaUpgradeRequest;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The services that can join a Magenta upgrade (IBannerBuilder.provideServicesEligibiltyScreen), as
 * the eligibility check (magenta/eligibility) gives them, with the way to connect one more. The
 * chosen service goes on to the plans of the upgrade, or, where the customer can't order the offer,
 * straight to the summary, which asks for a call.
 */
public class ServicesListActivity extends AppCompatActivity {

    @Injected
    public CampaignRepository mCampaignRepository;

    /**
     * Holds the eligibility subscription so onDestroy can drop it and no result reaches the views
     * of a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LinearLayout mContent;
    private TextView mError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) getIntent().getSerializableExtra("magentaUpgradeRequest");
        String description = getIntent().getStringExtra("magentaOfferDescription");
        mContent = new LinearLayout(this);
        mContent.setOrientation(LinearLayout.VERTICAL);
        TextView descriptionView = new TextView(this);
        descriptionView.setText(description);
        mContent.addView(descriptionView);
        // Created hidden; showError fills and shows it, and nothing here hides it again, so a
        // later message only replaces the text.
        mError = new TextView(this);
        mError.setVisibility(View.GONE);
        mContent.addView(mError);
        setContentView(mContent);
        // The check runs on an io thread and its result comes back on the main thread, where
        // showServices adds views; a failure is logged and only the error text is shown, with no
        // services list or button.
        disposables.add(mCampaignRepository.checkEligibility(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showServices(request, description, response), error -> {
                    Logger2.logError(error);
                    showError(getString(R.string.magenta_offer_load_error));
                }));
    }

    private void showServices(MagentaUpgradeRequest request, String description, EligibilityResponse response) {
        // Any status but ELIGIBLE adds the note; the list and continue button are still shown,
        // because such customers go on to the summary instead of the plans.
        if (response.getEligibility() != IMagentaUpgrade.MagentaOfferEligibility.ELIGIBLE) {
            TextView notEligible = new TextView(this);
            notEligible.setText(R.string.magenta_not_eligible);
            mContent.addView(notEligible);
        }
        // Kept as ServicesListWidget so the button below can ask it for the selected service id.
        ServicesListWidget services = (ServicesListWidget) DefaultBannerBuilder.createServicesListWidgetWithServices(this,
                request, response.getServices());
        mContent.addView(services);
        mContent.addView(DefaultBannerBuilder.createConnectServiceWidget(this));
        Button next = new Button(this);
        next.setText(R.string.magenta_upgrade_continue);
        next.setOnClickListener(view -> {
            String serviceId = services.getSelectedServiceId();
            // With nothing chosen the screen stays put: tapping continue before any radio button
            // is checked only shows the choose-service message.
            if (serviceId == null) {
                showError(getString(R.string.magenta_choose_service));
                return;
            }
            MagentaUpgradeRequest chosen = request.withService(serviceId);
            // Eligibility decides the next screen: ELIGIBLE goes to the plans of the upgrade, any
            // other status to the summary; both get the same request, description, services and
            // status.
            startActivity(response.getEligibility() == IMagentaUpgrade.MagentaOfferEligibility.ELIGIBLE
                    ? DefaultBannerBuilder.createPlansUpgradeIntent(this, chosen, description, response.getServices(),
                    response.getEligibility())
                    : DefaultBannerBuilder.createOfferSummaryIntent(this, chosen, description, response.getServices(),
                    response.getEligibility()));
        });
        mContent.addView(next);
    }

    private void showError(String message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cancels a check still running when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
