package app.ui

import android.content.Context

/**
 * Adds no members of its own; everything comes from BaseRouter.
 */
class AdminInfoView(context: Context?) : BaseRouter(context), AdminInfoContract.Router
