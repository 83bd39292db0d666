package app.ui

import android.content.Context

/**
 * All navigation comes from BaseServiceView. This router adds no methods of its own.
 */
class ManageTimeRulesRouter(context: Context) : BaseServiceView(context), ManageTimeRulesContract.Router
