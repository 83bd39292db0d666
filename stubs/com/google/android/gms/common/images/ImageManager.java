// Stand-in for the Play services image loader (Google Play services); only its load callback is used.
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageManager {
    private ImageManager() {
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }
}
