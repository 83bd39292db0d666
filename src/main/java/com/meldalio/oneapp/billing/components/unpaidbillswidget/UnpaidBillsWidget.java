/*
 * Hosts the unpaid-bills card. setup has dependencies injected, inflates and binds the layout, and
 * asks the builder to attach a presenter, which is stored through setPresenter. The presenter then
 * switches the widget between states, and each state method shows one group of views and hides the
 * rest: the bill list, the billing-account list, a shimmer placeholder, an error view, a timeout
 * box, a no-bills message or a more-than-ten-bills notice. Selection changes come back through the
 * static onBillChecked and onBillingAccountChecked methods, which relabel the select-all action.
 * Button clicks are forwarded to the presenter, and the rows built by the list views receive
 * whatever lifecycle bindToLifecycle last stored.
 */
package com.meldalio.oneapp.billing.components.unpaidbillswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.CommonErrorView;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import java.util.List;

import app.ui.ActionButton;
import app.ui.AppResources;
import app.ui.BillParameter;
import app.ui.BillViewBinder;
import app.ui.BillingBuilder;
import app.ui.BillingAccountSelectionListener;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.EmailEntryView;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.FormElement;
import app.ui.LifecycleStep;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;
import app.ui.UnpaidBillItemListener;
import app.ui.UnpaidBillsContract2;
import app.ui.UnpaidBillsWidgetClickListener;
import app.ui.UnpaidBillsWidgetRefreshListener;

import io.reactivex.Observable;
import javax.inject.Inject;
import org.apache.commons.lang3.StringUtils;

import org.joda.time.DateTime;

