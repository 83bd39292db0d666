/*
 * Gives the gateway setup screens their drawable and string resources under names of their own,
 * split by resource type into DrawableRes and StringRes. Each constant mirrors the R field whose
 * name is its own in lower case, so renaming or removing one of those resources stops this class
 * from compiling.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class GatewayResources {
    /**
     * Images of the setup steps, keyed by step prefix. Only place4, plug3 and plug4 have a
     * separate header image besides their main image.
     */
    public static final class DrawableRes {
        public static final int PAIR1_IMAGE = R.drawable.pair1_image;
        public static final int PAIRING_IMAGE = R.drawable.pairing_image;
        public static final int PLACE2_IMAGE = R.drawable.place2_image;
        public static final int PLACE3_IMAGE = R.drawable.place3_image;
        public static final int PLACE4_HEADER_IMAGE = R.drawable.place4_header_image;
        public static final int PLACE4_IMAGE = R.drawable.place4_image;
        public static final int PLUG2_IMAGE = R.drawable.plug2_image;
        public static final int PLUG3_HEADER_IMAGE = R.drawable.plug3_header_image;
        public static final int PLUG3_IMAGE = R.drawable.plug3_image;
        public static final int PLUG4_HEADER_IMAGE = R.drawable.plug4_header_image;
        public static final int PLUG4_IMAGE = R.drawable.plug4_image;
        public static final int SETUP_DONE_IMAGE = R.drawable.setup_done_image;
    }

    /**
     * Texts of the same steps, under the same prefixes as the images. The steps with a header
     * image also have a header title and a header description, and only place2 has an alternative
     * title and description.
     */
    public static final class StringRes {
        /**
         * The only string here with neither a step prefix nor a matching image.
         */
        public static final int DIAL_NOT_AVAILABLE = R.string.dial_not_available;
        public static final int PAIR1_SUBTITLE = R.string.pair1_subtitle;
        public static final int PAIR1_TITLE = R.string.pair1_title;
        public static final int PAIRING_SUBTITLE = R.string.pairing_subtitle;
        public static final int PAIRING_TITLE = R.string.pairing_title;
        public static final int PLACE2_ALT_DESCRIPTION = R.string.place2_alt_description;
        public static final int PLACE2_ALT_TITLE = R.string.place2_alt_title;
        /**
         * Unlike the other steps, place2 has a title but no subtitle. Its alternative pair uses a
         * description instead.
         */
        public static final int PLACE2_TITLE = R.string.place2_title;
        public static final int PLACE3_SUBTITLE = R.string.place3_subtitle;
        public static final int PLACE3_TITLE = R.string.place3_title;
        /**
         * place4, plug3 and plug4 each carry a description as well as a title and a subtitle.
         */
        public static final int PLACE4_DESCRIPTION = R.string.place4_description;
        public static final int PLACE4_HEADER_DESCRIPTION = R.string.place4_header_description;
        public static final int PLACE4_HEADER_TITLE = R.string.place4_header_title;
        public static final int PLACE4_SUBTITLE = R.string.place4_subtitle;
        public static final int PLACE4_TITLE = R.string.place4_title;
        public static final int PLUG2_SUBTITLE = R.string.plug2_subtitle;
        public static final int PLUG2_TITLE = R.string.plug2_title;
        public static final int PLUG3_DESCRIPTION = R.string.plug3_description;
        public static final int PLUG3_HEADER_DESCRIPTION = R.string.plug3_header_description;
        public static final int PLUG3_HEADER_TITLE = R.string.plug3_header_title;
        public static final int PLUG3_SUBTITLE = R.string.plug3_subtitle;
        public static final int PLUG3_TITLE = R.string.plug3_title;
        public static final int PLUG4_DESCRIPTION = R.string.plug4_description;
        public static final int PLUG4_HEADER_DESCRIPTION = R.string.plug4_header_description;
        public static final int PLUG4_HEADER_TITLE = R.string.plug4_header_title;
        public static final int PLUG4_SUBTITLE = R.string.plug4_subtitle;
        public static final int PLUG4_TITLE = R.string.plug4_title;
        public static final int SETUP_DONE_SUBTITLE = R.string.setup_done_subtitle;
        public static final int SETUP_DONE_TITLE = R.string.setup_done_title;
    }
}
