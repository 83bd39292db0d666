/*
 * Renders one service plan offering as a radio-style row with name, price, HTML description and
 * charge period. bindData fills the row from a ProductOffering. A subscription to selectedIdRelay
 * checks the radio button when the emitted id equals this offering's id and unchecks it otherwise.
 * That subscription starts on attach or on the first bindData, whichever comes first, and is
 * disposed on detach. An active offering is marked by an image instead of a selectable radio
 * button.
 */
package com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade;

import android.content.Context;
import android.text.SpannedString;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.service.data.entities.service.productoffering.ProductOfferingPrice;

import java.math.BigDecimal;
import java.util.List;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import app.ui.AmountFormatter2;
import app.ui.ComponentProvider;
import app.ui.CardPosition;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import javax.inject.Inject;
import app.ui.LayoutIds;
import app.ui.ListItemView2;
import app.ui.Logger2;
import app.ui.ServiceComponentVisitor;
import app.ui.StringUtils2;
import app.ui.Translator;
import app.ui.ViewIds;

public class ServicePlansUpgradeListItemView extends LinearLayout implements ListItemView2 {

    protected ProductOffering offering;

    /**
     * Emits selected offering ids; each emission re-evaluates this row's checked state through
     * setCheckedById.
     */
    protected final Observable<String> selectedIdRelay;
    /**
     * Passed to getChargePeriodString to choose between the short and long period wording.
     */
    protected boolean useShortPeriod;
    protected Disposable offeringSubscription;

    @Inject public Translator mLanguageService;
    @BindView(ViewIds.CONTAINER) ViewGroup mContainer;
    @BindView(ViewIds.RADIO_BUTTON) AppRadioButton mRadioButton;
    @BindView(ViewIds.NAME_TEXT) TextView mNameText;
    @BindView(ViewIds.PRICE_TEXT) TextView mPriceText;
    @BindView(ViewIds.DESCRIPTION_TEXT) TextView mDescriptionText;
    @BindView(ViewIds.PERIOD_TEXT) TextView mPeriodText;
    @BindView(ViewIds.CURRENT_PLAN_RADIO) ImageView mIvCurrentPlanRadio;

    public ServicePlansUpgradeListItemView(Context context, Observable<String> selectedIdRelay, boolean useShortPeriod) {
        super(context);

        this.selectedIdRelay = selectedIdRelay;
        this.useShortPeriod = useShortPeriod;

        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ButterKnife.bind(inflate(context, LayoutIds.SERVICE_PLANS_UPGRADE_LIST_ITEM, this));
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    public void setName(CharSequence name) {
        mNameText.setText(name);
    }

    public void setPrice(CharSequence price) {
        mPriceText.setText(price);
    }

    public void setDescription(CharSequence description) {
        mDescriptionText.setText(description);
    }

    /**
     * A null or empty period hides the text with GONE, so it takes no space; otherwise it is made
     * visible again, which matters when a reused row had it hidden.
     */
    public void setPeriod(CharSequence period) {
        if (StringUtils2.isEmpty(period)) {
            mPeriodText.setVisibility(GONE);
            return;
        }
        mPeriodText.setVisibility(VISIBLE);
        mPeriodText.setText(period);
    }

    /**
     * Reports the radio button's checked state, not the view's own selected flag.
     */
    @Override
    public boolean isSelected() {
        return mRadioButton.isChecked();
    }

    public void setOnOfferClickListener(OnClickListener l) {
        mRadioButton.setOnClickListener(l);
    }

    /**
     * Reads offering for the log line, so bindData must already have stored a non-null offering.
     */
    public void setChecked(boolean checked) {
        Logger2.log(offering.getId() + " " + checked, new Object[0]);
        mRadioButton.setChecked(checked);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing and nulling the field lets a later attach subscribe anew.
        if (offeringSubscription != null && !offeringSubscription.isDisposed()) {
            offeringSubscription.dispose();
            offeringSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The null check avoids a second subscription when bindData already subscribed before the
        // view was attached.
        if (offeringSubscription == null) {
            offeringSubscription = selectedIdRelay.subscribe(id -> setCheckedById(this, id), Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public final void bindData(Object data) {
        ProductOffering offering = (ProductOffering) data;
        // Null data is ignored, and the row keeps whatever it showed before.
        if (offering == null) {
            return;
        }
        this.offering = offering;
        // keeps the radio button in sync with the currently selected offering id
        if (offeringSubscription == null) {
            offeringSubscription =
                    selectedIdRelay.subscribe(id -> setCheckedById(this, id), Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        setName(offering.getName());

        String description = offering.getDescription();
        CharSequence descriptionText;
        // A null description becomes empty text; otherwise strong and em tags are mapped to b and
        // i before HtmlSpanner parses it, so "<strong>Fast</strong>" becomes "<b>Fast</b>".
        if (description == null) {
            descriptionText = new SpannedString("");
        } else {
            description = description.replace("<strong>", "<b>")
                    .replace("</strong>", "</b>")
                    .replace("<em>", "<i>")
                    .replace("</em>", "</i>");
            descriptionText = new HtmlSpanner().fromHtml(description);
        }
        setDescription(descriptionText);

        List<ProductOfferingPrice> productOfferingPrices = offering.getProductOfferingPrices();
        // Only the first price is shown, and a null or empty list leaves the price and period
        // views with their previous content. The tax-included amount goes through its string form
        // into BigDecimal and then double, so "19.90" reaches the formatter as 19.9 with the
        // offering's currency code.
        if (productOfferingPrices != null && !productOfferingPrices.isEmpty()) {
            ProductOfferingPrice poPrice = productOfferingPrices.get(0);
            ProductOfferingPrice.Price price = poPrice.getPrice();
            setPrice(AmountFormatter2.format(new BigDecimal(
                    price.getTaxIncludedAmount().toString()).doubleValue(), price.getCurrencyCode()));

            // Without a recurring charge period, the period text is hidden.
            if (poPrice.hasRecurringChargePeriod()) {
                setPeriod(poPrice.getRecurringChargePeriod().getChargePeriodString(mLanguageService, useShortPeriod,
                        poPrice.getRecurringChargeDuration()));
            } else {
                setPeriod(null);
            }
        }

        // INVISIBLE, unlike GONE, keeps the hidden view's layout space, and exactly one of the
        // radio button and the current-plan image is visible.
        mRadioButton.setVisibility(offering.isActive() ? INVISIBLE : VISIBLE);
        mIvCurrentPlanRadio.setVisibility(offering.isActive() ? VISIBLE : INVISIBLE);
    }

    @Override
    public final void handleEvent(CardPosition cardPosition) {
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Checks the row exactly when its offering id equals the emitted id, and a null id unchecks
     * it; the row's offering must already be set.
     */
    public static void setCheckedById(ServicePlansUpgradeListItemView listItemView, String id) {
        Logger2.log(listItemView.offering.getId() + " selected Id = " + id, new Object[0]);
        listItemView.setChecked(listItemView.offering.getId().equals(id));
    }
}
