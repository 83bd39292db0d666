package app.ui

import android.content.Context

/**
 * [PhoneFormContract.Router] that starts the activity whose intent is built by [IntentFactory].
 */
class IntentLauncher(context: Context,
                     private val intentFactory: IntentFactory)
    : BaseRouter(context), PhoneFormContract.Router {


    /**
     * Builds a new intent from the context on each call and starts that activity.
     */
    override fun onContinue() {
        mContext.startActivity(intentFactory.create(mContext))
    }
}
