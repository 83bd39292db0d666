/*
 * An RxJava Function that turns a Throwable into a result object through
 * ContactDisplayView.withError, keeping the request captured at construction beside the error.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Function;

public final class ContactErrorMapper implements Function {
    private final ContactService.Request state;

    public ContactErrorMapper(ContactService.Request state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object object) {
        return ContactDisplayView.withError(this.state, (Throwable) object);
    }
}
