package app.ui

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens a shop page.
 */
interface ShopIntentFactory {

    fun createIntent(context: Context, url: String): Intent
}
