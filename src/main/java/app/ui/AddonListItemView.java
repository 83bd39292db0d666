/*
 * Fills one addon row from AddonItem.AddonItemData: the name from simple HTML, a status icon and
 * status or date texts on the left, and price, charge period and badges on the right. bindItem
 * drives everything; it uses the newer status model when the addon has a new status, and otherwise
 * the older status values plus the group type.
 */
package app.ui;

import android.content.Context;
import android.text.SpannedString;
import android.widget.TextView;

import com.meldalio.oneapp.service.components.addon.serviceaddon.elements.BaseListItemView;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * The view for {@link AddonItem AddonItem}.
 */
public class AddonListItemView extends BaseListItemView {

    /**
     * Only the three-argument constructor sets this; otherwise it stays false and SUSPENDED addons
     * get the full label.
     */
    protected boolean compactLabels;

    /**
     * Handed straight to getChargePeriodString when the right sub value is built.
     */
    protected boolean showChargePeriod;

    public AddonListItemView(Context context, boolean showChargePeriod) {
        // The view is bound through the component from ComponentProvider after the flag is stored;
        // the cast throws ClassCastException if that component is not a ServiceComponentVisitor.
        super(context);
        this.showChargePeriod = showChargePeriod;
        ((ServiceComponentVisitor)ComponentProvider.getComponent()).bind(this);
    }

    public AddonListItemView(Context context, boolean showChargePeriod, boolean compactLabels) {
        super(context);
        this.showChargePeriod = showChargePeriod;
        this.compactLabels = compactLabels;
        ((ServiceComponentVisitor)ComponentProvider.getComponent()).bind(this);
    }

    @Override
    public final void bindItem(final Object item) {

        // Expects an AddonItemData or null; any other type fails this cast with
        // ClassCastException.
        AddonItem.AddonItemData addonItemData = (AddonItem.AddonItemData) item;
        TextView rightValueLabel = mRightValueLabel;
        // The right value label is cleared before the null check, so a null item leaves it empty
        // while the other fields keep their previous text.
        ViewUtils.setTextOrHide(rightValueLabel, (CharSequence) null);
        if (addonItemData != null) {
            Addon addon = addonItemData.getAddon();
            String rawName = addon.getName();

            CharSequence name;

            if (rawName == null) {
                name = new SpannedString("");
            } else {
                // Strong and em tags are rewritten to b and i before parsing, so a name with
                // strong tags around Data is parsed as if b tags were used and shown in bold.
                String preparedName = rawName
                        .replace("<strong>", "<b>")
                        .replace("</strong>", "</b>")
                        .replace("<em>", "<i>")
                        .replace("</em>", "</i>");

                HtmlSpanner spanner = new HtmlSpanner();
                name = spanner.fromHtml(preparedName);
            }

            ViewUtils.setTextOrHide(mLeftColumnValue, name);
            // A non-null new status selects the newer texts and icons; the first matching status
            // in this chain wins, and PENDING_TERMINATED and PENDING_ACTIVE share the pending
            // icon.
            if (addon.getNewStatus() != null) {

                showNewStatus(addon);

                if (addon.hasNewStatus(Addon.NewStatus.ACTIVE)) {
                    setLeftIconResource(ResourceIds10.Drawable2.activeIcon);
                } else if (addon.hasNewStatus(Addon.NewStatus.SUSPENDED)) {
                    setLeftIconResource(ResourceIds10.Drawable2.suspendedIcon);
                } else if (addon.hasNewStatus(Addon.NewStatus.PENDING_TERMINATED)) {
                    setLeftIconResource(ResourceIds10.Drawable2.pendingIcon);
                } else if (addon.hasNewStatus(Addon.NewStatus.PENDING_ACTIVE)) {
                    setLeftIconResource(ResourceIds10.Drawable2.pendingIcon);
                } else {
                    mLeftIcon.setVisibility(GONE);
                }
            } else {
                //Load old statuses
                showStatusLabels(addon);

                // In the older model the icon follows the type of the group the addon was listed
                // in, not the addon's own status.
                if (AddonGroup.Type.ACTIVE.equals(addonItemData.getGroupType())) {
                    setLeftIconResource(ResourceIds10.Drawable2.activeIcon);
                } else if (AddonGroup.Type.PENDING.equals(addonItemData.getGroupType())) {
                    setLeftIconResource(ResourceIds10.Drawable2.pendingIcon);
                } else {
                    mLeftIcon.setVisibility(GONE);
                }
            }

            // A price description takes precedence over cost; for a cost, free is checked before
            // loyalty, so a free loyalty addon shows the translated free label rather than points.
            if (addon.hasPriceDescription()) {
                setRightValueText(addon.getPriceDescription().getValueLabel());
            } else if (addon.hasCost()) {
                setRightValueText(addon.getCost().isFree() ?
                        mLanguageService.getTranslationString(ResourceIds10.StringIds.freeLabel) :
                        addon.isLoyaltyAddon() ? addon.getPointsFormat(mLanguageService) : addon.getCost().format()
                );
            } else {
                setRightValueText(null);
            }

            // Without a recurring charge period, mRightSubValue is cleared.
            if (addon.hasRecurringChargePeriod()) {
                // The recurring duration and showChargePeriod are both handed to the period object
                // to build the text.
                CharSequence chargePeriod =
                        addon.getRecurringChargePeriod().getChargePeriodString(
                                mLanguageService, showChargePeriod, addon.getRecurringChargeDuration());
                ViewUtils.setTextOrHide(mRightSubValue, chargePeriod);
            } else {
                ViewUtils.setTextOrHide(mRightSubValue, (CharSequence) null);
            }

            setBadges(addon.getTags());
        }
    }

