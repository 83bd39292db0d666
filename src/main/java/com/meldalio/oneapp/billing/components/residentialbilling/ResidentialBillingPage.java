package com.meldalio.oneapp.billing.components.residentialbilling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.oneapp.billing.components.billshistory.BillsHistoryView;

import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.BillingSectionContract;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.R;
import app.ui.ResidentialBillingClickListener;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The bills page of a residential customer: the billing accounts entry and the cards the billing
 * overview presenter sets (unpaid, processing and paid bills, the bill statistics, subscriptions,
 * devices, e-bill and paying others' bills), each in its own slot. Cards that follow the screen's
 * lifecycle get the page's.
 */
public class ResidentialBillingPage extends FrameLayout implements BillingSectionContract.View2, EmailEntryView {

    public BillingBuilder mBuilder;

    public Translator mLanguageService;

    protected BillingSectionContract.Presenter presenter;

    protected Observable<LifecycleStep> lifecycle;

    protected final NestedScrollView mScrollView;

    protected final ViewGroup mCardContainer;

    public ResidentialBillingPage(Context context) {
        super(context);
        inflate(context, R.layout.residential_billing_page, this);
        mScrollView = findViewById(R.id.billing_page_scroll);
        mCardContainer = findViewById(R.id.billing_card_container);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        TextView accountsButton = findViewById(R.id.billing_accounts_button);
        accountsButton.setText(mLanguageService.getTranslationString(R.string.billing_accounts_title));
        accountsButton.setOnClickListener(new ResidentialBillingClickListener(this));
        ((BillingIntents) mBuilder).attachPresenter(this);
    }

    /** The billing accounts entry (ResidentialBillingClickListener). */
    public static void handleClick(ResidentialBillingPage page) {
        page.presenter.onBillingAccountsClicked();
    }

    @Override
    public void setPresenter(BillingSectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * The cards are made when the presenter is created, so the page is bound once it has its
     * presenter; the cards made then follow the same lifecycle.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycle = lifecycle;
        presenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    @Override
    public CharSequence getTitle() {
        return mLanguageService.getTranslationString(R.string.bills_title);
    }

    @Override
    public void load(Runnable onLoaded) {
        onLoaded.run();
    }

    /** Back to the top, so the page opens again at its first card. */
    @Override
    public void unload() {
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void refresh() {
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public NestedScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public View getContent() {
        return mScrollView;
    }

    /**
     * The unpaid bills card of this page covers all of the customer's billing accounts, so it has
     * no account of its own.
     */
    @Override
    public Object getUnpaidBillsScope() {
        return null;
    }

    @Override
    public ViewGroup getCardContainer() {
        return mCardContainer;
    }

    @Override
    public void setUnpaidBills(ViewGroup card) {
        place(R.id.unpaid_bills_slot, card);
    }

    @Override
    public void setProcessingBills(ViewGroup card) {
        place(R.id.processing_bills_slot, card);
    }

    @Override
    public void setPaidBills(ViewGroup card) {
        place(R.id.paid_bills_slot, card);
    }

    /** The statistics card: the paid bills of the last months, by billing account. */
    @Override
    public void setStatisticsBillCard() {
        place(R.id.bill_statistics_slot, new BillsHistoryView(getContext()));
    }

    @Override
    public void setSubscriptions(ViewGroup card) {
        place(R.id.subscriptions_slot, card);
    }

    @Override
    public void setDevicesCard(ViewGroup card) {
        place(R.id.billing_devices_slot, card);
    }

    @Override
    public void setEbillCard(ViewGroup card) {
        place(R.id.ebill_slot, card);
    }

    @Override
    public void setPayForOtherBills(ViewGroup card) {
        place(R.id.pay_for_other_bills_slot, card);
    }

    /** Brings a card into sight. */
    @Override
    public void showCard(View card) {
        card.setVisibility(VISIBLE);
        int top = 0;
        for (View v = card; v != null && v != mScrollView;
                v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        mScrollView.smoothScrollTo(0, top);
    }

    /**
     * Puts the card in its slot (once: a card already placed stays) and hands it the page's
     * lifecycle.
     */
    protected void place(int slotId, View card) {
        if (card == null) {
            return;
        }
        ViewGroup slot = findViewById(slotId);
        if (card.getParent() != slot) {
            if (card.getParent() instanceof ViewGroup) {
                ((ViewGroup) card.getParent()).removeView(card);
            }
            slot.removeAllViews();
            slot.addView(card);
        }
        if (card instanceof EmailEntryView && lifecycle != null) {
            ((EmailEntryView) card).bindToLifecycle(lifecycle);
        }
    }
}
