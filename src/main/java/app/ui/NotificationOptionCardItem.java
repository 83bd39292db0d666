package app.ui;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;

/**
 * A list row for one e-bill notification option of a billing account (null when the account has
 * none); it carries the account's id and name.
 */
public final class NotificationOptionCardItem extends CardItem<EbillNotificationOption> {

    public String accountId;

    public String accountName;

    public NotificationOptionCardItem(EbillNotificationOption option) {
        super(option, option != null && option.getSelected());
    }
}
