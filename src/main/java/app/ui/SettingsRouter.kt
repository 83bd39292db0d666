/*
 * Settings router that adds nothing beyond BaseRouter and its contract.
 */
package app.ui

import android.content.Context

class SettingsRouter(
    context: Context
) : BaseRouter(context), SettingsContract.Router
