/*
 * Error handler for loadImage: it ignores the error and clears the row's image by showing a null
 * bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import io.reactivex.functions.Consumer;

final class ClearImageConsumer implements Consumer {
    private final BaseServiceListItemPresenter presenter;

    public ClearImageConsumer(BaseServiceListItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ((ServiceListItemContracts.ServiceListItemView) this.presenter.mView).showImage((Bitmap)null);
    }
}
