/*
 * A shared click listener that ignores every click it receives.
 */
package com.meldalio.oneapp.loyalty.components.loyaltyhistory

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // NO-OP
    }
}
