/*
 * Live chat toolbar with a taller default height, an agent image loaded from a URL, and a title
 * view that hides itself when the title is empty. setView inflates the live chat layout and picks
 * a themed background the same way as the base class. loadAgentImage fetches the image with
 * Picasso, adds a border and resizes it to a 40 dp square. It delivers the result to a target that
 * puts the bitmap on the agent image view.
 */
package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.AnimationFactory
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.Logger2
import app.ui.R2
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView


open class LiveChatToolbar : AppToolbar {

    constructor(context: Context) : super(context) {
        // Set after the base constructor; because onLayout reads the height resource on each pass,
        // the taller height applies from the first layout unless compact is set.
        setDefaultHeight(R2.Dimens.LIVE_CHAT_TOOLBAR_HEIGHT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setDefaultHeight(R2.Dimens.LIVE_CHAT_TOOLBAR_HEIGHT)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setDefaultHeight(R2.Dimens.LIVE_CHAT_TOOLBAR_HEIGHT)
    }

    override fun setTitle(title: CharSequence?) {
        // A null or empty title hides the title view and skips the base class, so the Toolbar's
        // own title keeps its previous value.
        if (title.isNullOrEmpty()) {
            findViewById<SingleLineTextView>(R2.Ids.TOOLBAR_TITLE).visibility = View.GONE
        } else {
            // super.setTitle already calls setTitleText, so the text is written to the title view
            // twice.
            super.setTitle(title)
            setTitleText(title)
        }
    }

    /**
     * click listener for the agent image
     */
    fun setAgentImageClickListener(listener: OnClickListener?) {
        findViewById<ImageView>(R2.Ids.IMAGE_AGENT).setOnClickListener(listener)
    }

    override fun setView() {
        inflate(context, R2.Layouts.LIVE_CHAT_TOOLBAR, this)
        if (getConfig()?.getThemeName() == "HEYAH") {
            setBackground(ContextCompat.getDrawable(context, R2.Drawables.HEYAH_BACKGROUND))
        } else if ((ComponentProvider.getComponent() as CoreComponent).getGlobalSettingsProvider().getGlobalSettings().enableChristmasTheme()) {
            background = ContextCompat.getDrawable(context, R2.Drawables.CHRISTMAS_BACKGROUND)
        } else {
            background = ContextCompat.getDrawable(context, R2.Drawables.DEFAULT_BACKGROUND)
        }
    }

    fun loadAgentImage(imageUrl: String, context: Context) {
        // The target only logs on prepare and failure and ignores the drawables it receives, so
        // the image view keeps its previous content in those cases.
        val imageTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                Logger2.logMessage("onBitmapLoaded")
                Logger2.logMessage("Bitmap width ${bitmap.width} height ${bitmap.height}")
                Logger2.logMessage("View width ${findViewById<ImageView>(R2.Ids.IMAGE_AGENT).width}height ${findViewById<ImageView>(R2.Ids.IMAGE_AGENT).height}")
                findViewById<ImageView>(R2.Ids.IMAGE_AGENT).setImageBitmap(bitmap)
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
                Logger2.logMessage("onBitmapFailed")
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                Logger2.logMessage("onPrepareLoad")
            }
        }
        // Picasso holds targets weakly, so storing the target in the view's tag keeps it reachable
        // until the bitmap arrives; a later call replaces the tag.
        findViewById<ImageView>(R2.Ids.IMAGE_AGENT).tag = imageTarget

        val request = Picasso.with(context).load(Uri.parse(imageUrl))
                .placeholder(R2.Drawables.AGENT_PLACEHOLDER)
                .error(R2.Drawables.AGENT_ERROR)
                .transform(AnimationFactory.getFactory(context)
                        .BorderTransformation((Resources.getSystem().displayMetrics.density * 0f).toInt(),
                                ContextCompat.getColor(context, R2.Colors.BORDER_COLOR)))

        // Converts 40 dp with the system display density, for example 80 by 80 px at density 2.0;
        // centerInside then scales the image to fit inside that square while keeping its aspect
        // ratio.
        request.resize((40f * Resources.getSystem().displayMetrics.density).toInt(), (40f * Resources.getSystem().displayMetrics.density).toInt());
        request.centerInside()

        // Starts the load asynchronously, and Picasso calls the target back on the main thread
        // when it finishes.
        request.into(imageTarget)
    }
}
