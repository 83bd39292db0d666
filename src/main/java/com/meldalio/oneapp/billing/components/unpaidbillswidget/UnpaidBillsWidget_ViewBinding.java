/*
 * Butter Knife binding for UnpaidBillsWidget. The constructor looks up each required view in
 * source by id, casts it where a type is given, and writes it straight into the widget's fields.
 * It then wires four click handlers through debouncing listeners, keeping each clicked view.
 * unbind() undoes all of this once: it nulls every field it set and takes the listeners off again,
 * so after it the widget keeps no view references from this binding and the views no longer point
 * back at the widget.
 */
package com.meldalio.oneapp.billing.components.unpaidbillswidget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.CommonErrorView;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.R;
import butterknife.internal.Utils;

/**
 * Binds the widget's view fields and its four click handlers, and clears them again in unbind().
 */
public class UnpaidBillsWidget_ViewBinding implements Unbinder {
    /**
     * The widget being bound; null marks the binding as already cleared.
     */
    private UnpaidBillsWidget target;

    /**
     * The four clicked views are kept only so unbind can take their listeners off again.
     */
    private View viewSelectAllAction;
    private View viewPayAllButton;
    private View viewSeeAllButton;
    private View viewErrorTimeoutSeeAllButton;

    public UnpaidBillsWidget_ViewBinding(final UnpaidBillsWidget target, View source) {
        this.target = target;

        // Reused for each of the four click targets below.
        View view;
        // Each lookup throws if the id is missing from source, naming the field in the message,
        // and casts the view to the given type.
        target.mUnpaidBillListView = Utils.findRequiredViewAsType(source, R.id.unpaid_bill_list_view, "field 'mUnpaidBillListView'", UnpaidBillListView.class);
        target.mBillingAccountListView = Utils.findRequiredViewAsType(source, R.id.billing_account_list_view, "field 'mBillingAccountListView'", BillingAccountListView.class);
        // These assignments write the widget's fields directly, so each field must be reachable
        // from this class and of a type the found view fits.
        target.mNotPaybleInfoContainer = Utils.findRequiredViewAsType(source, R.id.not_payable_info_container, "field 'mNotPaybleInfoContainer'", LinearLayout.class);
        target.mNotPaybleInfoIcon = Utils.findRequiredViewAsType(source, R.id.not_payable_info_icon, "field 'mNotPaybleInfoIcon'", ImageView.class);
        target.mNotPaybleInfoDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.not_payable_info_description_container, "field 'mNotPaybleInfoDescriptionContainer'", FrameLayout.class);
        target.mPayAllContainer = Utils.findRequiredView(source, R.id.pay_all_container, "field 'mPayAllContainer'");
        target.mSelectAllAndPayContainer = Utils.findRequiredView(source, R.id.select_all_and_pay_container, "field 'mSelectAllAndPayContainer'");
        target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mTotalAmount'", TextView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", SubmitButton.class);
        // Also a click target: the same view is found again below for onSelectAllClicked.
        target.mSelectAllAction = Utils.findRequiredViewAsType(source, R.id.select_all_action, "field 'mSelectAllAction'", TextView.class);
        target.mContent = Utils.findRequiredView(source, R.id.unpaid_bills_content, "field 'mContent'");
        target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.unpaid_bills_shimmer, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.unpaid_bills_error, "field 'mErrorView'", CommonErrorView.class);
        target.mNoUnpaidBillMessage = Utils.findRequiredView(source, R.id.no_unpaid_bill_message, "field 'mNoUnpaidBillMessage'");
        target.mDuskCardStart = Utils.findRequiredView(source, R.id.dusk_card_start, "field 'mDuskCardStart'");
        target.mErrorTimeoutContainer = Utils.findRequiredView(source, R.id.error_timeout_container, "field 'mErrorTimeoutContainer'");
        // Also wired below to onErrorSeeAllButtonClicked.
        target.mErrorTimeoutSeeAllButton = Utils.findRequiredViewAsType(source, R.id.error_timeout_see_all_button, "field 'mErrorTimeoutSeeAllButton'", AppButton.class);
        target.mMoreThanTenBillsDivider1 = Utils.findRequiredView(source, R.id.more_than_ten_bills_divider1, "field 'mMoreThanTenBillsDivider1'");
        target.mMoreThanTenBillsDivider2 = Utils.findRequiredView(source, R.id.more_than_ten_bills_divider2, "field 'mMoreThanTenBillsDivider2'");
        target.moreThanTenBillsInfo = Utils.findRequiredViewAsType(source, R.id.more_than_ten_bills_info, "field 'moreThanTenBillsInfo'", TextView.class);
        target.mTitleBilling = Utils.findRequiredViewAsType(source, R.id.title_billing, "field 'mTitleBilling'", TextView.class);
        target.mTotalAmountLine = Utils.findRequiredView(source, R.id.total_amount_line, "field 'mTotalAmountLine'");
        target.mTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.total_amount_label, "field 'mTotalAmountLabel'", TextView.class);
        // Also wired below to onSeeAllButtonClicked.
        target.mSeeAllButton = Utils.findRequiredViewAsType(source, R.id.see_all_button, "field 'mSeeAllButton'", AppButton.class);
        // The string names the handler method and only appears in the error message when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.select_all_action, "method 'onSelectAllClicked'");
        viewSelectAllAction = view;
        // The debouncing listener lets only one of several rapid taps through to the widget.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllClicked();
            }
        });
        // This button has no field on the widget; it is looked up only to attach the pay all
        // handler.
        view = Utils.findRequiredView(source, R.id.pay_all_button, "method 'onPayAllButtonClicked'");
        viewPayAllButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayAllButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.see_all_button, "method 'onSeeAllButtonClicked'");
        viewSeeAllButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeeAllButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_timeout_see_all_button, "method 'onErrorSeeAllButtonClicked'");
        viewErrorTimeoutSeeAllButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onErrorSeeAllButtonClicked();
            }
        });
    }

    /**
     * Meant to be called once, after the constructor; it removes every view reference and listener
     * the constructor set.
     */
    @Override
    public void unbind() {
        // A local copy, because the field itself is cleared before the widget's fields are.
        UnpaidBillsWidget target = this.target;
        // A second unbind throws, as the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset, so the widget holds none of these
        // views once unbound.
        target.mUnpaidBillListView = null;
        target.mBillingAccountListView = null;
        target.mNotPaybleInfoContainer = null;
        target.mNotPaybleInfoIcon = null;
        target.mNotPaybleInfoDescriptionContainer = null;
        target.mPayAllContainer = null;
        target.mSelectAllAndPayContainer = null;
        target.mTotalAmount = null;
        target.mSubmitBtn = null;
        target.mSelectAllAction = null;
        target.mContent = null;
        target.mShimmerLayout = null;
        target.mErrorView = null;
        target.mNoUnpaidBillMessage = null;
        target.mDuskCardStart = null;
        target.mErrorTimeoutContainer = null;
        target.mErrorTimeoutSeeAllButton = null;
        target.mMoreThanTenBillsDivider1 = null;
        target.mMoreThanTenBillsDivider2 = null;
        target.moreThanTenBillsInfo = null;
        target.mTitleBilling = null;
        target.mTotalAmountLine = null;
        target.mTotalAmountLabel = null;
        target.mSeeAllButton = null;

        // The anonymous listeners capture the widget, so taking them off the views drops those
        // references as well.
        viewSelectAllAction.setOnClickListener(null);
        viewSelectAllAction = null;
        viewPayAllButton.setOnClickListener(null);
        viewPayAllButton = null;
        viewSeeAllButton.setOnClickListener(null);
        viewSeeAllButton = null;
        viewErrorTimeoutSeeAllButton.setOnClickListener(null);
        viewErrorTimeoutSeeAllButton = null;
    }
}
