/*
 * Function that maps a consent group to an Observable over its consents. The presenter flatMaps
 * privacy groups through it to build the privacy consent list.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class PrivacyConsentsMapper implements Function {
    public static final PrivacyConsentsMapper INSTANCE = new PrivacyConsentsMapper();

    public PrivacyConsentsMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromIterable((Iterable) ((ConsentGroup) obj).getConsents());
    }
}
