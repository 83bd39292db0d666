/*
 * An RxJava Function that maps each Pair through ContactDisplayView.mapPair for the stored view
 * and emits that result unchanged.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Function;

public final class ContactPairMapper implements Function {
    private final ContactDisplayView view;

    public ContactPairMapper(ContactDisplayView view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object object) {
        return ContactDisplayView.mapPair(this.view, (Pair) object);
    }
}
