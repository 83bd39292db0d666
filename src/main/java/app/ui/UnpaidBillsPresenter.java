/*
 * Fills one unpaid-bills row view either from a single bill or from a billing account summary,
 * formatting amount, identifier, billing period and due or overdue text through the language
 * service. The bound object is kept in a field so onResume can disable the checkbox for an
 * unpayable bill or an account owing nothing. Clicks go to the router; bill clicks only while the
 * view is enabled.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.util.AbstractMap;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.Days;

public final class UnpaidBillsPresenter extends BasePresenter3<UnpaidBillsContract.View2, UnpaidBillsContract.Router, UnpaidBillsContract.PresenterProvider> implements UnpaidBillsContract.Presenter {
    /**
     * Set by bindBillingAccount and read in onResume; neither bind method clears the other field,
     * so once both have run, both checks in onResume apply.
     */
    protected BillingAccountInfo.BillingAccountData accountData;
    protected UnpaidBill bill;
    protected final DateFormatUtil dateFormatter;
    protected LanguageService languageService;

    public UnpaidBillsPresenter(UnpaidBillsContract.View2 view, UnpaidBillsContract.PresenterProvider presenterProvider, UnpaidBillsContract.Router router, LanguageService languageService, DateFormatUtil dateFormatUtil) {
        super(view, router, presenterProvider);
        this.languageService = languageService;
        this.dateFormatter = dateFormatUtil;
    }

    @Override
    public final void bindBill(UnpaidBill unpaidBill, boolean checked) {
        this.bill = unpaidBill;
        this.mView.setTitle(unpaidBill.getBillingAccount().getName());
        this.mView.setAmount(AmountFormatter2.format(unpaidBill.getAmountDue().getValue(), unpaidBill.getAmountDue().getUnit()).toString());
        // Empty string when the bill has no billing account.
        this.mView.setBillId(unpaidBill.getBillingAccount() != null ? unpaidBill.getBillingAccount().getBusinessId() : "");
        this.mView.setChecked(checked);
        this.mView.setBillingPeriod(this.dateFormatter.formatBillingPeriod(this.languageService.getTranslationString(StringIds.billingPeriodLabel).toString(), new DateTime(unpaidBill.getBillDate())).toString());
        DateTime dateTime = new DateTime(unpaidBill.getPaymentDueDate());
        // Counts from the due date to today, so the sign runs opposite to bindBillingAccount's
        // dueDays: due three days ago gives 3 and the overdue branch, due tomorrow gives -1 and
        // the dated due text, due today gives 0.
        int days = Days.daysBetween(dateTime.toLocalDate(), new DateTime().toLocalDate()).getDays();
        if (days == 0) {
            this.mView.setDueDate(this.languageService.getFormattedTranslation(StringIds.dueDatePrefix, this.languageService.getTranslationString(StringIds.today)).toString());
        } else if (days < 0) {
            this.mView.setDueDate(this.languageService.getFormattedTranslation(StringIds.dueDatePrefix, this.dateFormatter.formatDueDate(this.languageService.getTranslationString(StringIds.dueDatePast).toString(), dateTime)).toString());
        } else {
            AbstractMap<String, Object> hashMap = new HashMap<>();
            // Both keys hold the same count, so the translation template may use either name.
            hashMap.put("nrOfDays", Integer.valueOf(days));
            hashMap.put("days", Integer.valueOf(days));
            this.mView.setOverdue(this.languageService.getTranslation(StringIds.overdueDays, hashMap).toString());
        }
        // The type is set in every branch, after the due or overdue text.
        this.mView.setType(unpaidBill.getType());
    }

    @Override
    public final void bindBillingAccount(BillingAccountInfo.BillingAccountData billingAccountData, boolean checked) {
        this.accountData = billingAccountData;
        this.mView.setTitle(billingAccountData.getLabel());
        this.mView.setAmount(AmountFormatter2.format(billingAccountData.getAmountDue().getValue(), billingAccountData.getAmountDue().getUnit()).toString());
        this.mView.setBillId(billingAccountData.getName() != null ? billingAccountData.getName() : "");
        this.mView.setChecked(checked);
        // Here the count runs forward: 0 is today, 1 tomorrow, 2 or more uses the due-in-days
        // text, and a negative value is overdue, so -4 shows as 4 overdue days.
        int dueDays = billingAccountData.getDueDays();
        if (dueDays == 0) {
            this.mView.setDueDate(this.languageService.getFormattedTranslation(StringIds.dueDatePrefix, this.languageService.getTranslationString(StringIds.today)).toString());
        } else if (dueDays == 1) {
            this.mView.setDueDate(this.languageService.getFormattedTranslation(StringIds.dueDatePrefix, this.languageService.getTranslationString(StringIds.tomorrow)).toString());
        } else if (dueDays > 1) {
            this.mView.setDueDate(this.languageService.getFormattedTranslation(StringIds.dueInDays, Integer.valueOf(dueDays)).toString());
        } else {
            AbstractMap<String, Object> hashMap = new HashMap<>();
            int overdueDays = -dueDays;
            hashMap.put("nrOfDays", Integer.valueOf(overdueDays));
            hashMap.put("days", Integer.valueOf(overdueDays));
            this.mView.setOverdue(this.languageService.getTranslation(StringIds.overdueDays, hashMap).toString());
        }
    }

    @Override
    public final void onBillingAccountClicked(BillingAccountInfo.BillingAccountData billingAccountData) {
        this.mRouter.openBillingAccount(billingAccountData);
    }

    @Override
    public final void onBillClicked(UnpaidBill unpaidBill) {
        // Bill rows open only while the view is enabled; account clicks above always open.
        if (this.mView.isEnabled()) {
            this.mRouter.openBill(unpaidBill);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // super.onResume runs first, then each bound object may disable the checkbox.
        if (this.bill != null && this.bill.isBillUnpayable()) {
            this.mView.setCheckBoxDisable();
        }
        // A null amount skips this check; a value of zero or below, compared as a double, disables
        // the checkbox.
        if (this.accountData != null && this.accountData.getAmountDue() != null && this.accountData.getAmountDue().getValue().doubleValue() <= 0.0d) {
            this.mView.setCheckBoxDisable();
        }
    }

    @Override
    public final String getErrorMessage(Throwable error) {
        String message;
        if ((error instanceof RetrofitException) && ((RetrofitException) error).error != null) {
            message = ((RetrofitException) error).error.getMessage();
            if (message == null || message.isEmpty()) {
                message = "";
            } else {
                message = ((RetrofitException) error).error.getMessage();
            }
        } else {
            message = null;
        }
        return message;
    }
}
