package app.ui

import android.graphics.Bitmap

/**
 * Hears how an image load ends. onPrepareLoad comes first; then exactly one of onBitmapLoaded
 * and onBitmapFailed, on the main thread.
 */
interface ImageCallback {

    fun onPrepareLoad()

    fun onBitmapLoaded(bitmap: Bitmap?)

    fun onBitmapFailed()
}
