/*
 * Reads from its intent the upgrade request, the services with their eligibility, the offer's
 * eligibility status and its description, and builds its layout in code. Under the description it
 * shows the label of each listed service whose id equals the request's service id. The single
 * button's label and request depend on the eligibility flag. On success it starts the success
 * screen that DefaultBannerBuilder builds, and on failure it logs the error and shows an error
 * text below the services.
 */
package com.meldalio.oneapp.banner.components.magentaoffersummary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.List;

import app.ui.BannerComponent;
import app.ui.CampaignRepository;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.Logger2;
import app.ui.MagentaUpgradeRequest;
import app.ui.MagentaUpgradeResponse;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The summary of a Magenta upgrade: the offer, the service that joins it. A customer who may take the
 * offer orders it (magenta/generateOrder); any other asks for a call about it (magenta/leadgeneration).
 * Either opens the upgrade's success screen.
 */
public class MagentaOfferSummaryActivity extends AppCompatActivity {

    @Injected
    public CampaignRepository mCampaignRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView mError;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        // The request must be in the intent whenever the service list has entries, because the
        // loop below calls it, and the repository calls receive it either way.
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) getIntent().getSerializableExtra("magentaUpgradeRequest");
        List<ServiceEligibility> services =
                (List<ServiceEligibility>) getIntent().getSerializableExtra("magentaOfferServicesEligibilityList");
        // Only the exact ELIGIBLE constant counts; any other status, or a missing extra, leads to
        // the call request instead of an order.
        boolean eligible = getIntent().getSerializableExtra("magentaOfferEligibilityStatus")
                == IMagentaUpgrade.MagentaOfferEligibility.ELIGIBLE;
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(this);
        description.setText(getIntent().getStringExtra("magentaOfferDescription"));
        content.addView(description);
        if (services != null) {
            for (ServiceEligibility service : services) {
                // Services with a null id are skipped, and more than one match adds more than one
                // label.
                if (service.getServiceId() != null && service.getServiceId().equals(request.getServiceId())) {
                    TextView chosen = new TextView(this);
                    chosen.setText(service.getLabel());
                    content.addView(chosen);
                }
            }
        }
        mError = new TextView(this);
        mError.setVisibility(View.GONE);
        content.addView(mError);
        Button send = new Button(this);
        // The label is fixed once here, because the eligibility cannot change while the screen is
        // shown.
        send.setText(eligible ? R.string.magenta_order : R.string.magenta_request_call);
        send.setOnClickListener(view -> {
            // Disabled so repeated taps cannot send a second request while one is pending; success
            // and error both enable it again.
            send.setEnabled(false);
            if (eligible) {
                disposables.add(mCampaignRepository.orderUpgrade(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> showSuccess(send, new MagentaUpgradeResponse(getString(R.string.magenta_order_success)),
                                IMagentaUpgrade.Type.ORDER), error -> showError(send, error)));
            } else {
                // Unlike the order, this call yields a result, and its message becomes the success
                // screen's text.
                disposables.add(mCampaignRepository.requestUpgradeCall(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(lead -> showSuccess(send, new MagentaUpgradeResponse(lead.getMessage()), IMagentaUpgrade.Type.LEAD),
                                error -> showError(send, error)));
            }
        });
        content.addView(send);
        setContentView(content);
    }

    /**
     * The button is enabled again before the success screen starts, so returning to this screen
     * allows another send.
     */
    private void showSuccess(Button send, MagentaUpgradeResponse response, IMagentaUpgrade.Type type) {
        send.setEnabled(true);
        startActivity(DefaultBannerBuilder.createUpgradeSuccessIntent(this, response, type));
    }

    private void showError(Button send, Throwable error) {
        Logger2.logError(error);
        send.setEnabled(true);
        // The error text stays visible after later attempts, even successful ones, because only
        // this method touches it.
        mError.setText(R.string.magenta_order_error);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Stops pending order or call requests from updating the button or error text after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
