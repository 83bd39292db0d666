package app.ui;

/**
 * Fixed values of the help and support part: the key of the support form's categories and how
 * many months of bills a billing complaint can name.
 */
public final class HelpAndSupportConfig {

    static final String CATEGORY_KEY = "supportForm";
    static final int BILLING_MONTHS = 6;

    public String getCategoryKey() {
        return CATEGORY_KEY;
    }

    public int getBillingMonths() {
        return BILLING_MONTHS;
    }
}
