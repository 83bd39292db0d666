package app.ui

import android.content.Context
import com.squareup.picasso.Picasso

/**
 * The app's image loader: Picasso's shared instance for the application context.
 */
class ImageLoader private constructor(val picasso: Picasso) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): ImageLoader =
                ImageLoader(Picasso.with(requireNotNull(context) { "context is null" }.applicationContext))
    }
}