    /**
     * ACTIVE and PENDING_TERMINATED put a formatted date in mLeftValueNew, SUSPENDED puts a
     * compact or full label there, and PENDING_ACTIVE puts a label there plus the reactivation
     * date below.
     */
    protected void showNewStatus(final Addon addon) {
        if (addon.hasNewStatus(Addon.NewStatus.ACTIVE)) {

            CharSequence date = formatDate(ResourceIds10.StringIds.reactivationDateLabel, addon.getReactivationDateDateTimeObject());
            ViewUtils.setTextOrHide(mLeftValueNew, date);

        } else if (addon.hasNewStatus(Addon.NewStatus.SUSPENDED)) {

            CharSequence label = mLanguageService.getTranslationString(
                    compactLabels ? ResourceIds10.StringIds.suspendedLabelCompact : ResourceIds10.StringIds.suspendedLabel);
            ViewUtils.setTextOrHide(mLeftValueNew, label);

        } else if (addon.hasNewStatus(Addon.NewStatus.PENDING_TERMINATED)) {

            CharSequence date = formatDate(ResourceIds10.StringIds.terminationDateLabel, addon.getTerminationDateDateTimeObject());
            ViewUtils.setTextOrHide(mLeftValueNew, date);

        } else if (addon.hasNewStatus(Addon.NewStatus.PENDING_ACTIVE)) {

            CharSequence label = mLanguageService.getTranslationString(ResourceIds10.StringIds.pendingActiveLabel);
            ViewUtils.setTextOrHide(mLeftValueNew, label);

            CharSequence date = formatDate(ResourceIds10.StringIds.reactivationDateLabel, addon.getReactivationDateDateTimeObject());
            ViewUtils.setTextOrHide(mLeftColumnSubValue, date);
            // Returning here keeps the reactivation date in mLeftColumnSubValue from being
            // overwritten by the valid-until date.
            return;
        }

        // Reached for every other case, including a status that matches no branch, in which case
        // mLeftValueNew is left untouched.
        CharSequence date = formatDate(ResourceIds10.StringIds.validUntilLabel, addon.getValidUntilDateTimeObject());
        ViewUtils.setTextOrHide(mLeftColumnSubValue, date);
    }

    /**
     * Show status labels and date information for the addon.
     *
     * @param addon addon to display the data on.
     */
    protected void showStatusLabels(final Addon addon) {
        // Each matching status writes one HTML-formatted date into mLeftColumnSubValue; with none
        // of these statuses the field keeps whatever it held.
        if (addon.hasStatus(Addon.Status.ACTIVE)) {

            CharSequence date = formatDateHtml(ResourceIds10.StringIds.validUntilLabel, addon.getValidUntilDateTimeObject());
            ViewUtils.setTextOrHide(mLeftColumnSubValue, date);

        } else if (addon.hasStatus(Addon.Status.ORDERED)) {

            CharSequence date = formatDateHtml(ResourceIds10.StringIds.orderDateLabel, addon.getOrderDateDateTimeObject());
            ViewUtils.setTextOrHide(mLeftColumnSubValue, date);

        } else if (addon.hasStatus(Addon.Status.TERMINATED)) {

            CharSequence date = formatDateHtml(ResourceIds10.StringIds.terminatedLabel, addon.getTerminationDateDateTimeObject());
            ViewUtils.setTextOrHide(mLeftColumnSubValue, date);
        }
    }

}
