/*
 * Gathers resource ids into one nested holder per resource kind (colors, dimensions, drawables,
 * layouts, strings, views), so callers write ResourceKeys.DrawableIds.seenIcon instead of reaching
 * into R; each field is only an alias of the R field on its right.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ResourceKeys {
    /**
     * Only the color ids are held here; callers resolve them to colors themselves.
     */
    public static final class ColorIds {
        public static final int link = R.color.link;
        public static final int progress = R.color.progress;
    }

    /**
     * Dimension ids, to be turned into pixel sizes through the resources of a context.
     */
    public static final class DimenIds {
        public static final int receiverPadding = R.dimen.receiver_padding;
        public static final int toolbarHeight = R.dimen.toolbar_height;
    }

    /**
     * Four bubble backgrounds named start, middle, end and single, then the sent, seen and failed
     * icons and a seen background.
     */
    public static final class DrawableIds {
        public static final int endBubble = R.drawable.end_bubble;
        public static final int failedIcon = R.drawable.failed_icon;
        public static final int middleBubble = R.drawable.middle_bubble;
        public static final int seenBackground = R.drawable.seen_background;
        public static final int seenIcon = R.drawable.seen_icon;
        public static final int sentIcon = R.drawable.sent_icon;
        public static final int singleBubble = R.drawable.single_bubble;
        public static final int startBubble = R.drawable.start_bubble;
    }

    /**
     * Layout ids, each passed to an inflater as is.
     */
    public static final class LayoutIds {
        public static final int baseChat = R.layout.base_chat;
        public static final int chatMessage = R.layout.chat_message;
        public static final int pagerView = R.layout.pager_view;
    }

    /**
     * Field names mix upper case and camel case; both styles are plain int ids, read the same way.
     */
    public static final class StringIds {
        public static final int IMAGE_DOWNLOAD_TITLE = R.string.image_download_title;
        public static final int IMAGE_UPLOAD_TITLE = R.string.image_upload_title;
        public static final int LIVE_CHAT_INIT_FAILED = R.string.live_chat_init_failed;
        public static final int errorMessage = R.string.error_message;
        public static final int retryButton = R.string.retry_button;
    }

    /**
     * Most names copy the underscored id they alias; photoView and progressBar are the two renamed
     * to camel case.
     */
    public static final class ViewIds {
        public static final int img_link_image = R.id.img_link_image;
        public static final int img_receiver = R.id.img_receiver;
        public static final int lin_link_details = R.id.lin_link_details;
        public static final int lin_message_wrapper = R.id.lin_message_wrapper;
        public static final int lin_warning = R.id.lin_warning;
        public static final int photoView = R.id.photo_view;
        public static final int progressBar = R.id.progress_bar;
        public static final int progress_message = R.id.progress_message;
        public static final int txt_link_name = R.id.txt_link_name;
        public static final int txt_link_title = R.id.txt_link_title;
        public static final int txt_message = R.id.txt_message;
        public static final int txt_timestamp = R.id.txt_timestamp;
    }
}
