/*
 * Fills the shared settings list layout with three parts, in this order. First comes one text row
 * per asset ID from the profile repository, then a billing accounts section holding a
 * BillingAccountListingPage, then an owned companies section whose rows an AssetListPresenterImpl
 * fills. That presenter gets CompanyRows as its view and an OwnedAssetsPresenter built from the
 * injected tracker, call list use case and asset selector. Both the page and the presenter are
 * bound to the activity's lifecycle observable, and CompanyRows only renders what the presenter
 * pushes.
 */
package com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage;
import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import app.ui.AnalyticsTracker;
import app.ui.AssetListContracts;
import app.ui.AssetListPresenterImpl;
import app.ui.BillRepository;
import app.ui.CallListUseCase;
import app.ui.CardItem;
import app.ui.CompanyOverviewItem;
import app.ui.ComponentProvider;
import app.ui.ManageableAssetSelector;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.ProfileRepository;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;
import app.ui.OwnedAssetsPresenter;
import app.ui.Translator;

/**
 * The customer's services, one row each under its name, the billing accounts (the billing
 * accounts listing page, with their e-bill notifications), and the companies the customer
 * administers (each under its owner).
 */
public class ServiceAndBillingAccountListingActivity extends BaseActivity<NavigationContracts.NavigationPresenter>
        implements NavigationContracts.NavigationView {

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    public Translator mLanguageService;

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public AnalyticsTracker mProfileService;

    @Inject
    public CallListUseCase mCompanyService;

    @Inject
    public ManageableAssetSelector mAssetSelector;

    /**
     * Set in onCreate before any section is added; addSection writes into it, so it must be
     * assigned first.
     */
    private LinearLayout container;
    /**
     * The presenter reaches these rows only through the AssetListView interface.
     */
    private CompanyRows companyRows;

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
        container = findViewById(R.id.container);
        for (String assetId : mProfileRepository.getAssetIds()) {
            String name = mProfileRepository.getAssetLabel(assetId);
            // Falls back to the raw asset ID when the repository has no label, e.g. ID a1 with no
            // label gives a row reading a1.
            addRow(container, name != null ? name : assetId);
        }
        // addSection returns the page it was given, so the lifecycle binding can follow in the
        // same statement.
        addSection(R.string.billing_accounts_header, new BillingAccountListingPage(this)).bindToLifecycle(getLifecycleObservable());
        companyRows = addSection(R.string.owned_companies_header, new CompanyRows(this));
        AssetListPresenterImpl companies = new AssetListPresenterImpl(companyRows, new OwnedAssetsPresenter(mProfileService, mCompanyService, mAssetSelector));
        companies.bindToLifecycle(getLifecycleObservable());
    }

    /** A header, and the rows under it. */
    private <T extends LinearLayout> T addSection(int title, T rows) {
        TextView header = new TextView(this);
        header.setPadding(32, 32, 32, 8);
        header.setText(mLanguageService.getTranslationString(title));
        container.addView(header);
        // Forces vertical orientation on whatever rows are passed, so the section stacks its
        // children even if the given layout was horizontal.
        rows.setOrientation(LinearLayout.VERTICAL);
        container.addView(rows);
        // Returning the same object typed as T lets callers keep using that type's own methods.
        return rows;
    }

    private void addRow(LinearLayout rows, CharSequence text) {
        TextView row = new TextView(this);
        row.setPadding(32, 32, 32, 32);
        row.setText(text);
        rows.addView(row);
    }

    /** The companies the customer administers: one row each, under its owner's name. */
    private static final class CompanyRows extends LinearLayout implements AssetListContracts.AssetListView {

        CompanyRows(android.content.Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        public android.content.Context getViewContext() {
            return getContext();
        }

        @Override
        public void setPresenter(AssetListContracts.AssetListPresenter presenter) {
        }

        @Override
        public void hideProgress() {
            // Progress is shown by dimming to half opacity; hiding progress restores full opacity.
            setAlpha(1f);
        }

        @Override
        public boolean isContentVisible() {
            // Content counts as visible only while this view itself is VISIBLE; a parent's
            // visibility is not checked.
            return getVisibility() == VISIBLE;
        }

        @Override
        public void setItems(List<CardItem> list) {
            // Each call replaces all rows, so the list always matches the last list given; an
            // empty list leaves no rows.
            removeAllViews();
            for (CardItem item : list) {
                TextView row = new TextView(getContext());
                row.setPadding(32, 32, 32, 32);
                // Every item is cast to CompanyOverviewItem, and any other CardItem makes the cast
                // throw ClassCastException; the row shows the party name from the item's data.
                row.setText(((CompanyOverviewItem) item).getData().getParty().getName());
                addView(row);
            }
        }

        @Override
        public void showProgress() {
            setAlpha(0.5f);
        }
    }
}