public class UnpaidBillsWidget extends LinearLayout implements UnpaidBillsContract2.UnpaidBillsScreenView, EmailEntryView {
    @Inject
    public EventTracker mAnalyticsUtil;
    @Inject
    public BillingBuilder mBuilder;
    @Inject
    public Environment mEnvironment;
    @Inject
    public Translator mLanguageService;
    @Inject
    public DateFormatUtil mDateFormatUtil;
    /**
     * Set through setPresenter. bindToLifecycle, the click handlers and the static callbacks all
     * dereference it, so it has to be set before any of them run.
     */
    protected UnpaidBillsContract2.UnpaidBillsPresenter presenter;
    /**
     * Stored by bindToLifecycle and handed to every row that the two list views build. It is null
     * if a list is bound before bindToLifecycle.
     */
    protected Observable<LifecycleStep> lifecycle;
    /**
     * Only the four-argument constructor sets it; with the XML constructor it stays false,
     * including when setup passes it to attachPresenter.
     */
    protected boolean showCheckboxes;
    /**
     * Returned unchanged by getSelectedAccount.
     */
    protected Object data;
    /**
     * May be null, which clearUnpaidBills checks for.
     */
    protected BillViewBinder listener;
    @BindView(R.id.unpaid_bill_list_view)
    UnpaidBillListView mUnpaidBillListView;
    @BindView(R.id.billing_account_list_view)
    BillingAccountListView mBillingAccountListView;
    @BindView(R.id.not_payable_info_container)
    LinearLayout mNotPaybleInfoContainer;
    @BindView(R.id.not_payable_info_icon)
    ImageView mNotPaybleInfoIcon;
    @BindView(R.id.not_payable_info_description_container)
    FrameLayout mNotPaybleInfoDescriptionContainer;
    @BindView(R.id.pay_all_container)
    View mPayAllContainer;
    @BindView(R.id.select_all_and_pay_container)
    View mSelectAllAndPayContainer;
    @BindView(R.id.total_amount)
    TextView mTotalAmount;
    @BindView(R.id.submit_btn)
    SubmitButton mSubmitBtn;
    @BindView(R.id.select_all_action)
    TextView mSelectAllAction;
    @BindView(R.id.unpaid_bills_content)
    View mContent;
    @BindView(R.id.unpaid_bills_shimmer)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.unpaid_bills_error)
    CommonErrorView mErrorView;
    @BindView(R.id.no_unpaid_bill_message)
    View mNoUnpaidBillMessage;
    @BindView(R.id.dusk_card_start)
    View mDuskCardStart;
    @BindView(R.id.error_timeout_container)
    View mErrorTimeoutContainer;
    @BindView(R.id.error_timeout_see_all_button)
    AppButton mErrorTimeoutSeeAllButton;
    @BindView(R.id.more_than_ten_bills_divider1)
    View mMoreThanTenBillsDivider1;
    @BindView(R.id.more_than_ten_bills_divider2)
    View mMoreThanTenBillsDivider2;
    @BindView(R.id.more_than_ten_bills_info)
    TextView moreThanTenBillsInfo;
    @BindView(R.id.title_billing)
    TextView mTitleBilling;
    @BindView(R.id.total_amount_line)
    View mTotalAmountLine;
    @BindView(R.id.total_amount_label)
    TextView mTotalAmountLabel;
    @BindView(R.id.see_all_button)
    AppButton mSeeAllButton;

    /**
     * The fields are assigned before setup, so attachPresenter sees the chosen showCheckboxes
     * value.
     */
    public UnpaidBillsWidget(Context context, boolean showCheckboxes, Object obj, BillViewBinder listener) {
        super(context);
        this.showCheckboxes = showCheckboxes;
        this.data = obj;
        this.listener = listener;
        setup(context);
    }

    public UnpaidBillsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * The order of steps matters. Injection supplies mBuilder and mLanguageService, and binding
     * supplies mErrorView, and all three are used by the later steps.
     */
    private void setup(Context context) {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // Inflates the layout into this view, then binds the fields and @OnClick handlers against
        // it.
        ButterKnife.bind(inflate(context, AppResources.LayoutIds.unpaid_bills_widget, this));
        ((BillingIntents) mBuilder).attachPresenter(this, showCheckboxes);
        // The error view's action is wired to a refresh listener built with this widget.
        mErrorView.setErrorContent(
            this.mLanguageService.getTranslationString(AppResources.StringIds.unpaid_bills_error_title),
            this.mLanguageService.getTranslationString(AppResources.StringIds.unpaid_bills_error_action),
            new UnpaidBillsWidgetRefreshListener(this));
    }

    /**
     * Asks the presenter to reload its data.
     */
    public static void onRefreshRequested(UnpaidBillsWidget widget) {
        widget.presenter.onDataRefreshed();
    }

    /**
     * Handles one bill's checkbox change. It clears the presenter's selection and builds an
     * analytics BillParameter for that bill: id, bill month, currency and amount due, due date,
     * and quantity 1. It then chooses the select-all label.
     */
    public static void onBillChecked(UnpaidBillsWidget widget, UnpaidBill bill, boolean isChecked) {
        widget.presenter.clearSelection();
        BillParameter billDetail = BillParameter.create(widget.mEnvironment.getAnalyticsEnvironment());
        billDetail.billId = bill.getId();
        billDetail.billMonth = widget.mDateFormatUtil.formatAsText("YYYY-MM", new DateTime(bill.getBillDate())).toString();
        Money momy = bill.getAmountDue();
        billDetail.currency = momy.getUnit();
        billDetail.amount = momy.getValue();
        billDetail.dueDate = bill.getPaymentDueDate();
        billDetail.quantity = 1;
        // If a bill was just checked and every payable bill is now checked, the action reads
        // unselect-all and the parameter goes through send. Every other case, including any
        // uncheck, reads select-all and goes through dispatch with 1.
        if (isChecked && widget.mUnpaidBillListView.areAllSelected()) {
            widget.mSelectAllAction.setText(widget.mLanguageService.getTranslationString(AppResources.StringIds.unselect_all));
            widget.mAnalyticsUtil.send(billDetail);
            return;
        }
        widget.mSelectAllAction.setText(widget.mLanguageService.getTranslationString(AppResources.StringIds.select_all));
        widget.mAnalyticsUtil.dispatch(billDetail, 1);
    }

    /**
     * VISIBLE becomes GONE, while both GONE and INVISIBLE become VISIBLE.
     */
    public static void toggleNotPayableInfo(UnpaidBillsWidget widget) {
        View descriptionContainer = widget.mNotPaybleInfoDescriptionContainer;
        descriptionContainer.setVisibility(
            descriptionContainer.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Calls the presenter's showEmptyView, then applies the same label rule as onBillChecked using
     * the billing-account list; no analytics event is sent here.
     */
    public static void onBillingAccountChecked(UnpaidBillsWidget widget, boolean isChecked) {
        widget.presenter.showEmptyView();
        if (isChecked && widget.mBillingAccountListView.allSelected()) {
            widget.mSelectAllAction.setText(widget.mLanguageService.getTranslationString(AppResources.StringIds.unselect_all));
        } else
            widget.mSelectAllAction.setText(widget.mLanguageService.getTranslationString(AppResources.StringIds.select_all));
    }


    /**
     * Keeps the lifecycle for later row binding and forwards it to the presenter, so setPresenter
     * must have run already.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycle = lifecycle;
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public void setPresenter(UnpaidBillsContract2.UnpaidBillsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public Context getViewContext() {
        return super.getContext();
    }

    @Override
    public final Object getSelectedAccount() {
        return this.data;
    }

    /**
     * Hands this widget to the BillViewBinder when one was given, and otherwise does nothing.
     */
    @Override
    public final void clearUnpaidBills() {
        if (this.listener != null) {
            this.listener.bind(this);
        }
    }

    /**
     * The list views themselves serve as the form elements the presenter reads selections from.
     */
    @Override
    public final FormElement<List<UnpaidBill>> getUnpaidBillsObservable() {
        return this.mUnpaidBillListView;
    }

    @Override
    public final FormElement<List<BillingAccountInfo.BillingAccountData>> getBillingAccountsObservable() {
        return this.mBillingAccountListView;
    }

    /**
     * The submit button is what gets exposed as the ActionButton.
     */
    @Override
    public final ActionButton getAccountSpinner() {
        return this.mSubmitBtn;
    }

    /**
     * Binds the bills, then switches to the bill-list state. The presenter's hasUnpaidBills result
     * decides whether each row shows its check control.
     */
    @Override
    public final void setUnpaidBills(List<UnpaidBill> unpaidBills) {
        this.mUnpaidBillListView.bindUnpaidBills(unpaidBills, this.lifecycle, new UnpaidBillItemListener(this),
                                                 this.showCheckboxes, this.presenter.hasUnpaidBills());
        // The notice is hidden first and shown if at least one bill is unpayable. The icon's click
        // listener is set again for each such bill, which has the same effect each time.
        this.mNotPaybleInfoContainer.setVisibility(View.GONE);
        for (UnpaidBill b : unpaidBills) {
            if (b.isBillUnpayable()) {
                this.mNotPaybleInfoContainer.setVisibility(View.VISIBLE);
                this.mNotPaybleInfoIcon.setOnClickListener(new UnpaidBillsWidgetClickListener(this));
            }
        }
        // Hides the other states' views but leaves the billing-account list's visibility
        // unchanged.
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mSeeAllButton.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.mUnpaidBillListView.setVisibility(View.VISIBLE);
        this.mContent.setVisibility(View.VISIBLE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
        // 23dp of right padding, scaled by the logical display density
        mTotalAmount.setPadding(0, 0,
                Math.round(getContext().getResources().getDisplayMetrics().density * 23.0F),
                0);
    }

    /**
     * Mirrors setUnpaidBills for billing accounts. It sets the billing-accounts title, shows the
     * account list and hides the bill list, and it leaves the unpayable-bill notice untouched.
     */
    @Override
    public final void setBillingAccounts(List<BillingAccountInfo.BillingAccountData> billingAccounts) {
        mTitleBilling.setText(mLanguageService.getTranslationString(AppResources.StringIds.billing_accounts_title));
        this.mBillingAccountListView.bindBillingAccounts(billingAccounts, this.lifecycle,
                                                         new BillingAccountSelectionListener(this), this.showCheckboxes,
                                                         this.presenter.hasUnpaidBills());
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mSeeAllButton.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.mUnpaidBillListView.setVisibility(View.GONE);
        this.mBillingAccountListView.setVisibility(View.VISIBLE);
        this.mContent.setVisibility(View.VISIBLE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
        // Same padding as the bill list: at a density of 2 this gives 2 * 23 = 46 px.
        mTotalAmount.setPadding(0, 0,
                Math.round(getContext().getResources().getDisplayMetrics().density * 23.0F),
                0);
    }

    /**
     * Shows the timeout container, its see-all button and the card start. It hides the content,
     * shimmer, error view, no-bills message, more-than-ten notice, see-all button and pay-all
     * container.
     */
    @Override
    public final void showProgress() {
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.VISIBLE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.VISIBLE);
        this.mContent.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mSeeAllButton.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the bill list when it has rows and the account list otherwise. The presenter receives
     * the opposite of the current all-selected state, so with every payable bill checked it gets
     * false. When both lists are empty, nothing happens.
     */
    @OnClick(R.id.select_all_action)
    protected void onSelectAllClicked() {
        if (this.mUnpaidBillListView.getChildCount() != 0) {
            this.presenter.setSelectAllChecked(!this.mUnpaidBillListView.areAllSelected());
        } else if (this.mBillingAccountListView.getChildCount() != 0) {
            this.presenter.setRefreshing(!this.mBillingAccountListView.allSelected());
        }
    }

    /**
     * Passes enabled on as the checked state for all payable bills.
     */
    @Override
    public final void setAccountSelectionEnabled(boolean enabled) {
        this.mUnpaidBillListView.setAllSelected(enabled);
    }

    /**
     * Passes enabled on as the checked state for every account with an amount due above zero.
     */
    @Override
    public final void setProgressVisible(boolean enabled) {
        this.mBillingAccountListView.setAllSelected(enabled);
    }

    @Override
    public void setTotalAmount(String amount) {
        // Two targets. While the pay-all container is visible, the amount goes to the total text.
        // Otherwise it labels the submit button: any non-null amount, even an empty one, uses the
        // formatted pay-amount string, and null uses the plain pay label.
        if (this.mPayAllContainer.getVisibility() == View.VISIBLE) {
            TextView totalAmountDisplay = this.mTotalAmount;
            // In the pay-all state the total view is hidden when StringUtils.isEmpty accepts the amount.
            if (StringUtils.isEmpty(amount)) {
                totalAmountDisplay.setVisibility(View.GONE);
                return;
            }
            totalAmountDisplay.setVisibility(View.VISIBLE);
            totalAmountDisplay.setText(amount);
        } else if (amount != null) {
            this.mSubmitBtn.setText(
                this.mLanguageService.getFormattedTranslation(AppResources.StringIds.pay_amount_button, amount));
        } else {
            this.mSubmitBtn.setText(this.mLanguageService.getTranslationString(AppResources.StringIds.pay_button));
        }
    }

    /**
     * Sets the same visibility as setSelectAllLineVisibility.
     */
    @Override
    public void setSelectAllEnabled(boolean enabled) {
        this.mSelectAllAction.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTotalAmountLineVisibility(boolean isTotalAmountEnabled) {
        // Acts only while the pay-all container is visible; otherwise the total line is left as it
        // is.
        if (mPayAllContainer.getVisibility() == View.VISIBLE) {
            mTotalAmountLine.setVisibility(isTotalAmountEnabled ? View.VISIBLE : View.GONE);
            mTotalAmountLabel.setText(mLanguageService.getTranslationString(AppResources.StringIds.total_amount_label));
        }
    }

    @Override
    public void setSelectAllLineVisibility(boolean isSelectEnabled) {
        mSelectAllAction.setVisibility(isSelectEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-unpaid-bills message and the card start. It hides the content, shimmer, error
     * view, timeout box, more-than-ten notice and pay-all container, and leaves the see-all
     * button's visibility unchanged.
     */
    @Override
    public final void showDatePicker() {
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.mContent.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mNoUnpaidBillMessage.setVisibility(View.VISIBLE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
    }

    /**
     * The pay-all click is forwarded to the presenter's resetState.
     */
    @OnClick(R.id.pay_all_button)
    void onPayAllButtonClicked() {
        this.presenter.resetState();
    }

    @OnClick(R.id.see_all_button)
    void onSeeAllButtonClicked() {
        this.presenter.hideLoading();
    }

    /**
     * Both see-all buttons call the same presenter method.
     */
    @OnClick(R.id.error_timeout_see_all_button)
    void onErrorSeeAllButtonClicked() {
        this.presenter.hideLoading();
    }

    /**
     * Shows the content with the pay-all container, the more-than-ten notice, its dividers and the
     * see-all button. The bill list, select-all action, submit button and select-all-and-pay
     * container stay hidden.
     */
    @Override
    public final void setDueDate(DateTime date) {
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.mContent.setVisibility(View.VISIBLE);
        this.mSelectAllAction.setVisibility(View.GONE);
        this.mUnpaidBillListView.setVisibility(View.GONE);
        this.mSubmitBtn.setVisibility(View.GONE);
        this.mSelectAllAndPayContainer.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.VISIBLE);
        this.mMoreThanTenBillsDivider1.setVisibility(View.VISIBLE);
        this.mMoreThanTenBillsDivider2.setVisibility(View.VISIBLE);
        this.mSeeAllButton.setVisibility(View.VISIBLE);
        this.mPayAllContainer.setVisibility(View.VISIBLE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
        // The notice text embeds date, formatted with a pattern that is itself read from
        // translations.
        moreThanTenBillsInfo.setText(
            this.mLanguageService.getFormattedTranslation(AppResources.StringIds.more_than_ten_bills_info,
                                                          this.mDateFormatUtil.formatDate(
                                                              this.mDateFormatUtil.languageService.getTranslationString(
                                                                  AppResources.StringIds.more_than_ten_bills_date_format)
                                                                  .toString(), date)));
        // Removes the right padding that setUnpaidBills and setBillingAccounts add.
        mTotalAmount.setPadding(0, 0, 0, 0);
    }

    /**
     * Shows the running shimmer and hides everything else, including the card start, which each of
     * the other state methods shows.
     */
    @Override
    public final void hideProgress() {
        this.mErrorView.setVisibility(View.GONE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.mContent.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.VISIBLE);
        this.mShimmerLayout.startShimmer();
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mSeeAllButton.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mDuskCardStart.setVisibility(View.GONE);
    }

    /**
     * Shows the error view with its refresh action. In multi-account mode it first sets the
     * billing-accounts title.
     */
    @Override
    public final void hideDatePicker() {
        if (this.presenter.isMultiAccount()) {
            mTitleBilling.setText(mLanguageService.getTranslationString(AppResources.StringIds.billing_accounts_title));
        }
        this.mErrorView.setVisibility(View.VISIBLE);
        this.mErrorTimeoutContainer.setVisibility(View.GONE);
        this.mErrorTimeoutSeeAllButton.setVisibility(View.GONE);
        this.mContent.setVisibility(View.GONE);
        this.mShimmerLayout.setVisibility(View.GONE);
        this.mShimmerLayout.stopShimmer();
        this.mNoUnpaidBillMessage.setVisibility(View.GONE);
        this.moreThanTenBillsInfo.setVisibility(View.GONE);
        this.mSeeAllButton.setVisibility(View.GONE);
        this.mPayAllContainer.setVisibility(View.GONE);
        this.mDuskCardStart.setVisibility(View.VISIBLE);
    }

    /**
     * The submit button and the select-all-and-pay container are always shown or hidden together.
     */
    @Override
    public final void setSelectAllChecked(boolean isChecked) {
        this.mSubmitBtn.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        this.mSelectAllAndPayContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }


}
