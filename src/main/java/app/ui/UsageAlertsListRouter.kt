package app.ui

import android.content.Context

/**
 * The usage alerts list goes nowhere of its own; its close button finishes the screen.
 */
class UsageAlertsListRouter(context: Context) : BaseRouter(context), UsageAlertsContract2.UsageAlertsInteractor
