/*
 * Builds one fixed stack of image, title, subtitle, description and button, then binds a banner
 * into it with setBanner, which can be repeated on the same card after reset. The card and its
 * button share one OfferCardClickListener, handleClick tracks a tap as an offer click and hands
 * the banner to the presenter, and handleLinkClick opens a link through the presenter.
 * showProgress disables the button, and refreshView re-enables it and binds the kept banner again.
 */
package com.meldalio.oneapp.banner.components.offercard;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.bannerinterface.Banner;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.squareup.picasso.Picasso;

import app.ui.BannerAnalTool;
import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.OfferCardClickListener;
import app.ui.OfferCardListener;
import app.ui.OfferCardContracts;
import app.ui.OfferCardNavigator;
import app.ui.OfferCardPresenterImpl;
import app.ui.OfferCardViewPresenter;
import app.ui.TextChangeListenerHolder;
import app.ui.Translator;

/**
 * An offer banner card: the banner's image, title, subtitle and description, and its call to action.
 * A tap on the card or its button runs the banner's action (a campaign action or its link).
 */
public class OfferCardView extends LinearLayout implements OfferCardContracts.OfferCardViewState {

    @Injected
    public IBannerBuilder mBannerBuilder;
    @Injected
    public BannerAnalTool mBannerAnalTool;
    @Injected
    public Translator mLanguageService;

    private OfferCardContracts.OfferCardViewContract mPresenter;
    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private final TextView mDescription;
    private final Button mCta;
    private Banner mBanner;

    public OfferCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        mImage = new ImageView(context);
        mTitle = new TextView(context);
        mSubtitle = new TextView(context);
        mDescription = new TextView(context);
        mCta = new Button(context);
        addView(mImage);
        addView(mTitle);
        addView(mSubtitle);
        addView(mDescription);
        addView(mCta);
        // The injected builder has to be a DefaultBannerBuilder for this cast; its navigation
        // provider and tile repository feed the presenter.
        DefaultBannerBuilder builder = (DefaultBannerBuilder) mBannerBuilder;
        setPresenter(new OfferCardViewPresenter(this, new OfferCardPresenterImpl(builder.navigationProvider, builder.tileRepository),
                new OfferCardNavigator(context, builder)));
    }

    public static void handleClick(OfferCardView view, Banner banner) {
        // Tracking runs before the presenter acts on the banner.
        view.mBannerAnalTool.trackBannerClick("offer", banner);
        view.mPresenter.onBannerClicked(banner);
    }

    public static void handleLinkClick(OfferCardView view, String link) {
        view.mPresenter.openUrl(link);
    }

    /** Clears what a former banner left, before the card (reused in a carousel) shows the next one. */
    public void reset() {
        mBanner = null;
        // Cancelling first keeps a slow load for the former banner from landing in this image
        // after the next banner is set; setBanner loads nothing when the next banner has no image,
        // so clearing here is what empties it.
        Picasso.with(getContext()).cancelRequest(mImage);
        mImage.setImageDrawable(null);
        mTitle.setText(null);
        mSubtitle.setText(null);
        mDescription.setText(null);
        mCta.setText(null);
        mCta.setVisibility(GONE);
        // The button keeps its old listener but is hidden, and setBanner sets fresh listeners on
        // both the card and the button.
        setOnClickListener(null);
    }

    public void setBanner(Banner banner) {
        mBanner = banner;
        mTitle.setText(banner.title());
        mSubtitle.setText(banner.subtitle());
        // A null description clears the text; otherwise it is formatted with a listener bound to
        // this card and the text's current color, so its links can call back into the card.
        mDescription.setText(banner.description() == null ? null : TextChangeListenerHolder.format(
                banner.description(), new OfferCardListener(this), true, mDescription.getCurrentTextColor()));
        // Without LinkMovementMethod the clickable spans in the description would not react to
        // taps.
        mDescription.setMovementMethod(LinkMovementMethod.getInstance());
        setContentDescription(banner.contentDescription());
        String imageUrl = banner.imageUrl(getContext());
        // A null or empty URL skips loading, so the image keeps whatever was there; after reset
        // that is nothing.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(getContext()).load(imageUrl).into(mImage);
        }
        // One listener for both the card and the button, so either tap runs the same banner
        // action.
        OfferCardClickListener listener = new OfferCardClickListener(this, banner);
        setOnClickListener(listener);
        mCta.setOnClickListener(listener);
        mCta.setText(banner.ctaTitle());
        mCta.setVisibility(TextUtils.isEmpty(banner.ctaTitle()) ? GONE : VISIBLE);
    }

    @Override
    public void showProgress() {
        mCta.setEnabled(false);
    }

    /** Shows the banner again as it is, the call to action usable again. */
    @Override
    public void refreshView() {
        mCta.setEnabled(true);
        // After reset, or before any setBanner, mBanner is null and only the button is re-enabled;
        // otherwise setBanner runs again, reloading the image and setting new listeners.
        if (mBanner != null) {
            setBanner(mBanner);
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(OfferCardContracts.OfferCardViewContract presenter) {
        mPresenter = presenter;
    }
}
