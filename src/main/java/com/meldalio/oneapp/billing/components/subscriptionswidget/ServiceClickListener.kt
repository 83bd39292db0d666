/*
 * Forwards a click on a service row to the widget's presenter, along with the IService that the
 * row was built for.
 */
package com.meldalio.oneapp.billing.components.subscriptionswidget

import android.view.View
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

internal class ServiceClickListener(
    private val view: SubscriptionsWidgetView,
    private val service: IService
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.mPresenter.onServiceClicked(service)
    }
}
