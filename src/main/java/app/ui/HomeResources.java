package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class HomeResources {
    public static final class Id {
        public static final int PARENT_CONTAINER = R.id.parent_container;
        public static final int TAB_LAYOUT = R.id.tab_layout;
        public static final int VIEW_PAGER = R.id.view_pager;
    }

    public static final class Layout {
        public static final int TABBED_HOME = R.layout.tabbed_home;
    }
}
