package app.ui

import android.content.Context

/**
 * All navigation comes from BaseRouter. This router adds no methods of its own.
 */
class ManageTimeRulesRouter(context: Context) : BaseRouter(context), ManageTimeRulesContract.Router
