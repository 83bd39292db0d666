/*
 * Shared stateless doOnNext step for loadImage: it casts each emission to Bitmap and calls
 * prepareToDraw.
 */
package app.ui;

import android.graphics.Bitmap;
import io.reactivex.functions.Consumer;

final class PrepareBitmapConsumer implements Consumer {
    public static final PrepareBitmapConsumer INSTANCE = new PrepareBitmapConsumer();

    public PrepareBitmapConsumer() {
    }

    @Override
    public final void accept(Object image) {
        ((Bitmap)image).prepareToDraw();
    }
}
