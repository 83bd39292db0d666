package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Loads one image, by its address or file/content URI, into an ImageCallback. A null URI fails.
 */
class ImageRequest(private val loader: ImageLoader, private val uri: Uri?) {

    fun into(callback: ImageCallback) {
        if (uri == null) {
            callback.onPrepareLoad()
            callback.onBitmapFailed()
            return
        }
        // Picasso holds its targets weakly, so each target stays in pending until its load ends.
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                callback.onPrepareLoad()
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                pending.remove(this)
                callback.onBitmapLoaded(bitmap)
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
                pending.remove(this)
                callback.onBitmapFailed()
            }
        }
        pending.add(target)
        loader.picasso.load(uri).into(target)
    }

    private companion object {
        val pending: MutableSet<Target> = HashSet()
    }
}
