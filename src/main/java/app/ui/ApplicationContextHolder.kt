package app.ui

import android.content.Context

/**
 * Class being used as a wrapper to hold the application context.
 */
class ApplicationContextHolder constructor(
        applicationContext: Context
) : BaseRouter(applicationContext)
