/*
 * Runnable that clears any animation on the tile's loader progress view and then hides the loader
 * with GONE. It looks the loader up again for each step.
 */
package com.meldalio.oneapp.service.components.benefits.element

import android.view.View
import app.ui.AppResources
import com.meldalio.oneapp.core.widgets.AppProgressBar

class LoaderHider(private val tileView: BenefitTileView) : Runnable {
    override fun run() {
        tileView.findViewById<AppProgressBar>(AppResources.IdResources.loader).progressView?.clearAnimation()
        tileView.findViewById<AppProgressBar>(AppResources.IdResources.loader).visibility = View.GONE
    }
}
