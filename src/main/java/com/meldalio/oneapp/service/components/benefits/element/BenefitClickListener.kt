/*
 * Click listener that passes its fixed benefit item to the callback's onItemClick, and does
 * nothing when the callback is null.
 */
package com.meldalio.oneapp.service.components.benefits.element

import android.view.View
import app.ui.BenefitsLandingContract.BenefitItemListener
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

class BenefitClickListener(private val callback: BenefitItemListener?, private val item: IBenefitItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback?.onItemClick(item)
    }
}
