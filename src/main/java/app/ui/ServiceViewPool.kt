/*
 * Keeps stacks of recycled views by role; clearViews empties all six and cannot be overridden, and
 * notification views are added through a logging push.
 */
package app.ui

import android.view.View
import java.util.Stack

open class ServiceViewPool : ViewPoolCleaner{


    private val headerViews = Stack<View>()
    private val itemViews = Stack<View>()
    private val footerViews = Stack<View>()
    val notificationViews = Stack<View>()
    val placeholderViews = Stack<View>()
    val loadingViews = Stack<View>()

    final override fun clearViews() {
        headerViews.clear()
        itemViews.clear()
        footerViews.clear()
        notificationViews.clear()
        placeholderViews.clear()
        loadingViews.clear()
    }


    fun addNotificationView(v:View) {
        // The logged size is read before the push, so it shows the count without the new view.
        Logger2.log("ServiceViewPool : addNotificationView :: size -" + notificationViews.size)
        notificationViews.push(v)
    }


}
