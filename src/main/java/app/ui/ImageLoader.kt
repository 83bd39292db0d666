package app.ui

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The app's image loader: Picasso's shared instance for the application context.
 */
class ImageLoader private constructor(val picasso: Picasso) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context?): ImageLoader =
                ImageLoader(Picasso.with(requireNotNull(context) { "context is null" }.applicationContext))

        /**
         * Picasso's shared instance, to start a load: with(context).load(url).into(view, callback).
         */
        @JvmStatic
        fun with(context: Context?): Picasso = getInstance(context).picasso

        /**
         * Loads the image at the url into the view; done runs once the load ends, whether it
         * succeeded or not (at once for a missing url).
         */
        @JvmStatic
        fun load(view: ImageView, url: String?, done: Runnable?) {
            if (url.isNullOrEmpty()) {
                done?.run()
                return
            }
            getInstance(view.context).picasso.load(url).into(view, object : Callback {
                override fun onSuccess() {
                    done?.run()
                }

                override fun onError() {
                    done?.run()
                }
            })
        }
    }
}
