/*
 * Shows the summary of a tariff change before it is sent. setView builds the text, a card list
 * backed by a plain BaseItemAdapter, the terms view (created in code and added to terms_container)
 * and the send button. initPresenter injects the fields, then builds the screen presenter with a
 * router and a TariffChangeSummaryPresenter that gets the data manager and analytics. The
 * presenter then drives the screen through updateSummary, setFilter, setFilters and
 * setTermsAccepted. The plans, product, tariff name, mobile number and service id are read from
 * the intent extras on each call.
 */
package com.meldalio.oneapp.service.components.tariffchangesummary;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryTermsAndConditionWidget.TariffChangeSummaryTermsAndConditionView;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.ActionButton;
import app.ui.AmountFormatter2;
import app.ui.AnalyticsTracker;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.CallListUseCase;
import app.ui.ComponentProvider;
import app.ui.ScreenFactory2;
import app.ui.ServiceComponentVisitor;
import app.ui.TariffChangeSummaryContracts;
import app.ui.TariffChangeSummaryPresenter;
import app.ui.TariffChangeSummaryRouterImpl;
import app.ui.TariffChangeSummaryScreenPresenter;

/**
 * Summary of a tariff change before it is sent: the new tariff, the rows the caller adds, the terms
 * to accept and the button that sends the change. Its values come from the launching intent's
 * extras, under keys prefixed with "TariffChangeSummaryActivity.".
 */
public class TariffChangeSummaryActivity extends BaseActivity<TariffChangeSummaryContracts.TariffChangeSummaryView>
        implements TariffChangeSummaryContracts.TariffChangeSummaryViewContract {
    /**
     * The inject call in initPresenter fills these fields; they are only passed on to the
     * TariffChangeSummaryPresenter.
     */
    @Inject
    public ScreenFactory2 mBuilder;
    @Inject
    public CallListUseCase mServiceDataManager;
    @Inject
    public AnalyticsTracker mAnalyticsTracker;

    protected TextView mSummaryText;
    protected RecyclerView mList;
    protected TariffChangeSummaryTermsAndConditionView mTermsView;
    protected SubmitButton mSubmitButton;
    /**
     * The activity's own list of rows; the adapter gets a fresh copy after each change, so the
     * adapter never holds this list itself.
     */
    protected final List<CardItem> mFilters = new ArrayList<>();
    protected CardRecyclerAdapter mAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_tariff_change_summary);
        mSummaryText = findViewById(R.id.text);
        mList = findViewById(R.id.list);
        mSubmitButton = findViewById(R.id.submit_button);
        // The terms view is built in code rather than inflated, and is added to terms_container
        // below.
        mTermsView = new TariffChangeSummaryTermsAndConditionView(this);
        mTermsView.setText(mLanguageService.getTranslationString(R.string.tariff_change_summary_terms));
        ((ViewGroup) findViewById(R.id.terms_container)).addView(mTermsView);
        mList.setLayoutManager(new LinearLayoutManager(this));
        // A plain BaseItemAdapter draws the rows that setFilter and setFilters supply.
        mAdapter = new CardRecyclerAdapter(new BaseItemAdapter(this));
        mList.setAdapter(mAdapter);
        setTitle(mLanguageService.getTranslationString(R.string.tariff_change_summary_title));
    }

    /**
     * Injection runs first; the presenter sends the change through TariffChangeSummaryPresenter.
     */
    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        setPresenter(new TariffChangeSummaryScreenPresenter(this, new TariffChangeSummaryRouterImpl(this),
                new TariffChangeSummaryPresenter(mServiceDataManager, mAnalyticsTracker)));
    }

    @Override
    public TariffChangeSummaryTermsAndConditionView getTermsView() {
        return mTermsView;
    }

    @Override
    public CharSequence getSummaryText() {
        // A "newPlan" extra is required: without it, getNewPlan() is null and getName() throws a
        // NullPointerException. The tariff name may be null when its extra is absent.
        return mLanguageService.getFormattedTranslation(R.string.tariff_change_summary_text, getTariffName(), getNewPlan().getName(),
                AmountFormatter2.format(getNewPlan().getMonthlyFee()));
    }

    @Override
    public void updateSummary() {
        mSummaryText.setText(getSummaryText());
        // The long label is used only when a tariffName extra exists. For example, with no
        // tariffName the button shows the short label.
        mSubmitButton.setText(getPriceText(getTariffName() != null));
    }

    @Override
    public ActionButton getPriceInfo() {
        return mSubmitButton;
    }

    /** The label of the send button, naming the new tariff when withTariffName is set. */
    @Override
    public CharSequence getPriceText(boolean withTariffName) {
        // The long form also calls getNewPlan().getName(), so it needs the newPlan extra as well.
        return withTariffName
                ? mLanguageService.getFormattedTranslation(R.string.tariff_change_summary_button, getTariffName(), getNewPlan().getName())
                : mLanguageService.getTranslationString(R.string.tariff_change_summary_button_short);
    }

    @Override
    public void setFilter(CardItem cardItem) {
        // Adds to the end without checking for duplicates, so the same card added twice shows
        // twice.
        mFilters.add(cardItem);
        mAdapter.setItems(new ArrayList<>(mFilters));
    }

    @Override
    public void setFilters(List<CardItem> list) {
        // Replaces every row; a null list leaves the screen with no rows.
        mFilters.clear();
        if (list != null) {
            mFilters.addAll(list);
        }
        mAdapter.setItems(new ArrayList<>(mFilters));
    }

    @Override
    public void setTermsAccepted(boolean accepted) {
        // Calls setAccepted only when the state differs, leaving the view alone when it already
        // matches.
        if (mTermsView.isAccepted() != accepted) {
            mTermsView.setAccepted(accepted);
        }
    }

    @Override
    public DetailedProduct getProduct() {
        return (DetailedProduct) getIntent().getSerializableExtra("TariffChangeSummaryActivity.product");
    }

    @Override
    public String getServiceId() {
        // opened from a service (no service id given): the change is for that service
        String serviceId = getIntent().getStringExtra("TariffChangeSummaryActivity.serviceId");
        // For example, with a serviceId extra "S", the result is "S". With no extra and a product
        // whose id is "P", the result is "P". With neither, the result is null.
        return serviceId != null || getProduct() == null ? serviceId : getProduct().getId();
    }

    @Override
    public OfferPlan getCurrentPlan() {
        return (OfferPlan) getIntent().getSerializableExtra("TariffChangeSummaryActivity.currentPlan");
    }

    @Override
    public OfferPlan getNewPlan() {
        // Read by getSummaryText and getPriceText for the plan name and monthly fee.
        return (OfferPlan) getIntent().getSerializableExtra("TariffChangeSummaryActivity.newPlan");
    }

    @Override
    public String getUserMobileNumber() {
        return getIntent().getStringExtra("TariffChangeSummaryActivity.mobileNumber");
    }

    @Override
    public String getTariffName() {
        // Gives null when the extra is absent, which switches the send button to its short label.
        return getIntent().getStringExtra("TariffChangeSummaryActivity.tariffName");
    }
}
