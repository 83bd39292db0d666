/*
 * Router for the consent screen that adds nothing to BaseRouter.
 */
package app.ui

import android.content.Context

class HgwConsentRouter(context: Context) : BaseRouter(context), HgwConsentContract.Router
