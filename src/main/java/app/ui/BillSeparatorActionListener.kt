/*
 * Callback with two actions: start, and adding a fragment component that may be null.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseFragment

interface BillSeparatorActionListener {
    fun start()
    fun addComponent(component: BaseFragment2<*>?)
}
