/*
 * Shows a vertical list of UnpaidBillListItem rows, one per billing account, and keeps a parallel
 * list of TaggedValue entries whose flag records whether each account is checked.
 * bindBillingAccounts has to run first: it creates selectableItems, stores the lifecycle and
 * SelectionListener, and gives each row a checked listener built from this view and the row's own
 * entry. onItemCheckedChanged writes a flag and notifies the SelectionListener and then the
 * ValidatableHandler. setAllSelected, allSelected, hasSelection and getSelectedItems read or write
 * the same flags, and setAllSelected relies on child index i matching entry index i.
 */
package com.meldalio.oneapp.billing.components.unpaidbillswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.BillingAccountCheckedListener;
import app.ui.FormElement;
import app.ui.LifecycleStep;
import app.ui.TaggedValue;
import app.ui.ValidatableHandler;

import io.reactivex.Observable;

public class BillingAccountListView extends LinearLayout implements FormElement<List<BillingAccountInfo.BillingAccountData>> {
    /**
     * One entry per bound account, in the same order as the child views; each flag is the checked
     * state and starts false. Null until bindBillingAccounts runs.
     */
    List<TaggedValue<BillingAccountInfo.BillingAccountData>> selectableItems;
    protected Observable<LifecycleStep> lifecycle;
    protected ValidatableHandler validatableHandler;
    protected SelectionListener changeListener;

    public BillingAccountListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BillingAccountListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rebuilds the list from scratch, so earlier rows and flags are discarded and any previous
     * selection is lost. checkboxmode goes to each row's constructor, and accountsActive goes to
     * setCheckedVisibility.
     */
    public final void bindBillingAccounts(
        List<BillingAccountInfo.BillingAccountData> billingAccounts, Observable<LifecycleStep> lifecycle,
        SelectionListener changeListener, boolean checkboxmode, boolean accountsActive) {
        removeAllViews();
        this.changeListener = changeListener;
        this.lifecycle = lifecycle;
        selectableItems = new ArrayList<TaggedValue<BillingAccountInfo.BillingAccountData>>();
        for (BillingAccountInfo.BillingAccountData billingAccount : billingAccounts) {
            TaggedValue<BillingAccountInfo.BillingAccountData> selectableBillingAccount =
                new TaggedValue<BillingAccountInfo.BillingAccountData>(billingAccount, false);
            selectableItems.add(selectableBillingAccount);
            UnpaidBillListItem unpaidBillListItem = new UnpaidBillListItem(getContext(), checkboxmode);
            unpaidBillListItem.setCheckedVisibility(accountsActive);
            // New rows copy this view's current enabled state, because setEnabled only reaches
            // rows that already exist.
            unpaidBillListItem.setEnabled(isEnabled());
            unpaidBillListItem.bindToLifecycle(this.lifecycle);
            // The listener is given this view and this row's entry, so a change can be recorded
            // against exactly that account.
            unpaidBillListItem.setOnCheckedChangeListener(new BillingAccountCheckedListener(this, selectableBillingAccount));
            // Bound with the entry's flag, which is false here, so every row starts unchecked.
            unpaidBillListItem.bindBillingAccount(selectableBillingAccount.value, selectableBillingAccount.flag);
            addView(unpaidBillListItem);
        }
    }

    // Accounts with nothing due do not count against "all selected".
    protected final boolean allSelected() {
        for (TaggedValue<BillingAccountInfo.BillingAccountData> item : this.selectableItems) {
            if (!item.flag) {
                // Only an unchecked account with a positive amount makes the result false. For
                // example, flags {true, false} with amounts {10, 0} give true, and an empty list
                // also gives true.
                if (item.value.getAmountDue().getValue().doubleValue() > 0.0)
                    return false;
            }
        }
        return true;
    }

    /**
     * Changes the flag, then the row's checkbox, only for accounts whose amount due is above zero;
     * the others keep their state.
     */
    public final void setAllSelected(boolean selected) {
        for (TaggedValue<BillingAccountInfo.BillingAccountData> item : this.selectableItems) {
            if (item.value.getAmountDue().getValue().doubleValue() > 0.0)
                item.flag = selected;
        }
        for (int i = 0; i < getChildCount(); i++) {

            // Looks up the entry by child position, which works because bindBillingAccounts adds
            // exactly one child per entry, in order.
            if (selectableItems.get(i).value.getAmountDue().getValue().doubleValue() > 0.0)
                ((UnpaidBillListItem) getChildAt(i)).setChecked(selected);
        }
        // Validation is notified once for the whole batch, with a null value.
        validatableHandler.onValueChanged(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            child.setEnabled(enabled);
        }
    }

    @Override
    public final void clear() {

    }

    @Override
    public void setValidatableHandler(ValidatableHandler instance) {
        this.validatableHandler = instance;
    }

    @Override
    public void setError(CharSequence errorDescription) {

    }

    /**
     * True as soon as one account is checked, whatever its amount due. The result depends only on
     * the flags.
     */
    @Override
    public final boolean hasSelection(boolean allRequired) {
        for (TaggedValue<BillingAccountInfo.BillingAccountData> item : this.selectableItems) {
            if (item.flag)
                return true;
        }
        return false;
    }

    /**
     * Returns a new list of checked accounts in display order, which is empty when none are
     * checked.
     */
    @Override
    public final List<BillingAccountInfo.BillingAccountData> getSelectedItems() {
        List<BillingAccountInfo.BillingAccountData> selectedBillingAccounts = new ArrayList<BillingAccountInfo.BillingAccountData>();
        for (TaggedValue<BillingAccountInfo.BillingAccountData> item : this.selectableItems) {
            if (item.flag) {
                selectedBillingAccounts.add(item.value);
            }
        }
        return selectedBillingAccounts;
    }

    /**
     * Records the new state in the entry before notifying anyone, so the SelectionListener and
     * then the ValidatableHandler both see the updated flags.
     */
    public static void onItemCheckedChanged(
        BillingAccountListView listView, TaggedValue<BillingAccountInfo.BillingAccountData> item, boolean isChecked) {
        item.flag = isChecked;
        listView.changeListener.onSelectionChanged(isChecked);
        listView.validatableHandler.onValueChanged(null);
    }


    /**
     * Receives only the new checked state, not which account changed.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean isChecked);
    }
}
