package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class BillingR {
    public static final class DimenIds {
        public static final int cardPadding = R.dimen.card_padding;
    }

    public static final class LayoutIds {
        public static final int billDocumentCard = R.layout.bill_document_card;
        public static final int billDocumentsFooter = R.layout.bill_documents_footer;
        public static final int billingAccountCard = R.layout.billing_account_card;
    }

    public static final class StringIds {
        public static final int billDateFormat = R.string.bill_date_format;
    }
}
