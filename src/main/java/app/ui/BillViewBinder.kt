/*
 * A contract for objects that write their data into an Android view.
 */
package app.ui

import android.view.View

interface BillViewBinder {
    fun bind(view: View)
}
