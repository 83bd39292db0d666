package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class BillingResources {
    public static final class DimenIds {
        public static final int itemSpacing = R.dimen.item_spacing;
    }

    public static final class LayoutIds {
        public static final int billingAccountItem = R.layout.billing_account_item;
        public static final int serviceItem = R.layout.service_item;
    }

    public static final class StringIds {
        public static final int amountFetchMessage = R.string.amount_fetch_message;
        public static final int deviceListSubtitle = R.string.device_list_subtitle;
        public static final int errorMessage = R.string.error_message;
        public static final int errorTitle = R.string.error_title;
        public static final int invalidBillIdentifierError = R.string.invalid_bill_identifier_error;
        public static final int invalidPhoneNumberError = R.string.invalid_phone_number_error;
        public static final int requiredFieldError = R.string.required_field_error;
    }
}
