package com.meldalio.oneapp.banner.components.magentaplansupgrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.List;

import app.ui.BannerComponent;
import app.ui.CallListUseCase;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.Logger2;
import app.ui.MagentaUpgradeRequest;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The plans of a Magenta upgrade for the service chosen (magenta/upgradeplans), one to choose; its
 * button goes on to the summary.
 */
public class MagentaPlansUpgradeActivity extends AppCompatActivity {

    @Injected
    public CallListUseCase mCallListUseCase;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private RadioGroup mPlans;
    private TextView mError;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        Intent intent = getIntent();
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) intent.getSerializableExtra("magentaUpgradeRequest");
        String description = intent.getStringExtra("magentaOfferDescription");
        List<ServiceEligibility> services =
                (List<ServiceEligibility>) intent.getSerializableExtra("magentaOfferServicesEligibilityList");
        IMagentaUpgrade.MagentaOfferEligibility eligibility =
                (IMagentaUpgrade.MagentaOfferEligibility) intent.getSerializableExtra("magentaOfferEligibilityStatus");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(R.string.plans_upgrade_active_header);
        content.addView(header);
        TextView descriptionView = new TextView(this);
        descriptionView.setText(description);
        content.addView(descriptionView);
        mPlans = new RadioGroup(this);
        content.addView(mPlans);
        mError = new TextView(this);
        mError.setVisibility(View.GONE);
        content.addView(mError);
        Button next = new Button(this);
        next.setText(R.string.magenta_upgrade_continue);
        next.setOnClickListener(view -> {
            RadioButton checked = findViewById(mPlans.getCheckedRadioButtonId());
            if (checked == null) {
                showError(getString(R.string.magenta_choose_plan));
                return;
            }
            startActivity(DefaultBannerBuilder.createOfferSummaryIntent(this, request.withPlan((String) checked.getTag()),
                    description, services, eligibility));
        });
        content.addView(next);
        setContentView(content);
        disposables.add(mCallListUseCase.loadProducts(request.getServiceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPlans, error -> {
                    Logger2.logError(error);
                    showError(getString(R.string.magenta_offer_load_error));
                }));
    }

    private void showPlans(List<ProductOffering> plans) {
        for (ProductOffering plan : plans) {
            RadioButton item = new RadioButton(this);
            item.setText(plan.getName());
            item.setTag(plan.getId());
            mPlans.addView(item);
        }
    }

    private void showError(String message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
