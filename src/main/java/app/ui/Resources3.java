package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class Resources3 {
    public static final class LayoutIds {
        public static final int AD_BANNER = R.layout.ad_banner;
    }

    public static final class ViewIds {
        public static final int AD_BANNER_VIEW = R.id.ad_banner_view;
    }
}
