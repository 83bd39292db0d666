package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import app.ui.ComponentProvider
import app.ui.CoreComponent
import app.ui.PhoneNumberHelper
import com.meldalio.oneapp.core.widgets.ContactDisplayView

/**
 * Toolbar of a service's screens: its title is the service the screen is about, by its label or,
 * without one, by its number.
 */
class ServiceDetailsToolbar : AppToolbar {

    @JvmField
    var mPhoneNumberHelper: PhoneNumberHelper? = null

    constructor(context: Context) : super(context) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject()
    }

    private fun inject() {
        if (!isInEditMode) {
            ComponentProvider.getComponent<CoreComponent>().inject(this)
        }
    }

    /**
     * Shows the service in the title; a null service leaves the title as it is.
     */
    fun setupContactDetails(contact: ContactDisplayView.Contact?) {
        contact ?: return
        title = if (!contact.label.isNullOrEmpty()) contact.label else contact.getFormattedName(mPhoneNumberHelper)
    }
}
