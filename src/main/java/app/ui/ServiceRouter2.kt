package app.ui

import android.content.Context

/**
 * Adds no behaviour of its own: BaseRouter typed as this screen's RouterContract.
 */
class ServiceRouter2(context: Context) :
        BaseRouter(context), ViewContracts.RouterContract {

}
