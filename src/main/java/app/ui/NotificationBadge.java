package app.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * The notification icon of the home shell's header, with the count of unread notifications
 * beside it. A tap opens the notifications.
 */
public final class NotificationBadge {

    private final View iconView;

    private NotificationBadge(View iconView) {
        this.iconView = iconView;
    }

    /**
     * Wires an inflated notification_badge layout. In the Christmas theme the icon takes its
     * festive form.
     */
    public static NotificationBadge create(View view, View.OnClickListener onClickListener, boolean christmasTheme) {
        ImageView icon = view.findViewById(R.id.notification_icon);
        if (icon != null) {
            icon.setImageResource(christmasTheme ? R.drawable.ic_notification_christmas : R.drawable.ic_notification);
        }
        view.setOnClickListener(onClickListener);
        return new NotificationBadge(view);
    }

    /** The badge's view, holding the icon and the count. */
    public View getIconView() {
        return iconView;
    }
}
