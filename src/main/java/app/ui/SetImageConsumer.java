/*
 * Success handler for loadImage: it shows each emitted bitmap on the presenter's view, on the main
 * thread where loadImage observes.
 */
package app.ui;

import android.graphics.Bitmap;
import io.reactivex.functions.Consumer;

final class SetImageConsumer implements Consumer {
    private final BaseServiceListItemPresenter presenter;

    public SetImageConsumer(BaseServiceListItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object image) {
        ((ServiceListItemContracts.ServiceListItemView)this.presenter.mView).showImage((Bitmap)image);
    }
}
