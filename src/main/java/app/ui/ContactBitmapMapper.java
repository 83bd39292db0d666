/*
 * An RxJava Function that pairs the ContactService.Request captured at construction with each
 * Bitmap it receives and returns what ContactDisplayView.withBitmap builds from the two.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Function;

public final class ContactBitmapMapper implements Function {
    private final ContactService.Request state;

    public ContactBitmapMapper(ContactService.Request state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object object) {
        return ContactDisplayView.withBitmap(this.state, (Bitmap) object);
    }
}
