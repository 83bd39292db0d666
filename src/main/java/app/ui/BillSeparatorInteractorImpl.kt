/*
 * A router built on a Context and a ServiceBuilder and marked as VasBillSeparatorMarker, adding no
 * members.
 */
package app.ui

import android.content.Context

class BillSeparatorInteractorImpl(
        context: Context,
        private val resourceProvider: ServiceBuilder)
    : BaseRouter(context),
            VasBillSeparatorMarker {
}
