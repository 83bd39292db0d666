/*
 * Gives the UI code one place to read view ids from: each constant holds the value of the R.id
 * field named on its right, so readers refer to ViewIds rather than to R.id directly. The set
 * mixes upper-case names with names kept in the resource's own style, and nothing computes or
 * checks them.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ViewIds {
    public static final int ALERT_CONTAINER_VIEW = R.id.alert_container_view;
    public static final int AMOUNT = R.id.amount;
    public static final int APP_TOOLBAR = R.id.app_toolbar;
    public static final int CONTAINER = R.id.container;
    public static final int CONTENT_CONTAINER = R.id.content_container;
    public static final int CURRENT_PLAN_RADIO = R.id.current_plan_radio;
    public static final int DESCRIPTION = R.id.description;
    public static final int DESCRIPTION_TEXT = R.id.description_text;
    public static final int DIVIDER = R.id.divider;
    public static final int IMAGE_SELECT = R.id.image_select;
    public static final int ITEM_CONTAINER = R.id.item_container;
    public static final int NAME_TEXT = R.id.name_text;
    public static final int PERIOD_TEXT = R.id.period_text;
    public static final int PHONE_NUMBER = R.id.phone_number;
    public static final int PRICE_TEXT = R.id.price_text;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    public static final int RADIO_BUTTON = R.id.radio_button;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int SUB_TEXT = R.id.sub_text;
    public static final int TITLE = R.id.title;
    public static final int content = R.id.content;
    public static final int history_icon = R.id.history_icon;
    /**
     * The constant's name is camel case while the resource is named shimmer_package_header.
     */
    public static final int shimmerPackageHeader = R.id.shimmer_package_header;
    /**
     * Holds the same value as TITLE, since both read R.id.title, so code using either name finds
     * the same view.
     */
    public static final int title = R.id.title;
    public static final int txt_points = R.id.txt_points;
}
