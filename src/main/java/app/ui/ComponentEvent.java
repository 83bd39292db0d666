package app.ui;

import android.content.Context;
import android.text.SpannedString;

import com.meldalio.oneapp.service.components.addon.serviceaddon.elements.BaseListItemView;
import com.meldalio.oneapp.service.data.entities.service.Offer;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * The row of one offer in the add-on lists of a service: its name, its price (or price
 * description) and how often it is charged, and its badges.
 */
public class ComponentEvent extends BaseListItemView {

    /**
     * Passed to getChargePeriodString when formatting the recurring charge period.
     */
    protected boolean showChargePeriod;

    public ComponentEvent(Context context, boolean showChargePeriod) {
        super(context);
        this.showChargePeriod = showChargePeriod;
        mLanguageService = ComponentProvider.<CoreComponent>get().getTranslator();
    }

    @Override
    public final void bindItem(Object item) {
        // The item must be an Offer or null; any other type throws ClassCastException.
        Offer offer = (Offer) item;
        ViewUtils.setTextOrHide(mRightValueLabel, (CharSequence) null);
        ViewUtils.setTextOrHide(mRightSubValue, (CharSequence) null);
        if (offer == null) {
            return;
        }
        String rawName = offer.getName();
        CharSequence name = rawName == null ? new SpannedString("") : new HtmlSpanner().fromHtml(rawName
                .replace("<strong>", "<b>")
                .replace("</strong>", "</b>")
                .replace("<em>", "<i>")
                .replace("</em>", "</i>"));
        ViewUtils.setTextOrHide(mLeftColumnValue, name);
        ViewUtils.setTextOrHide(mLeftColumnSubValue, offer.getShortDescription());
        // A price description takes precedence over the price.
        if (offer.hasPriceDescription()) {
            setRightValueText(offer.getPriceDescription().getValueLabel());
        } else if (offer.hasPrice()) {
            setRightValueText(offer.getPrice().isFree()
                    ? mLanguageService.getTranslationString(R.string.free)
                    : AmountFormatter.format(offer.getPrice()));
            if (offer.hasRecurringChargePeriod()) {
                ViewUtils.setTextOrHide(mRightSubValue, offer.getRecurringChargePeriod(null)
                        .getChargePeriodString(mLanguageService, showChargePeriod, offer.getRecurringChargeDuration()));
            }
        }
        setBadges(offer.getTags());
    }
}
