/*
 * Billing page card that shows a subtitle about the customer's instalment devices and, when
 * tapped, passes the selection to its presenter. It starts hidden and becomes visible only through
 * showSubtitle or showError, and showEmptyState hides it again. The presenter arrives through
 * setPresenter. Taps, lifecycle binding and the error retry all go through that presenter field.
 */
package com.meldalio.oneapp.billing.components.devicescard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.R;
import app.ui.ServiceListContract;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The devices card of the billing page: how many devices the customer pays for in instalments; a
 * tap opens the one device or the list of them. The card hides itself while there are none.
 */
public class BillingDevicesCardView extends LinearLayout implements ServiceListContract.View2, EmailEntryView {

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    /**
     * Null until setPresenter runs; bindToLifecycle and taps dereference it.
     */
    protected ServiceListContract.Presenter presenter;

    protected final TextView mTitle;
    protected final TextView mSubtitle;
    protected final View mProgress;

    public BillingDevicesCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.billing_devices_card_view, this);
        mTitle = findViewById(R.id.billing_devices_title);
        mSubtitle = findViewById(R.id.billing_devices_subtitle);
        mProgress = findViewById(R.id.billing_devices_progress);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        mTitle.setText(mLanguageService.getTranslationString(R.string.billing_devices_title));
        // The lambda reads presenter when the tap happens, so a presenter set after construction
        // is still used.
        setOnClickListener(v -> presenter.onServiceSelected());
        // Hidden from the start, so a card with nothing to show takes no space.
        setVisibility(GONE);
        ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    @Override
    public void setPresenter(ServiceListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void showEmptyState() {
        mProgress.setVisibility(GONE);
        // Hides the whole card, not just the progress view.
        setVisibility(GONE);
    }

    @Override
    public void showSubtitle(CharSequence text) {
        mSubtitle.setText(text);
        // Any subtitle makes the card visible.
        setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(GONE);
    }

    /** The devices did not load: a tap loads them again. */
    @Override
    public void showError() {
        mSubtitle.setText(mLanguageService.getTranslationString(R.string.billing_devices_error));
        // A one-shot retry: the first tap puts back the normal selection listener and then
        // refreshes, and another error sets the retry again.
        setOnClickListener(v -> {
            setOnClickListener(w -> presenter.onServiceSelected());
            presenter.refresh();
        });
        setVisibility(VISIBLE);
    }
}
