/*
 * Image-load callback that reaches its listener only through a WeakReference, so a pending load
 * does not keep the listener reachable. Equality needs a live listener and an equal image request,
 * and a drawable is delivered only while the listener still exists.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.google.android.gms.common.images.ImageManager;

import java.lang.ref.WeakReference;

public final class WeakImageCallback extends ImageCallback {
    private WeakReference<ImageManager.OnImageLoadedListener> imageCallbackRef;

    /**
     * Hashes only imageRequest, and equal callbacks always share an equal request, so the hash
     * stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.imageRequest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WeakImageCallback)) {
            return false;
        }
        // Identity is checked after instanceof, so a null argument returns false while a callback
        // still equals itself after its listener is collected.
        if (this == obj) {
            return true;
        }
        WeakImageCallback weakImageCallback = (WeakImageCallback) obj;
        ImageManager.OnImageLoadedListener listener = this.imageCallbackRef.get();
        ImageManager.OnImageLoadedListener otherListener = weakImageCallback.imageCallbackRef.get();
        // Two callbacks stop being equal once either referent is cleared, even if they held the
        // same listener.
        if (otherListener == null || listener == null || !ObjectHelper.equal(otherListener, listener) || !ObjectHelper.equal(weakImageCallback.imageRequest, this.imageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    protected final void applyDrawable(Drawable drawable, boolean z, boolean z2, boolean z3) {
        // When z2 is true nothing is delivered; otherwise z3 becomes the listener's last argument.
        if (!z2) {
            ImageManager.OnImageLoadedListener listener = this.imageCallbackRef.get();
            // If the listener has been collected, the drawable is dropped without notice.
            if (listener != null) {
                listener.onImageLoaded(this.imageRequest.uri, drawable, z3);
            }
        }
    }
}
