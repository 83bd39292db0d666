package app.ui

import android.content.Context

/**
 * Adds no members of its own; everything comes from BaseServiceView.
 */
class AdminInfoView(context: Context?) : BaseServiceView(context), AdminInfoContract.Router
