/*
 * Gives each layout resource an int constant for readers to use wherever a layout id is wanted.
 * The class holds nothing but these constants, so no state is shared and calls need no order.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class LayoutIds {
    /**
     * The constants are kept in ASCII name order, upper-case names before lower-case ones, so a
     * new one goes where that order puts it.
     */
    public static final int AMOUNT_OPTION = R.layout.amount_option;
    public static final int ATTACHMENTS_SHEET = R.layout.attachments_sheet;
    public static final int ATTACHMENT_CARD = R.layout.attachment_card;
    public static final int CALL_SEQUENCE_ITEM = R.layout.call_sequence_item_view;
    public static final int CHARGE_ITEM = R.layout.charge_item;
    public static final int CONNECTED_SERVICES = R.layout.connected_services;
    public static final int EMPTY_LIST_ITEM = R.layout.empty_list_item;
    public static final int ENTER_PHONE_NUMBER = R.layout.enter_phone_number;
    public static final int HEADER = R.layout.header;
    /** A loan history row, as the history card makes it (JuvoHistoryCardListItemView). */
    public static final int JUVO_HISTORY_ITEM = R.layout.juvo_history_card_list_item;
    public static final int JUVO_STATUS_CARD_ITEM = R.layout.juvo_status_card_item;
    public static final int PACKAGE_HEADER = R.layout.package_header;
    public static final int RECIPIENT_ITEM = R.layout.recipient_item;
    public static final int SERVICE_CARD = R.layout.service_card;
    /**
     * This holds the id of shimmer_layout, whatever the constant's name says.
     */
    public static final int SERVICE_LIST_ITEM = R.layout.shimmer_layout;
    public static final int SERVICE_PLANS_UPGRADE_LIST_ITEM = R.layout.service_plans_upgrade_list_item;
    public static final int SERVICE_TITLE = R.layout.service_title;
    /**
     * This holds the id of error_layout, whatever the constant's name says.
     */
    public static final int SPACER = R.layout.error_layout;
    public static final int TITLE_SUBTITLE = R.layout.title_subtitle;
    /**
     * The lower-case constants keep the names their readers use, so renaming one means changing
     * every reader.
     */
    public static final int asset_item = R.layout.asset_item;
    public static final int benefitListView = R.layout.benefit_list_view;
    public static final int billSeparatorListItem = R.layout.bill_separator_list_item;
    public static final int layout = R.layout.layout;
    public static final int loyalty_card = R.layout.loyalty_card;
    public static final int loyalty_history_item = R.layout.loyalty_history_item;
}
