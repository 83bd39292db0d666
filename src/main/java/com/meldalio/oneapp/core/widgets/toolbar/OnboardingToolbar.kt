package com.meldalio.oneapp.core.widgets.toolbar

import android.content.Context
import android.util.AttributeSet

/**
 * Toolbar of the onboarding screens: the app toolbar with its back navigation and no options.
 */
class OnboardingToolbar : AppToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
