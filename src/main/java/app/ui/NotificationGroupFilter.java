/*
 * Predicate that keeps a consent group only when its type is NOTIFICATION_CONSENT. The shared
 * INSTANCE holds no state, so one object serves every filter.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import io.reactivex.functions.Predicate;

final class NotificationGroupFilter implements Predicate {
    public static final NotificationGroupFilter INSTANCE = new NotificationGroupFilter();

    public NotificationGroupFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((ConsentGroup) obj).getType() == ConsentGroup.Type.NOTIFICATION_CONSENT;
    }
}
