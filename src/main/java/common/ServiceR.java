package common;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ServiceR {
    public static final class id {
        public static final int list = app.ui.R.id.list;
        public static final int offer_selection_area = app.ui.R.id.offer_selection_area;
    }

    public static final class layout {
        public static final int fieldListItem = app.ui.R.layout.fieldListItem;
        public static final int selectableOfferItem = app.ui.R.layout.selectableOfferItem;
    }

    public static final class string {
        public static final int service_addon_navigation_title = app.ui.R.string.service_addon_navigation_title;
        public static final int service_addon_tv_navigation_title = app.ui.R.string.service_addon_tv_navigation_title;
    }
}
