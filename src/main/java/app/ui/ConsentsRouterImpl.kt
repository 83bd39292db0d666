/*
 * Consents router that inherits all of its navigation from the base router.
 */
package app.ui

import android.content.Context

class ConsentsRouterImpl(context: Context) : BaseRouter(context), ConsentsContract.ConsentsRouter
