package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class LoyaltyResources {
    public static final class ColorIds {
        public static final int link = R.color.link;
    }

    public static final class LayoutIds {
        public static final int activityLayout = R.layout.activity_layout;
        public static final int headerViewType = R.layout.header_view_type;
        public static final int offerItem = R.layout.offer_item;
        public static final int retryViewType = R.layout.retry_view_type;
    }

    public static final class StringIds {
        public static final int errorMessage = R.string.error_message;
        public static final int retryLabel = R.string.retry_label;
    }

    public static final class ViewIds {
        public static final int contentContainer = R.id.content_container;
        public static final int description = R.id.description;
        public static final int emptyState = R.id.empty_state;
        public static final int progressBar = R.id.progress_bar;
        public static final int recyclerView = R.id.recycler_view;
        public static final int textLabel = R.id.text_label;
        public static final int txtCurrency = R.id.txt_currency;
        public static final int txtPoints = R.id.txt_points;
    }
}
