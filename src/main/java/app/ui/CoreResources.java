package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class CoreResources {
    public static final class Colors {
        public static final int navigationBar = R.color.navigation_bar;
        public static final int statusBar = R.color.status_bar;
    }

    public static final class Drawables {
        public static final int background = R.drawable.background;
    }

    public static final class LayoutIds {
        public static final int viewCacheLayout = R.layout.view_cache_layout;
    }

    public static final class Layouts {
        public static final int webView = R.layout.web_view;
    }

    public static final class ViewIds {
        public static final int checkbox = R.id.checkbox;
    }
}
