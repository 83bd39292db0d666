/*
 * An RxJava Function that turns each ContactService.Request into whatever
 * ContactDisplayView.buildContact returns for the Binder given at construction; input of any other
 * type fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Function;

public final class ContactServiceMapper implements Function {
    private final ContactDisplayView.Binder target;

    public ContactServiceMapper(ContactDisplayView.Binder target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        return ContactDisplayView.buildContact(this.target, (ContactService.Request) object);
    }
}
