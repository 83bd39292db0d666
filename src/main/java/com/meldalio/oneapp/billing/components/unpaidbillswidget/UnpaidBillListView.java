/*
 * Shows a vertical list of unpaid bills as UnpaidBillListItem rows and keeps a parallel list of
 * TaggedValue entries holding each bill's checked flag. bindUnpaidBills builds the rows and
 * entries and gives each row a listener built from this view and its entry. onItemCheckedChanged
 * updates a flag, then passes the bill itself to the SelectionListener before the
 * ValidatableHandler. Bills for which isBillUnpayable is true are skipped by setAllSelected and
 * never block areAllSelected. Child index i and entry index i must refer to the same bill.
 */
package com.meldalio.oneapp.billing.components.unpaidbillswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

import java.util.ArrayList;
import java.util.List;

import app.ui.FormElement;
import app.ui.LifecycleStep;
import app.ui.TaggedValue;
import app.ui.UnpaidBillListCheckListener;
import app.ui.ValidatableHandler;

import io.reactivex.Observable;

public class UnpaidBillListView extends LinearLayout implements FormElement<List<UnpaidBill>> {
    /**
     * Parallel to the child views, with one entry per bill and its flag false at bind time. Null
     * before the first bindUnpaidBills.
     */
    List<TaggedValue<UnpaidBill>> items;
    protected Observable<LifecycleStep> lifecycle;
    protected ValidatableHandler validatableHandler;
    protected SelectionListener selectionListener;

    public UnpaidBillListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public UnpaidBillListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Discards any previous rows and flags, then builds the rows in list order.
     * billingAccountActive controls each row's checked visibility, and checkboxmode goes to the
     * row constructor.
     */
    public final void bindUnpaidBills(
        List<UnpaidBill> unpaidBills, Observable<LifecycleStep> lifecycle, SelectionListener selectionListener,
        boolean checkboxmode, boolean billingAccountActive) {
        removeAllViews();
        this.selectionListener = selectionListener;
        this.lifecycle = lifecycle;
        this.items = new ArrayList<TaggedValue<UnpaidBill>>();
        for (UnpaidBill unpaidBill : unpaidBills) {
            TaggedValue<UnpaidBill> selectedBill = new TaggedValue<UnpaidBill>(unpaidBill, false);
            items.add(selectedBill);
            UnpaidBillListItem unpaidBillListItem = new UnpaidBillListItem(getContext(), checkboxmode);
            unpaidBillListItem.setCheckedVisibility(billingAccountActive);

            // Rows created here take the current enabled state, since setEnabled only updates rows
            // that already exist.
            unpaidBillListItem.setEnabled(isEnabled());
            unpaidBillListItem.bindToLifecycle(this.lifecycle);
            unpaidBillListItem.setOnCheckedChangeListener(new UnpaidBillListCheckListener(this, selectedBill));
            // The bill is bound with flag false, so every row starts unchecked.
            unpaidBillListItem.bindUnpaidBill(selectedBill.value, selectedBill.flag);
            addView(unpaidBillListItem);
        }
    }

    // Unpayable bills do not count against "all selected".
    protected final boolean areAllSelected() {
        for (TaggedValue<UnpaidBill> item : this.items) {
            // Returns false at the first unchecked payable bill. A checked bill plus an unchecked
            // unpayable one gives true, and an empty list also gives true.
            if (!item.flag && !item.value.isBillUnpayable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only payable bills change their flag and checkbox.
     */
    public final void setAllSelected(boolean allSelected) {
        for (TaggedValue<UnpaidBill> item : this.items) {
            if (!item.value.isBillUnpayable())
                item.flag = allSelected;
        }
        for (int i = 0; i < getChildCount(); i++) {

            // The second loop reads items by child position, so it relies on the children and
            // items having the same order and length.
            if (!items.get(i).value.isBillUnpayable())
                ((UnpaidBillListItem) getChildAt(i)).setChecked(allSelected);
        }
        // Validation is notified once for the whole change, with a null value.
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
     * True if any bill is checked, payable or not. The result depends only on the flags.
     */
    @Override
    public final boolean hasSelection(boolean allRequired) {
        for (TaggedValue<UnpaidBill> item : this.items) {
            if (item.flag)
                return true;
        }
        return false;
    }

    /**
     * Returns a new list of checked bills in display order, which is empty when none are checked.
     */
    @Override
    public final List<UnpaidBill> getSelectedItems() {
        List<UnpaidBill> unpaidBills = new ArrayList<UnpaidBill>();
        for (TaggedValue<UnpaidBill> item : this.items) {
            if (item.flag) {
                unpaidBills.add(item.value);
            }
        }
        return unpaidBills;
    }

    /**
     * The flag is written first, so the SelectionListener, which receives the bill, and then
     * validation both see the new selection.
     */
    public static void onItemCheckedChanged(
        UnpaidBillListView listView, TaggedValue<UnpaidBill> item, boolean isChecked) {
        item.flag = isChecked;
        listView.selectionListener.onBillCheckedChanged(item.value, isChecked);
        listView.validatableHandler.onValueChanged(null);
    }


    public interface SelectionListener {
        void onBillCheckedChanged(UnpaidBill unpaidBill, boolean isChecked);
    }
}
