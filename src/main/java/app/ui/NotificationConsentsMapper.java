/*
 * RxJava function that turns one consent group into an Observable of its consents. The presenter
 * flatMaps notification groups through it to get a single list of consents.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class NotificationConsentsMapper implements Function {
    public static final NotificationConsentsMapper INSTANCE = new NotificationConsentsMapper();

    public NotificationConsentsMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromIterable((Iterable) ((ConsentGroup) obj).getConsents());
    }
}
