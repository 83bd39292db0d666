/*
 * Header row for a list of bundles: it shows the bundle's name and, for MAGENTA_1 bundles, an
 * icon. Each of the four constructors inflates the same bundleHeader layout into this view and
 * then has dependencies injected, so bindItem and setIcon can find their child views whichever
 * constructor is used. Only the two-argument constructor stores an AnimationFactory; the others
 * leave it null. bindItem writes the name text and calls setIcon, which both makes the image
 * visible and sets its resource.
 */
package com.meldalio.oneapp.service.components.landing.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.AnimationFactory
import app.ui.CardItem
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ListItemView2
import app.ui.ResourceIds10.Drawable2
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.service.data.entities.profile.Bundle
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType

class BundleHeaderItemView : LinearLayout, ListItemView2 {

    /**
     * Set only by the constructor that takes an AnimationFactory; it stays null after any other
     * constructor.
     */
    var mBitmapUtil: AnimationFactory? = null

    constructor(context: Context, bitmapUtil: AnimationFactory?) : super(context)
    {
        this.mBitmapUtil = bitmapUtil
        View.inflate(context, LayoutIds.bundleHeader, this)
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
    }
    constructor(context: Context) : super(context) {
        View.inflate(context, LayoutIds.bundleHeader, this)
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        View.inflate(context, LayoutIds.bundleHeader, this)
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
    {
        View.inflate(context, LayoutIds.bundleHeader, this)
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
    }

    @Inject
    lateinit var mLanguageService: Translator

    override fun bindItem(model: Any?) {

        (model as Bundle?)?.let {
            findViewById<TextView>(ViewIds.bundleName).text = it.name
            // bindItem sets the icon only for MAGENTA_1 bundles; for any other type it does not
            // touch the image view's visibility.
            if(it.type == BundleType.MAGENTA_1){
                setIcon(Drawable2.magentaIcon)
            }
        }

    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit
    override fun getItemViewType() = 0
    override fun setViewStyle(position: CardItem.CardPosition) = Unit


    /**
     * The argument is a drawable resource id; the image view is made VISIBLE first so the icon
     * actually appears.
     */
    fun setIcon(icon: Int){
        findViewById<ImageView>(ViewIds.image).visibility = VISIBLE
        findViewById<ImageView>(ViewIds.image).setImageResource(icon)
    }

}
