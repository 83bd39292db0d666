/*
 * Builds its screen in code: title, description and price texts plus an action button that stays
 * hidden until details arrive. onCreate reads the offer and party ids from the intent and loads
 * the offer details off the main thread. On success, showDetails fills the texts, shows the button
 * and creates an OfferDetailsPresenter whose router carries the upgrade request and the offer
 * description. A failed load is logged and an error text replaces the description. The presenter
 * then drives this activity through the BannerActionPresenter view methods.
 */
package com.meldalio.oneapp.banner.components.magentaoffersbanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BannerActionContracts;
import app.ui.BannerComponent;
import app.ui.BannerText;
import app.ui.CampaignRepository;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.Logger2;
import app.ui.MagentaOfferDetailsRouter;
import app.ui.MagentaUpgradeRequest;
import app.ui.OfferDetailsPresenter;
import app.ui.OfferDetailsPresenterContract;
import app.ui.ProductDetails;
import app.ui.R;
import app.ui.Translator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The details of a Magenta offer (opened by IBannerBuilder.provideMagentaOfferDetailsScreenDeeplink),
 * loaded from magenta/details/{id}; its action (OfferDetailsPresenter) starts the upgrade: the
 * services that can join it.
 */
public class MagentaOffersBannerActivity extends AppCompatActivity implements BannerActionContracts.BannerActionPresenter {

    @Injected
    public DefaultBannerBuilder mBuilder;
    @Injected
    public CampaignRepository mCampaignRepository;
    @Injected
    public Translator mLanguageService;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private OfferDetailsPresenterContract mPresenter;
    private BannerText mOfferTitle;
    private TextView mTitle;
    private TextView mDescription;
    private TextView mPrice;
    private Button mAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        Intent intent = getIntent();
        // Both ids are read once here; the same values later build the upgrade request when the
        // details arrive.
        String productOfferId = intent.getStringExtra("productOfferId");
        String partyId = intent.getStringExtra("userPartyId");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(this);
        content.addView(mTitle);
        mDescription = new TextView(this);
        content.addView(mDescription);
        mPrice = new TextView(this);
        content.addView(mPrice);
        mAction = new Button(this);
        // Kept hidden because mPresenter is set only in showDetails, so no tap can reach a null
        // presenter before the details are loaded.
        mAction.setVisibility(View.GONE);
        mAction.setOnClickListener(view -> mPresenter.onActionClicked());
        content.addView(mAction);
        setContentView(content);
        // Delivered on the main thread because both callbacks change views, and disposed in
        // onDestroy.
        disposables.add(mCampaignRepository.loadOfferDetails(productOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> showDetails(new MagentaUpgradeRequest(productOfferId, partyId), details), error -> {
                    Logger2.logError(error);
                    // The error text takes the description's place; the action button stays
                    // hidden, so no upgrade can start.
                    mDescription.setText(R.string.magenta_offer_load_error);
                }));
    }

    /** The offer's texts, then its presenter, which titles the screen and labels the action. */
    private void showDetails(MagentaUpgradeRequest request, ProductDetails details) {
        // This title view is created here but never added to the layout; until the details load,
        // getTitleView returns null.
        mOfferTitle = new BannerText(this);
        mOfferTitle.setText(details.getTitle());
        mDescription.setText(details.getDescription());
        mPrice.setText(details.getPrice());
        // Shown before the presenter is set, but both happen in the same main-thread call, so no
        // tap can come in between.
        mAction.setVisibility(View.VISIBLE);
        OfferDetailsPresenter presenter = new OfferDetailsPresenter(this,
                new MagentaOfferDetailsRouter(this, mBuilder, request, details.getDescription()), mLanguageService);
        setPresenter(presenter);
        // Runs only after setPresenter, so the presenter's first calls back into this view find
        // mPresenter already set.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending details load from touching the views after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public BannerText getTitleView() {
        return mOfferTitle;
    }

    @Override
    public void setTitle(CharSequence text) {
        // Sets both the window title and the in-layout title text.
        super.setTitle(text);
        mTitle.setText(text);
    }

    @Override
    public void setButtonText(CharSequence text) {
        mAction.setText(text);
    }

    @Override
    public void setDescription(CharSequence text) {
        mDescription.setText(text);
    }

    @Override
    public void setFooter(CharSequence text) {
    }

    @Override
    public void setFooterWithLink(CharSequence text, String linkText, String linkUrl) {
    }

    @Override
    public void setHeading(CharSequence text) {
    }

    @Override
    public void setIcon(int iconRes) {
    }

    @Override
    public void setMessage(CharSequence text) {
    }

    @Override
    public void setMessageWithLink(CharSequence text, String linkText, String linkUrl) {
    }

    @Override
    public void setSubtitle(CharSequence text) {
    }

    @Override
    public android.content.Context getViewContext() {
        return this;
    }

    @Override
    public void setPresenter(OfferDetailsPresenterContract presenter) {
        mPresenter = presenter;
    }
}
