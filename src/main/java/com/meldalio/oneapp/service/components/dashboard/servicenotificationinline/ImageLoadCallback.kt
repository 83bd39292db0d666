/*
 * Shows the target ImageView when a Picasso load succeeds and hides it with GONE when the load
 * fails, so failed icons take no space.
 */
package com.meldalio.oneapp.service.components.dashboard.servicenotificationinline

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback

class ImageLoadCallback(private val imageView: ImageView) : Callback {

    override fun onSuccess() {
        imageView.visibility = View.VISIBLE
    }

    override fun onError() {
        imageView.visibility = View.GONE
    }

}
